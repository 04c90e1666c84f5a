/*
 * Handles a tap on the see-more link under a preview map. It sends the adapter the same title, id,
 * JSON text and coordinates that a tap on the map itself sends.
 */
package app.fendetia.ui.explore_cards

import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class SeeMoreMapClick(
    private val latitude: Ref.DoubleRef,
    private val longitude: Ref.DoubleRef,
    private val readyCallback: MapReadyCallback,
    private val map: GoogleMap,
    private val data: JSONObject,
) : (TextView) -> Unit {
    override fun invoke(p1: TextView) {
        readyCallback.holder.adapter.onMapAllItemClick(
            data.getString("title"),
            data.getInt("id"),
            data.toString(),
            latitude.element,
            longitude.element,
        )
    }
}
