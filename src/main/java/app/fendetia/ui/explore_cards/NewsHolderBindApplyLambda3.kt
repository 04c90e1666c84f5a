/*
 * Forwards the JSON of a tapped item in a news holder to the adapter's onItemClick callback,
 * unread and unchanged, together with the collection title as text.
 */
package app.fendetia.ui.explore_cards

import app.fendetia.repository.model.explore.CollectionsModel
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class NewsHolderBindApplyLambda3(
    private val holder: CollectionNearByAdapter.NewsHolder,
    private val collectionsModel: CollectionsModel
) : Lambda<Unit>(1), Function1<JSONObject, Unit> {

    override fun invoke(item: JSONObject) {
        holder.adapter.onItemClick.invoke(collectionsModel.title.toString(), item)
    }
}
