/*
 * Forwards a tapped item's JSON from a quick-action holder to the adapter's onItemClick under the
 * fixed label "grid".
 */
package app.fendetia.ui.explore_cards

import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class QuickActionHolderBindApplyLambda1(
    private val holder: CollectionNearByAdapter.QuickActionHolder
) : Lambda<Unit>(1), Function1<JSONObject, Unit> {

    override fun invoke(item: JSONObject) {
        holder.adapter.onItemClick.invoke("grid", item)
    }
}
