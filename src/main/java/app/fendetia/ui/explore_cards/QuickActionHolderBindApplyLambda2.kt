/*
 * Handles a tap on a MaterialCardView in a quick-action holder by sending the JSON captured at
 * construction, not the tapped view, to onItemClick.
 */
package app.fendetia.ui.explore_cards

import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class QuickActionHolderBindApplyLambda2(
    private val quickActionObject: JSONObject,
    private val holder: CollectionNearByAdapter.QuickActionHolder
) : Lambda<Unit>(1), Function1<MaterialCardView, Unit> {

    override fun invoke(view: MaterialCardView) {
        // The fixed label "quick_action" tells this tap apart from item taps labelled "grid".
        holder.adapter.onItemClick.invoke("quick_action", quickActionObject)
    }
}
