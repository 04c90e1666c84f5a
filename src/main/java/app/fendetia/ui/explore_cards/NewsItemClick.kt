/*
 * Passes a tapped news item's JSON to the adapter's onItemClick, together with the owning
 * collection's title rendered through a string template.
 */
package app.fendetia.ui.explore_cards

import app.fendetia.repository.model.explore.CollectionsModel
import app.fendetia.ui.explore_cards.CollectionNearByAdapter.NewsHolder
import org.json.JSONObject

internal class NewsItemClick(
    private val holder: NewsHolder,
    private val collectionsModel: CollectionsModel,
) : (JSONObject) -> Unit {
    override fun invoke(mData: JSONObject) {
        holder.adapter.onItemClick("${collectionsModel.title}", mData)
    }
}
