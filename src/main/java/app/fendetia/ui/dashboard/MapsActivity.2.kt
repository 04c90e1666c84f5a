package app.fendetia.ui.dashboard

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.fendetia.R
import app.fendetia.databinding.ActivityMapsBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beInVisible
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.countPolygonPoints
import app.fendetia.extenstion.disableAnimation
import app.fendetia.extenstion.getPaddingOrMarginValue
import app.fendetia.extenstion.isDarkTheme
import app.fendetia.extenstion.removePolygonFromMap
import app.fendetia.extenstion.setMapPaddingBottom
import app.fendetia.extenstion.setStatusBarDim
import app.fendetia.extenstion.zoomCenterOfMarker
import app.fendetia.interfcae.UpdateFavoritesPlaceInterface
import app.fendetia.repository.model.ActivityDataModel
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.repository.model.explore.CollectionsModel
import app.fendetia.repository.model.explore.CustomDrawerModel
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.dialog.WelComeDialogFragment
import app.fendetia.ui.explore_cards.CollectionNearByAdapter
import app.fendetia.ui.explore_cards.ExploreHomeCardAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.nex3z.notificationbadge.NotificationBadge
import org.json.JSONArray
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

@Suppress("MemberVisibilityCanBePrivate", "DEPRECATION")
class MapsActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerClickListener,
    UpdateFavoritesPlaceInterface, WelComeDialogFragment.WelComeListener,
    EasyPermissions.RationaleCallbacks, EasyPermissions.PermissionCallbacks {

    /**
     * Must be assigned before initView runs, since every sheet lookup goes through it.
     */
    lateinit var binding: ActivityMapsBinding

    var bottomSheetAlertBehavior: BottomSheetBehavior<View>? = null
    var bottomSheetBehaviorExplore: BottomSheetBehavior<View>? = null
    private var bottomSheetBehaviorExploreNoData: BottomSheetBehavior<View>? = null
    private var bottomSheetExploreDetailBehavior: BottomSheetBehavior<View>? = null
    lateinit var exploreHomeCardAdapter: ExploreHomeCardAdapter
    private lateinit var collectionAdapter: CollectionNearByAdapter
    private var locationCallBack: LocationCallback? = null
    /**
     * These stay 0.0 until the first location result arrives.
     */
    var currentLatitude: Double = 0.0
    var currentLongitude: Double = 0.0
    var mMap: GoogleMap? = null
    private var mSelectedLatLng: LatLng? = null
    /**
     * Guards the location callback so that only one location result is applied.
     */
    private var isFirstTimeLocationEnable = false
    private var selectedAlertDataModel: NotificationListModel.Alert? = null
    private var selectedActivityDataModel: ActivityDataModel? = null
    private var selectedExploreData: NearByCardsModel.EventModel? = null
    /**
     * Compared against 1 in the alert sheet and 3 in the detail sheet to decide whether hiding
     * restores the drawer.
     */
    var drawerType: Int = 0
    private var isDrawerOpen = false
    private var isAlertMarkerSelected = false
    private var isDrawerOpenExpandMode = false
    private var collectionsList: List<CollectionsModel>? = null
    private var exploreDetail: JSONObject = JSONObject()
    private var exploreDataPointArray: JSONArray? = null
    private var exploreCollectionsList: List<CustomDrawerModel>? = null

    /**
     * Marker tags are compared by equality against the selected alert, activity or explore model
     * to decide visibility.
     */
    var homeMarkerList: ArrayList<Marker> = arrayListOf()

    private fun initView() {
        // Extra top and bottom overlay views are shown only in the dark theme.
        if (isDarkTheme(this@MapsActivity)) {
            findViewById<View>(R.id.viewDarkTop).beVisible()
            findViewById<View>(R.id.viewDarkBottom).beVisible()
        }
        // The badge font is set once here. The badge starts gone until showNotificationBadge
        // decides to show it.
        findViewById<NotificationBadge>(R.id.notificationBadge).textView.typeface =
            ResourcesCompat.getFont(this@MapsActivity, R.font.roboto_regular)
        findViewById<NotificationBadge>(R.id.notificationBadge).beGone()
        locationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                // Only the first result with a location is used; later results are ignored. The
                // flag is set before the map check, so if mMap is still null here, onMapReady is
                // not re-run from this callback and later results will not retry it.
                if (!isFirstTimeLocationEnable && locationResult?.lastLocation != null) {
                    isFirstTimeLocationEnable = true
                    // Already checked non-null in the condition, but a Java getter cannot be
                    // smart-cast, hence the assertion.
                    currentLatitude = locationResult.lastLocation!!.latitude
                    currentLongitude = locationResult.lastLocation!!.longitude
                    mMap?.let {
                        onMapReady(it)
                    }
                }
            }
        }
        // Alert Bottom Sheet
        bottomSheetAlertBehavior =
            BottomSheetBehavior.from(binding.bottomSheetDetailAlert.bottomSheetDetailRoot)
        // Not fitting to contents enables a half-expanded state at 70% of the parent height. The
        // sheet starts hidden and can be swiped away.
        bottomSheetAlertBehavior?.apply {
            isFitToContents = false
            halfExpandedRatio = 0.7f
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            // A hidden alert sheet no longer counts as a marker selection, so the
                            // next half-expand takes the activity branch unless it is set again.
                            if (isAlertMarkerSelected) {
                                isAlertMarkerSelected = false
                            }
                            setStatusBarDim(this@MapsActivity, true)
                            binding.imageViewNotification.setImageResource(R.drawable.ic_alarm)
                            showNotificationBadge()
                            binding.cardViewAround.beVisible()
                            binding.cardViewUser.beVisible()
                            binding.cardViewNotification.beVisible()
                            removePolygonFromMap()
                            // Hiding this sheet restores the drawer only when drawerType is 1 and
                            // the full drawer is not open. The detail sheet uses 3 for the same
                            // check.
                            if (drawerType == 1 && !isDrawerOpen) {
                                removeSelectedIconFromMap()
                                manageDrawerHideAndShow()
                            }
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            isDrawerOpenExpandMode = true
                            if (isAlertMarkerSelected) {
                                removePolygonFromMap()
                                selectedAlertDataModel?.let { data ->
                                    if (data.geoFence == null) {
                                        mMap?.let {
                                            // mSelectedLatLng must be set before an alert without
                                            // a geofence reaches half-expanded, or this throws.
                                            it.zoomCenterOfMarker(mSelectedLatLng!!)
                                        }
                                    } else {
                                        // The geofence model is round-tripped through Gson into a
                                        // JSONObject because countPolygonPoints takes JSON. mMap
                                        // must be non-null here.
                                        data.geoFence?.let { it1 ->
                                            this@MapsActivity.countPolygonPoints(
                                                data.severity.toString(),
                                                mMap!!,
                                                JSONObject(Gson().toJson(it1))
                                            )
                                        }
                                    }
                                    // Only the marker whose tag equals the selected alert stays
                                    // visible. STATE_COLLAPSED makes every marker visible again.
                                    homeMarkerList.forEach { marker ->
                                        marker.isVisible = data == marker.tag
                                    }
                                }
                            } else {
                                // The non-alert path zooms only if a location was selected and
                                // filters markers only if an activity is selected.
                                mSelectedLatLng?.let { latLng ->
                                    mMap?.let {
                                        it.zoomCenterOfMarker(latLng)
                                    }
                                }
                                selectedActivityDataModel?.let { model ->
                                    homeMarkerList.forEach { marker ->
                                        marker.isVisible = model == marker.tag
                                    }
                                }
                            }
                            binding.imageViewNotification.setImageResource(R.drawable.ic_close)
                            binding.notificationBadge.beGone()
                            binding.cardViewAround.beGone()
                            binding.cardViewUser.beInVisible()
                            setStatusBarDim(this@MapsActivity, true)
                        }
                        // Collapsing resets both open flags and brings back every marker hidden by
                        // the half-expanded filter.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            isDrawerOpenExpandMode = false
                            isDrawerOpen = false
                            setStatusBarDim(this@MapsActivity, true)
                            binding.imageViewNavigation.beVisible()
                            binding.imageViewUser.setImageResource(R.drawable.ic_user)
                            binding.imageViewNotification.setImageResource(R.drawable.ic_alarm)
                            showNotificationBadge()
                            binding.cardViewAround.beVisible()
                            binding.cardViewUser.beVisible()
                            removePolygonFromMap()
                            homeMarkerList.forEach { marker ->
                                marker.isVisible = true
                            }
                        }
                        // Full expansion marks the drawer open. While it stays open, hiding the
                        // sheet does not restore the drawer (see the STATE_HIDDEN branch).
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            isDrawerOpen = true
                            setStatusBarDim(this@MapsActivity, false)
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            setStatusBarDim(this@MapsActivity, true)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Visible sheet height in pixels, used as map bottom padding. Example: a 1000
                    // px sheet at offset 0.7 gives 700.
                    val alertDetailOpen = bottomSheet.height * slideOffset
                    // Above 0.6 the title is pushed down as the sheet nears full height. Offset
                    // 0.8 passes 30 and offset 1.0 passes 50 to getPaddingOrMarginValue.
                    if (slideOffset > 0.6) {
                        val topMargin = getPaddingOrMarginValue(
                            this@MapsActivity,
                            (slideOffset * 100) - 50
                        )
                        val layoutParams =
                            binding.bottomSheetDetailAlert.textViewTitle.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.setMargins(0, topMargin, 0, 0)
                        binding.bottomSheetDetailAlert.textViewTitle.layoutParams = layoutParams
                    } else {
                        val layoutParams =
                            binding.bottomSheetDetailAlert.textViewTitle.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.setMargins(0, 0, 0, 0)
                        binding.bottomSheetDetailAlert.textViewTitle.layoutParams = layoutParams
                    }
                    // While dragging, the camera jumps each frame. While settling, it animates.
                    // Both keep the selected point centred at the current zoom as the bottom
                    // padding changes.
                    when (bottomSheetAlertBehavior?.state) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            mMap?.let { map ->
                                map.setMapPaddingBottom(alertDetailOpen)
                                mSelectedLatLng?.let {
                                    val zoom = map.cameraPosition.zoom
                                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, zoom))
                                }
                            }
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                            mMap?.let { map ->
                                map.setMapPaddingBottom(alertDetailOpen)
                                mSelectedLatLng?.let {
                                    val zoom = map.cameraPosition.zoom
                                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(it, zoom))
                                }
                            }
                        }
                    }
                    when {
                        // Offsets below 0.4 show navigation, and offsets strictly between 0.4 and
                        // 0.5 hide it. Only exactly 1 counts as fully open. Every other value,
                        // including exactly 0.4 and 0.5, takes the else branch.
                        slideOffset < 0.4 -> binding.imageViewNavigation.beVisible()
                        slideOffset > 0.4 && slideOffset < 0.5 -> binding.imageViewNavigation.beGone()
                        slideOffset == 1f -> {
                            binding.cardViewNotification.beGone()
                            binding.bottomSheetDetailAlert.imageViewClose.beVisible()
                        }
                        else -> {
                            binding.cardViewNotification.beVisible()
                            binding.bottomSheetDetailAlert.imageViewClose.beGone()
                            binding.imageViewNavigation.beGone()
                        }
                    }
                    // A negative offset means the sheet is between collapsed and hidden, so the
                    // map controls are restored before STATE_HIDDEN arrives.
                    if (slideOffset < 0) {
                        removePolygonFromMap()
                        binding.imageViewNotification.setImageResource(R.drawable.ic_alarm)
                        showNotificationBadge()
                        binding.cardViewAround.beVisible()
                        binding.cardViewUser.beVisible()
                    }
                }
            })
        }
        // Explore detail BottomSheet with Data
        bottomSheetExploreDetailBehavior = BottomSheetBehavior.from(
            binding.bottomSheetExploreDetail.bottomSheetExploreDetail
        )
        binding.bottomSheetExploreDetail.recyclerViewCollection.apply {
            layoutManager = LinearLayoutManager(this@MapsActivity)
            // Nested scrolling is off so the bottom sheet, not the list, takes the drag gesture.
            isNestedScrollingEnabled = false
        }
        // Fixed size lets the list skip re-measuring itself when the adapter contents change.
        binding.bottomSheetExploreDetail.recyclerViewCollection.setHasFixedSize(true)
        collectionAdapter = CollectionNearByAdapter(
            this@MapsActivity,
            collectionsList,
            ::onSeeMoreCollectionClick,
            ::onItemClick,
            ::onContactItemClick,
            ::onMapAllItemClick
        )
        binding.bottomSheetExploreDetail.recyclerViewCollection.apply {
            adapter = collectionAdapter
        }

        bottomSheetBehaviorExplore =
            BottomSheetBehavior.from(binding.bottomSheetExplore.bottomSheetExplore)
        bottomSheetBehaviorExploreNoData =
            BottomSheetBehavior.from(binding.bottomSheetExploreNoData.constraintLayoutNoDataExplore)
        // The explore list sheet stops halfway at 50% and delegates its state handling to
        // ExploreSheetCallback.
        bottomSheetBehaviorExplore?.apply {
            isFitToContents = false
            halfExpandedRatio = 0.5f
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(ExploreSheetCallback(this@MapsActivity))
        }
        // The explore detail sheet mirrors the alert sheet: half-expanded at 70%, hideable, and
        // hidden at start.
        bottomSheetExploreDetailBehavior?.apply {
            isFitToContents = false
            halfExpandedRatio = 0.7f
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            setStatusBarDim(this@MapsActivity, true)
                            binding.imageViewNotification.setImageResource(R.drawable.ic_alarm)
                            showNotificationBadge()
                            binding.cardViewAround.beVisible()
                            binding.cardViewUser.beVisible()
                            binding.cardViewNotification.beVisible()
                            removePolygonFromMap()
                            // When hidden, this sheet restores the drawer only for drawerType 3
                            // while the full drawer is closed.
                            if (drawerType == 3 && !isDrawerOpen) {
                                removeSelectedIconFromMap()
                                manageDrawerHideAndShow()
                            }
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            isDrawerOpenExpandMode = true
                            binding.imageViewNotification.setImageResource(R.drawable.ic_close)
                            binding.notificationBadge.beGone()
                            binding.cardViewAround.beGone()
                            binding.cardViewUser.beInVisible()
                            setStatusBarDim(this@MapsActivity, true)
                            mMap?.let {
                                // mSelectedLatLng must be set before this sheet reaches
                                // half-expanded, or this throws.
                                it.zoomCenterOfMarker(mSelectedLatLng!!)
                            }
                            removePolygonFromMap()
                            val array = exploreDataPointArray
                            // The geofence is drawn only when there are data points and geo_fence
                            // is present and not JSON null. getString("type") throws if "type" is
                            // missing.
                            if (array != null && array.length() != 0 && !exploreDetail.isNull("geo_fence")) {
                                this@MapsActivity.countPolygonPoints(
                                    exploreDetail.getString("type"),
                                    mMap,
                                    exploreDetail.getJSONObject("geo_fence")
                                )
                            }
                            // Keeps only the marker tagged with the selected explore item visible.
                            homeMarkerList.forEach { marker ->
                                marker.isVisible = selectedExploreData == marker.tag
                            }
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            isDrawerOpen = false
                            setStatusBarDim(this@MapsActivity, true)
                            binding.imageViewNavigation.beVisible()
                            binding.imageViewUser.setImageResource(R.drawable.ic_user)
                            binding.imageViewNotification.setImageResource(R.drawable.ic_alarm)
                            showNotificationBadge()
                            removePolygonFromMap()
                            binding.cardViewAround.beVisible()
                            binding.cardViewUser.beVisible()
                            isDrawerOpenExpandMode = false
                            homeMarkerList.forEach { marker ->
                                marker.isVisible = true
                            }
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // Unlike the alert sheet, expanding this one sets
                            // isDrawerOpenExpandMode and leaves isDrawerOpen unchanged.
                            isDrawerOpenExpandMode = true
                            setStatusBarDim(this@MapsActivity, false)
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            setStatusBarDim(this@MapsActivity, true)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    val alertDetailOpen = bottomSheet.height * slideOffset

                    when {
                        // This applies only for offsets strictly between 0 and 0.6. Header views
                        // move down by offset times the banner height, and the card moves slightly
                        // less. Example: a 300 px banner at 0.5 moves the headers by 150 and the
                        // card by about 136.4.
                        slideOffset > 0.0f && slideOffset < 0.6 -> {
                            binding.bottomSheetExploreDetail.textViewHeaderTitle
                                .translationY =
                                slideOffset * binding.bottomSheetExploreDetail.imageViewBanner.height
                            binding.bottomSheetExploreDetail.textViewHeaderMainTitle
                                .translationY =
                                slideOffset * binding.bottomSheetExploreDetail.imageViewBanner.height
                            binding.bottomSheetExploreDetail.linearLayoutAgencyInfo.translationY =
                                slideOffset * binding.bottomSheetExploreDetail.imageViewBanner.height
                            binding.bottomSheetExploreDetail.constraintLayoutCardData
                                .translationY =
                                (binding.bottomSheetExploreDetail.imageViewBanner.height * slideOffset / 1.1).toFloat()
                        }
                    }
                    when {
                        // From 0.59 the compact header replaces the agency info. In the 0.59–0.6
                        // overlap, this block runs after the parallax block, so the card ends at a
                        // fixed 20 px offset.
                        slideOffset >= 0.59f -> {
                            binding.bottomSheetExploreDetail.linearLayoutAgencyInfo.beGone()
                            binding.bottomSheetExploreDetail.textViewHeaderMainTitle.beGone()
                            binding.bottomSheetExploreDetail.textViewTitleData.beVisible()
                            binding.bottomSheetExploreDetail.linearLayoutUserInfoCard.beVisible()
                            binding.bottomSheetExploreDetail.constraintLayoutCardData
                                .translationY = 20f
                        }
                        else -> {
                            binding.bottomSheetExploreDetail.linearLayoutAgencyInfo.beVisible()
                            binding.bottomSheetExploreDetail.textViewHeaderMainTitle.beVisible()
                            binding.bottomSheetExploreDetail.textViewTitleData.beGone()
                            binding.bottomSheetExploreDetail.linearLayoutUserInfoCard.beGone()
                        }
                    }
                    // The banner top margin is offset*100-76. Offset 0.8 gives 4 and offset 1.0
                    // gives 24. Between 0.6 and 0.76 the value passed is negative.
                    if (slideOffset > 0.6) {
                        val topMargin = getPaddingOrMarginValue(
                            this@MapsActivity,
                            (slideOffset * 100) - 76
                        )
                        val layoutParams =
                            binding.bottomSheetExploreDetail.imageViewBanner.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.setMargins(0, topMargin, 0, 0)
                        binding.bottomSheetExploreDetail.imageViewBanner.layoutParams =
                            layoutParams
                    } else {
                        val layoutParams =
                            binding.bottomSheetExploreDetail.imageViewBanner.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.setMargins(0, 0, 0, 0)
                        binding.bottomSheetExploreDetail.imageViewBanner.layoutParams =
                            layoutParams
                    }
                    when {
                        slideOffset < 0.4 -> binding.imageViewNavigation.beVisible()
                        slideOffset > 0.4 && slideOffset < 0.5 -> binding.imageViewNavigation.beGone()
                        slideOffset == 1f -> {
                            binding.cardViewNotification.beGone()
                            binding.bottomSheetExploreDetail.linearLayoutDetailClose.beVisible()
                        }
                        else -> {
                            binding.cardViewNotification.beVisible()
                            binding.bottomSheetExploreDetail.linearLayoutDetailClose.beGone()
                            binding.imageViewNavigation.beGone()
                        }
                    }

                    when (bottomSheetExploreDetailBehavior?.state) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            mMap?.let { map ->
                                map.setMapPaddingBottom(alertDetailOpen)
                                mSelectedLatLng?.let {
                                    val zoom = map.cameraPosition.zoom
                                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, zoom))
                                }
                            }
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                            mMap?.let { map ->
                                map.setMapPaddingBottom(alertDetailOpen)
                                mSelectedLatLng?.let {
                                    val zoom = map.cameraPosition.zoom
                                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(it, zoom))
                                }
                            }
                        }
                    }
                    if (slideOffset < 0) {
                        removePolygonFromMap()
                        binding.imageViewNotification.setImageResource(R.drawable.ic_alarm)
                        showNotificationBadge()
                        binding.cardViewAround.beVisible()
                        binding.cardViewUser.beVisible()
                    }
                }
            })
        }
        // The no-data sheet only needs to start hidden. It has no callback, so hiding it does not
        // restore the map controls.
        bottomSheetBehaviorExploreNoData?.apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Explore BottomSheet
        binding.bottomSheetExplore.recyclerViewExplore.apply {
            layoutManager = LinearLayoutManager(this@MapsActivity)
        }

        // Item change animations are turned off for the explore list.
        binding.bottomSheetExplore.recyclerViewExplore.disableAnimation()
        // Attachments lay out in rows from the start edge, so chips flow across before starting a
        // new line.
        val layoutManager = FlexboxLayoutManager(this@MapsActivity)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.bottomSheetDetailAlert.recyclerViewAttachment.layoutManager = layoutManager
        // The explore adapter receives exploreCollectionsList as it is at this point, plus the
        // click handlers for nearby, agency and see-more actions.
        exploreHomeCardAdapter = ExploreHomeCardAdapter(
            exploreCollectionsList, ::onNearByItemClick, ::onAgencyItemClick, ::onSeeMoreDataClick
        )
        binding.bottomSheetExplore.recyclerViewExplore.adapter = exploreHomeCardAdapter
    }
}
