/*
 * Takes each entry's icon from Glide, tints it white inside the marker layout, turns that layout
 * into a bitmap and adds it as a marker at the adapter's latlng. Whether the load succeeds or
 * fails, it moves the holder's counter to the next entry and asks the holder to build that entry's
 * marker, so entries are handled one at a time. After the last entry it posts a runnable to the
 * map view, and that runnable fits the camera around the collected points.
 */
package app.fendetia.ui.explore_cards

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import app.fendetia.extenstion.createDrawableFromView
import app.fendetia.extenstion.singlePointCountLatLngBound
import app.fendetia.ui.explore_cards.CollectionNearByAdapter.MapHolder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import org.json.JSONObject

internal class MarkerLoadTarget(
    private val imageView: ImageView,
    val holder: MapHolder,
    private val bannerObject: JSONObject,
    private val markerView: View,
) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed icon adds no marker, but the chain still continues to the next entry.
        loadNextMarker()
    }

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?,
    ) {
        // SRC_ATOP keeps the icon's shape and alpha but paints every visible pixel white.
        imageView.setImageBitmap(resource.toBitmap())
        imageView.setColorFilter(
            PorterDuffColorFilter(
                Color.WHITE,
                PorterDuff.Mode.SRC_ATOP,
            ),
        )
        val googleMap = holder.googleMap
        if (googleMap != null) {
            // The position is read from holder.adapter.latlng when the image arrives, not when the
            // load started.
            val marker1Options =
                MarkerOptions()
                    .position(holder.adapter.latlng!!)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            holder.binding.root.context.createDrawableFromView(markerView),
                        ),
                    )
            googleMap.addMarker(marker1Options)
        }
        loadNextMarker()
    }

    /** Load markers one after another; fit the camera once the last one is placed */
    private fun loadNextMarker() {
        val googleMap = holder.googleMap
        // With 3 entries the counter goes 0, 1, 2. At 2 it equals length minus 1, so no further
        // entry is loaded and the bounds are fitted.
        if (holder.entriesArray!!.length() - 1 != holder.counter) {
            holder.counter++
            val mapObject =
                holder.entriesArray!!.getJSONObject(holder.counter)
            holder.makeCustomMarkerMap(mapObject)
        } else {
            val latLngBounds: LatLngBounds =
                holder.adapter.pointsLatLng.singlePointCountLatLngBound()
            if (googleMap != null) {
                // Posting to the view runs the fit after the view has been laid out, so its
                // measured width and height are set.
                holder.binding.mapView.post(MarkerLoadRunnable(googleMap, this, latLngBounds))
            }
        }
    }
}
