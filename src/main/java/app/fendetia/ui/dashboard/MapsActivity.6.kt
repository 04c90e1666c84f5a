package app.fendetia.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.fendetia.R
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.displayPermissionDialog
import app.fendetia.extenstion.getDisableLocationPermission
import app.fendetia.extenstion.getDrawableForAlerts
import app.fendetia.extenstion.getMarkerIconFromDrawable
import app.fendetia.extenstion.perms
import app.fendetia.extenstion.permsLocation
import app.fendetia.extenstion.isLocationServiceRunning
import app.fendetia.extenstion.setDisableLocationPermission
import app.fendetia.interfcae.UpdateFavoritesPlaceInterface
import app.fendetia.repository.model.ActivityDataModel
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.repository.service.LocationTrackingService
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.dialog.WelComeDialogFragment
import app.fendetia.ui.full_screen_image.ImageViewActivity
import app.fendetia.ui.video_player.VideoPlayerActivity
import app.fendetia.util.AppConst
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.judemanutd.autostarter.AutoStartPermissionHelper
import com.nex3z.notificationbadge.NotificationBadge
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MapsActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleApiClient.OnConnectionFailedListener,
    GoogleMap.OnMarkerClickListener, UpdateFavoritesPlaceInterface,
    WelComeDialogFragment.WelComeListener, EasyPermissions.RationaleCallbacks, EasyPermissions.PermissionCallbacks {


    var bottomSheetAlertBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetExploreDetailBehavior: BottomSheetBehavior<View>? = null
    private var favoritePlaceLatitude: Double = 0.0
    private var favoritePlaceLongitude: Double = 0.0
    private var favoritesPlaceMarker: Marker? = null
    var isExploreCoverageClick = false
    private var isMapMove = false
    var mMap: GoogleMap? = null
    var notificationCounter: Int = 0
    var drawerType = 0
    lateinit var activityDataList: List<ActivityDataModel>
    var selectedPlaceID = 0
    private lateinit var fileName: String
    private lateinit var fileUrl: String
    private lateinit var fileType: String
    lateinit var homeMarkerList: ArrayList<Marker>

    private fun onImageItemClick(bundle: Bundle) {
        // A position of -1 marks a video item. Any other value opens the image viewer.
        if (bundle.getInt("position") == -1) {
            startActivity(
                Intent(
                    applicationContext,
                    VideoPlayerActivity::class.java
                ).putExtras(bundle)
            )
        } else {
            startActivity(Intent(applicationContext, ImageViewActivity::class.java).putExtras(bundle))
        }
    }

    /**
     * These fields are kept because onPermissionsGranted reads them after the permission request
     * returns. They must be set before any PERMISSION_CODE grant arrives.
     */
    private fun onAttachmentClick(attachment: NotificationListModel.AttachmentList) {
        fileName = attachment.name.toString()
        fileUrl = attachment.url.toString()
        fileType = attachment.type.toString()
        if (EasyPermissions.hasPermissions(this, *perms)) {
            getMViewModel().downloadFileFromServer()
        } else {
            EasyPermissions.requestPermissions(
                this,
                resources.getString(R.string.need_camera_file_permission),
                AppConst.PERMISSION_CODE, *perms
            )
        }
    }


    override fun onCameraIdle() {
        mMap?.let { googleMap ->
            val curScreen: LatLngBounds = googleMap.projection.visibleRegion.latLngBounds
            // -10 means no favorite place is selected. Once the favorite leaves the visible
            // region, its marker is dropped and the label resets.
            if (selectedPlaceID != -10) {
                if (!curScreen.contains(LatLng(favoritePlaceLatitude, favoritePlaceLongitude))) {
                    favoritesPlaceMarker?.remove()
                    selectedPlaceID = -10
                    findViewById<TextView>(R.id.textViewAround)
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                    findViewById<TextView>(R.id.textViewAround).text =
                        resources.getString(R.string.favorite)
                }
            }
            // In drawer type 2, every camera stop clears the previous request and reloads explore
            // data for the new visible bounds.
            if (drawerType == 2) {
                getMViewModel().onDetach()
                isMapMove = false
                callExploreAPI(curScreen)
            }
        }
    }

    override fun onRationaleDenied(requestCode: Int) {
        // If the user declines the rationale while place 1 is selected, the selection is cleared.
        // Markers load only if none were fetched yet, and activityDataList must already be
        // initialized.
        if (selectedPlaceID == 1) {
            selectedPlaceID = -10
            if (activityDataList.isEmpty()) {
                callMakerDataAPI()
            }
        }
    }


    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A permanent denial can only be undone from the app settings screen, so the user is sent
        // there.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }

    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == AppConst.PERMISSION_CODE) {
            // Video attachments are streamed in the player rather than downloaded.
            if (fileType.contains("video")) {
                val bundle = Bundle()
                bundle.putString("videoURL", fileUrl)
                startActivity(
                    Intent(applicationContext, VideoPlayerActivity::class.java)
                        .putExtras(bundle)
                )
            } else {
                getMViewModel().downloadFileFromServer()
            }
        } else if (requestCode == AppConst.REFRESH_CODE) {
            getMViewModel().updateCurrentLocation()
        } else if (requestCode == AppConst.NOTIFICATION_PERMISSION_CODE) {
            getMViewModel().launchNotificationList()
        }

    }

    private fun isLocationPermissionGranted(): Boolean {
        return EasyPermissions.hasPermissions(this, *permsLocation)
    }

    private fun isAlertExistsOrNot(id: String): Boolean {
        for (marker in homeMarkerList) {
            if (marker.title == "alerts") {
                // The title doubles as the type key. Every marker titled "alerts" must carry an
                // Alert tag, or this cast throws.
                if (id == (marker.tag as NotificationListModel.Alert).id) {
                    return true
                }
            }
        }
        return false
    }

    private fun isExploreDataExists(id: String): Boolean {
        for (marker in homeMarkerList) {
            if (marker.title == "incident" || marker.title == "event" || marker.title == "place") {
                // Markers titled incident, event or place must carry an EventModel tag, or this
                // cast throws.
                if (id == (marker.tag as NearByCardsModel.EventModel).id) {
                    return true
                }
            }
        }
        return false
    }

    fun showNotificationBadge() {
        // A zero or negative count hides the badge instead of showing a number.
        if (notificationCounter <= 0) {
            findViewById<NotificationBadge>(R.id.notificationBadge).beGone()
        } else {
            findViewById<NotificationBadge>(R.id.notificationBadge).beVisible()
            findViewById<NotificationBadge>(R.id.notificationBadge).setText(
                notificationCounter.toString(),
                true
            )

        }
    }

    private fun addAutoStartup() {
        val autoStart: AutoStartPermissionHelper = AutoStartPermissionHelper.getInstance()
        if (autoStart.isAutoStartPermissionAvailable(this)) {
            // Show the prompt only if the user hasn't disabled it and the location service isn't running.
            if (!getDisableLocationPermission(this.sharedPreferences) && !isLocationServiceRunning(
                    this,
                    LocationTrackingService::class.java
                )
            ) {
                this.displayPermissionDialog(
                    resources.getString(R.string.permission),
                    resources.getString(R.string.permission_des),
                    false,
                    resources.getString(R.string.allow),
                    resources.getString(R.string.deny), {
                        AutoStartPermissionHelper.getInstance()
                            .getAutoStartPermission(this)
                        it.dismiss()
                    }, {
                        it.dismiss()
                    },
                    {
                        // Stores the user's opt-out so the prompt is not shown again.
                        setDisableLocationPermission(this.sharedPreferences, it)
                    })
            }
        }

    }

    override fun onBackPressed() {
        // Back closes the alert sheet first, then the explore detail sheet, and leaves the screen
        // only when both are hidden.
        if (bottomSheetAlertBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
            if (bottomSheetExploreDetailBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
                finish()
            } else {
                hideExploreDetailBottomSheetView()
            }
        } else {
            hideAlertBottomSheetView()
        }
    }

    private fun showAlertsMarkerOnMap(alerts: List<NotificationListModel.Alert>) {
        mMap?.let { googleMap ->
            for (alert in alerts) {
                // Skips alerts already on the map, so repeated loads don't stack duplicate markers
                // for the same id.
                if (!isAlertExistsOrNot(alert.id!!)) {
                    val marker = googleMap.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                alert.location!!.coordinates?.get(1)!!,
                                alert.location!!.coordinates?.get(0)!!
                            )
                        ).icon(getMarkerIconFromDrawable(getDrawableForAlerts(this, alert)))
                    )
                    // Alert markers show only when zoomed in past level 8 and the coverage view is
                    // off.
                    marker.isVisible =
                        googleMap.cameraPosition.zoom > 8 && !isExploreCoverageClick
                    marker.title = "alerts"
                    marker.tag = alert
                    // The alert id must parse as a number or toFloat throws. Higher ids draw above
                    // lower ones where markers overlap.
                    marker.zIndex = alert.id!!.toFloat()
                    homeMarkerList.add(marker)
                }
            }

        }
    }


}
