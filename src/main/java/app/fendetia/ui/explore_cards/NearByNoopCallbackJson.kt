/*
 * A callback taking a string and a JSONObject, and it does nothing with either.
 */
package app.fendetia.ui.explore_cards

import org.json.JSONObject

internal object NearByNoopCallbackJson : (String, JSONObject) -> Unit {
    override fun invoke(
        p1: String,
        p2: JSONObject,
    ) {
        // no-op
    }
}
