/*
 * Adds one map marker for an activity record to the activity's map. The marker's icon comes from a
 * drawable the activity picks for that record. The marker's title is "list", its tag is the
 * record, and it is added to the activity's homeMarkerList.
 */
package app.fendetia.ui.dashboard

import app.fendetia.extenstion.getMarkerIconFromDrawable
import app.fendetia.repository.model.ActivityDataModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class AddMarkerRunnable(
    private val markerModel: app.fendetia.repository.model.ActivityDataModel,
    private val activity: app.fendetia.ui.dashboard.MapsActivity
) : Runnable {
    override fun run() {
        activity.mMap?.let {

            val marker = it.addMarker(
                MarkerOptions().position(
                    LatLng(
                        markerModel.latitude!!.toDouble(),
                        markerModel.longitude!!.toDouble()
                    )
                ).icon(
                    getMarkerIconFromDrawable(activity.getDrawableFromList(markerModel))
                )
            )
            // Visibility is fixed when the marker is added: it shows only above zoom 8 while
            // explore coverage is off, so at zoom 8.0 exactly it starts hidden.
            marker.isVisible =
                it.cameraPosition.zoom > 8 && activity.isExploreCoverageClick == false

            marker?.let {
                it.title = "list"
                it.tag = markerModel
                // Z index comes from the record id, so id 12 draws over id 3; the id must be
                // non-null.
                it.zIndex = markerModel.id!!.toFloat()
                activity.homeMarkerList.add(it)
            }
        }
    }
}
