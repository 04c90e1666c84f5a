/*
 * Mutable holder for one drawer row: a type, a title, a see-all flag and lists of agencies, event
 * alerts, incidents, events, guides, places and alerts.
 */
package app.fendetia.repository.model.explore

import app.fendetia.repository.model.NotificationListModel

data class CustomDrawerModel(
    var type: Int? = null,
    var title: String? = null,
    var isSeeAll: Boolean? = null,
    var agency: List<NearByCardsModel.AgencyModel>? = null,
    var eventAlerts: List<NotificationListModel.EventAlert>? = null,
    var incident: List<NearByCardsModel.EventModel>? = null,
    var events: List<NearByCardsModel.EventModel>? = null,
    var guides: List<NearByCardsModel.EventModel>? = null,
    var place: List<NearByCardsModel.EventModel>? = null,
    var alert: List<NotificationListModel.Alert>? = null
)
