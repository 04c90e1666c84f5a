/*
 * Binds one agency card to a list row, copying its short title and optional profile picture URL
 * into observable fields once, at construction.
 */
package app.fendetia.v3.modules.home.chatagency

import androidx.databinding.ObservableField

import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.v3.modules.base.NavViewModel

class ChatAgencyItemViewModel(var data: NearByCardsModel.AgencyModel) : NavViewModel() {
    val agencyUrl: ObservableField<String> = ObservableField("")
    val agencyName: ObservableField<String> = ObservableField("")

    fun agencyClicked() {

    }

    init {
        agencyName.set(data.shortTitle)
        // Without a profile picture, agencyUrl keeps its empty default.
        data.profilePic?.let { profile ->
            agencyUrl.set(profile.url)
        }
    }

}
