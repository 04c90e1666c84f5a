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
import app.fendetia.extenstion.createLocationRequest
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

class MapsActivity : BaseActivity(),
    OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleApiClient.OnConnectionFailedListener,
    GoogleMap.OnMarkerClickListener,
    UpdateFavoritesPlaceInterface,
    WelComeDialogFragment.WelComeListener,
    EasyPermissions.RationaleCallbacks, EasyPermissions.PermissionCallbacks {
    internal lateinit var mMap: GoogleMap
    private lateinit var googleApiClient: GoogleApiClient
    internal lateinit var binding: ActivityMapsBinding

    internal lateinit var bottomSheetAlertBehavior: BottomSheetBehavior<View>
    internal lateinit var bottomSheetBehaviorExplore: BottomSheetBehavior<View>
    private lateinit var bottomSheetBehaviorExploreNoData: BottomSheetBehavior<View>
    private lateinit var bottomSheetExploreDetailBehavior: BottomSheetBehavior<View>

    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private var locationCallBack: LocationCallback? = null

    private val mViewModel: MapsActivityViewModel by viewModel()

    private lateinit var locationManager: LocationManager
    internal var cameraPosition: CameraPosition? = null
    internal var notificationCounter: Int = 0
    private lateinit var markerColorArrayList: Array<String>
    private lateinit var incidentTypeList: Array<String>
    private lateinit var markerUnSelectedList: TypedArray
    private lateinit var markerSelectedList: TypedArray
    private var isAlertMarkerSelected = false
    private var lastSelectedMarker: Marker? = null
    private var lastSelectedDrawable: Drawable? = null
    private var lastClickedDrawable: Drawable? = null
    private var lastSelectedZIndex: Float = 0f
    private var isFirstTimeLocationEnable = false
    private var isMapMove = false
    internal var mCurrentLatLng: LatLng? = null
    internal var currentLatitude: Double = 0.0
    internal var currentLongitude: Double = 0.0
    private var mSelectedLatLng: LatLng? = null
    private var reloadApp = false

    private var searchPlaceDialogFragment: SearchPlaceDialogFragment? = null
    private var welcomeDialogFragment: WelComeDialogFragment? = null
    private var selectedActivityDataModel: ActivityDataModel? = null
    private var selectedAlertDataModel: NotificationListModel.Alert? = null

    internal var drawerType: Int = 2
    private var isDrawerOpen = true
    private val pagerSnapHelper = PagerSnapHelper()
    internal val activityDataList = mutableListOf<ActivityDataModel>()
    internal var favoritesPlaceList = ArrayList<PlacesModel>()
    internal var homeMarkerList = ArrayList<Marker>()
    internal var selectedPlaceID: Int = -1
    internal var isUpdateFavoritesPlace = false
    private var favoritesPlaceMarker: Marker? = null
    private var favoritePlaceLatitude: Double = 0.0
    private var favoritePlaceLongitude: Double = 0.0
    private var downloadFileTask: DownloadFileTask? = null
    private var fileName = ""
    private var fileUrl = ""
    private var fileType = ""

    //explore variable
    internal var userId: Int = -1
    internal var isExploreCoverageClick = false
    private var isDrawerOpenExpandMode = false

    private var boxExplore = ""
    private var cardId = ""
    private var cardTitle = ""

    private var collectionsList = mutableListOf<CollectionsModel>()
    private var exploreCollectionsList = mutableListOf<CustomDrawerModel>()
    internal var agencyIconMarker = mutableListOf<Marker>()
    private var exploreDataPointArray: JSONArray? = null
    private var selectedExploreData: NearByCardsModel.EventModel? = null

    //In this variable the entire data of explore a score is save .....
    private var exploreDetail: JSONObject = JSONObject()

    private lateinit var collectionAdapter: CollectionNearByAdapter
    internal var exploreHomeCardAdapter: ExploreHomeCardAdapter? = null

    // When set, this screen forwards straight to DashBoardActivity
    val NEW_CODE = true

    /**
     * The map, location client and dialogs are created here. The early forward below skips all of
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishing and returning here leaves every lateinit field below unassigned. The layout,
        // map and location setup after this block runs only when NEW_CODE is false.
        if (NEW_CODE) {
            startActivity(Intent(applicationContext, DashBoardActivity::class.java))
            finish()
            return
        }

        setStatusBarDim(this, true)
        // This inflates activity_maps and sets it as the content view, so it must run before any
        // fragment lookup in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maps)

        incidentTypeList = resources.getStringArray(R.array.incident_type)
        markerColorArrayList = resources.getStringArray(R.array.color_array)
        // These two typed arrays are read by index, so the selected and unselected image lists
        // pair up by position.
        markerUnSelectedList = resources.obtainTypedArray(R.array.incident_type_image)
        markerSelectedList = resources.obtainTypedArray(R.array.incident_type_image_selected)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // enableAutoManage ties connecting and disconnecting the client to this activity's
        // lifecycle, and connection failures that can't be resolved are reported to this
        // activity's onConnectionFailed.
        googleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addApi(LocationServices.API)
            .build()

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The cast throws if the R.id.map fragment in activity_maps is not a SupportMapFragment.
        // It also needs setContentView to have run first, or the lookup returns null and the cast
        // fails.
        val mapFragment = this.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later through onMapReady on the main thread, so mMap stays unassigned
        // until then and reading it earlier throws.
        mapFragment.getMapAsync(this)

        // This request is built here but not started in onCreate.
        locationRequest = createLocationRequest()
        // The extra defaults to false when it is missing. The !! throws only when the launching
        // intent itself is null.
        reloadApp = intent?.getBooleanExtra("reload", false)!!
        // The welcome dialog is launched before the map has loaded.
        launchWelComeDialog()
    }

}
