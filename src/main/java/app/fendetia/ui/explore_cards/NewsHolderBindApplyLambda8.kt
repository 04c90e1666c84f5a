/*
 * Forwards a TextView tap in a news holder to the adapter's seeMoreClick callback, with the
 * collection title as text for its first argument.
 */
package app.fendetia.ui.explore_cards

import android.widget.TextView
import app.fendetia.repository.model.explore.CollectionsModel
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class NewsHolderBindApplyLambda8(
    private val data: JSONObject,
    private val holder: CollectionNearByAdapter.NewsHolder,
    private val collectionsModel: CollectionsModel
) : Lambda<Unit>(1), Function1<TextView, Unit> {

    override fun invoke(view: TextView) {
        // getString and getInt throw JSONException if data has no "title" or "id", or if "id" is
        // not numeric, so the callback does not run.
        holder.adapter.seeMoreClick.invoke(
            collectionsModel.title.toString(),
            data.getString("title"),
            data.getInt("id")
        )
    }
}
