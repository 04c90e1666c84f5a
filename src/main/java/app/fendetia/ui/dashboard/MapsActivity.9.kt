package app.fendetia.ui.dashboard

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import app.fendetia.extenstion.getSheetPeekHeight
import app.fendetia.extenstion.isWelcome
import app.fendetia.interfcae.UpdateFavoritesPlaceInterface
import app.fendetia.repository.model.ActivityDataModel
import app.fendetia.repository.model.PlacesModel
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.dialog.WelComeDialogFragment
import app.fendetia.util.AppConst
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pub.devrel.easypermissions.EasyPermissions

/*
 * Map screen: bottom sheets, the welcome dialog, and the location permission flow.
 */
class MapsActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerClickListener, UpdateFavoritesPlaceInterface,
    WelComeDialogFragment.WelComeListener, EasyPermissions.RationaleCallbacks, EasyPermissions.PermissionCallbacks {

    private val mViewModel by viewModels<HomeViewModel>()

    private var bottomSheetBehaviorExplore: BottomSheetBehavior<View>? = null

    private var bottomSheetBehaviorExploreNoData: BottomSheetBehavior<View>? = null

    private var bottomSheetExploreDetailBehavior: BottomSheetBehavior<View>? = null


    private var bottomSheetAlertBehavior: BottomSheetBehavior<View>? = null


    private var locationRequest: LocationRequest? = null

    private var locationManager: LocationManager? = null

    private var welcomeDialogFragment: WelComeDialogFragment? = null

    private var drawerType = 0

    private val activityDataList: MutableList<ActivityDataModel> = mutableListOf()

    private var selectedPlaceID = 0

    /*Directly launch welcome dialog if not inflate yet.*/
    private fun launchWelComeDialog() {
        // When the user has already been welcomed, setup runs at once. Otherwise it runs later,
        // when the dialog calls onWelComeFinish.
        if (isWelcome(sharedPreferences).not()) {
            welcomeDialogFragment = WelComeDialogFragment.newInstance()
            welcomeDialogFragment?.let {
                if (it.isVisible.not()) {
                    it.show(supportFragmentManager, "welcome_dialog")
                }
            }
        } else {
            onWelComeFinish()
        }
    }

    /*Coming from welcome dialog, when user completes the details.*/
    override fun onWelComeFinish() {
        // Reached from both paths of launchWelComeDialog, so setup runs only after the welcome
        // step is done.
        requestLocationPermission()
        initView()
        updateLocalDataBase()
        viewClickListener()
        listenToViewModel()
    }


    private fun requestLocationPermission() {
        /*Check for location permission during run time*/
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION
                        ),
                        AppConst.REQUEST_LOCATION_PERMISSION
                    )
                } else {
                    handleLocationUpdates()
                }
            } else {
                handleLocationUpdates()
            }
        } else {
            // On Q and later, background location is asked for in the same request as coarse
            // location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ),
                    AppConst.REQUEST_LOCATION_PERMISSION
                )
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    AppConst.REQUEST_LOCATION_PERMISSION
                )
            }
        }
    }


    private fun handleLocationUpdates() {
        // Does nothing while either the location manager or the location request is still null.
        locationManager?.let { lm ->
            locationRequest?.let { request ->
                mViewModel.isGPSEnable(lm, request, this)
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AppConst.REQUEST_LOCATION_PERMISSION) {
            var isAnyGranted = false
            var isBackgroundGranted = false
            for (i in permissions.indices) {
                if (permissions[i] == Manifest.permission.ACCESS_COARSE_LOCATION) {
                    // A negative result is a denial (PERMISSION_DENIED is -1, GRANTED is 0). The
                    // break stops the scan, so a background grant listed after coarse is never
                    // counted and no location updates start.
                    if (grantResults[i] < 0) {
                        /*permission denied*/
                        if (requestCode == AppConst.REQUEST_LOCATION_PERMISSION) {
                            if (selectedPlaceID == 1) {
                                selectedPlaceID = -10
                            }
                            /*Without location, load the markers if none are loaded yet.*/
                            if (activityDataList.isEmpty()) {
                                callMakerDataAPI()
                            }
                        }
                        break
                    } else {
                        isAnyGranted = true
                    }
                } else if (permissions[i] == Manifest.permission.ACCESS_BACKGROUND_LOCATION && grantResults[i] >= 0) {
                    isAnyGranted = true
                    isBackgroundGranted = true
                }
            }
            // Updates start when either coarse or background location was granted; both branches
            // do the same thing.
            if (isAnyGranted) {
                if (isBackgroundGranted) {
                    /*Request GPS*/
                    handleLocationUpdates()
                } else {
                    /*Request GPS*/
                    handleLocationUpdates()
                }
            }
        } else {
            // Any other request code goes to EasyPermissions, which reports back through this
            // activity's permission and rationale callbacks.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        }
    }

    /* Called when the 'show rationale' dialog is accepted. */
    override fun onRationaleAccepted(requestCode: Int) {

    }

    /*Hide the alert bottom sheet.*/
    internal fun hideAlertBottomSheetView() {
        // Posted to the decor view so the state change runs on the main thread after the current
        // layout pass, once the sheet has been measured.
        window.decorView.post {
            bottomSheetAlertBehavior?.let {
                if (it.state != BottomSheetBehavior.STATE_HIDDEN) {
                    // BottomSheetBehavior ignores STATE_HIDDEN on a sheet that is not hideable, so
                    // isHideable must be set first.
                    it.isHideable = true
                    it.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    /*Hide detail bottom sheet explore list*/
    private fun hideExploreDetailBottomSheetView() {
        window.decorView.post {
            bottomSheetExploreDetailBehavior?.let {
                if (it.state != BottomSheetBehavior.STATE_HIDDEN) {
                    it.isHideable = true
                    it.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    /*Hide no data filled explore list*/
    private fun hideNoDataBottomSheetView() {
        window.decorView.post {
            bottomSheetBehaviorExploreNoData?.let {
                if (it.state != BottomSheetBehavior.STATE_HIDDEN) {
                    it.isHideable = true
                    it.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    /*Hide the Explore list.*/
    private fun hideExploreBottomSheetView() {
        window.decorView.post {
            bottomSheetBehaviorExplore?.let {
                if (it.state != BottomSheetBehavior.STATE_HIDDEN) {
                    it.isHideable = true
                    it.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    /*Open the explore list drawer and hide the no data drawer.*/
    private fun openExploreDrawer() {
        // The explore and no-data sheets are never shown together; opening one hides the other
        // first.
        hideNoDataBottomSheetView()
        window.decorView.post {
            bottomSheetBehaviorExplore?.let {
                if (it.state != BottomSheetBehavior.STATE_EXPANDED) {
                    // Made non-hideable so the user cannot swipe the explore list away. The hide
                    // helpers turn this back on before hiding.
                    it.isHideable = false
                    it.peekHeight = getSheetPeekHeight(this@MapsActivity, 25)
                    it.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    /**
     * Drawer types 1 and 3 keep the explore list and resize it. Every other type hides both the
     * explore and no-data sheets.
     */
    private fun manageDrawerHideAndShow() = when (drawerType) {
        1, 3 -> {
            updateExploreDrawerHeight()
        }

        else -> {
            hideExploreAndNoDataDrawers()
        }
    }

    /*Open explore drawer to show either no data.*/
    private fun openNoDataExploreDrawer() {
        // Hides the explore list first so only the no-data sheet is open.
        hideExploreBottomSheetView()
        window.decorView.post {
            bottomSheetBehaviorExploreNoData?.let {
                if (it.state != BottomSheetBehavior.STATE_EXPANDED) {
                    it.isHideable = false
                    it.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun hideExploreAndNoDataDrawers() {
        hideExploreBottomSheetView()
        hideNoDataBottomSheetView()
    }

    /*Open explore detail drawers.*/
    private fun openExploreDetailDrawers() {
        window.decorView.post {
            bottomSheetExploreDetailBehavior?.let {
                if (it.state != BottomSheetBehavior.STATE_EXPANDED) {
                    it.peekHeight = getSheetPeekHeight(this@MapsActivity, 23)
                    it.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    /**
     * This is a case-sensitive substring test. "video/mp4" and "mov" match, but "VIDEO" does not.
     */
    private fun isTypeVideo(type: String) = type.contains("video") || type.contains("mov")


    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    override fun onUpdateFavorites(placesModel: PlacesModel, position: String?) {
    }

}
