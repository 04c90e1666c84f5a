package app.fendetia.ui.dashboard

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import app.fendetia.R
import app.fendetia.databinding.ActivityMapsBinding
import app.fendetia.extenstion.createDrawableFromView
import app.fendetia.extenstion.createLocationRequest
import app.fendetia.extenstion.displayCustomErrorDialog
import app.fendetia.extenstion.setStatusBarDim
import app.fendetia.interfcae.UpdateFavoritesPlaceInterface
import app.fendetia.repository.model.ActivityDataModel
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.repository.model.PlacesModel
import app.fendetia.repository.model.explore.CollectionsModel
import app.fendetia.repository.model.explore.CustomDrawerModel
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.dialog.SearchPlaceDialogFragment
import app.fendetia.ui.dialog.WelComeDialogFragment
import app.fendetia.ui.explore_cards.CollectionNearByAdapter
import app.fendetia.ui.explore_cards.ExploreHomeCardAdapter
import app.fendetia.util.DownloadFileTask
import app.fendetia.v3.modules.home.DashBoardActivity
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beInVisible
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.countPolygonPoints
import app.fendetia.extenstion.disableAnimation
import app.fendetia.extenstion.getPaddingOrMarginValue
import app.fendetia.extenstion.isDarkTheme
import app.fendetia.extenstion.removePolygonFromMap
import app.fendetia.extenstion.setMapPaddingBottom
import app.fendetia.extenstion.zoomCenterOfMarker
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.gson.Gson
import com.nex3z.notificationbadge.NotificationBadge
import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.fendetia.extenstion.click
import app.fendetia.extenstion.getMarkerIconFromDrawable
import app.fendetia.extenstion.getPermsLocation
import app.fendetia.repository.model.FavoritePlaceModel
import app.fendetia.ui.settings.SettingsActivity
import app.fendetia.util.AppConst
import app.fendetia.util.LoggingUtil
import app.fendetia.util.UtilityFunctions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import android.app.Activity
import android.location.Location
import android.os.Handler
import app.fendetia.extenstion.actionOnService
import app.fendetia.extenstion.isLocationServiceRunning
import app.fendetia.extenstion.setLastLocation
import app.fendetia.extenstion.setThemeStyle
import app.fendetia.extenstion.showToast
import app.fendetia.repository.service.LocationTrackingService
import app.fendetia.ui.dialog.FavoritesPlaceDialogFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import pub.devrel.easypermissions.AppSettingsDialog
import android.graphics.Color
import android.text.method.LinkMovementMethod
import app.fendetia.extenstion.calculateMiles
import app.fendetia.extenstion.capitalize
import app.fendetia.extenstion.getColorCompat
import app.fendetia.extenstion.getDrawableForAlerts
import app.fendetia.extenstion.getDrawableForAlertsSelected
import app.fendetia.extenstion.getDrawableForExploreDetailActive
import app.fendetia.extenstion.getDrawableForExploreDetailDefault
import app.fendetia.extenstion.getLeftTime
import app.fendetia.extenstion.getSheetPeekHeight
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.repository.model.NotificationListModel.Alert
import app.fendetia.repository.model.NotificationListModel.AttachmentList
import app.fendetia.repository.model.explore.NearByCardsModel.EventModel
import java.util.Locale
import app.fendetia.extenstion.displayPermissionDialog
import app.fendetia.extenstion.getDisableLocationPermission
import app.fendetia.extenstion.perms
import app.fendetia.extenstion.permsLocation
import app.fendetia.extenstion.setDisableLocationPermission
import app.fendetia.ui.full_screen_image.ImageViewActivity
import app.fendetia.ui.video_player.VideoPlayerActivity
import com.judemanutd.autostarter.AutoStartPermissionHelper
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import app.fendetia.extenstion.isThemeChange
import app.fendetia.extenstion.setThemeChange
import app.fendetia.repository.model.explore.CustomDrawerKey
import app.fendetia.ui.agency.AgencyDetailActivity
import app.fendetia.ui.explore_cards.ExploreCardDetailActivity
import app.fendetia.ui.explore_more_cards.ExploreAllCardActivity
import app.fendetia.extenstion.changeHeaderTitle
import app.fendetia.extenstion.launchCallActivity
import app.fendetia.extenstion.launchCustomTabIntent
import app.fendetia.extenstion.launchEmailSActivity
import app.fendetia.extenstion.launchSMSActivity
import app.fendetia.ui.explore_cards.NewsDetailActivity
import app.fendetia.ui.explore_cards.PersonalDirectoryDetailActivity
import app.fendetia.ui.explore_cards.SeeMoreExploreCollectionActivity
import app.fendetia.ui.explore_cards.SeeMoreExploreMapsActivity
import app.fendetia.v3.utils.DateTimeUtils
import com.google.android.material.shape.CornerFamily
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import app.fendetia.extenstion.isWelcome
import com.google.android.gms.common.ConnectionResult

/**
 * The activity implements the map, camera-idle, marker-click, welcome and permission callbacks
 * itself, so the map, EasyPermissions and the welcome dialog all call back into this one instance.
 * Because onMarkerClick returns true, the map never runs its own default click handling, which
 * would centre the camera and show an info window.
 */
class MapsActivity : BaseActivity(),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleApiClient.OnConnectionFailedListener,
    GoogleMap.OnMarkerClickListener,
    UpdateFavoritesPlaceInterface,
    WelComeDialogFragment.WelComeListener,
    EasyPermissions.RationaleCallbacks, EasyPermissions.PermissionCallbacks {
    /**
     * Assigned in onMapReady. Code that can run before the map exists, such as the location
     * callbacks and the notification-list observer, checks ::mMap.isInitialized first.
     */
    internal lateinit var mMap: GoogleMap
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Inflated in onCreate with DataBindingUtil. Every sheet and button below is reached through
     * it, so nothing that touches views may run before onCreate has got past the NEW_CODE check.
     */
    internal lateinit var binding: ActivityMapsBinding

    /**
     * Detail sheet shared by "alerts" and "list" markers. It starts hidden and is not fitted to
     * its content, so it has a fixed middle stop at 70% of the height.
     */
    internal lateinit var bottomSheetAlertBehavior: BottomSheetBehavior<View>
    /**
     * Explore list sheet, the active drawer while drawerType is 2. Its state changes are handled
     * by ExploreBottomSheetCallback.
     */
    internal lateinit var bottomSheetBehaviorExplore: BottomSheetBehavior<View>
    /**
     * Panel shown when the explore query returns nothing. openNoDataExploreDrawer makes it
     * non-hideable and expanded; only hideNoDataBottomSheetView takes it away again.
     */
    private lateinit var bottomSheetBehaviorExploreNoData: BottomSheetBehavior<View>
    /**
     * Detail sheet for a clicked incident, event or place card. openExploreDetailDrawer fills it
     * once the card detail response arrives.
     */
    private lateinit var bottomSheetExploreDetailBehavior: BottomSheetBehavior<View>

    /**
     * Supplies the cached last location. When that comes back null, callLocationCallBack asks this
     * client for live updates with locationRequest and locationCallBack.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Built by createLocationRequest in onCreate. It is shared by the update request and the view
     * model's GPS check.
     */
    private lateinit var locationRequest: LocationRequest
    /**
     * Created in initView and removed from the fused client in onDestroy. It stays null if
     * onWelComeFinish never ran, and in that case no updates are ever registered with it.
     */
    private var locationCallBack: LocationCallback? = null

    /**
     * Koin-provided view model. Almost every button goes through it and comes back as a LiveData
     * event observed in listenToViewModel, so the real work of each action happens in those
     * observers rather than in the click handlers.
     */
    internal val mViewModel: HomeViewModel by viewModel()

    private lateinit var locationManager: LocationManager
    /**
     * An activity field, separate from mMap.cameraPosition. checkExploreData and the
     * update-location observer read it with !!, so those paths need it to be set before they run.
     */
    internal var cameraPosition: CameraPosition? = null
    /**
     * Unread notification count shown by showNotificationBadge. onActivityResult lowers it by the
     * "counter" extra returned from the notification screen; for example 5 minus 2 leaves a badge
     * of 3.
     */
    internal var notificationCounter: Int = 0
    /**
     * Hex colour strings in the same order as incidentTypeList. They colour the detail title when
     * a "list" marker with a known incident type is clicked.
     */
    private lateinit var markerColorArrayList: Array<String>
    /**
     * Incident type names. The index of a type in this array selects the matching entry in
     * markerColorArrayList, markerUnSelectedList and markerSelectedList, so all four arrays must
     * keep the same order.
     */
    private lateinit var incidentTypeList: Array<String>
    /**
     * Normal marker icons as resource ids, read by getDrawableFromList through the incident type
     * index.
     */
    private lateinit var markerUnSelectedList: TypedArray
    /**
     * Highlighted marker icons in the same order, used while a "list" marker is selected.
     */
    private lateinit var markerSelectedList: TypedArray
    /**
     * True while the alert sheet shows an "alerts" marker rather than a "list" marker. The
     * half-expanded callback uses it to choose between the alert's geofence and the activity
     * model.
     */
    private var isAlertMarkerSelected = false
    /**
     * Marker currently drawn with its highlighted icon. Together with lastClickedDrawable it lets
     * removeSelectedIconFromMap and the click handler put the normal icon back.
     */
    private var lastSelectedMarker: Marker? = null
    /**
     * Highlighted icon worked out for the marker that is being selected.
     */
    private var lastSelectedDrawable: Drawable? = null
    /**
     * Normal icon of the selected marker, kept so it can be restored later. A null value means no
     * marker is selected.
     */
    private var lastClickedDrawable: Drawable? = null
    /**
     * zIndex the selected marker had before it was raised by 200.
     */
    private var lastSelectedZIndex: Float = 0f
    /**
     * Makes locationCallBack act only on the first location after callLocationCallBack resets it.
     * onMapReady therefore recentres once and not on every update that follows.
     */
    private var isFirstTimeLocationEnable = false
    /**
     * Set true when a camera move starts from a user gesture, and false after a programmatic
     * animation, a marker click or onCameraIdle. nearByCardSuccessResponse is dropped while it is
     * true, and the camera-move listener switches the around-me label only when it is true.
     */
    private var isMapMove = false
    /**
     * Position onMapReady centres the camera on, built from the favourite-place coordinates.
     */
    internal var mCurrentLatLng: LatLng? = null
    /**
     * Latitude of the device position. A value of 0.0 together with a currentLongitude of 0.0
     * means no position yet, and getCurrentLatLng reports that case as null.
     */
    internal var currentLatitude: Double = 0.0
    internal var currentLongitude: Double = 0.0
    /**
     * Point of the marker whose sheet is open. The sheet slide callbacks keep the camera on this
     * point while the sheet changes height, and the half-expanded callbacks zoom to it.
     */
    private var mSelectedLatLng: LatLng? = null
    /**
     * Read from the "reload" extra. While it is true, onMapReady skips saving the last location;
     * it is cleared 50 ms after the map setup.
     */
    private var reloadApp = false

    /**
     * Used only in onActivityResult for AppConst.UPDATE_DATA, where it is dismissed. Nothing
     * happens there while it is null.
     */
    private var searchPlaceDialogFragment: SearchPlaceDialogFragment? = null
    private var welcomeDialogFragment: WelComeDialogFragment? = null
    private var selectedActivityDataModel: ActivityDataModel? = null
    private var selectedAlertDataModel: NotificationListModel.Alert? = null

    /**
     * Which sheet owns the bottom of the screen: 1 for the alert or incident sheet, 2 for the
     * explore list and 3 for explore card detail. onCameraIdle requests explore data only at 2,
     * and manageDrawerHideAndShow turns 1 or 3 back into 2.
     */
    internal var drawerType: Int = 2
    /**
     * Cleared when a marker sheet or the notification action takes over from the explore list. The
     * sheet HIDDEN callbacks bring the explore list back only while it is false.
     */
    private var isDrawerOpen = true
    /**
     * One snap helper shared by the alert image slider and its page indicator, so both report the
     * same current page.
     */
    private val pagerSnapHelper = PagerSnapHelper()
    /**
     * Every activity model received so far. An empty list signals that markers still have to be
     * fetched after location permission is refused.
     */
    internal val activityDataList = mutableListOf<ActivityDataModel>()
    internal var favoritesPlaceList = ArrayList<PlacesModel>()
    /**
     * Markers that the sheets show and hide together, each with its model in tag. The duplicate
     * checks scan this list by title and id.
     */
    internal var homeMarkerList = ArrayList<Marker>()
    /**
     * Favourite-place selection state. It starts at -1, becomes -10 once the favourite point
     * leaves the screen or permission is refused, is tested for 1 by the around-me logic, and is
     * set to 5 when a gesture moves away from the current location.
     */
    internal var selectedPlaceID: Int = -1
    /**
     * Set by onActivityResult when the search dialog returns a result.
     */
    internal var isUpdateFavoritesPlace = false
    /**
     * Marker for the chosen favourite place. onCameraIdle removes it once that place is off
     * screen.
     */
    private var favoritesPlaceMarker: Marker? = null
    /**
     * Point that onCameraIdle tests against the visible region. onMapReady sets it to the current
     * location on every pass.
     */
    private var favoritePlaceLatitude: Double = 0.0
    private var favoritePlaceLongitude: Double = 0.0
    /**
     * Attachment download. fileName, fileUrl and fileType are filled by onAttachmentClick before
     * the download observer builds this task.
     */
    private var downloadFileTask: DownloadFileTask? = null
    private var fileName = ""
    private var fileUrl = ""
    private var fileType = ""

    //explore variable
    internal var userId: Int = -1
    /**
     * While true, new alert and card markers start hidden, and checkExploreData may place agency
     * logo markers. It is reset once the logos are placed and in removeAgencyMarkerFromMap.
     */
    internal var isExploreCoverageClick = false
    /**
     * True while a sheet is half or fully expanded, which is when the other markers may be hidden.
     * removeSelectedIconFromMap shows them again only in that case.
     */
    private var isDrawerOpenExpandMode = false

    /**
     * Bounding box text of the last explore request in the form "[west,south,east,north]". The
     * see-more and agency screens reuse it.
     */
    private var boxExplore = ""
    /**
     * Id of the card shown in the detail sheet. openExploreDetailDrawer sets it, and the
     * collection screens receive it.
     */
    private var cardId = ""
    /**
     * Title of the clicked card marker, which is "incident", "event" or "place".
     * openExploreDetailDrawer uses it to choose the header style.
     */
    private var cardTitle = ""

    /**
     * Backing list of collectionAdapter. The updateCollectionList observer replaces its contents
     * in place so the adapter keeps the same list.
     */
    private var collectionsList = mutableListOf<CollectionsModel>()
    /**
     * Rows of the explore list adapter. makeExploreDataList rebuilds them on each nearby-cards
     * response.
     */
    private var exploreCollectionsList = mutableListOf<CustomDrawerModel>()
    /**
     * Agency logo markers, kept apart from homeMarkerList so they can all be removed together.
     */
    internal var agencyIconMarker = mutableListOf<Marker>()
    /**
     * Coordinates of the card location, stored only when the card has a geo_fence. A non-empty
     * array lets the half-expanded detail sheet draw the fence.
     */
    private var exploreDataPointArray: JSONArray? = null
    /**
     * Card model of the clicked explore marker. In half-expanded mode only the marker whose tag
     * equals this model stays visible.
     */
    private var selectedExploreData: NearByCardsModel.EventModel? = null

    //In this variable the entire data of explore a score is save .....
    private var exploreDetail: JSONObject = JSONObject()

    /**
     * Created in initView with four click callbacks. It shares collectionsList, so every change to
     * that list needs notifyDataSetChanged.
     */
    private lateinit var collectionAdapter: CollectionNearByAdapter
    /**
     * Shares exploreCollectionsList with makeExploreDataList and is notified there on the UI
     * thread.
     */
    internal var exploreHomeCardAdapter: ExploreHomeCardAdapter? = null

    // When set, this screen forwards straight to DashBoardActivity
    val NEW_CODE = true

    /**
     * Does only the work that does not depend on the user: marker resources, location services and
     * the map. Everything else waits for onWelComeFinish.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // While NEW_CODE is true, the activity starts DashBoardActivity, finishes itself and
        // returns. None of the view, map or location setup below runs in that case.
        if (NEW_CODE) {
            startActivity(Intent(applicationContext, DashBoardActivity::class.java))
            finish()
            return
        }

        // The status bar starts dimmed. The sheet callbacks later undim it while a sheet is fully
        // expanded.
        setStatusBarDim(this, true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maps)

        // incidentTypeList, markerColorArrayList and both TypedArrays are indexed with the same
        // position, so their resource arrays must list the types in the same order.
        incidentTypeList = resources.getStringArray(R.array.incident_type)
        markerColorArrayList = resources.getStringArray(R.array.color_array)
        // The TypedArrays are kept for the life of the activity because every marker build and
        // every click reads icon resource ids from them.
        markerUnSelectedList = resources.obtainTypedArray(R.array.incident_type_image)
        markerSelectedList = resources.obtainTypedArray(R.array.incident_type_image_selected)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // enableAutoManage ties this client's connection to the activity lifecycle and reports
        // failures to onConnectionFailed.
        googleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addApi(LocationServices.API)
            .build()

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // getMapAsync calls onMapReady once the map is ready; until then mMap is not initialized.
        val mapFragment = this.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Built once and used both for location updates and for the GPS check in
        // handleLocationUpdates.
        locationRequest = createLocationRequest()
        // A restart started by reloadApp sets this extra. It keeps onMapReady from overwriting the
        // saved last location on that first pass.
        reloadApp = intent?.getBooleanExtra("reload", false)!!
        // Returning users go straight to onWelComeFinish. New users get there only after the
        // welcome dialog calls back.
        launchWelComeDialog()
    }

    /**
     * Builds the location callback, the four bottom sheet behaviours and the explore, collection
     * and attachment lists. It must run before viewClickListener and listenToViewModel, because
     * their code reads these lateinit behaviours and adapters.
     */
    private fun initView() {
        // In dark theme two extra overlay views are shown at the top and bottom.
        if (isDarkTheme(this@MapsActivity)) {
            findViewById<View>(R.id.viewDarkTop).beVisible()
            findViewById<View>(R.id.viewDarkBottom).beVisible()
        }
        findViewById<NotificationBadge>(R.id.notificationBadge).textView.typeface =
            ResourcesCompat.getFont(this@MapsActivity, R.font.roboto_regular)
        findViewById<NotificationBadge>(R.id.notificationBadge).beGone()
        // Only the first non-null location after callLocationCallBack is used. It stores the
        // position and reruns onMapReady to recentre the map. Updates keep arriving until
        // onDestroy removes the callback, but they are ignored while isFirstTimeLocationEnable
        // stays true.
        locationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                if (!isFirstTimeLocationEnable && locationResult?.lastLocation != null) {
                    isFirstTimeLocationEnable = true
                    currentLatitude = locationResult.lastLocation!!.latitude
                    currentLongitude = locationResult.lastLocation!!.longitude
                    if (::mMap.isInitialized) {
                        onMapReady(mMap)
                    }
                }
            }
        }
        // Alert Bottom Sheet
        bottomSheetAlertBehavior =
            BottomSheetBehavior.from(binding.bottomSheetDetailAlert.bottomSheetDetailRoot)
        // The sheet is not fitted to its content, so halfExpandedRatio 0.7 gives a fixed middle
        // stop. It starts hidden until a marker is clicked.
        bottomSheetAlertBehavior?.apply {
            isFitToContents = false
            halfExpandedRatio = 0.7f
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // When the sheet is hidden, the floating buttons and badge come back and
                        // any fence polygon is removed. If the sheet was showing a marker
                        // (drawerType 1) and the explore list had been closed for it, the marker
                        // is unselected and the explore list returns.
                        BottomSheetBehavior.STATE_HIDDEN -> {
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
                            if (drawerType == 1 && !isDrawerOpen) {
                                removeSelectedIconFromMap()
                                manageDrawerHideAndShow()
                            }
                        }
                        // Half expanded focuses the map on the selection. An alert without a
                        // geoFence zooms to its point, while one with a fence has the fence drawn
                        // by countPolygonPoints from its JSON form. Every other tracked marker is
                        // then hidden by comparing its tag with the selected model.
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            isDrawerOpenExpandMode = true
                            if (isAlertMarkerSelected) {
                                removePolygonFromMap()
                                selectedAlertDataModel?.let { data ->
                                    if (data.geoFence == null) {
                                        mMap?.let {
                                            it.zoomCenterOfMarker(mSelectedLatLng!!)
                                        }
                                    } else {
                                        data.geoFence?.let { it1 ->
                                            this@MapsActivity.countPolygonPoints(
                                                data.severity.toString(),
                                                mMap!!,
                                                JSONObject(Gson().toJson(it1))
                                            )
                                        }
                                    }
                                    // Tag equality keeps only the marker that was built from this
                                    // alert visible.
                                    homeMarkerList.forEach { marker ->
                                        marker.isVisible = data == marker.tag
                                    }
                                }
                            } else {
                                // For a "list" marker the map zooms to its point and hides every
                                // marker whose tag is not selectedActivityDataModel.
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
                            // While half expanded, the notification button turns into a close icon
                            // and the badge and around-me card are hidden. The user card becomes
                            // invisible but keeps its place in the layout.
                            binding.imageViewNotification.setImageResource(R.drawable.ic_close)
                            binding.notificationBadge.beGone()
                            binding.cardViewAround.beGone()
                            binding.cardViewUser.beInVisible()
                            setStatusBarDim(this@MapsActivity, true)
                        }
                        // Collapsed is the peek view. Controls return, the fence is removed and
                        // every tracked marker is shown again.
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
                        // Fully expanded means the sheet covers the map, so the status bar is
                        // undimmed. isDrawerOpen is set so a later HIDDEN does not reopen the
                        // explore list.
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            isDrawerOpen = true
                            setStatusBarDim(this@MapsActivity, false)
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            setStatusBarDim(this@MapsActivity, true)
                        }
                    }
                }

                // Runs on every frame of a drag or settle. slideOffset is 0 when collapsed, 1 when
                // expanded and negative between collapsed and hidden.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Height of the sheet part above the collapsed position, used as the map's
                    // bottom padding. A 1000 px sheet at offset 0.5 gives 500 px of padding.
                    val alertDetailOpen = bottomSheet.height * slideOffset
                    // Past offset 0.6 the title is pushed down so it clears the status bar. Offset
                    // 0.8 passes 30 (80 − 50) to getPaddingOrMarginValue, and offset 1 passes 50.
                    // Below that point the margin is reset to 0.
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
                    // The padding keeps the selected point visible above the sheet. The camera is
                    // re-centred on it at the same zoom, jumping with moveCamera while the finger
                    // drags and animating while the sheet settles.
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
                        // Thresholds for the floating controls. Below 0.4 the navigation button
                        // shows, and strictly between 0.4 and 0.5 it hides. At exactly 1 the
                        // notification button gives way to the sheet's close button. Any other
                        // offset shows the notification button and hides both navigation and
                        // close.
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
                    // A negative offset means the sheet is heading below its peek toward hidden,
                    // so the map controls are restored before STATE_HIDDEN arrives.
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
        // Nested scrolling is turned off so the collection list scrolls with the sheet instead of
        // separately.
        binding.bottomSheetExploreDetail.recyclerViewCollection.apply {
            layoutManager = LinearLayoutManager(this@MapsActivity)
            isNestedScrollingEnabled = false
        }
        binding.bottomSheetExploreDetail.recyclerViewCollection.setHasFixedSize(true)
        // Function references let the adapter open the see-more, item, contact and map-all actions
        // without holding this activity's methods directly.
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

        // Both explore behaviours are read from the binding here. openExploreDrawer and
        // openNoDataExploreDrawer later switch between them.
        bottomSheetBehaviorExplore =
            BottomSheetBehavior.from(binding.bottomSheetExplore.bottomSheetExplore)
        bottomSheetBehaviorExploreNoData =
            BottomSheetBehavior.from(binding.bottomSheetExploreNoData.constraintLayoutNoDataExplore)
        // The explore list half-expands to 50% and starts hidden until the first nearby-cards
        // response produces rows.
        bottomSheetBehaviorExplore?.apply {
            isFitToContents = false
            halfExpandedRatio = 0.5f
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(ExploreBottomSheetCallback(this@MapsActivity))
        }
        // The explore card detail sheet is configured like the alert sheet, with a 70% middle stop
        // and a hidden start.
        bottomSheetExploreDetailBehavior?.apply {
            isFitToContents = false
            halfExpandedRatio = 0.7f
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Hidden restores the map the same way as the alert sheet. The explore
                        // list comes back only when drawerType is 3 and the list had been closed
                        // for this sheet.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            setStatusBarDim(this@MapsActivity, true)
                            binding.imageViewNotification.setImageResource(R.drawable.ic_alarm)
                            showNotificationBadge()
                            binding.cardViewAround.beVisible()
                            binding.cardViewUser.beVisible()
                            binding.cardViewNotification.beVisible()
                            removePolygonFromMap()
                            if (drawerType == 3 && !isDrawerOpen) {
                                removeSelectedIconFromMap()
                                manageDrawerHideAndShow()
                            }
                        }
                        // Half expanded zooms to the card point, redraws the fence when
                        // openExploreDetailDrawer stored coordinates for a fenced card, and keeps
                        // only the clicked card's marker visible.
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            isDrawerOpenExpandMode = true
                            binding.imageViewNotification.setImageResource(R.drawable.ic_close)
                            binding.notificationBadge.beGone()
                            binding.cardViewAround.beGone()
                            binding.cardViewUser.beInVisible()
                            setStatusBarDim(this@MapsActivity, true)
                            mMap?.let {
                                it.zoomCenterOfMarker(mSelectedLatLng!!)
                            }
                            removePolygonFromMap()
                            val array = exploreDataPointArray
                            // The fence style comes from the card's "type", and the shape from the
                            // "geo_fence" object stored by openExploreDetailDrawer.
                            if (array != null && array.length() != 0 && !exploreDetail.isNull("geo_fence")) {
                                this@MapsActivity.countPolygonPoints(
                                    exploreDetail.getString("type"),
                                    mMap,
                                    exploreDetail.getJSONObject("geo_fence")
                                )
                            }
                            homeMarkerList.forEach { marker ->
                                marker.isVisible = selectedExploreData == marker.tag
                            }
                        }
                        // Collapsed returns to the peek view with every tracked marker visible
                        // again and the fence removed.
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
                        // Fully expanded undims the status bar. isDrawerOpenExpandMode stays true,
                        // so removeSelectedIconFromMap will show the hidden markers again.
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            isDrawerOpenExpandMode = true
                            setStatusBarDim(this@MapsActivity, false)
                        }
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            setStatusBarDim(this@MapsActivity, true)
                        }
                    }
                }

                // Same frame-by-frame handling as the alert sheet, plus a parallax effect on the
                // header and banner.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    val alertDetailOpen = bottomSheet.height * slideOffset

                    when {
                        // Up to offset 0.6 the header rows slide down with the banner. With a 400
                        // px banner at offset 0.5, the titles and agency row move by 200 px and
                        // the card data by about 182 px (400 × 0.5 / 1.1).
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
                        // From offset 0.59 the large header and the agency row give way to the
                        // compact title and user card, and the card data is pinned at a 20 px
                        // offset.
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
                    // Above offset 0.6 the banner's top margin grows. Offset 0.9 passes 14 (90 −
                    // 76) to getPaddingOrMarginValue, and offset 1 passes 24.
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

                    // The same padding and camera tracking as the alert sheet keep the card point
                    // visible above this sheet.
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
                    // A negative offset restores the controls early, in the same way as the alert
                    // sheet.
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
        // The no-data panel starts hidden. openNoDataExploreDrawer shows it when a query returns
        // nothing.
        bottomSheetBehaviorExploreNoData?.apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Explore BottomSheet
        binding.bottomSheetExplore.recyclerViewExplore.apply {
            layoutManager = LinearLayoutManager(this@MapsActivity)
        }

        // Item animations are turned off on the explore list, whose rows are replaced all at once
        // on every response.
        binding.bottomSheetExplore.recyclerViewExplore.disableAnimation()
        // A flexbox row layout lets the attachment chips wrap onto new lines, aligned to the
        // start.
        val layoutManager = FlexboxLayoutManager(this@MapsActivity)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.bottomSheetDetailAlert.recyclerViewAttachment.layoutManager = layoutManager
        // The adapter reads exploreCollectionsList directly, so makeExploreDataList only has to
        // refill that list and notify.
        exploreHomeCardAdapter = ExploreHomeCardAdapter(
            exploreCollectionsList, ::onNearByItemClick, ::onAgencyItemClick, ::onSeeMoreDataClick
        )
        binding.bottomSheetExplore.recyclerViewExplore.adapter = exploreHomeCardAdapter
    }

    /**
     * Puts the normal icon back on the selected marker and clears the selection. It does nothing
     * unless both lastClickedDrawable and lastSelectedMarker are set. If a sheet was expanded, the
     * markers it hid are shown again.
     */
    private fun removeSelectedIconFromMap() {
        lastClickedDrawable?.let {
            lastSelectedMarker?.let { marker ->
                marker.setIcon(getMarkerIconFromDrawable(it))
                lastClickedDrawable = null
                lastSelectedMarker = null
                // Only an expanded sheet hides other markers, so only then do they need to be
                // shown again.
                if (isDrawerOpenExpandMode) {
                    for (homeMarker in homeMarkerList) {
                        homeMarker.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * Connects each HomeViewModel LiveData to its reaction. The observers are tied to this
     * lifecycle, so an event that fires while the activity is stopped is delivered as the latest
     * value once it becomes active again.
     */
    private fun listenToViewModel() {
        // A true value means the session is no longer authenticated, and logout from BaseActivity
        // runs.
        mViewModel.unAuthenticationResponse.observe(this) {
            if (it) {
                logout()
            }
        }
        // The payload's string() is parsed into a JSONObject, and openExploreDetailDrawer then
        // fills and opens the detail sheet.
        mViewModel.exploreDetailSuccessResponse.observe(this) { jsonObjectData ->
            openExploreDetailDrawer(JSONObject(jsonObjectData.string()))
        }
        // The list is refilled in place because collectionAdapter holds this same list.
        mViewModel.updateCollectionList.observe(this) { collections ->
            collectionsList.clear()
            collectionsList.addAll(collections)
            collectionAdapter.notifyDataSetChanged()
        }
        // Each batch is appended to activityDataList, never replacing earlier ones, and gets its
        // own markers.
        mViewModel.makeEventMarkerList.observe(this) { activityData ->
            activityDataList.addAll(activityData)
            addMarkerOnMap(activityData.toMutableList())
        }
        // After HomeModelObserver has handled the activities, homeMarkerList is replaced by a new
        // empty list. The duplicate checks and the show/hide loops then cover only markers added
        // after this point.
        mViewModel.activitySuccessResponse.observe(this) { activities ->
            HomeModelObserver(this).onChanged(activities)
            homeMarkerList = ArrayList()
        }
        mViewModel.errorResponse.observe(this) {
            dismissProgressDialog()
        }
        // A successful activity call is followed by the marker data request.
        mViewModel.callAllActivityAPI.observe(this) { isResponseSuccess ->
            if (isResponseSuccess) {
                callMakerDataAPI()
            }
        }
        // A true value asks for a position. The auto-start prompt and the background service check
        // run whatever the value is.
        mViewModel.getLastLocation.observe(this) {
            if (it) {
                getLastLocation()
            }
            addAutoStartup()
            startBackgroundTask()
        }
        // The user button opens settings except while an alert or incident sheet is open
        // (drawerType 1).
        mViewModel.userIconClick.observe(this) {
            if (drawerType != 1) {
                startActivity(Intent(applicationContext, SettingsActivity::class.java))
            }
        }
        // Around-me opens the favourite place picker and closes both detail sheets first.
        mViewModel.aroundMeClick.observe(this) {
            launchFavoritePlaceDialog()
            hideAlertBottomSheetView()
            hideExploreDetailBottomSheetView()
        }
        // The notification button doubles as a close button. It closes the alert sheet if that is
        // open, otherwise the detail sheet. Only with both hidden does it load the notification
        // list, asking for location permission first; onPermissionsGranted continues under
        // NOTIFICATION_PERMISSION_CODE.
        mViewModel.notificationIconClick.observe(this) {
            isDrawerOpen = false

            if (bottomSheetAlertBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
                if (bottomSheetExploreDetailBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {

                    if (EasyPermissions.hasPermissions(
                            this, *getPermsLocation()
                        )
                    ) {
                        mViewModel.launchNotificationList()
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
        // Navigation closes both detail sheets and refreshes data for the device position.
        mViewModel.navigationIconClick.observe(this) {
            hideAlertBottomSheetView()
            hideExploreDetailBottomSheetView()
            updateCurrentLocation()
        }

        // Loads notifications around the camera target, or around AppConst.LATITUDE and
        // AppConst.LONGITUDE when the map is not ready yet. If the alert sheet is already shown,
        // the same event only hides it.
        mViewModel.launchNotificationList.observe(this){
            if (binding.bottomSheetAlert.isShown) {
                hideAlertBottomSheetView()
            } else {
                binding.progressBar.visibility = View.VISIBLE
                if (::mMap.isInitialized && mMap?.cameraPosition?.target != null) {
                    val latitude = mMap?.cameraPosition?.target!!.latitude
                    val longitude = mMap?.cameraPosition?.target!!.longitude
                    mViewModel.getNotificationData(LatLng(latitude, longitude))
                } else { mViewModel.getNotificationData(LatLng(AppConst.LATITUDE, AppConst.LONGITUDE)) }
            }
        }

        // Refreshes data for the device position. While the explore list is active (drawerType 2)
        // it requests explore cards; otherwise it requests notifications. With no position yet, no
        // request is made. Offline, only the progress bar is hidden and the dialog shown.
        mViewModel.updateCurrentLocation.observe(this){
            LoggingUtil.debug(javaClass.simpleName, "On Update location click inside map activity")
            binding.progressBar.visibility = View.VISIBLE
            val mCurrentLocation = getCurrentLatLng()
            if (UtilityFunctions.getInstance().isInternetAvailable(this)) {
                if (drawerType == 2) {
                    hideAlertBottomSheetView()
                    hideExploreDetailBottomSheetView()
                    if (mCurrentLocation != null) {
                        mViewModel.callExploreCardAPI(AppConst.EMPTY_STRING, mCurrentLocation)
                    }
                } else {
                    if (mCurrentLocation != null) {
                        mViewModel.getNotificationData(mCurrentLocation)
                    }
                }
                // The saved "moving map" place uses the activity's cameraPosition field, not
                // mMap.cameraPosition, so this path needs that field to be set.
                val latLng = cameraPosition!!.target
                val favoritePlace = FavoritePlaceModel()
                favoritePlace.name = getString(R.string.moving_map)
                favoritePlace.latitude = latLng.latitude
                favoritePlace.longitude = latLng.longitude
                favoritePlace.zoomLevel = cameraPosition!!.zoom
                mViewModel.saveFavoritePlace(favoritePlace)
            } else {
                binding.progressBar.visibility = View.GONE
                showNoInternetMessage()
            }
        }

        // Each download builds a new task from the name and type that onAttachmentClick stored and
        // starts it with the stored URL.
        mViewModel.downloadFileFromServer.observe(this){
            downloadFileTask = DownloadFileTask(this, fileName, fileType)
            downloadFileTask?.execute(fileUrl)
        }
        // Responses are ignored while isMapMove is true, so data for a box the user has already
        // dragged away from does not add markers. When drawerType is 2, onCameraIdle then requests
        // the new box.
        mViewModel.nearByCardSuccessResponse.observe(this) {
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
        // A failed nearby-cards request shows the no-data panel in place of the explore list.
        mViewModel.nearByCardErrorResponse.observe(this) {
            openNoDataExploreDrawer()
        }
    }

    /**
     * The refresh runs only with location permission. Otherwise permission is asked for under
     * AppConst.REFRESH_CODE, and onPermissionsGranted then calls the same view model method.
     */
    private fun updateCurrentLocation() {
        if (EasyPermissions.hasPermissions(
                this, *getPermsLocation()
            )
        ) {
            mViewModel.updateCurrentLocation()
        } else {
            EasyPermissions.requestPermissions(
                this,
                resources.getString(R.string.need_location_permission),
                AppConst.REFRESH_CODE, *getPermsLocation()
            )
        }
    }

    /**
     * Places agency logo markers when coverage mode is on at a wide zoom, then rebuilds the
     * explore list rows. Logos are drawn only if the agency list is non-empty,
     * isExploreCoverageClick is set and the activity's cameraPosition zoom is below 5.
     */
    private fun checkExploreData(it: NearByCardsModel) {
        it.agencies?.let { agencies ->
            if (agencies.isNotEmpty() && isExploreCoverageClick && cameraPosition!!.zoom < 5) {
                // Old logos are removed first so that repeated responses do not stack markers.
                for (marker in agencyIconMarker) {
                    marker.remove()
                }
                agencyIconMarker.clear()
                for (agency in agencies) {
                    // Agency coordinates are [longitude, latitude], so index 1 is the latitude.
                    val latLng =
                        LatLng(
                            agency.location?.coordinates?.get(1)!!,
                            agency.location.coordinates?.get(0)!!
                        )
                    // Each logo loads asynchronously, skipping the disk and memory caches. Its
                    // marker appears only when the bitmap arrives, which can be after this loop
                    // and the flag reset below have finished.
                    Glide.with(this).asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .load(agency.profilePic?.url!!)
                        .fitCenter().into(object : CustomTarget<Bitmap>(
                        ) {
                            override fun onResourceReady(
                                icon: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                // The logo is put into the custom marker layout, scaled to 70%
                                // with its subtitle hidden, and that view is rendered to a bitmap
                                // for the marker icon.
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
                                val markerOptions = MarkerOptions()
                                markerOptions.position(latLng)
                                // The "agency" title sends a click on this marker to the zoom
                                // branch of onMarkerClick.
                                markerOptions.title("agency")
                                markerOptions.icon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        createDrawableFromView(
                                            markerView
                                        )
                                    )
                                )
                                agencyIconMarker.add(
                                    mMap?.addMarker(
                                        markerOptions,
                                    )!!
                                )
                                // The agency model goes on the marker just added, which is the
                                // last entry of the list.
                                agencyIconMarker.last().tag = agency
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {

                            }
                        })
                }
                // Reset at once so that the next response does not rebuild the logos.
                isExploreCoverageClick = false
            }
        }
        // The rows are cleared before makeExploreDataList adds the new ones, so every response
        // replaces the list rather than adding to it.
        exploreCollectionsList.clear()
        makeExploreDataList(it)
    }

    /**
     * Observes the stored user and shows the profile picture in the user button, circle-cropped
     * with a placeholder. A user without a picture keeps the current image.
     */
    private fun updateLocalDataBase() {
        database.getAllUserLiveData().observe(this) { user ->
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

    /**
     * Only forwards taps to the view model. The notification button and both sheet close controls
     * all pass drawerType to onNotificationClick.
     */
    private fun viewClickListener() {
        binding.cardViewNotification.click {
            mViewModel.onNotificationClick(drawerType)
        }
        binding.bottomSheetDetailAlert.imageViewClose.click {
            mViewModel.onNotificationClick(drawerType)
        }
        binding.cardViewAround.click {
            mViewModel.onAroundMeClick()
        }
        binding.cardViewNavigation.click {
            mViewModel.onNavigationClick()
        }
        binding.cardViewUser.click {
            mViewModel.onUserIconClick()
        }
        binding.bottomSheetExploreDetail.linearLayoutDetailClose.click {
            mViewModel.onNotificationClick(drawerType)
        }
        // Closing the explore list clears the marker selection and hides the detail sheet.
        binding.bottomSheetExplore.imageViewCloseNearBy.click {
            removeSelectedIconFromMap()
            hideExploreDetailBottomSheetView()
        }
        // The coverage button animates to fixed bounds with no padding, informs the view model
        // through onNearDetach, and settles the drawers for the current drawerType.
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
            mMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(newarkBounds, 0))
            mViewModel.onNearDetach()
            manageDrawerHideAndShow()
        }
    }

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
        // Closes the alert sheet first, then shows a new FavoritesPlaceDialogFragment built from
        // the current selection and list under the "favorites_place_dialog" tag.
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
        // Runs when the map first loads and again whenever getLastLocation or locationCallBack
        // gets a position. Everything here is therefore repeated: the style is reapplied, the
        // listeners are set again and the camera is recentred.
        this.mMap = map
        mMap?.let {
            // The map style follows the app theme, and camera-idle events go to onCameraIdle.
            setThemeStyle(map, this)
            map.setOnCameraIdleListener(this)
            with(map) {
                uiSettings.isMyLocationButtonEnabled = false
                uiSettings.isCompassEnabled = false
                uiSettings.isIndoorLevelPickerEnabled = false
                uiSettings.isMapToolbarEnabled = false
            }
            // Records whether the camera is moving because of a gesture or a programmatic
            // animation. Other move reasons leave isMapMove unchanged.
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
            // While the label reads around me, a gesture that moves the target away from the
            // current position in both latitude and longitude relabels it as favourite and sets
            // selectedPlaceID to 5.
            map.setOnCameraMoveListener {
                val textViewAround = findViewById<TextView>(R.id.textViewAround)
                if (textViewAround.text == resources.getString(R.string.around_me)) {
                    if (map.cameraPosition.target.latitude != currentLatitude && map.cameraPosition.target.longitude != currentLongitude && isMapMove) {
                        with(textViewAround) {
                            text = resources.getString(R.string.favorite)
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                        }
                        setupSelectedFavoritesPlace(5)
                    }
                }
            }
            // With permission the device position is shown on the map and the last position is
            // saved as "lat,lng". The save happens before the fallback below, so with no position
            // yet it stores "0.0,0.0".
            if (isLocationPermissionGranted()) {
                // An around-me selection gets the navigation icon and the around-me label.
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
                if (!reloadApp) {
                    sharedPreferences.setLastLocation(
                        value = "$currentLatitude,$currentLongitude"
                    )
                }
                // Clears the reload flag 50 ms later, so only the first pass after a reload skips
                // the save.
                Handler().postDelayed({ reloadApp = false }, 50)
                // With permission but no position, and always without permission, the camera falls
                // back to a fixed default position.
                if (currentLatitude == 0.0 && currentLongitude == 0.0) {
                    currentLatitude = 35.22972222
                    currentLongitude = -80.84055556
                }
            } else {
                currentLatitude = 35.22972222
                currentLongitude = -80.84055556
            }
            // The favourite point is reset to the current location, and onCameraIdle later tests
            // it against the visible region.
            favoritePlaceLatitude = currentLatitude
            favoritePlaceLongitude = currentLongitude
            mCurrentLatLng = LatLng(favoritePlaceLatitude, favoritePlaceLongitude)
            if (currentLatitude != 0.0 && currentLongitude != 0.0) {
                // Centres at zoom 16. The marker click listener is registered here, so marker
                // clicks are handled only once the map has been centred.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatLng, 16.0f))
                map.setOnMarkerClickListener(this)
            }
        }
    }

    /**
     * Remove Agency markers from map
     * */
    internal fun removeAgencyMarkerFromMap() {
        // Leaves coverage mode, removes every agency logo and shows all tracked markers again.
        isExploreCoverageClick = false
        if (agencyIconMarker.isNotEmpty()) {
            agencyIconMarker.forEach {
                it.remove()
            }
            agencyIconMarker.clear()
        }
        homeMarkerList.forEach {
            it.isVisible = true
        }
    }

    /**
     * Call explore coverage api
     * */
    private fun callExploreAPI(latLngBounds: LatLngBounds?) {
        // Null bounds do nothing. Otherwise the box is sent as "[west,south,east,north]",
        // longitude before latitude. A southwest corner at latitude 10.0, longitude 20.0 and a
        // northeast corner at latitude 11.0, longitude 21.0 give "[20.0,10.0,21.0,11.0]".
        latLngBounds?.let { latLongBounds ->
            val boxString = StringBuilder()

            boxString.append("[")
            boxString.append(latLongBounds.southwest.longitude)
            boxString.append(",")
            boxString.append(latLongBounds.southwest.latitude)
            boxString.append(",")
            boxString.append(latLongBounds.northeast.longitude)
            boxString.append(",")
            boxString.append(latLongBounds.northeast.latitude)
            boxString.append("]")

            // The box is kept in boxExplore so that the see-more and agency screens query the same
            // area.
            this.boxExplore = boxString.toString()
            mViewModel.fetchNearCardsData(boxExplore)
        }

    }

    /**
     * Result handling
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code continues the flow that started the other screen: location settings,
        // the search dialog, the notification list, app settings or the battery-optimization
        // prompt.
        super.onActivityResult(requestCode, resultCode, data)
        // Location settings result. With RESULT_OK the full start-up continues: markers, position,
        // auto-start prompt and background service. Otherwise markers still load, the label falls
        // back to favourite and a toast asks for permission.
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
            // A returned intent means the search dialog has finished. The dialog is dismissed if
            // visible and isUpdateFavoritesPlace is set; a null dialog skips both.
            data?.let {
                searchPlaceDialogFragment?.let {
                    if(it.isVisible){
                        it.dismiss()
                    }
                    isUpdateFavoritesPlace = true
                }
            }
        } else if (requestCode == AppConst.NOTIFICATION_CODE) {
            // The notification screen returns how many items were read in "counter". An absent
            // extra subtracts 0.
            data?.let {
                val index = data.getIntExtra("counter", 0)
                notificationCounter -= index
                showNotificationBadge()
            }
        }
        else if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // Back from the app settings screen: if permission is now granted the GPS check runs,
            // otherwise the settings dialog is shown again.
            if (EasyPermissions.hasPermissions(this, *getPermsLocation())) {
                mViewModel.isGPSEnable(locationManager!!, locationRequest!!, this)
            } else {
                AppSettingsDialog.Builder(this).build().show()
            }
        } else if (requestCode == AppConst.BATTERY_OPTIMIZATION) {
            // Battery-optimization screen result. OK and cancel are handled the same way: the
            // tracking service starts when location permission is held and the service is not
            // already running.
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
        // The client connection is opened on each start. Because of enableAutoManage it is also
        // disconnected automatically when the activity stops.
        googleApiClient?.connect()
    }

    /**
     * Reload App
     * */
    private fun reloadApp() {
        // Restarts this activity with its own intent plus "reload" = true and no transition
        // animation. overridePendingTransition is called on both sides of finish so that neither
        // the exit nor the entry animates.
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
        // Asks the fused client for its cached location. A null result means there is nothing
        // cached, and callLocationCallBack then requests live updates.
        mFusedLocationClient.lastLocation.addOnCompleteListener(object : OnCompleteListener<Location> {
            override fun onComplete(it: Task<Location>) {
                val lastLocation: Location? = it.result
                if (lastLocation != null) {
                    currentLatitude = lastLocation.latitude
                    currentLongitude = lastLocation.longitude
                    // With a cached position the map is recentred at once, if it already exists.
                    if (::mMap.isInitialized) onMapReady(mMap)
                } else {
                    callLocationCallBack()
                }
            }
        })
    }

    /**
     * Location call back
     */
    private fun callLocationCallBack() {
        // Resets the first-location flag so the next update recentres, then registers
        // locationCallBack. A null Looper delivers the callbacks on the calling thread's looper.
        isFirstTimeLocationEnable = false
        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallBack, null)
    }

    /**
     * Get marker drawable for the given model
     * */
    internal fun getDrawableFromList(markerModel: ActivityDataModel): Drawable =
        if (markerModel.incidentType != "") ContextCompat.getDrawable(
            this,
            incidentTypeList.indexOf(markerModel.incidentType).let { index ->
                if (index >= 0) markerUnSelectedList.getResourceId(index, -1) else R.drawable.ic_map_marker_police_activity
            }
        )!!
        else {
            // Without an incident type the icon depends on eventType: "TRAFFIC" gets the traffic
            // marker and anything else the police activity marker. With a type, its index in
            // incidentTypeList picks from markerUnSelectedList, and a type not in the list also
            // gets the police activity marker.
            if (markerModel.eventType == "TRAFFIC") ContextCompat.getDrawable(this, R.drawable.ic_map_marker_traffic)!! else ContextCompat.getDrawable(this, R.drawable.ic_map_marker_police_activity)!!
        }

    /**
     * Add marker on the map
     */
    private fun addMarkerOnMap(it: MutableList<ActivityDataModel>) {
        // Each model with coordinates gets a marker drawn from its own bitmap, at zIndex 5 and
        // titled "list"; loc is read as [longitude, latitude]. runOnUiThread runs each item at
        // once on the main thread, or posts it from a background thread, because markers must be
        // added on the main thread.
        it.forEach { activityDataModel ->
            runOnUiThread {
                if (activityDataModel.loc.isNotEmpty()) {
                    val markerOption = MarkerOptions()
                    homeMarkerList.add(
                        mMap?.addMarker(
                            markerOption.position(LatLng(activityDataModel.loc[1].toDouble(), activityDataModel.loc[0].toDouble()))
                                .icon(BitmapDescriptorFactory.fromBitmap(activityDataModel.getBitmapFromDrawable(this))).zIndex(5.0f).title("list")
                        )!!
                    )
                    // The tag goes on the marker just appended. Click handling reads it to find
                    // the model.
                    homeMarkerList.last().tag = activityDataModel
                }
            }
        }
    }

    /**
     * Always consumes the click. Markers without a tag are ignored. An "agency" marker drops all
     * agency logos and zooms to the logo at level 14. Other titles close the explore list, clear
     * the previous selection and open the sheet for their model.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        isMapMove = false
        // Every marker built here carries its model in tag, so a tag-less marker has nothing to
        // show.
        if (marker?.tag != null) {
            if(marker.title == "agency"){
                mMap?.let {
                    removeAgencyMarkerFromMap()
                    it.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            marker.position,
                            14.0f
                        )
                    )
                }
            }else{
            // Cleared so that the sheet callbacks start from the collapsed view.
            isDrawerOpenExpandMode = false
            hideExploreAndNoDataDrawers()
            removeSelectedIconFromMap()
            when (marker.title) {
                "alerts" -> {
                    // An alert takes the alert sheet (drawerType 1), first hiding any explore
                    // detail sheet that is open.
                    drawerType = 1
                    isDrawerOpen = false
                    bottomSheetExploreDetailBehavior?.apply {
                        if (state != BottomSheetBehavior.STATE_HIDDEN) {
                            isHideable = true
                            state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                    // The tag of an "alerts" marker is always the Alert it was built from, as
                    // showAlertsMarkerOnMap sets it.
                    val alertModel = marker.tag as Alert
                    selectedAlertDataModel = alertModel
                    // Alert coordinates are [longitude, latitude].
                    mSelectedLatLng =
                        LatLng(alertModel?.location?.coordinates!![1], alertModel.location?.coordinates!![0])
                    // The highlighted icon depends on severity. The normal icon is worked out
                    // further down and kept so it can be restored later.
                    lastSelectedDrawable = getDrawableForAlertsSelected(this, alertModel.severity!!)
                    // Restore the previously selected marker to its normal icon and z-index
                    lastClickedDrawable?.let { clickedDrawable ->
                        lastSelectedMarker?.setIcon(getMarkerIconFromDrawable(clickedDrawable))
                        lastSelectedMarker?.zIndex = lastSelectedZIndex
                    }
                    // Recentres on the alert at the current zoom.
                    mMap?.apply {
                        animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                mSelectedLatLng,
                                cameraPosition.zoom
                            )
                        )
                    }
                    lastSelectedDrawable?.let { marker.setIcon(getMarkerIconFromDrawable(it)) }
                    // The current zIndex is saved before it is raised. An alert with id "42" sits
                    // at 42 and is drawn at 242 while selected.
                    lastSelectedZIndex = marker.zIndex
                    lastSelectedMarker = marker
                    marker.tag = marker.tag
                    // Bring the selected marker in front of the others
                    marker.zIndex = marker.zIndex + 200
                    lastClickedDrawable = getDrawableForAlerts(this, alertModel)
                    // Opens the sheet at its peek unless it is already fully expanded, then fills
                    // every row from the alert.
                    bottomSheetAlertBehavior?.apply {
                        if (state != BottomSheetBehavior.STATE_EXPANDED) {
                            peekHeight = getSheetPeekHeight(this@MapsActivity, 23)
                            state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        // The distance line is worked out by calculateMiles from the device
                        // position to the alert.
                        mSelectedLatLng?.let { selectedLatLng ->
                            findViewById<TextView>(R.id.textViewMilesAway).text =
                                calculateMiles(this@MapsActivity, currentLatitude, currentLongitude, selectedLatLng)
                        }
                        // The title colour follows the severity. Any other severity value keeps
                        // the previous colour.
                        alertModel.severity?.let {
                            when (it) {
                                "extreme" -> findViewById<TextView>(R.id.textViewTitle).setTextColor(
                                    getColorCompat(this@MapsActivity, R.color.colorExtreme))
                                "severe" -> findViewById<TextView>(R.id.textViewTitle).setTextColor(
                                    getColorCompat(this@MapsActivity, R.color.colorSevere))
                                "moderate" -> findViewById<TextView>(R.id.textViewTitle).setTextColor(
                                    getColorCompat(this@MapsActivity, R.color.colorModerate))
                                "minor" -> findViewById<TextView>(R.id.textViewTitle).setTextColor(
                                    getColorCompat(this@MapsActivity, R.color.colorMinor))
                            }
                        }

                        // Incident number rows belong only to "list" markers.
                        binding.bottomSheetDetailAlert.textViewIncidentNumberLBL.beGone()
                        binding.bottomSheetDetailAlert.textViewIncidentNumber.beGone()
                        // For severity "severe" this builds "severe Alert" and passes it to the
                        // capitalize extension.
                        binding.bottomSheetDetailAlert.textViewTitle.text = "${ alertModel.severity+" "}Alert".capitalize()
                        binding.bottomSheetDetailAlert.textViewDescription.text = "${alertModel.title}"
                        binding.bottomSheetDetailAlert.textViewDescription.movementMethod = LinkMovementMethod.getInstance()
                        // insertedAt is parsed with a pattern without milliseconds. "list" markers
                        // use a pattern with milliseconds.
                        alertModel.insertedAt?.let {
                            binding.bottomSheetDetailAlert.textViewTime.text =
                                getLeftTime(it, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy")
                        }
                        // Attachments are split into media for the slider (image types, or video
                        // according to isTypeVideo) and other files for the chip list. For the
                        // types image/png, video/mp4 and application/pdf, the slider gets two
                        // items and the chip list one.
                        if (alertModel.attachments!!.isNotEmpty()) {
                            val mAttachmentMediaList = java.util.ArrayList<AttachmentList>()
                            val mAttachmentNonMediaList = java.util.ArrayList<AttachmentList>()
                            for (index in alertModel.attachments!!) {
                                if (index.attachment?.type!!.contains("image") || isTypeVideo(index.attachment?.type!!)) {
                                    mAttachmentMediaList.add(index.attachment!!)
                                } else {
                                    mAttachmentNonMediaList.add(index.attachment!!)
                                }
                            }
                            if (mAttachmentNonMediaList.isNotEmpty()) {
                                val attachmentAdapter =
                                    AttachmentAdapter(mAttachmentNonMediaList) { onAttachmentClick(it) }
                                binding.bottomSheetDetailAlert.recyclerViewAttachment.adapter =
                                    attachmentAdapter
                                attachmentAdapter.notifyDataSetChanged()
                                binding.bottomSheetDetailAlert.recyclerViewAttachment.beVisible()
                            } else {
                                binding.bottomSheetDetailAlert.recyclerViewAttachment.beGone()
                            }

                            if (mAttachmentMediaList.isNotEmpty()) {
                                val imageSliderAdapter = ImageSliderAdapter(mAttachmentMediaList) {
                                    onImageItemClick(it)
                                }
                                binding.bottomSheetDetailAlert.viewPagerImages.layoutManager =
                                    LinearLayoutManager(this@MapsActivity, LinearLayoutManager.HORIZONTAL, false)
                                binding.bottomSheetDetailAlert.viewPagerImages.adapter = imageSliderAdapter
                                // The shared snap helper is attached only once; later clicks reuse
                                // the existing attachment.
                                if (binding.bottomSheetDetailAlert.viewPagerImages.onFlingListener == null) {
                                    pagerSnapHelper.attachToRecyclerView(binding.bottomSheetDetailAlert.viewPagerImages)
                                }
                                binding.bottomSheetDetailAlert.viewPagerImages.beVisible()
                                // The page indicator appears only with two or more media items.
                                if (mAttachmentMediaList.size != 1) {
                                    binding.bottomSheetDetailAlert.indicatorImages.beVisible()
                                    binding.bottomSheetDetailAlert.indicatorImages.attachToRecyclerView(binding.bottomSheetDetailAlert.viewPagerImages, pagerSnapHelper)
                                } else {
                                    binding.bottomSheetDetailAlert.indicatorImages.beGone()
                                }
                            } else {
                                binding.bottomSheetDetailAlert.viewPagerImages.beGone()
                                binding.bottomSheetDetailAlert.indicatorImages.beGone()
                            }
                        } else {
                            binding.bottomSheetDetailAlert.viewPagerImages.beGone()
                            binding.bottomSheetDetailAlert.indicatorImages.beGone()
                            binding.bottomSheetDetailAlert.recyclerViewAttachment.beGone()
                        }
                        // The owner's picture and title appear only when the owner and those
                        // fields are present.
                        alertModel.owner?.apply {
                            profilePic?.apply { loadImageFromServer(url!!, this@MapsActivity, binding.bottomSheetDetailAlert.imageViewUserProfile) }
                            title?.let { binding.bottomSheetDetailAlert.textViewUserTitle.text = it }
                        }
                        // The instructions row is shown only when the alert has instructions.
                        alertModel.instructions?.let {
                            binding.bottomSheetDetailAlert.linearLayoutInstructions.beVisible()
                            binding.bottomSheetDetailAlert.textViewInstructions.text = it
                        } ?: binding.bottomSheetDetailAlert.linearLayoutInstructions.beGone()
                        // The updates list appears only for a non-empty list, and every attachment
                        // or image tapped inside it goes to the same handlers as the alert itself.
                        if (alertModel.updates.isNullOrEmpty()) {
                            binding.bottomSheetDetailAlert.linearLayoutUpdates.beGone()
                        } else {
                            binding.bottomSheetDetailAlert.linearLayoutUpdates.beVisible()
                            binding.bottomSheetDetailAlert.recyclerViewUpdates.layoutManager = LinearLayoutManager(this@MapsActivity)
                            alertModel.updates?.let {
                                binding.bottomSheetDetailAlert.recyclerViewUpdates.adapter =
                                    AlertsUpdatesAdapter(it, { onAttachmentClick(it) })
                                { onImageItemClick(it) }
                            }
                        }
                        // Description, details and instructions can contain links, and
                        // LinkMovementMethod makes those links tappable.
                        binding.bottomSheetDetailAlert.textViewDetail.text = alertModel.description
                        binding.bottomSheetDetailAlert.textViewDetail.movementMethod = LinkMovementMethod.getInstance()
                        binding.bottomSheetDetailAlert.textViewInstructions.movementMethod = LinkMovementMethod.getInstance()
                        binding.bottomSheetDetailAlert.textViewDescription.movementMethod = LinkMovementMethod.getInstance()
                        binding.bottomSheetDetailAlert.linearLayoutUserInfoAlert.beVisible()
                        binding.bottomSheetDetailAlert.linearLayoutDetails.beVisible()
                    }
                    // Set last, so that the half-expanded callback treats this selection as an
                    // alert.
                    isAlertMarkerSelected = true
                    return true
                }

                "list" -> {
                    // A "list" marker also takes the alert sheet (drawerType 1), and any explore
                    // detail sheet is hidden first.
                    drawerType = 1
                    isDrawerOpen = false
                    bottomSheetExploreDetailBehavior?.apply {
                        if (state != BottomSheetBehavior.STATE_HIDDEN) {
                            isHideable = true
                            state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                    // Cleared so that the half-expanded callback uses selectedActivityDataModel.
                    isAlertMarkerSelected = false
                    val activityData = marker.tag as ActivityDataModel
                    selectedActivityDataModel = activityData
                    // Index of the incident type in incidentTypeList, or -1 if absent. It indexes
                    // markerSelectedList and markerColorArrayList, so all three arrays must stay in
                    // the same order; an unknown type gets the police activity icon.
                    val position = incidentTypeList.indexOf(activityData?.incidentType)
                    // "list" models carry latitude and longitude as separate values, not as a
                    // [longitude, latitude] array.
                    mSelectedLatLng =
                        LatLng(activityData?.latitude!!.toDouble(), activityData.longitude!!.toDouble())
                    // Highlighted icon: the selected entry for a known type; otherwise a selected
                    // traffic or police activity icon chosen by eventType.
                    lastSelectedDrawable = if (activityData.incidentType != "") {
                        ContextCompat.getDrawable(this, if (position >= 0) markerSelectedList.getResourceId(position, -1) else R.drawable.ic_map_marker_police_activity_selected)!!
                    } else {
                        if (activityData.eventType == "TRAFFIC") ContextCompat.getDrawable(this, R.drawable.ic_map_marker_traffic_selected)!! else ContextCompat.getDrawable(this,
                            R.drawable.ic_map_marker_police_activity_selected)!!

                    }
                    lastClickedDrawable?.let { clickedDrawable ->
                        lastSelectedMarker?.setIcon(getMarkerIconFromDrawable(clickedDrawable))
                        lastSelectedMarker?.zIndex = lastSelectedZIndex
                    }
                    // Recentres on the activity at the current zoom.
                    mMap?.apply { animateCamera(CameraUpdateFactory.newLatLngZoom(mSelectedLatLng, cameraPosition!!.zoom)) }
                    lastSelectedDrawable?.let { marker.setIcon(getMarkerIconFromDrawable(it)) }
                    lastSelectedZIndex = marker.zIndex
                    lastSelectedMarker = marker
                    marker.tag = marker.tag
                    marker.zIndex = marker.zIndex + 200
                    // The normal icon from getDrawableFromList is kept so it can be restored on
                    // the next selection.
                    lastClickedDrawable = getDrawableFromList(activityData)
                    bottomSheetAlertBehavior?.apply {
                        if (state != BottomSheetBehavior.STATE_EXPANDED) {
                            peekHeight = getSheetPeekHeight(this@MapsActivity, 23)
                            state = BottomSheetBehavior.STATE_COLLAPSED
                        }

                        // Distance from the device position to the activity.
                        binding.bottomSheetDetailAlert.textViewMilesAway.text =
                            calculateMiles(
                                this@MapsActivity,
                                currentLatitude,
                                currentLongitude,
                                LatLng(activityData?.latitude!!.toDouble(), activityData.longitude!!.toDouble())
                            )
                        // With an incident type, the title shows the description in the type's
                        // colour and the incident number rows appear. A type not in the list
                        // leaves the colour unchanged.
                        if (activityData.incidentType != "") {
                            if (position >= 0) binding.bottomSheetDetailAlert.textViewTitle.setTextColor(Color.parseColor(markerColorArrayList[position]))
                            binding.bottomSheetDetailAlert.textViewTitle.text = "${activityData.description}"
                            // The description reads "<description> ON <address>", upper-cased in
                            // the default locale, for example "THEFT ON MAIN ST".
                            binding.bottomSheetDetailAlert.textViewDescription.text = "${activityData.description} ON ${activityData.address}".uppercase(Locale.getDefault())
                            // Activity timestamps carry milliseconds, hence the .SSS pattern.
                            binding.bottomSheetDetailAlert.textViewTime.text = getLeftTime(activityData.publishedAt!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy")
                            binding.bottomSheetDetailAlert.textViewIncidentNumber.text = activityData.incidentNumber
                            binding.bottomSheetDetailAlert.textViewIncidentNumberLBL.beVisible()
                            binding.bottomSheetDetailAlert.textViewIncidentNumber.beVisible()
                        } else {
                            binding.bottomSheetDetailAlert.textViewIncidentNumberLBL.beGone()
                            binding.bottomSheetDetailAlert.textViewIncidentNumber.beGone()

                            // Entries without a type are coloured by event type: traffic in yellow
                            // and everything else in blue.
                            if (activityData.eventType == "TRAFFIC") {
                                binding.bottomSheetDetailAlert.textViewTitle.setTextColor(Color.parseColor("#EDBE19"))
                            } else {
                                binding.bottomSheetDetailAlert.textViewTitle.setTextColor(Color.parseColor("#357AFF"))
                            }
                            // Compared ignoring case, so any casing of "activity" shows the police
                            // activity label.
                            if (activityData.eventType.equals("activity", ignoreCase = true)) {
                                binding.bottomSheetDetailAlert.textViewTitle.text = resources.getString(R.string.police_activity)
                            } else {
                                binding.bottomSheetDetailAlert.textViewTitle.text = "${activityData.eventType}"
                            }
                            binding.bottomSheetDetailAlert.textViewDescription.text =
                                "${activityData.description} ON ${activityData.address}".uppercase(Locale.getDefault())
                            binding.bottomSheetDetailAlert.textViewTime.text = getLeftTime(activityData.publishedAt!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy")
                        }
                        // Rows used only by alerts are hidden for activity markers.
                        binding.bottomSheetDetailAlert.linearLayoutInstructions.beGone()
                        binding.bottomSheetDetailAlert.linearLayoutDetails.beGone()
                        binding.bottomSheetDetailAlert.viewPagerImages.beGone()
                        binding.bottomSheetDetailAlert.indicatorImages.beGone()
                        binding.bottomSheetDetailAlert.linearLayoutUserInfoAlert.beGone()
                        binding.bottomSheetDetailAlert.recyclerViewAttachment.beGone()
                        binding.bottomSheetDetailAlert.linearLayoutUpdates.beGone()
                    }
                    return true
                }

                "place" -> {
                    // An explore card switches to drawerType 3 and closes the alert sheet. The
                    // detail sheet opens only when exploreCardsDetail answers through
                    // exploreDetailSuccessResponse.
                    isDrawerOpen = false
                    drawerType = 3
                    hideAlertBottomSheetView()
                    // cardTitle is the marker title, "place" in this branch, and it later picks
                    // the detail header.
                    cardTitle = marker.title!!
                    val exploreCardDetail = marker.tag as EventModel
                    selectedExploreData = exploreCardDetail
                    mSelectedLatLng =
                        LatLng(exploreCardDetail.location?.coordinates!![1], exploreCardDetail.location?.coordinates!![0])
                    lastSelectedDrawable = getDrawableForExploreDetailActive(this, cardTitle)
                    lastClickedDrawable?.let { clickedDrawable ->
                        lastSelectedMarker?.setIcon(getMarkerIconFromDrawable(clickedDrawable))
                        lastSelectedMarker?.zIndex = lastSelectedZIndex
                    }
                    mMap?.apply { animateCamera(CameraUpdateFactory.newLatLngZoom(mSelectedLatLng, cameraPosition.zoom)) }
                    lastSelectedDrawable?.let { marker.setIcon(getMarkerIconFromDrawable(it)) }
                    lastSelectedZIndex = marker.zIndex
                    lastSelectedMarker = marker
                    marker.tag = marker.tag
                    marker.zIndex = marker.zIndex + 200
                    lastClickedDrawable = getDrawableForExploreDetailDefault(this, marker.title.toString())
                    // onStopExploreDetail runs before the new request for this card id.
                    mViewModel.onStopExploreDetail()
                    mViewModel.exploreCardsDetail("${exploreCardDetail.id}")
                }

                "incident" -> {
                    // Same flow as "place", with the incident icons and header.
                    isDrawerOpen = false
                    drawerType = 3
                    hideAlertBottomSheetView()
                    cardTitle = marker.title!!
                    val exploreCardDetail = marker.tag as EventModel
                    selectedExploreData = exploreCardDetail
                    mSelectedLatLng =
                        LatLng(exploreCardDetail.location?.coordinates!![1], exploreCardDetail.location?.coordinates!![0])

                    lastSelectedDrawable = getDrawableForExploreDetailActive(this, cardTitle)
                    lastClickedDrawable?.let { clickedDrawable ->
                        lastSelectedMarker?.setIcon(getMarkerIconFromDrawable(clickedDrawable))
                        lastSelectedMarker?.zIndex = lastSelectedZIndex
                    }
                    mMap?.apply { animateCamera(CameraUpdateFactory.newLatLngZoom(mSelectedLatLng, cameraPosition.zoom)) }
                    lastSelectedDrawable?.let { marker.setIcon(getMarkerIconFromDrawable(it)) }
                    lastSelectedZIndex = marker.zIndex
                    lastSelectedMarker = marker
                    marker.tag = marker.tag
                    marker.zIndex = marker.zIndex + 200
                    lastClickedDrawable = getDrawableForExploreDetailDefault(this, marker.title.toString())
                    mViewModel.onStopExploreDetail()
                    mViewModel.exploreCardsDetail("${exploreCardDetail.id}")
                }

                "event" -> {
                    // Same flow as "place", with the event icons and a date header.
                    isDrawerOpen = false
                    drawerType = 3
                    hideAlertBottomSheetView()
                    cardTitle = marker.title!!
                    val exploreCardDetail = marker.tag as EventModel
                    selectedExploreData = exploreCardDetail
                    mSelectedLatLng =
                        LatLng(exploreCardDetail.location?.coordinates!![1], exploreCardDetail.location?.coordinates!![0])
                    lastSelectedDrawable = getDrawableForExploreDetailActive(this, cardTitle)
                    lastClickedDrawable?.let { clickedDrawable ->
                        lastSelectedMarker?.setIcon(getMarkerIconFromDrawable(clickedDrawable))
                        lastSelectedMarker?.zIndex = lastSelectedZIndex
                    }
                    mMap?.apply { animateCamera(CameraUpdateFactory.newLatLngZoom(mSelectedLatLng, cameraPosition.zoom)) }
                    lastSelectedDrawable?.let { marker.setIcon(getMarkerIconFromDrawable(it)) }
                    lastSelectedZIndex = marker.zIndex
                    lastSelectedMarker = marker
                    marker.tag = marker.tag
                    marker.zIndex = marker.zIndex + 200
                    lastClickedDrawable = getDrawableForExploreDetailDefault(this, marker.title.toString())
                    mViewModel.onStopExploreDetail()
                    mViewModel.exploreCardsDetail("${exploreCardDetail.id}")
                }
            }}
        }
        // Also reached by markers without a tag and by explore-card clicks, so the map never runs
        // its default click handling.
        return true
    }

    /**
     * The slider marks videos with position -1. Those open the video player, everything else opens
     * the image viewer, and the bundle is passed through unchanged.
     */
    private fun onImageItemClick(bundle: Bundle) {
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
     * Stores the file details for the download observer and onPermissionsGranted.
     */
    private fun onAttachmentClick(attachment: NotificationListModel.AttachmentList) {
        fileName = attachment.name.toString()
        fileUrl = attachment.url.toString()
        fileType = attachment.type.toString()
        // Downloads at once if the permissions in perms are held; otherwise asks for them under
        // PERMISSION_CODE.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            mViewModel.downloadFileFromServer()
        } else {
            EasyPermissions.requestPermissions(
                this,
                resources.getString(R.string.need_camera_file_permission),
                AppConst.PERMISSION_CODE, *perms
            )
        }
    }


    /**
     * Fires when the camera comes to rest. If the favourite point has left the visible region, its
     * marker is removed, selectedPlaceID becomes -10 and the label reads favourite. While the
     * explore list is active, explore data is requested for the visible box.
     */
    override fun onCameraIdle() {
        mMap?.let { googleMap ->
            val curScreen: LatLngBounds = googleMap.projection.visibleRegion.latLngBounds
            // Once selectedPlaceID is -10 this check is skipped, so the favourite marker is
            // removed only once.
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
            if (drawerType == 2) {
                // onDetach runs before the new request, and isMapMove is cleared so that the
                // response to this request is not dropped.
                mViewModel.onDetach()
                isMapMove = false
                callExploreAPI(curScreen)
            }
        }
    }

    /**
     * If the user declines the permission rationale, an around-me selection is dropped. Markers
     * still load if none are loaded yet.
     */
    override fun onRationaleDenied(requestCode: Int) {
        if (selectedPlaceID == 1) {
            selectedPlaceID = -10
            if (activityDataList.isEmpty()) {
                callMakerDataAPI()
            }
        }
    }


    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanently denied permission leads to the app settings dialog. onActivityResult
        // rechecks when the user comes back.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }

    }

    /**
     * Resumes the action that needed the permission. PERMISSION_CODE streams a video in the player
     * or downloads any other file, REFRESH_CODE reruns the location refresh, and
     * NOTIFICATION_PERMISSION_CODE loads the notification list.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == AppConst.PERMISSION_CODE) {
            if (fileType.contains("video")) {
                val bundle = Bundle()
                bundle.putString("videoURL", fileUrl)
                startActivity(
                    Intent(applicationContext, VideoPlayerActivity::class.java)
                        .putExtras(bundle)
                )
            } else {
                mViewModel.downloadFileFromServer()
            }
        } else if (requestCode == AppConst.REFRESH_CODE) {
            mViewModel.updateCurrentLocation()
        } else if (requestCode == AppConst.NOTIFICATION_PERMISSION_CODE) {
            mViewModel.launchNotificationList()
        }

    }

    /**
     * Checks permsLocation; the click paths check getPermsLocation() instead.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return EasyPermissions.hasPermissions(this, *permsLocation)
    }

    /**
     * A linear scan of homeMarkerList that stops a second marker being added when the same alert
     * id comes back in a later response. The tags of "alerts" markers must be Alert.
     */
    private fun isAlertExistsOrNot(id: String): Boolean {
        for (marker in homeMarkerList) {
            if (marker.title == "alerts") {
                if (id == (marker.tag as NotificationListModel.Alert).id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The same check for card markers. Ids are compared across incident, event and place markers
     * alike, so a match with any of the three counts.
     */
    private fun isExploreDataExists(id: String): Boolean {
        for (marker in homeMarkerList) {
            if (marker.title == "incident" || marker.title == "event" || marker.title == "place") {
                if (id == (marker.tag as NearByCardsModel.EventModel).id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Zero or negative counts hide the badge. Otherwise the badge shows the count, with true
     * passed as the second argument of setText.
     */
    fun showNotificationBadge() {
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
        // The prompt appears only on devices where the helper reports an auto-start setting.
        if (autoStart.isAutoStartPermissionAvailable(this)) {
            // Show the prompt only if the user hasn't disabled it and the location service isn't running.
            if (!getDisableLocationPermission(this.sharedPreferences) && !isLocationServiceRunning(
                    this,
                    LocationTrackingService::class.java
                )
            ) {
                // Allow opens the device's auto-start screen and closes the dialog, and deny only
                // closes it. The third callback passes its value to setDisableLocationPermission,
                // which can stop the prompt from showing again.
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
                        setDisableLocationPermission(this.sharedPreferences, it)
                    })
            }
        }

    }

    override fun onBackPressed() {
        // Back first closes the alert sheet, then the explore detail sheet, and finishes the
        // activity only when both are hidden.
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

    /**
     * Adds a marker for each alert not already tracked.
     */
    private fun showAlertsMarkerOnMap(alerts: List<NotificationListModel.Alert>) {
        mMap?.let { googleMap ->
            for (alert in alerts) {
                // Alert ids must be present and must parse as numbers, because each id becomes the
                // marker's zIndex below.
                if (!isAlertExistsOrNot(alert.id!!)) {
                    val marker = googleMap.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                alert.location!!.coordinates?.get(1)!!,
                                alert.location!!.coordinates?.get(0)!!
                            )
                        ).icon(getMarkerIconFromDrawable(getDrawableForAlerts(this, alert)))
                    )
                    // New markers start hidden at zoom 8 or less, or while coverage mode is on.
                    marker.isVisible =
                        googleMap.cameraPosition.zoom > 8 && !isExploreCoverageClick
                    marker.title = "alerts"
                    marker.tag = alert
                    // The numeric id becomes the zIndex, so alerts with higher ids are drawn on
                    // top.
                    marker.zIndex = alert.id!!.toFloat()
                    homeMarkerList.add(marker)
                }
            }

        }
    }

    // Coordinates are stored as [longitude, latitude]
    private fun showExploreMarker(cardData: NearByCardsModel) {
        // Adds incident, event and place markers for cards not already tracked, each with its
        // default icon, a title that later routes the click, and its model as tag. Visibility and
        // zIndex follow the same rules as alerts.
        mMap?.let { googleMap ->

            cardData.cards?.incident?.forEachIndexed { _, eventModel ->
                if (!isExploreDataExists(eventModel.id!!)) {
                    // Card coordinates are [longitude, latitude], like alerts.
                    val incidentMarker = googleMap.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                eventModel.location!!.coordinates?.get(1)!!,
                                eventModel.location!!.coordinates?.get(0)!!
                            )
                        ).icon(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_map_marker_incident_card_default
                            )!!.getMarkerIconFromDrawable()
                        )
                    )
                    // The zoom-and-coverage visibility rule is applied the same way for events and
                    // places below.
                    incidentMarker!!.isVisible =
                        googleMap.cameraPosition.zoom > 8 && !isExploreCoverageClick
                    incidentMarker!!.title = "incident"
                    incidentMarker!!.tag = eventModel
                    incidentMarker!!.zIndex = eventModel.id!!.toFloat()
                    homeMarkerList.add(incidentMarker)
                }
            }



            cardData.cards?.event?.forEachIndexed { _, eventModel ->
                if (!isExploreDataExists(eventModel.id!!)) {
                    val eventMarker = googleMap.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                eventModel.location!!.coordinates?.get(1)!!,
                                eventModel.location!!.coordinates?.get(0)!!
                            )
                        ).icon(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_map_marker_event_card_default
                            )!!.getMarkerIconFromDrawable()
                        )
                    )
                    eventMarker!!.isVisible =
                        googleMap.cameraPosition.zoom > 8 && !isExploreCoverageClick
                    eventMarker!!.title = "event"
                    eventMarker!!.tag = eventModel
                    eventMarker!!.zIndex = eventModel.id!!.toFloat()
                    homeMarkerList.add(eventMarker)

                }
            }

            cardData.cards?.place?.forEachIndexed { _, eventModel ->

                if (!isExploreDataExists(eventModel.id!!)) {
                    val placeMarker = googleMap.addMarker(
                        MarkerOptions().position(
                            LatLng(
                                eventModel.location!!.coordinates?.get(1)!!,
                                eventModel.location!!.coordinates?.get(0)!!
                            )
                        ).icon(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_map_marker_place_card_default
                            )!!.getMarkerIconFromDrawable()
                        )
                    )
                    placeMarker!!.isVisible =
                        googleMap.cameraPosition.zoom > 8 && !isExploreCoverageClick
                    placeMarker!!.title = "place"
                    placeMarker!!.tag = eventModel
                    placeMarker!!.zIndex = eventModel.id!!.toFloat()
                    homeMarkerList.add(placeMarker)
                }
            }



        }
    }

    /**
     * Only with location permission does it go on to the battery-optimization check, which may
     * start the tracking service.
     */
    private fun startBackgroundTask() {
        if (isLocationPermissionGranted()) {
            checkBatteryOptimization()
        }

    }

    /**
     * From API 23, an app that is already exempt starts LocationTrackingService if it is not
     * running. Otherwise the user is asked for the exemption, and onActivityResult with
     * BATTERY_OPTIMIZATION starts the service afterwards. Below API 23 nothing happens here.
     */
    private fun checkBatteryOptimization() {

        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (pm.isIgnoringBatteryOptimizations(this.packageName)) {
                if (isLocationPermissionGranted() && !isLocationServiceRunning(
                        LocationTrackingService::class.java
                    )
                ) {
                    applicationContext.actionOnService("START")
                }
            } else {
                askIgnoreOptimization()
            }
        }

    }

    /**
     * Opens the system request for this package's battery-optimization exemption, identified by a
     * "package:" URI.
     */
    private fun askIgnoreOptimization() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent().apply {
                action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                data = Uri.parse("package:$packageName")
            }
            startActivityForResult(intent, AppConst.BATTERY_OPTIMIZATION)
        }
    }


    /**
     * The view model is detached whenever the screen stops.
     */
    override fun onStop() {
        super.onStop()
        mViewModel.onDetach()
    }


    /**
     * Stops location updates and disconnects the client. Removing the updates is skipped if
     * initView never created the callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationCallBack?.let { mFusedLocationClient.removeLocationUpdates(it) }
        googleApiClient?.disconnect()
    }

    /**
     * After a theme change, clears the flag and recreates the activity 30 ms later so the new
     * theme applies. Clearing the flag first stops the restarted activity from reloading again.
     */
    override fun onResume() {
        super.onResume()
        if (sharedPreferences.isThemeChange) {
            Handler().postDelayed(Runnable {
                sharedPreferences.setThemeChange(false)
                reloadApp()
            }, 30)
        }
    }


    /**
     * Rebuilds the explore rows in a fixed order: agencies, incidents, guides, events, places.
     * Each non-empty group adds a TITLE row and then a data row. For one incident and three events
     * the rows are TITLE incidents (false), INCIDENT, TITLE events (true), EVENT.
     */
    private fun makeExploreDataList(nearByCardData: NearByCardsModel) {

        // Rows are added only when cards is present, so a response with agencies and no cards
        // gives an empty list and the no-data panel.
        nearByCardData.cards?.let {
            nearByCardData.agencies?.let { agencies ->

                if (agencies.isNotEmpty()) {
                    // The agency title row always passes false as its third argument. The other
                    // groups pass whether they hold more than one item.
                    exploreCollectionsList.add(
                        CustomDrawerModel(
                            CustomDrawerKey.TITLE,
                            resources.getString(R.string.agencies), false
                        )
                    )

                    exploreCollectionsList.add(
                        CustomDrawerModel(
                            CustomDrawerKey.AGENCY,
                            resources.getString(R.string.agencies),
                            agency = agencies
                        )
                    )
                }
            }

            it.incident?.let { incidents ->

                if (incidents.isNotEmpty()) {

                    exploreCollectionsList.add(
                        CustomDrawerModel(
                            CustomDrawerKey.TITLE,
                            resources.getString(R.string.incidents), incidents.size > 1
                        )
                    )

                    exploreCollectionsList.add(
                        CustomDrawerModel(
                            CustomDrawerKey.INCIDENT,
                            resources.getString(R.string.incidents),
                            incident = incidents
                        )
                    )
                }
            }



            it.info?.let { infos ->

                if (infos.isNotEmpty()) {
                    exploreCollectionsList.add(
                        CustomDrawerModel(
                            CustomDrawerKey.TITLE,
                            resources.getString(R.string.guides), infos.size > 1
                        )
                    )

                    exploreCollectionsList.add(
                        CustomDrawerModel(
                            CustomDrawerKey.GUIDE,
                            resources.getString(R.string.guides),
                            guides = infos
                        )
                    )
                }
            }


            it.event?.let { events ->

                if (events.isNotEmpty()) {
                    exploreCollectionsList.add(
                        CustomDrawerModel(
                            CustomDrawerKey.TITLE,
                            resources.getString(R.string.events), events.size > 1
                        )
                    )

                    exploreCollectionsList.add(
                        CustomDrawerModel(
                            CustomDrawerKey.EVENT,
                            resources.getString(R.string.events),
                            events = events
                        )
                    )
                }
            }


            it.place?.let { places ->

                if (places.isNotEmpty()) {
                    exploreCollectionsList.add(
                        CustomDrawerModel(
                            CustomDrawerKey.TITLE,
                            resources.getString(R.string.places), places.size > 1
                        )
                    )

                    exploreCollectionsList.add(
                        CustomDrawerModel(
                            CustomDrawerKey.PLACE,
                            resources.getString(R.string.places),
                            place = places
                        )
                    )
                }
            }
        }

        // The adapter is notified on the UI thread because it reads exploreCollectionsList
        // directly.
        runOnUiThread {
            exploreHomeCardAdapter?.notifyDataSetChanged()
        }

        // A non-empty list reopens the explore list only while drawerType is 2, so an open marker
        // sheet is not replaced.
        if (exploreCollectionsList.isNotEmpty()) {
            if (drawerType == 2) {
                updateExploreDrawerHeight()
            }
        } else {
            openNoDataExploreDrawer()
        }
    }


    /**
     * Opens the full list for a section, with the same box and account id as the current query.
     */
    private fun onSeeMoreDataClick(title: String) {
        val bundle = Bundle().apply {
            putString("title", title)
            putInt("accountId", userId)
            putString("bbox", boxExplore)
        }
        startActivity(
            Intent(applicationContext, ExploreAllCardActivity::class.java).putExtras(
                bundle
            )
        )
    }

    /**
     * Opens a single card with its title and id.
     */
    private fun onNearByItemClick(title: String, cardId: String?) {
        val bundle = Bundle().apply {
            putString("title", title)
            putString("id", cardId)
        }
        startActivity(
            Intent(
                applicationContext,
                ExploreCardDetailActivity::class.java
            ).putExtras(bundle)
        )
    }

    /**
     * Requires location permission; without it the permission flow starts instead. Empty optional
     * fields are sent as empty strings, so the agency screen always finds every key.
     */
    private fun onAgencyItemClick(title: String, data: NearByCardsModel.AgencyModel) {
        if (isLocationPermissionGranted()) {
            val bundle = Bundle().apply {
                putString("title", title)
                putString("agencyId", data.id!!)
                putString("bbox", boxExplore)
                putInt("userId", userId)
                putString("icon", data.profilePic?.url)
                putString("name", data.title)
                putString("since", data.insertedAt)

                data.description?.let {
                    putString("bio", data.description)
                } ?: run {
                    putString("bio", "")
                }

                data.email?.let {
                    putString("email", data.email)
                } ?: run {
                    putString("email", "")
                }

                data.customPhoneNumber?.let {
                    putString("phone", data.customPhoneNumber)
                } ?: run {
                    putString("phone", "")
                }

                data.url?.let {
                    putString("url", data.url)
                } ?: run {
                    putString("url", "")
                }

                data.twitter?.let {
                    putString("twitter", data.twitter)
                } ?: run {
                    putString("twitter", "")
                }

            }
            startActivity(
                Intent(
                    applicationContext,
                    AgencyDetailActivity::class.java
                ).putExtras(bundle)
            )
        } else {
            requestLocationPermission()
        }
    }


    /**
     * Makes the explore list the active drawer (drawerType 2, isDrawerOpen true) and opens it, or
     * the no-data panel when there are no rows.
     */
    private fun updateExploreDrawerHeight() {
        drawerType = 2
        isDrawerOpen = true
        if (exploreCollectionsList.isNotEmpty()) {
            openExploreDrawer()
        } else {
            openNoDataExploreDrawer()
        }
    }

    /**
     * Types outside the list return early, so only those five types open the see-more screen.
     * cardId is the card currently shown in the detail sheet.
     */
    private fun onSeeMoreCollectionClick(
        type: String,
        title: String,
        collectionId: Int
    ) {

        // Only these collection types have a "see more" screen
        when (type) {
            "person_directory",
            "rich_text",
            "news",
            "links",
            "contact_directory" -> {
            }
            else -> return
        }
        // collectionId is sent as a string under the key "collectionId".
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("title", title)
        bundle.putString("cardId", cardId)
        bundle.putString("collectionId", collectionId.toString())

        startActivity(
            Intent(
                applicationContext,
                SeeMoreExploreCollectionActivity::class.java
            )
                .putExtras(bundle)
        )

    }

    /***
     * onContactItemClick handles a click on an item of the contact list
     */
    private fun onContactItemClick(value: String, type: String) {

        // Unknown types do nothing. "web" and "location" values both open in a custom tab.
        when (type) {
            "email" -> launchEmailSActivity(this, value)
            "phone" -> launchCallActivity(this, value)
            "web", "location" -> launchCustomTabIntent(this, value)
        }
    }


    /***
     * onItemClick handles a click on an item of the adapter list
     */
    private fun onItemClick(type: String, jsonObject: JSONObject) {


        // Other types do nothing. "links" reads "url" from the item JSON, so that key must be
        // present.
        when (type) {

            "rich_text", "news" -> {
                val bundle = Bundle()
                bundle.putString("type", type)
                bundle.putString("data", jsonObject.toString())
                startActivity(
                    Intent(
                        applicationContext,
                        NewsDetailActivity::class.java
                    ).putExtras(bundle)
                )
            }
            "person_directory" -> {

                val `object` = Bundle()
                `object`.putString("data", jsonObject.toString())

                startActivity(
                    Intent(
                        applicationContext,
                        PersonalDirectoryDetailActivity::class.java
                    ).putExtras(`object`)
                )
            }

            "grid", "quick_action" -> launchQuickOption(jsonObject)


            "links" -> launchCustomTabIntent(this, jsonObject.getString("url"))

        }


    }

    /***
     * launchQuickOption runs the quick action described in the json data
     */
    private fun launchQuickOption(data: JSONObject) {

        // The "type" key chooses the action, and types other than these four are ignored. Call and
        // SMS numbers go through getCustomNumber first.
        when (data.getString("type")) {
            "call" -> launchCallActivity(this, getCustomNumber(data.getString("phone_number")))
            "email" -> launchEmailSActivity(this, data.getString("email"))
            "url" -> launchCustomTabIntent(this, data.getString("url"))
            "sms" ->
                launchSMSActivity(
                    this,
                    getCustomNumber(data.getString("phone_number"))
                )


        }
    }

    /***
     * getCustomNumber strips the "+1" prefix from short numbers
     */
    private fun getCustomNumber(phnNumber: String): String {

        // Only numbers shorter than 7 characters lose the "+1" prefix. "+12345" becomes "2345",
        // while "+15551234567" is returned unchanged.
        return if (phnNumber.startsWith("+1") && phnNumber.length < 7) {
            (phnNumber.removePrefix
                ("+1")).trim()
        } else {
            phnNumber
        }
    }


    /***
     * onMapAllItemClick opens the list of all map items of a collection
     */
    private fun onMapAllItemClick(
        title: String,
        collectionId: Int?,
        data: String,
        lat: Double,
        lang: Double
    ) {

        // collectionId can be null, so it is stored as a Serializable rather than an Int.
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("cardId", cardId)
        bundle.putSerializable("id", collectionId)
        bundle.putString("data", data)
        bundle.putDouble("lat", lat)
        bundle.putDouble("lang", lang)

        startActivity(
            Intent(
                applicationContext,
                SeeMoreExploreMapsActivity::class.java
            ).putExtras(bundle)
        )
    }

    /***
     * openExploreDetailDrawer fills the explore detail bottom sheet from the card data
     * and opens it
     */
    private fun openExploreDetailDrawer(jsonObjectData: JSONObject) {

        // Reads the "card" object. id, panels, title and about must be present; the optional
        // fields are shown only when present and not null.
        exploreDetail = jsonObjectData.getJSONObject("card")
        cardId = "${exploreDetail.getInt("id")}"
        val panelJSONArray = exploreDetail.getJSONArray("panels")

        // The hours row is made visible only for cards that have hours.
        if (exploreDetail.has("hours_of_operation") && !exploreDetail.isNull("hours_of_operation")) {
            binding.bottomSheetExploreDetail.linearLayoutHours.beVisible()
            binding.bottomSheetExploreDetail.textViewHours.text =
                exploreDetail.getString("hours_of_operation")
        }

        // The fence itself is drawn later by the half-expanded callback. Here only the location
        // coordinates are kept, as the signal that a fence exists.
        if (exploreDetail.has("geo_fence") && !exploreDetail.isNull("geo_fence")) {
            exploreDataPointArray = exploreDetail.getJSONObject("location").getJSONArray("coordinates")
        }

        if (exploreDetail.has("address") && !exploreDetail.isNull("address")) {
            binding.bottomSheetExploreDetail.linearLayoutLocation.beVisible()
            binding.bottomSheetExploreDetail.textViewLocation.text =
                exploreDetail.getString("address")
        }

        // The header is reset to white on transparent with no padding. The event case below
        // switches it to black on white with padding.
        changeHeaderTitle(
            binding.bottomSheetExploreDetail.textViewHeaderTitle,
            this,
            android.R.color.white,
            android.R.color.transparent
        )
        binding.bottomSheetExploreDetail.textViewHeaderTitle.setPadding(0, 0, 0, 0)
        // cardTitle comes from the clicked marker. Incidents and places show a fixed upper-case
        // label; events show their start date, formatted with the pattern "MMMM d" by
        // DateTimeUtils.parseWithSuffix.
        when (cardTitle!!.lowercase(Locale.getDefault())) {
            "incident" -> binding.bottomSheetExploreDetail.textViewHeaderTitle.text =
                resources.getString(R.string.incident).uppercase(
                    Locale.getDefault()
                )
            "event" -> {
                changeHeaderTitle(
                    binding.bottomSheetExploreDetail.textViewHeaderTitle,
                    this, android.R.color.black, android.R.color.white
                )
                binding.bottomSheetExploreDetail.textViewHeaderTitle.setPadding(
                    getPaddingOrMarginValue(this, 10f),
                    getPaddingOrMarginValue(this, 4f),
                    getPaddingOrMarginValue(this, 10f),
                    getPaddingOrMarginValue(this, 4f)
                )
                // Event cards must carry start_at.
                val startDate = exploreDetail.getString("start_at")
                binding.bottomSheetExploreDetail.textViewHeaderTitle.text =
                    DateTimeUtils.parseWithSuffix(
                        startDate,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "MMMM d"
                    )
            }
            "place" -> binding.bottomSheetExploreDetail.textViewHeaderTitle.text =
                resources.getString(
                    R.string.place
                ).uppercase(Locale.getDefault())


        }

        binding.bottomSheetExploreDetail.textViewHeaderMainTitle.text =
            exploreDetail.getString("title")
        binding.bottomSheetExploreDetail.textViewTitleData.text = exploreDetail.getString("title")

        if (exploreDetail.has("banner") &&
            !exploreDetail.isNull("banner")
        ) {
            loadImageFromServer(
                exploreDetail.getJSONObject("banner").getString("url"),
                this, binding.bottomSheetExploreDetail.imageViewBanner
            )
        }
        binding.bottomSheetExploreDetail.textViewAbout.text = exploreDetail.getString("about")

        // With an account, its title and profile picture fill both the agency row and the compact
        // user card; the account must contain profile_pic.
        if (exploreDetail.has("account") &&
            !exploreDetail.isNull("account")
        ) {
            val account = exploreDetail.getJSONObject("account")
            val profile = account.getJSONObject("profile_pic")
            binding.bottomSheetExploreDetail.textViewAgencyName.text = account.getString("title")
            binding.bottomSheetExploreDetail.textViewUserTitleCard.text = account.getString("title")

            loadImageFromServer(
                profile.getString("url"),
                this, binding.bottomSheetExploreDetail.imageViewUserProfileCard
            )
            loadImageFromServer(
                profile.getString("url"),
                this, binding.bottomSheetExploreDetail.imageViewAgencyLogo
            )
        }


        mViewModel.makePanelJSONArray(panelJSONArray)
        // Only the banner's top corners are rounded, by the _8ssp dimension, so that it matches
        // the sheet's rounded top.
        val dimensionSize = resources.getDimension(R.dimen._8ssp)

        binding.bottomSheetExploreDetail.imageViewBanner.shapeAppearanceModel =
            binding.bottomSheetExploreDetail.imageViewBanner.shapeAppearanceModel.toBuilder()
                .setTopRightCorner(
                        CornerFamily.ROUNDED,
                        dimensionSize)
                .setTopLeftCorner(
                        CornerFamily.ROUNDED,
                        dimensionSize)
                .build()

        // The sheet opens collapsed at its peek height; the user drags it up for the full detail.
        openExploreDetailDrawers()
    }

    /**
     * Shows the welcome dialog once for users who have not been welcomed yet; it calls
     * onWelComeFinish when done. Everyone else goes to onWelComeFinish straight away.
     */
    private fun launchWelComeDialog() {
        if (sharedPreferences.isWelcome.not()) {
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
        // The order matters: initView creates the behaviours and adapters that viewClickListener
        // and listenToViewModel use.
        requestLocationPermission()
        initView()
        updateLocalDataBase()
        viewClickListener()
        listenToViewModel()
    }


    /**
     * If coarse location is granted, background location is requested on API 29 and above when it
     * is not granted yet; otherwise GPS is checked through handleLocationUpdates. If coarse
     * location is not granted, it is requested, together with background location on API 29 and
     * above. Results come back under REQUEST_LOCATION_PERMISSION.
     */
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


    /**
     * The view model's GPS check receives the location manager and the request built in onCreate.
     */
    private fun handleLocationUpdates() {
        locationManager?.let { lm ->
            locationRequest?.let { request ->
                mViewModel.isGPSEnable(lm, request, this)
            }

        }
    }

    /**
     * Handles its own location request and passes every other code to EasyPermissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AppConst.REQUEST_LOCATION_PERMISSION) {
            // A denied coarse permission (a negative grant result) stops the scan, drops an
            // around-me selection and loads markers if none are loaded yet. For [coarse,
            // background] with coarse denied, the loop breaks before background is read, so the
            // GPS check does not run.
            var isAnyGranted = false
            var isBackgroundGranted = false
            for (i in permissions.indices) {
                if (permissions[i] == Manifest.permission.ACCESS_COARSE_LOCATION) {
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
            // Any granted location permission leads to the GPS check, whether or not background
            // access was granted.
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
            // Other request codes reach EasyPermissions, which calls onPermissionsGranted or
            // onPermissionsDenied.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        }
    }

    /* Called when the 'show rationale' dialog is accepted. */
    override fun onRationaleAccepted(requestCode: Int) {

    }

    /*Hide the alert bottom sheet.*/
    internal fun hideAlertBottomSheetView() {
        // The change is posted to the decor view so it runs after the current frame's work.
        // hideable is set first because the behaviour refuses STATE_HIDDEN otherwise.
        window.decorView.post {
            bottomSheetAlertBehavior?.let {
                if (it.state != BottomSheetBehavior.STATE_HIDDEN) {
                    it.isHideable = true
                    it.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    /*Hide detail bottom sheet explore list*/
    private fun hideExploreDetailBottomSheetView() {
        // Same posting and hideable order as the alert sheet, for the explore detail sheet.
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
        // Hides the no-data panel, which openNoDataExploreDrawer had made non-hideable.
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
        // Hides the explore list, which openExploreDrawer had made non-hideable.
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
        // Hides the no-data panel, then shows the list collapsed at peek 25. The list is made
        // non-hideable so a swipe cannot dismiss it, and a list that is already expanded is left
        // as it is.
        hideNoDataBottomSheetView()
        window.decorView.post {
            bottomSheetBehaviorExplore?.let {
                if (it.state != BottomSheetBehavior.STATE_EXPANDED) {
                    it.isHideable = false
                    it.peekHeight = getSheetPeekHeight(this@MapsActivity, 25)
                    it.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    /**
     * Restores the bottom after a marker sheet closes. From 1 or 3 it goes back to the explore
     * list; otherwise both explore drawers are hidden.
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
        // Hides the explore list and shows the panel expanded and non-hideable, so it stays until
        // hideNoDataBottomSheetView runs.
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

    /**
     * Hides the explore list and the no-data panel together, for example before a marker sheet
     * opens.
     */
    private fun hideExploreAndNoDataDrawers() {
        hideExploreBottomSheetView()
        hideNoDataBottomSheetView()
    }

    /*Open explore detail drawers.*/
    private fun openExploreDetailDrawers() {
        // Opens the detail sheet collapsed at peek 23 unless it is already expanded; its hideable
        // setting stays as configured.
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
     * A substring test on the MIME type. "video/mp4" matches on "video", and any type containing
     * "mov" matches as well.
     */
    private fun isTypeVideo(type: String) = type.contains("video") || type.contains("mov")

    /**
     * The device position last stored by the location callbacks, or null before the first fix.
     */
    private fun getCurrentLatLng(): LatLng? =
        if (currentLatitude == 0.0 && currentLongitude == 0.0) null else LatLng(currentLatitude, currentLongitude)

    /**
     * The offline dialog the other screens show; OK only closes it.
     */
    private fun showNoInternetMessage() {
        displayCustomErrorDialog(
            resources.getString(R.string.network_error_msg),
            resources.getString(R.string.no_internet_msg),
            false,
            resources.getString(android.R.string.ok),
            "",
            { dialog -> dialog.dismiss() }
        )
    }

    /**
     * Marks the entry at position of favoritesPlaceList as the selected place.
     */
    private fun setupSelectedFavoritesPlace(position: Int) {
        selectedPlaceID = position
    }

    /**
     * Loads url into imageView with Glide and transform, showing placeholder while it loads or
     * when it fails.
     */
    private fun loadWithGlide(
        imageView: ImageView,
        url: String?,
        placeholder: Int,
        transform: Transformation<Bitmap>
    ) {
        Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
            .transform(transform).into(imageView)
    }


    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    override fun onUpdateFavorites(placesModel: PlacesModel, position: String) {
    }
}
