/*
 * Forwards a tapped item's JSON from a quick-action holder, unchanged, to the adapter's
 * onItemClick callback, labelled with the collection title as text.
 */
package app.fendetia.ui.explore_cards

import app.fendetia.repository.model.explore.CollectionsModel
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class QuickActionHolderQuickActionAdapterLambda(
    private val holder: CollectionNearByAdapter.QuickActionHolder,
    private val collectionsModel: CollectionsModel
) : Lambda<Unit>(1), Function1<JSONObject, Unit> {

    override fun invoke(item: JSONObject) {
        holder.adapter.onItemClick.invoke(collectionsModel.title.toString(), item)
    }
}
