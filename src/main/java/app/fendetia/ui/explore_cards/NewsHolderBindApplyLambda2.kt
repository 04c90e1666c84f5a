/*
 * Forwards a tap on a TextView in a news holder to the adapter's seeMoreClick callback, labelled
 * with the collection title as text.
 */
package app.fendetia.ui.explore_cards

import android.widget.TextView
import app.fendetia.repository.model.explore.CollectionsModel
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

internal class NewsHolderBindApplyLambda2(
    private val data: JSONObject,
    private val holder: CollectionNearByAdapter.NewsHolder,
    private val collectionsModel: CollectionsModel
) : Lambda<Unit>(1), Function1<TextView, Unit> {

    override fun invoke(view: TextView) {
        // getString and getInt throw JSONException when data lacks "title" or "id", or "id" is not
        // a number, so the callback is then never reached.
        holder.adapter.seeMoreClick.invoke(
            collectionsModel.title.toString(),
            data.getString("title"),
            data.getInt("id")
        )
    }
}
