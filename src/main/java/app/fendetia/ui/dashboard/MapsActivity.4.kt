package app.fendetia.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.fendetia.R
import app.fendetia.extenstion.actionOnService
import app.fendetia.extenstion.getPermsLocation
import app.fendetia.extenstion.isLocationServiceRunning
import app.fendetia.extenstion.setLastLocation
import app.fendetia.extenstion.setThemeStyle
import app.fendetia.extenstion.showToast
import app.fendetia.interfcae.UpdateFavoritesPlaceInterface
import app.fendetia.repository.model.ActivityDataModel
import app.fendetia.repository.model.PlacesModel
import app.fendetia.repository.service.LocationTrackingService
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.dialog.FavoritesPlaceDialogFragment
import app.fendetia.ui.dialog.SearchPlaceDialogFragment
import app.fendetia.ui.dialog.WelComeDialogFragment
import app.fendetia.util.AppConst
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MapsActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleApiClient.OnConnectionFailedListener,
    GoogleMap.OnMarkerClickListener, UpdateFavoritesPlaceInterface, WelComeDialogFragment.WelComeListener,
    EasyPermissions.RationaleCallbacks, EasyPermissions.PermissionCallbacks {

    internal lateinit var mCurrentLatLng: LatLng
    private var locationRequest: LocationRequest? = null
    internal var mMap: GoogleMap? = null
    internal var currentLatitude = 0.0
    internal var currentLongitude = 0.0
    private var favoritePlaceLatitude = 0.0
    private var favoritePlaceLongitude = 0.0
    internal var isExploreCoverageClick = false
    private var isMapMove = false
    private var locationManager: LocationManager? = null
    private var reloadApp = false
    private var isFirstTimeLocationEnable = false
    private var googleApiClient: GoogleApiClient? = null
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private var locationCallBack: LocationCallback? = null
    private lateinit var incidentTypeList: Array<String>
    internal var homeMarkerList = ArrayList<Marker>()
    internal var agencyIconMarker: MutableList<Marker> = mutableListOf()
    internal var favoritesPlaceList = ArrayList<PlacesModel>()
    internal var isUpdateFavoritesPlace = false
    private var searchPlaceDialogFragment: SearchPlaceDialogFragment? = null
    private lateinit var markerUnSelectedList: TypedArray
    private var boxExplore = ""
    internal var selectedPlaceID: Int = 0
    internal var notificationCounter: Int = 0

    /**
     * Api call for maker data
     */
    private fun callMakerDataAPI() {
        mViewModel.getCMPDIncidentData()
    }

    /**
     * Launch dialog to select the favorites place
     * */
    internal fun launchFavoritePlaceDialog() {
        hideAlertBottomSheetView()
        val favoritesPlaceBottomSheet: FavoritesPlaceDialogFragment =
            FavoritesPlaceDialogFragment.newInstance(selectedPlaceID, favoritesPlaceList)
        if (!favoritesPlaceBottomSheet.isVisible) {
            favoritesPlaceBottomSheet.show(supportFragmentManager, "favorites_place_dialog")
        }
    }

    /**
     * Map screen view load listener
     * */
    override fun onMapReady(map: GoogleMap) {
        this.mMap = map
        mMap?.let {
            setThemeStyle(map, this)
            map.setOnCameraIdleListener(this)
            with(map) {
                uiSettings.isMyLocationButtonEnabled = false
                uiSettings.isCompassEnabled = false
                uiSettings.isIndoorLevelPickerEnabled = false
                uiSettings.isMapToolbarEnabled = false
            }
            // Gestures set isMapMove and camera moves started from code clear it, so the
            // animateCamera calls here never flip the label below. Other move reasons leave the
            // flag as it is.
            map.setOnCameraMoveStartedListener { reason ->
                when (reason) {
                    GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                        isMapMove = true
                    }
                    GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> {
                        isMapMove = false
                    }
                }
            }
            map.setOnCameraMoveListener {
                val textViewAround = findViewById<TextView>(R.id.textViewAround)
                if (textViewAround.text == resources.getString(R.string.around_me)) {
                    // The label switches only when both latitude and longitude differ from the
                    // stored current position and the move came from a gesture.
                    if (map.cameraPosition.target.latitude != currentLatitude && map.cameraPosition.target.longitude != currentLongitude && isMapMove) {
                        with(textViewAround) {
                            text = resources.getString(R.string.favorite)
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                        }
                        setupSelectedFavoritesPlace(5)
                    }
                }
            }
            if (isLocationPermissionGranted()) {
                if (selectedPlaceID == 1) {
                    with(findViewById<TextView>(R.id.textViewAround)) {
                        setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_navigation,
                            0,
                            R.drawable.ic_arrow_down,
                            0
                        )
                        text = resources.getString(R.string.around_me)
                    }
                }
                map.isMyLocationEnabled = true
                // The last location is stored only when this is not a reload. The flag is cleared
                // shortly afterwards, so only the first pass after a reload skips the save.
                if (!reloadApp) {
                    setLastLocation(
                        sharedPreferences = getSharedPreferences(),
                        value = "$currentLatitude,$currentLongitude"
                    )
                    Handler().postDelayed({ reloadApp = false }, 50)
                }
                // With permission but no fix yet, the fixed fallback coordinates are used so the
                // camera still has a target.
                if (currentLatitude == 0.0 && currentLongitude == 0.0) {
                    currentLatitude = 35.22972222
                    currentLongitude = -80.84055556
                }
            } else {
                currentLatitude = 35.22972222
                currentLongitude = -80.84055556
            }
            favoritePlaceLatitude = currentLatitude
            favoritePlaceLongitude = currentLongitude
            mCurrentLatLng = LatLng(favoritePlaceLatitude, favoritePlaceLongitude)
            if (currentLatitude != 0.0 && currentLongitude != 0.0) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatLng, 16.0f))
                map.setOnMarkerClickListener(this)
            }
        }
    }

    /**
     * Remove Agency markers from map
     * */
    internal fun removeAgencyMarkerFromMap() {
        isExploreCoverageClick = false
        if (agencyIconMarker.isNotEmpty()) {
            agencyIconMarker.forEach {
                it.remove()
            }
            agencyIconMarker.clear()
        }
        // Home markers hidden while exploring coverage are shown again once the agency markers are
        // gone.
        homeMarkerList.forEach {
            it.isVisible = true
        }
    }

    /**
     * Call explore coverage api
     * */
    private fun callExploreAPI(latLngBounds: LatLngBounds?) {
        latLngBounds?.let { latLongBounds ->
            val boxString = StringBuilder()

            // The box is written longitude first, southwest corner then northeast corner. For
            // example, southwest (lat 10.0, lng 20.0) and northeast (lat 11.0, lng 21.0) give
            // "[20.0,10.0,21.0,11.0]".
            boxString.append("[")
            boxString.append(latLongBounds.southwest.longitude)
            boxString.append(",")
            boxString.append(latLongBounds.southwest.latitude)
            boxString.append(",")
            boxString.append(latLongBounds.northeast.longitude)
            boxString.append(",")
            boxString.append(latLongBounds.northeast.latitude)
            boxString.append("]")

            this.boxExplore = boxString.toString()
            mViewModel.fetchNearCardsData(boxExplore)
        }

    }

    /**
     * Result handling
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConst.REQUEST_LOCATION) {
            if (Activity.RESULT_OK == resultCode) {
                callMakerDataAPI()
                getLastLocation()
                addAutoStartup()
                startBackgroundTask()
            } else {
                with(findViewById<TextView>(R.id.textViewAround)) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                    text = resources.getString(R.string.favorite)
                }
                callMakerDataAPI()
                showToast(resources.getString(R.string.need_location_permission),this)
            }
        } else if (requestCode == AppConst.UPDATE_DATA) {
            // Only a non-null result closes the search dialog and marks favorites for refresh. The
            // flag is set even when the dialog is no longer visible.
            data?.let {
                searchPlaceDialogFragment?.let {
                    if(it.isVisible){
                        it.dismiss()
                    }
                    isUpdateFavoritesPlace = true
                }
            }
        } else if (requestCode == AppConst.NOTIFICATION_CODE) {
            data?.let {
                val index = data.getIntExtra("counter", 0)
                // The returned counter is subtracted from the badge count. A missing extra
                // defaults to 0 and leaves the count unchanged.
                notificationCounter -= index
                showNotificationBadge()
            }
        }
        else if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (EasyPermissions.hasPermissions(this, *getPermsLocation())) {
                mViewModel.isGPSEnable(locationManager!!, locationRequest!!, this)
            } else {
                AppSettingsDialog.Builder(this).build().show()
            }
        } else if (requestCode == AppConst.BATTERY_OPTIMIZATION) {
            // Tracking is started whether battery optimisation was accepted or cancelled. It needs
            // only location permission, and the running check prevents a second start.
            if (resultCode == Activity.RESULT_OK) {
                if (isLocationPermissionGranted() && !isLocationServiceRunning(
                        this,
                        LocationTrackingService::class.java
                    )
                ) {
                    actionOnService(applicationContext, "START")
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (isLocationPermissionGranted() && !isLocationServiceRunning(
                        this,
                        LocationTrackingService::class.java
                    )
                ) {
                    actionOnService(applicationContext, "START")
                }
            }
        }
    }

    /**
     * Bind Google API client
     * */
    override fun onStart() {
        super.onStart()
        googleApiClient?.connect()
    }

    /**
     * Reload App
     * */
    private fun reloadApp() {
        // The activity's own intent is reused with the "reload" extra. Transitions are zeroed
        // around finish and start so the restart shows no animation.
        val intent = intent
        intent.putExtra("reload", true)
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    /**
     * Gets latitude and longitude and set in global variable
     */
    private fun getLastLocation() {
        mFusedLocationClient.lastLocation.addOnCompleteListener(object : OnCompleteListener<Location> {
            override fun onComplete(it: Task<Location>) {
                val lastLocation: Location? = it.result
                if (lastLocation != null) {
                    currentLatitude = lastLocation.latitude
                    currentLongitude = lastLocation.longitude
                    // This re-runs the map setup with the fresh coordinates so the camera
                    // re-centres on them. It only happens once the map is ready. Before that,
                    // onMapReady reads the updated fields itself.
                    mMap?.let { onMapReady(it) }
                } else {
                    // With no cached fix, live updates are requested and the result arrives
                    // through locationCallBack.
                    callLocationCallBack()
                }
            }
        })
    }

    /**
     * Location call back
     */
    private fun callLocationCallBack() {
        // This resets the first-fix flag before updates begin, so the callback can treat the next
        // location as the first one.
        isFirstTimeLocationEnable = false
        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallBack, null)
    }

    /**
     * Get marker drawable for the given model
     * */
    internal fun getDrawableFromList(markerModel: ActivityDataModel): Drawable =
        if (markerModel.incidentType != "") ContextCompat.getDrawable(
            this,
            markerUnSelectedList.getResourceId(incidentTypeList.indexOf(markerModel.incidentType), -1)
        )!!
        else {
            // With no incident type, the icon depends only on eventType: the traffic icon for
            // "TRAFFIC", the police activity icon for anything else.
            if (markerModel.eventType == "TRAFFIC") ContextCompat.getDrawable(this, R.drawable.ic_map_marker_traffic)!! else ContextCompat.getDrawable(this, R.drawable.ic_map_marker_police_activity)!!
        }

    /**
     * Add marker on the map
     */
    private fun addMarkerOnMap(it: MutableList<ActivityDataModel>) {
        it.forEach { activityDataModel ->
            runOnUiThread {
                // Models without coordinates get no marker.
                if (activityDataModel.loc.isNotEmpty()) {
                    val markerOption = MarkerOptions()
                    homeMarkerList.add(
                        mMap?.addMarker(
                            markerOption.position(LatLng(activityDataModel.loc[1].toDouble(), activityDataModel.loc[0].toDouble()))
                                .icon(BitmapDescriptorFactory.fromBitmap(activityDataModel.getBitmapFromDrawable(this))).zIndex(5.0f)
                        )!!
                    )
                    // The tag goes on the marker just appended. Click handling reads it to find
                    // the model and whether the marker is selected.
                    homeMarkerList.last().tag = MarkerTag(activityDataModel, null, AppConst.UN_SELECT_MARKER_TAG)
                }
            }
        }
    }

}
