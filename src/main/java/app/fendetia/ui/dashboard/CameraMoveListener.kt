/*
 * On every camera move, stores the map's camera position on the activity and adjusts markers when
 * the drawer type is 2. Above zoom 8 it removes agency markers while explore coverage is on. At
 * zoom 8 or below it turns explore coverage on, and below zoom 5 it hides every home marker.
 */
package app.fendetia.ui.dashboard

import com.google.android.gms.maps.GoogleMap

class CameraMoveListener(
    private val map: GoogleMap,
    private val activity: MapsActivity
) : GoogleMap.OnCameraMoveListener {
    override fun onCameraMove() {
        activity.cameraPosition = map.cameraPosition


        if (activity.cameraPosition!!.zoom > 8) {
            if (activity.isExploreCoverageClick && activity.drawerType == 2) {
                activity.removeAgencyMarkerFromMap()
            }
        } else {
            if (activity.drawerType == 2) {
                activity.isExploreCoverageClick = true
                if (activity.cameraPosition!!.zoom < 5 && activity.isExploreCoverageClick == true) {
                    if (activity.homeMarkerList.isNotEmpty()) {
                        activity.homeMarkerList.forEach {
                            it.isVisible = false
                        }
                    }
                }
            }
        }
    }
}
