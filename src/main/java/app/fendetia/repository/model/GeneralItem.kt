package app.fendetia.repository.model

import org.json.JSONObject

/**
 * One notification row in the notification list, holding the notification's raw JSON.
 */
class GeneralItem : ListItem() {

    var notification: JSONObject? = null

    init {
        type = TYPE_GENERAL
    }

}
