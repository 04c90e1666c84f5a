/*
 * Passes a tapped item's JSON from a news holder to the adapter's onItemClick callback as is, with
 * the collection title converted to text as its label.
 */
package app.fendetia.ui.explore_cards

import app.fendetia.repository.model.explore.CollectionsModel
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class NewsHolderBindApplyLambda5(
    private val holder: CollectionNearByAdapter.NewsHolder,
    private val collectionsModel: CollectionsModel
) : Lambda<Unit>(1), Function1<JSONObject, Unit> {

    override fun invoke(item: JSONObject) {
        holder.adapter.onItemClick.invoke(collectionsModel.title.toString(), item)
    }
}
