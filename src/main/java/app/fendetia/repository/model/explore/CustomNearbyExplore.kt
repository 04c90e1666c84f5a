/*
 * Immutable record pairing an optional type and title with an unparsed org.json array or object
 * payload.
 */
package app.fendetia.repository.model.explore

import org.json.JSONArray
import org.json.JSONObject

data class CustomNearbyExplore(
    val type: String? = null,
    val title: String? = null,
    val jsonArray: JSONArray? = null,
    val jsonObject: JSONObject? = null,
)
