/*
 * Gson model for an extra page of cards: a status plus a list of NearByCardsModel.EventModel
 * items.
 */
package app.fendetia.repository.model.explore

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SeeMoreCardsModel {
    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("cards")
    var cards: List<NearByCardsModel.EventModel>? = null


}
