package app.fendetia.repository.model

/**
 * Day header in the notification list; date is the day key the notifications are grouped by.
 */
class DateItem : ListItem() {

    var date: String? = null

    init {
        type = TYPE_DATE
    }

}
