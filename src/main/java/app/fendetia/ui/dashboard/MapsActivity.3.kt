package app.fendetia.ui.dashboard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.fendetia.R
import app.fendetia.databinding.ActivityMapsBinding
import app.fendetia.extenstion.click
import app.fendetia.extenstion.getMarkerIconFromDrawable
import app.fendetia.extenstion.getPermsLocation
import app.fendetia.interfcae.UpdateFavoritesPlaceInterface
import app.fendetia.repository.model.ActivityDataModel
import app.fendetia.repository.model.FavoritePlaceModel
import app.fendetia.repository.model.explore.CollectionsModel
import app.fendetia.repository.model.explore.CustomDrawerModel
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.dialog.WelComeDialogFragment
import app.fendetia.ui.settings.SettingsActivity
import app.fendetia.util.AppConst
import app.fendetia.util.DownloadFileTask
import app.fendetia.util.LoggingUtil
import app.fendetia.util.UtilityFunctions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

class MapsActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleApiClient.OnConnectionFailedListener,
    GoogleMap.OnMarkerClickListener, UpdateFavoritesPlaceInterface, WelComeDialogFragment.WelComeListener,
    EasyPermissions.RationaleCallbacks,
    EasyPermissions.PermissionCallbacks {

    private lateinit var binding: ActivityMapsBinding

    private var mMap: GoogleMap? = null
    private var cameraPosition: CameraPosition? = null
    /**
     * Compared against 1 for the user icon and 2 for the explore refresh path.
     */
    private var drawerType = 0
    private var bottomSheetAlertBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetExploreDetailBehavior: BottomSheetBehavior<View>? = null

    private var isDrawerOpen: Boolean = false
    private var isMapMove: Boolean = false
    private var isDrawerOpenExpandMode: Boolean = false
    private val activityDataList: MutableList<ActivityDataModel> = ArrayList()
    private var lastClickedDrawable: Drawable? = null
    private var lastSelectedMarker: Marker? = null
    private var fileName: String? = null
    private var fileUrl: String? = null
    private var fileType: String? = null
    private var collectionsList: MutableList<CollectionsModel> = arrayListOf()
    private var exploreCollectionsList: MutableList<CustomDrawerModel> = arrayListOf()
    private lateinit var homeMarkerList: ArrayList<Marker>
    private var downloadFileTask: DownloadFileTask? = null
    private lateinit var agencyIconMarker: MutableList<Marker>
    private var isExploreCoverageClick = false

    /**
     * Restores the previously selected marker's normal icon; nothing happens unless both the
     * drawable and the marker are set.
     */
    private fun removeSelectedIconFromMap() {
        lastClickedDrawable?.let {
            lastSelectedMarker?.let { marker ->
                marker.setIcon(getMarkerIconFromDrawable(it))
                lastClickedDrawable = null
                lastSelectedMarker = null
                // In expand mode the home markers are hidden while one is selected, so clearing
                // the selection shows them again.
                if (isDrawerOpenExpandMode) {
                    for (homeMarker in homeMarkerList) {
                        homeMarker.isVisible = true
                    }
                }
            }
        }
    }

    private fun listenToViewModel() {
        getMViewModel().unAuthenticationResponse.observe(this) {
            if (it) {
                logout()
            }
        }
        getMViewModel().exploreDetailSuccessResponse.observe(this) { jsonObjectData ->
            openExploreDetailDrawer(JSONObject(jsonObjectData.string()))
        }
        getMViewModel().updateCollectionList.observe(this) { collections ->
            collectionsList.clear()
            collectionsList.addAll(collections)
            collectionAdapter.notifyDataSetChanged()
        }
        getMViewModel().makeEventMarkerList.observe(this) { activityData ->
            activityDataList.addAll(activityData)
            addMarkerOnMap(activityData)
        }
        getMViewModel().activitySuccessResponse.observe(this) { activities ->
            addMarkerOnMap(activities)
            // homeMarkerList is first assigned here, after the markers are added;
            // removeSelectedIconFromMap reads it in expand mode and throws if this observer hasn't
            // fired yet.
            homeMarkerList = ArrayList()
        }
        getMViewModel().errorResponse.observe(this) {
            dismissProgressDialog()
        }
        getMViewModel().callAllActivityAPI.observe(this) { isResponseSuccess ->
            if (isResponseSuccess) {
                callMakerDataAPI()
            }
        }
        getMViewModel().getLastLocation.observe(this) {
            if (it) {
                getLastLocation()
            }
            // Autostart and the background task start whether or not the last location was
            // fetched.
            addAutoStartup()
            startBackgroundTask()
        }
        getMViewModel().userIconClick.observe(this) {
            // The settings screen opens from the user icon except when drawerType is 1.
            if (drawerType != 1) {
                startActivity(Intent(applicationContext, SettingsActivity::class.java))
            }
        }
        getMViewModel().aroundMeClick.observe(this) {
            launchFavoritePlaceDialog()
            hideAlertBottomSheetView()
            hideExploreDetailBottomSheetView()
        }
        getMViewModel().notificationIconClick.observe(this) {
            isDrawerOpen = false

            // A notification click first closes whichever sheet is open, alert before explore
            // detail; only with both hidden does it go on to the notification list.
            if (bottomSheetAlertBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
                if (bottomSheetExploreDetailBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {

                    // The location permission is requested with NOTIFICATION_PERMISSION_CODE so
                    // the permission callback can tell this request apart from the REFRESH_CODE
                    // one.
                    if (EasyPermissions.hasPermissions(
                            this, *getPermsLocation()
                        )
                    ) {
                        getMViewModel().launchNotificationList()
                    } else {
                        EasyPermissions.requestPermissions(
                            this,
                            resources.getString(R.string.need_location_permission),
                            AppConst.NOTIFICATION_PERMISSION_CODE,
                            *getPermsLocation()
                        )
                    }
                } else {
                    hideExploreDetailBottomSheetView()
                }
            } else {
                hideAlertBottomSheetView()
            }
        }
        getMViewModel().navigationIconClick.observe(this) {
            hideAlertBottomSheetView()
            hideExploreDetailBottomSheetView()
            updateCurrentLocation()
        }

        getMViewModel().launchNotificationList.observe(this){
            if (binding.bottomSheetAlert.isShown) {
                hideAlertBottomSheetView()
            } else {
                binding.progressBar.visibility = View.VISIBLE
                // Falls back to the AppConst default coordinates when the map or its camera target
                // isn't ready.
                if (mMap != null && mMap?.cameraPosition?.target != null) {
                    val latitude = mMap?.cameraPosition?.target!!.latitude
                    val longitude = mMap?.cameraPosition?.target!!.longitude
                    getMViewModel().getNotificationData(LatLng(latitude, longitude))
                } else { getMViewModel().getNotificationData(LatLng(AppConst.LATITUDE, AppConst.LONGITUDE)) }
            }
        }

        getMViewModel().updateCurrentLocation.observe(this){
            LoggingUtil.debug(TAG, "On Update location click inside map activity")
            binding.progressBar.visibility = View.VISIBLE
            val mCurrentLocation = getCurrentLatLng()
            // Offline, the progress bar is hidden again and no request or favorite save happens.
            if (UtilityFunctions.getInstance().isInternetAvailable(this)) {
                if (drawerType == 2) {
                    hideAlertBottomSheetView()
                    hideExploreDetailBottomSheetView()
                    // Without a current location no data request is sent.
                    if (mCurrentLocation != null) {
                        getMViewModel().callExploreCardAPI(AppConst.EMPTY_STRING, mCurrentLocation)
                    }
                } else {
                    if (mCurrentLocation != null) {
                        getMViewModel().getNotificationData(mCurrentLocation)
                    }
                }
                // The saved place is the camera target and zoom, not the device location, and
                // cameraPosition must be set by now or this throws.
                val latLng = cameraPosition!!.target
                val favoritePlace = FavoritePlaceModel()
                favoritePlace.name = getString(R.string.moving_map)
                favoritePlace.latitude = latLng.latitude
                favoritePlace.longitude = latLng.longitude
                favoritePlace.zoomLevel = cameraPosition!!.zoom
                getMViewModel().saveFavoritePlace(favoritePlace)
            } else {
                binding.progressBar.visibility = View.GONE
                showNoInternetMessage()
            }
        }

        getMViewModel().downloadFileFromServer.observe(this){
            // A new task is built per event, reading fileName, fileType and fileUrl as they stand
            // at that moment, so they must be set before the event fires.
            downloadFileTask = DownloadFileTask(this, fileName, fileType)
            downloadFileTask?.execute(fileUrl)
        }
        getMViewModel().nearByCardSuccessResponse.observe(this) {
            // Results arriving while the map is moving are dropped entirely, alerts and explore
            // data alike.
            if (!isMapMove) {
                it.alerts?.let { alertList ->
                    if (alertList.isNotEmpty()) {
                        showAlertsMarkerOnMap(alertList)
                    }
                }
                checkExploreData(it)
                showExploreMarker(it)
            }
        }
        getMViewModel().nearByCardErrorResponse.observe(this) {
            openNoDataExploreDrawer()
        }
    }

    private fun updateCurrentLocation() {
        if (EasyPermissions.hasPermissions(
                this, *getPermsLocation()
            )
        ) {
            getMViewModel().updateCurrentLocation()
        } else {
            // Without permission the refresh waits for the permission callback under REFRESH_CODE.
            EasyPermissions.requestPermissions(
                this,
                resources.getString(R.string.need_location_permission),
                AppConst.REFRESH_CODE, *getPermsLocation()
            )
        }
    }

    private fun checkExploreData(it: NearByCardsModel) {
        it.agencies?.let { agencies ->
            if (agencies.isNotEmpty() && isExploreCoverageClick && cameraPosition!!.zoom < 5) {
                // Old agency markers are removed before redrawing so repeated coverage clicks
                // don't stack duplicates.
                for (marker in agencyIconMarker) {
                    marker.remove()
                }
                agencyIconMarker.clear()
                for (agency in agencies) {
                    // Coordinates arrive longitude first and latitude second, so index 1 feeds the
                    // latitude and index 0 the longitude; a missing entry throws here.
                    val latLng =
                        LatLng(
                            agency.location?.coordinates?.get(1)!!,
                            agency.location.coordinates?.get(0)!!
                        )
                    // Both caches are skipped, so every agency picture is fetched again on each
                    // redraw.
                    Glide.with(this).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .load(agency.profilePic?.url!!)
                        .fitCenter().into(object : CustomTarget<Bitmap>(
                        ) {
                            override fun onResourceReady(
                                icon: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                val markerView =
                                    layoutInflater.inflate(R.layout.custom_marker, null)
                                val markerImage =
                                    markerView.findViewById<ImageView>(R.id.custom_marker_icon)
                                markerView.findViewById<TextView>(R.id.textViewSubTitle).apply {
                                    visibility = View.GONE
                                }
                                markerImage.scaleX = 0.7f
                                markerImage.scaleY = 0.7f
                                markerImage.setImageBitmap(icon)
                                markerImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@MapsActivity, R.drawable.ic_agency_marker
                                    )
                                )
                                val markerOptions = MarkerOptions()
                                markerOptions.position(latLng)
                                markerOptions.icon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        createDrawableFromView(
                                            this@MapsActivity, markerView
                                        )
                                    )
                                )
                                // Markers are added as each bitmap arrives, after the loop has
                                // returned, so agencyIconMarker fills asynchronously and in load
                                // order rather than list order.
                                agencyIconMarker.add(
                                    mMap?.addMarker(
                                        markerOptions,
                                    )!!
                                )
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                }
                // Resetting the flag means later responses leave the agency markers alone until
                // the next coverage click.
                isExploreCoverageClick = false
            }
        }
        // The explore list is rebuilt from scratch on every response, whether or not agency
        // markers were redrawn.
        exploreCollectionsList.clear()
        makeExploreDataList(it)
    }

    private fun updateLocalDataBase() {
        getDatabase().allUserLiveData.observe(this) { user ->
            if (user != null) {
                val accountInfoModel = user.accountInfoModel
                if (accountInfoModel?.profilePic != null) {
                    loadWithGlide(
                        binding.imageViewUser,
                        accountInfoModel.profilePic?.url,
                        R.drawable.ic_profile_place_holder,
                        transform = CircleCrop()
                    )
                }
            }
        }
    }

    private fun viewClickListener() {
        binding.cardViewNotification.click {
            getMViewModel().onNotificationClick(drawerType)
        }
        binding.bottomSheetDetailAlert.imageViewClose.click {
            getMViewModel().onNotificationClick(drawerType)
        }
        binding.cardViewAround.click {
            getMViewModel().onAroundMeClick()
        }
        binding.cardViewNavigation.click {
            getMViewModel().onNavigationClick()
        }
        binding.cardViewUser.click {
            getMViewModel().onUserIconClick()
        }
        binding.bottomSheetExploreDetail.linearLayoutDetailClose.click {
            getMViewModel().onNotificationClick(drawerType)
        }
        binding.bottomSheetExplore.imageViewCloseNearBy.click {
            removeSelectedIconFromMap()
            hideExploreDetailBottomSheetView()
        }
        binding.bottomSheetExploreNoData.buttonCoverageMap.click {
            // Zoom out to show the whole coverage area
            val newarkBounds =
                LatLngBounds(
                    LatLng(
                        -12.052200552327758, -126.00981775671244
                    ), LatLng(
                        71.30647053968522, -61.03029191493989
                    )
                )
            // Padding 0 lets the bounds touch the map edges: southwest is (-12.05, -126.01) and
            // northeast (71.31, -61.03).
            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(newarkBounds, 0))
            // The camera move is only started here; the drawer is updated right away without
            // waiting for the animation.
            getMViewModel().onNearDetach()
            manageDrawerHideAndShow()
        }
    }
}
