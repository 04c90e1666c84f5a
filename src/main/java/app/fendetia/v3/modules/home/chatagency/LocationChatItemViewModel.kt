/*
 * Holds a shared-location bubble in the agency chat. The coordinates are kept as plain fields and
 * turned once, at construction, into a themed static map URL for the bubble image.
 */
package app.fendetia.v3.modules.home.chatagency

import androidx.databinding.ObservableField

import app.fendetia.R
import app.fendetia.v3.modules.base.ChatItemBaseViewModel

import io.reactivex.subjects.PublishSubject

class LocationChatItemViewModel(
    isUser: Boolean,
    lat: Double,
    lon: Double,
    isDarkTheme: Boolean,
    chatPosition: ChatAgencyDetailsViewModel.ChatPosition,
    showTryAgainSheetSubject: PublishSubject<Boolean>?
) : ChatItemBaseViewModel() {
    val locationUrl: ObservableField<String> = ObservableField("")
    var lat: Double = 0.0
    var lon: Double = 0.0

    init {
        this.showTryAgainSheetSubject = showTryAgainSheetSubject
        updatePosition(chatPosition)
        this.isUser.set(isUser)
        this.lat = lat
        this.lon = lon
        // locationUrl is not rebuilt if lat or lon change later.
        locationUrl.set(getMapUrl(lat, lon, isDarkTheme))
    }

    /**
     * Unlike the event alert card, this passes no event code and sizes the map with the 140 and
     * 225 sdp dimensions.
     */
    private fun getMapUrl(lat: Double, lon: Double, isDarkTheme: Boolean): String {
        return services.mapService().loadUrlStaticMapLocation(
            lat,
            lon,
            resourceLoader.getDimension(R.dimen._140sdp),
            resourceLoader.getDimension(R.dimen._225sdp),
            null,
            isDarkTheme
        )
    }
}
