/*
 * Handles a tap on a news section's see-more link. It sends the adapter the collection title plus
 * the title and id read from the JSON, and getString or getInt throws JSONException if a key is
 * missing.
 */
package app.fendetia.ui.explore_cards

import android.widget.TextView
import app.fendetia.repository.model.explore.CollectionsModel
import app.fendetia.ui.explore_cards.CollectionNearByAdapter.NewsHolder
import org.json.JSONObject

internal class SeeMoreNewsClick(
    private val data: JSONObject,
    private val holder: NewsHolder,
    private val collectionsModel: CollectionsModel,
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        holder.adapter.seeMoreClick(
            "${collectionsModel.title}",
            data.getString("title"),
            data.getInt("id"),
        )
    }
}
