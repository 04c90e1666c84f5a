/*
 * Relays a value and its type, both strings, from a news holder straight to the adapter's
 * onContactItemClick callback, keeping the same argument order.
 */
package app.fendetia.ui.explore_cards

import app.fendetia.repository.model.explore.CollectionsModel
import kotlin.jvm.internal.Lambda

internal class NewsHolderBindApplyLambda7(
    private val holder: CollectionNearByAdapter.NewsHolder,
    private val collectionsModel: CollectionsModel
) : Lambda<Unit>(2), Function2<String, String, Unit> {

    override fun invoke(value: String, type: String) {
        holder.adapter.onContactItemClick.invoke(value, type)
    }
}
