/*
 * Mutable holder that groups agency content into separate lists: alerts, incidents, events, guides
 * and places.
 */
package app.fendetia.repository.model.explore

import app.fendetia.repository.model.NotificationListModel

data class CustomAgencyDetailModel(
    var type: Int? = null,
    var title: String? = null,
    var alert: List<NotificationListModel.Alert>? = null,
    var incident: List<NearByCardsModel.EventModel>? = null,
    var events: List<NearByCardsModel.EventModel>? = null,
    var guides: List<NearByCardsModel.EventModel>? = null,
    var place: List<NearByCardsModel.EventModel>? = null,
)
