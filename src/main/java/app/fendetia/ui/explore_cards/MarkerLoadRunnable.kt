/*
 * Fits the camera around all placed markers, using the map view's measured size. Padding is 30% of
 * the shorter side, so a 600 by 400 view gives 120 pixels.
 */
package app.fendetia.ui.explore_cards

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

internal class MarkerLoadRunnable(
    private val googleMap: GoogleMap,
    private val target: MarkerLoadTarget,
    private val latLngBounds: LatLngBounds,
) : Runnable {
    override fun run() {
        val mapView = target.holder.binding.mapView
        val width = mapView.measuredWidth
        val height = mapView.measuredHeight
        val tt = Math.min(width, height)
        val padding = (tt * 0.3).toInt()
        // The camera moves only after the map reports that it has loaded.
        googleMap.setOnMapLoadedCallback {
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    latLngBounds,
                    width,
                    height,
                    padding,
                ),
            )
        }
    }
}
