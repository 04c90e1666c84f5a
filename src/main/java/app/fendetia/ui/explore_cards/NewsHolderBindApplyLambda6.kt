/*
 * Turns a TextView tap in a news holder into a seeMoreClick call on the adapter, labelled with the
 * collection title as text.
 */
package app.fendetia.ui.explore_cards

import android.widget.TextView
import app.fendetia.repository.model.explore.CollectionsModel
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class NewsHolderBindApplyLambda6(
    private val data: JSONObject,
    private val holder: CollectionNearByAdapter.NewsHolder,
    private val collectionsModel: CollectionsModel
) : Lambda<Unit>(1), Function1<TextView, Unit> {

    override fun invoke(view: TextView) {
        // A missing "title" or "id" in data, or an "id" that is not a number, makes getString or
        // getInt throw JSONException instead of calling back.
        holder.adapter.seeMoreClick.invoke(
            collectionsModel.title.toString(),
            data.getString("title"),
            data.getInt("id")
        )
    }
}
