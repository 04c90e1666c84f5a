/*
 * Centres the map on a fresh location fix and selects place 1 through onUpdateFavorites. A fix
 * with a zero latitude or zero longitude is ignored entirely.
 */
package app.fendetia.ui.dashboard

import app.fendetia.repository.model.PlacesModel
import com.birjuvachhani.locus.LocusResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

class PlaceLocationResultHandler(private val observer: PlaceLocationObserver) :
    (LocusResult) -> Unit {
    override fun invoke(result: LocusResult) {
        result.location?.let { location ->
            if (location.latitude != 0.0 && location.longitude != 0.0) {
                observer.activity.currentLatitude = location.latitude
                observer.activity.currentLongitude = location.longitude

                observer.activity.mCurrentLatLng =
                    LatLng(location.latitude, location.longitude)
                // Zoom 16 is well above the zoom-8 limit that AddMarkerRunnable uses to decide
                // whether new markers start visible.
                observer.activity.mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        observer.activity.mCurrentLatLng,
                        16F
                    )

                )

                observer.activity.selectedPlaceID = 1
                observer.activity.onUpdateFavorites(PlacesModel(), "1")
            }
        }

    }
}
