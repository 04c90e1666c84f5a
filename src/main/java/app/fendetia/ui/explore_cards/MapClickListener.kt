/*
 * Sends a tap anywhere on a collection's preview map to the adapter's map handler, with the
 * collection title, id, full JSON text and the coordinates held in the shared refs.
 */
package app.fendetia.ui.explore_cards

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class MapClickListener(
    private val latitude: Ref.DoubleRef,
    private val longitude: Ref.DoubleRef,
    private val readyCallback: MapReadyCallback,
    private val map: GoogleMap,
    private val data: JSONObject,
) : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
        readyCallback.holder.adapter.onMapAllItemClick(
            data.getString("title"),
            data.getInt("id"),
            data.toString(),
            latitude.element,
            longitude.element,
        )
    }
}
