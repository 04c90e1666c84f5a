/*
 * Forwards a TextView tap in a quick-action holder to onItemClick, pairing the collection title as
 * text with the JSON captured at construction.
 */
package app.fendetia.ui.explore_cards

import android.widget.TextView
import app.fendetia.repository.model.explore.CollectionsModel
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class QuickActionHolderBindLambda1(
    private val holder: CollectionNearByAdapter.QuickActionHolder,
    private val collectionsModel: CollectionsModel,
    private val data: JSONObject?
) : Lambda<Unit>(1), Function1<TextView, Unit> {

    override fun invoke(view: TextView) {
        // Because data is nullable, a null value makes !! throw NullPointerException when the view
        // is tapped.
        holder.adapter.onItemClick.invoke(collectionsModel.title.toString(), data!!)
    }
}
