/*
 * Shows one notification's subject on a map with a bottom-sheet preview: an agency alert, an
 * agency event alert, or an explore card. onCreate reads the intent extras, prepares three
 * BottomSheetBehaviors and subscribes to the view model's LiveData. The API call is made only
 * after onMapReady, through checkLocationPermission, so the response handlers can use mMap. Each
 * success handler drops a marker, hides the other two sheets and half-expands its own. The flags
 * isAlert and isEventAlert decide which sheet's hidden state closes the screen. Sheet callbacks
 * move the map padding and camera, draw the geo-fence polygon at half-expanded, and send collapse
 * or hide through onBackPressed.
 */
package app.fendetia.ui.notification_detail

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.calculateMiles
import app.fendetia.extenstion.capitalize
import app.fendetia.extenstion.changeHeaderTitle
import app.fendetia.extenstion.click
import app.fendetia.extenstion.countPolygonPoints
import app.fendetia.extenstion.getAddress
import app.fendetia.extenstion.getColorCompat
import app.fendetia.extenstion.getDrawableForAlertsSelected
import app.fendetia.extenstion.getDrawableForExploreDetailActive
import app.fendetia.extenstion.getLeftTime
import app.fendetia.extenstion.getMarkerIconFromDrawable
import app.fendetia.extenstion.getPaddingOrMarginValue
import app.fendetia.extenstion.getPerms
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.extenstion.removePolygonFromMap
import app.fendetia.extenstion.setMapPaddingBottom
import app.fendetia.extenstion.setStatusBarDim
import app.fendetia.extenstion.setThemeStyle
import app.fendetia.extenstion.getCurrentLatitude
import app.fendetia.extenstion.getCurrentLongitude
import app.fendetia.repository.model.NotificationDetailModel
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.dashboard.AlertsUpdatesAdapter
import app.fendetia.ui.dashboard.AttachmentAdapter
import app.fendetia.ui.dashboard.ImageSliderAdapter
import app.fendetia.ui.dashboard.MapsActivity
import app.fendetia.ui.full_screen_image.ImageViewActivity
import app.fendetia.ui.video_player.VideoPlayerActivity
import app.fendetia.util.AppConst
import app.fendetia.util.DownloadFileTask
import app.fendetia.v3.app.FendeTiaApp
import app.fendetia.v3.modules.home.eventalerts.EventAlertUpdatesAdapter
import app.fendetia.v3.services.ResourceLoader
import app.fendetia.v3.utils.DateTimeUtils
import com.birjuvachhani.locus.Locus
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.CornerFamily
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_notification_detail.*
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements OnMapReadyCallback so the getMapAsync call in initView hands the GoogleMap back to
 * onMapReady. onMapReady is the only place mMap is assigned.
 */
class NotificationDetailActivity : BaseActivity(), OnMapReadyCallback {
    /**
     * Assigned only in onMapReady; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMap: GoogleMap
    /**
     * The point used by the camera, the marker and the distance text. It is seeded from the intent
     * extras, then replaced by the GeoJSON coordinates of the loaded alert, event or card. A card
     * without a location keeps the intent value.
     */
    private var mSelectedLatLng: LatLng? = null
    /**
     * Set only when a card has a geo_fence, and it holds the card's location coordinates array.
     * The card sheet's half-expanded handler draws the geo_fence only when this array is non-null
     * and non-empty.
     */
    private var exploreDataPointArray: JSONArray? = null
    /**
     * Routes callNotificationAPI: "event" means an agency event alert and "card" means an explore
     * card. Any other value takes the default branch of its agency group.
     */
    private var type: String = ""
    private var fileName: String = ""
    /**
     * Keeps "0" only when the intent has no extras at all. With extras present but no "id" key it
     * becomes the text "null", because toString() on a null String? returns that text.
     */
    private var id: String = "0"
    private var notificationId: String = ""
    private var exploreDetail: JSONObject = JSONObject()
    /**
     * Chooses between the agency endpoints (alert and event alert) and the non-agency ones
     * (explore card and generic notification) in callNotificationAPI.
     */
    private var isAgency = false
    /**
     * One snap helper is kept for the whole activity, so the image slider reuses it each time the
     * alert sheet is filled.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null
    private var bottomSheetBehaviorEventAlertPreview: BottomSheetBehavior<View>? = null
    private var bottomSheetBehaviorAlertPreview: BottomSheetBehavior<View>? = null
    private var bottomSheetBehaviorCardPreview: BottomSheetBehavior<View>? = null
    /**
     * Written by the Locus callback in getCurrentLocation and read for the distance text. Both
     * stay 0.0 until a location is delivered.
     */
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    /**
     * True once an alert is loaded. The card sheet closes the activity on hidden only when this is
     * false, and the alert sheet only when it is true. This way, hiding the sheet that is not in
     * use does not end the screen.
     */
    private var isAlert = false
    /**
     * Plays the role of isAlert for the event sheet: that sheet's hidden state and its negative
     * slide offsets close the screen only when this is true.
     */
    private var isEventAlert = false
    /**
     * Kept so the alert sheet's half-expanded handler can redraw this alert's geo-fence whenever
     * the sheet returns to that state.
     */
    private var notificationAlert: NotificationListModel.Alert? = null
    private var notificationEventAlert: NotificationListModel.EventAlert? = null
    /**
     * Set from the push_notification extra. It triggers the read request in getIntentData and
     * makes onBackPressed open MapsActivity before finishing.
     */
    private var isPushNotification=false
    private val mViewModel: NotificationDetailViewModel by viewModel()
    /**
     * Only fine location is checked. It gates both fetching the current position and showing a
     * distance instead of an address.
     */
    private val locationPerms: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    @Inject
    lateinit var resourceLoader: ResourceLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarDim(this, true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_detail)
        // resourceLoader is filled by this component call, separately from the Koin-provided
        // mViewModel, so it is usable only after this line.
        FendeTiaApp.getDiComponent().injects(this)
        pagerSnapHelper = PagerSnapHelper()
        // Runs before initView so that id, notificationId, type and the start position are set
        // before the map callback can fire and call the API.
        getIntentData()
        initView()
        listenToViewModel()
    }

    /**
     * Copies the launch extras into fields. With no extras at all, nothing is set: id stays "0",
     * type stays empty and mSelectedLatLng stays null, so onMapReady skips the initial camera
     * move.
     */
    private fun getIntentData() {
        val intent: Intent? = intent
        val extras = intent?.getExtras()
        if (extras != null) {
            id = extras.getString("id").toString()
            notificationId = extras.getString("notification_id").toString()
            type = extras.getString("type", "null") // the tray intent has no type: the text "null", as toString() of null meant
            isAgency = extras.getBoolean("isAgency", false)
            var currentLatitude = extras.getDouble("latitude")
            var currentLongitude = extras.getDouble("longitude")
            // Fall back to the last stored position when no coordinates were passed
            if (currentLatitude == 0.0) {
                currentLatitude = sharedPreferences.getCurrentLatitude()
                currentLongitude = sharedPreferences.getCurrentLongitude()
            }
            mSelectedLatLng = LatLng(currentLatitude, currentLongitude)

            // Opening from a push marks the notification as read right away, sending a body of
            // {"is_read": true} with notificationId.
            isPushNotification = extras.getBoolean("push_notification", false)
            if (isPushNotification) {
                val jsonObject=JsonObject()
                jsonObject.addProperty("is_read",true)
                mViewModel.readNotification(notificationId,jsonObject)
            }

        }
    }

    /**
     * Registers every LiveData observer with this activity as lifecycle owner. Success handlers
     * set the matching flag before opening a sheet, because opening one hides the others and the
     * hidden callbacks read those flags.
     */
    private fun listenToViewModel() {
        mViewModel.unAuthenticationResponse.observe(this, {
            if (it) {
                logout()
            }
        })
        // The body is parsed twice: with org.json to check whether notification contains an
        // "alert" key, and with Gson into NotificationDetailModel. Without an "alert" key nothing
        // is shown beyond the map, and the progress dialog is only dismissed.
        mViewModel.notificationSuccessResponse.observe(this, {
            dismissProgressDialog()
            val responseData = it.string()
            val rootObject = JSONObject(responseData)
            val notificationObject = rootObject.getJSONObject("notification")
            if (notificationObject.has("alert")) {
                // Set before showBottomSheetDrawer hides the card sheet. The card sheet's hidden
                // callback closes only when isAlert is false, so the screen stays open.
                isAlert = true
                val result = Gson().fromJson<NotificationDetailModel>(
                    responseData,
                    NotificationDetailModel::class.java
                )
                result?.notification?.let { notification ->
                    notificationAlert = notification.alert
                    showBottomSheetDrawer(notification.alert)
                }
            }
        })
        // A failed notification lookup leaves nothing to show, so the screen finishes. Alert and
        // event errors below only dismiss the dialog and keep the bare map.
        mViewModel.notificationErrorResponse.observe(this, {
            dismissProgressDialog()
            finish()
        })
        mViewModel.alertSuccessResponse.observe(this, {
            dismissProgressDialog()
            if (it != null) {
                isAlert = true
                notificationAlert = it.alert
            }
            showBottomSheetDrawer(it.alert!!)
        })
        mViewModel.eventAlertSuccessResponse.observe(this, {
            dismissProgressDialog()
            if (it != null) {
                Log.d("NotificationDetail", "listenToViewModel:eventAlertSuccessResponse ")
                // Set before showBottomSheetDrawerEvent so the event sheet's hidden and
                // negative-offset handlers know they own the close.
                isEventAlert = true
                this.notificationEventAlert = it.event
            }
            showBottomSheetDrawerEvent(it.event!!)
        })
        mViewModel.alertErrorResponse.observe(this, {
            dismissProgressDialog()
        })
        mViewModel.eventAlertErrorResponse.observe(this, {
            dismissProgressDialog()
        })
        mViewModel.exploreDetailSuccessResponse.observe(this, {
            val responseData = JSONObject(it.string())
            // Cleared so that hiding the alert sheet in openExploreDetailDrawers does not close
            // the screen, while the card sheet's own hidden state still does.
            isAlert = false
            openExploreDetailDrawer(responseData)
        })
        mViewModel.exploreDetailErrorResponse.observe(this, {
            dismissProgressDialog()
            finish()
        })
    }

    /**
     * Fills the event-alert sheet and adds a marker for the event. GeoJSON stores coordinates as
     * longitude then latitude, so index 1 is the latitude: [-3.7, 40.4] becomes LatLng(40.4,
     * -3.7). The text is bound only when the sheet is not already expanded; otherwise just the
     * marker is added and the other sheets are hidden.
     */
    private fun showBottomSheetDrawerEvent(event: NotificationListModel.EventAlert?) {

        if (event != null) {
            mSelectedLatLng =
                LatLng(event.location?.coordinates!![1], event.location.coordinates!![0])
            // The marker icon depends on the event code. The same code later colors the title and
            // selects the polygon style at half-expanded.
            val dotsDrawable = resourceLoader.getDrawableForEventAlert(event.code!!, true)
            mMap.addMarker(
                MarkerOptions().position(mSelectedLatLng!!)
                    .icon(dotsDrawable.getMarkerIconFromDrawable())
            )

            // Hiding the card and alert sheets first leaves the event sheet as the only visible
            // one. isHideable is set first because BottomSheetBehavior does not accept
            // STATE_HIDDEN on a sheet that is not hideable.
            if (bottomSheetBehaviorCardPreview != null) {
                bottomSheetBehaviorCardPreview!!.isHideable = true
                bottomSheetBehaviorCardPreview!!.state = BottomSheetBehavior.STATE_HIDDEN
            }

            if (bottomSheetBehaviorAlertPreview != null) {
                bottomSheetBehaviorAlertPreview!!.isHideable = true
                bottomSheetBehaviorAlertPreview!!.state = BottomSheetBehavior.STATE_HIDDEN
            }

            if (bottomSheetBehaviorEventAlertPreview != null && bottomSheetBehaviorEventAlertPreview!!.state != BottomSheetBehavior.STATE_EXPANDED) {

                // Half-expanded uses the 0.7 halfExpandedRatio set in initView. Reaching it also
                // fires the polygon drawing in the event sheet callback.
                bottomSheetBehaviorEventAlertPreview!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                // For events, the distance field carries the event's address text instead of a
                // computed distance.
                this.textViewMilesAway.text = event.address
                textViewTitle.setTextColor(
                    resourceLoader.getEventColorFence(
                        event.code
                    )
                )

                textViewTitle.text = event.type
                textViewDescription.text = event.description
                // insertedAt is read with the UTC ISO pattern ending in a literal Z. It is passed
                // to getLeftTime together with the day, month and year output pattern.
                textViewTime.text = event.insertedAt!!.getLeftTime(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "dd MMM, yyyy"
                )

                if (event.agency != null) {
                    event.agency?.profilePic?.url?.let { url ->
                        url.loadImageFromServer(
                            this@NotificationDetailActivity,
                            imageViewUserProfile
                        )
                    }
                    if (event.agency?.title != null) {
                        textViewUserTitle.text = event.agency?.title
                    }
                }

                // With updates, the status label shows the status of the last element of the list,
                // and the list is bound to EventAlertUpdatesAdapter. With null or empty updates,
                // both the label and the updates section are hidden.
                if (!event.updates.isNullOrEmpty()) {
                    linearLayoutUpdates.beVisible()
                    textViewStatus.beVisible()
                    textViewStatus.text = event.updates!!.last().status

                    val layoutManager = LinearLayoutManager(this)
                    recyclerViewUpdates.layoutManager = layoutManager
                    val adapter = EventAlertUpdatesAdapter(event.updates!!)
                    recyclerViewUpdates.adapter = adapter

                } else {
                    textViewStatus.beGone()
                    linearLayoutUpdates.beGone()
                }

                if (event.updates.isNullOrEmpty()) {
                    linearLayoutUpdates.beGone()
                } else {
                    val layoutManager = LinearLayoutManager(this)
                    recyclerViewUpdates.layoutManager = layoutManager
                }

                linearLayoutUserInfoAlert.beVisible()
                if (!event.updates.isNullOrEmpty()) linearLayoutUpdates.beVisible()
            }
        }

    }

    /**
     * Fills the explore-card sheet from raw JSON. card, type, banner, account, profile_pic,
     * panels, title and about are read with the throwing getters, so a card missing any of them
     * raises JSONException before the sheet opens. hours_of_operation, geo_fence, address and
     * location are optional.
     */
    private fun openExploreDetailDrawer(jsonObjectData: JSONObject) {
        exploreDetail = jsonObjectData.getJSONObject("card")
        val type = exploreDetail.getString("type")
        val banner = exploreDetail.getJSONObject("banner")
        val account = exploreDetail.getJSONObject("account")
        val profilePic = account.getJSONObject("profile_pic")
        val panels = exploreDetail.getJSONArray("panels")

        // The GeoJSON point replaces the intent position, with latitude taken from index 1 and
        // longitude from index 0.
        if (exploreDetail.has("location") && !exploreDetail.isNull("location")) {
            val geoJson = exploreDetail.getJSONObject("location")
            val location = geoJson.getJSONArray("coordinates")
            mSelectedLatLng = LatLng(location.getDouble(1), location.getDouble(0))
        }

        val dotsDrawable = this.getDrawableForExploreDetailActive(type)
        mMap.addMarker(
            MarkerOptions().position(mSelectedLatLng!!)
                .icon(dotsDrawable.getMarkerIconFromDrawable())
        )

        // The hours and address rows are made visible only when the value is present. When it is
        // absent, they keep the visibility the layout gives them.
        if (exploreDetail.has("hours_of_operation") && !exploreDetail.isNull("hours_of_operation")) {
            linearLayoutHours.beVisible()
            textViewHours.text = exploreDetail.getString("hours_of_operation")
        }

        if (exploreDetail.has("geo_fence") && !exploreDetail.isNull("geo_fence")) {
            val geoJson = exploreDetail.optJSONObject("location")
            val location = geoJson?.optJSONArray("coordinates")
            exploreDataPointArray = location
        }

        if (exploreDetail.has("address") && !exploreDetail.isNull("address")) {
            linearLayoutLocation.beVisible()
            textViewLocation.text = exploreDetail.getString("address")
        }
        // Padding is reset first, so only an event card gets the chip padding set below. Types
        // other than place, event and incident leave the header text as it was.
        textViewHeaderTitle.setPadding(0, 0, 0, 0)
        when (type) {
            "place" -> {
                textViewHeaderTitle.text =
                    resources.getString(R.string.place).uppercase(Locale.getDefault())
            }
            "event" -> {
                changeHeaderTitle(
                    textViewHeaderTitle,
                    this@NotificationDetailActivity,
                    android.R.color.black,
                    android.R.color.white
                )
                textViewHeaderTitle.setPadding(
                    getPaddingOrMarginValue(this@NotificationDetailActivity, 10f),
                    getPaddingOrMarginValue(this@NotificationDetailActivity, 4f),
                    getPaddingOrMarginValue(this@NotificationDetailActivity, 10f),
                    getPaddingOrMarginValue(this@NotificationDetailActivity, 4f)
                )
                // Event cards show their start date instead of a type label. start_at, in the UTC
                // ISO pattern, is turned by parseWithSuffix into a month name and day.
                val startAt = exploreDetail.optString("start_at")
                textViewHeaderTitle.text =
                    DateTimeUtils.parseWithSuffix(
                        startAt,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "MMMM d"
                    )
            }
            "incident" -> {
                textViewHeaderTitle.text =
                    resources.getString(R.string.incident).uppercase(Locale.getDefault())
            }
        }

        textViewHeaderMainTitle.text = exploreDetail.getString("title")
        textViewTitleData.text = exploreDetail.getString("title")
        val bannerUrl = banner.getString("url")
        bannerUrl.loadImageFromServer(
            this@NotificationDetailActivity,
            imageViewBanner
        )
        // Only the top corners of the banner are rounded, with the _8ssp dimension as radius.
        val radious = resources.getDimension(R.dimen._8ssp);
        imageViewBanner.shapeAppearanceModel = imageViewBanner.shapeAppearanceModel
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, radious)
            .setTopLeftCorner(CornerFamily.ROUNDED, radious)
            .build()
        textViewAbout.text = exploreDetail.getString("about")
        // The account title and picture go into two sets of views. onSlide shows one set at a time
        // by toggling linearLayoutAgencyInfo and linearLayoutUserInfoCard.
        textViewAgencyName.text = account.getString("title")
        textViewUserTitleCard.text = account.getString("title")
        val profilePicUrl = profilePic.getString("url")
        profilePicUrl.loadImageFromServer(
            this@NotificationDetailActivity,
            imageViewUserProfileCard
        )
        val profilePicAgent = profilePic.getString("url")
        profilePicAgent.loadImageFromServer(
            this@NotificationDetailActivity,
            imageViewAgencyLogo
        )
        mViewModel.makePanelJSONArray(panels)
        // The dialog is dismissed here rather than in the observer, once all card fields are
        // bound.
        dismissProgressDialog()
        openExploreDetailDrawers()
    }

    /**
     * Hides the alert and event sheets and half-expands the card sheet unless it is already fully
     * expanded. On the card path isAlert was cleared and isEventAlert is false, so those hidden
     * states do not close the screen.
     */
    private fun openExploreDetailDrawers() {


        if (this.bottomSheetBehaviorAlertPreview != null) {
            this.bottomSheetBehaviorAlertPreview!!.isHideable = true
            this.bottomSheetBehaviorAlertPreview!!.state = BottomSheetBehavior.STATE_HIDDEN
        }
        if (this.bottomSheetBehaviorEventAlertPreview != null) {
            this.bottomSheetBehaviorEventAlertPreview!!.isHideable = true
            this.bottomSheetBehaviorEventAlertPreview!!.state = BottomSheetBehavior.STATE_HIDDEN
        }

        if (this.bottomSheetBehaviorCardPreview != null && bottomSheetBehaviorCardPreview!!.state != BottomSheetBehavior.STATE_EXPANDED) {
            this.bottomSheetBehaviorCardPreview!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    /**
     * Asks Locus for the current location. The callback runs later and overwrites the fields only
     * when a location came back, so a failed request keeps the earlier values.
     */
    private fun getCurrentLocation() {
        Locus.getCurrentLocation(this) { result ->
            if (result.location != null) {
                currentLatitude = result.location!!.latitude
                currentLongitude = result.location!!.longitude
            }
        }
    }

    // BottomSheet Drawer for Preview
    private fun showBottomSheetDrawer(alert: NotificationListModel.Alert?) {
        // Fills the alert sheet and adds a marker colored by severity. The text is bound only when
        // the sheet exists and is not already fully expanded; a call while it is expanded only
        // adds a marker and hides the card sheet.
        if (alert != null) {
            mSelectedLatLng =
                LatLng(alert.location!!.coordinates!![1], alert.location.coordinates!![0])
            val dotsDrawable =
                this@NotificationDetailActivity.getDrawableForAlertsSelected(alert.severity!!)
            mMap.addMarker(
                MarkerOptions().position(mSelectedLatLng!!)
                    .icon(dotsDrawable.getMarkerIconFromDrawable())
            )
            if (bottomSheetBehaviorCardPreview != null) {
                bottomSheetBehaviorCardPreview!!.isHideable = true
                bottomSheetBehaviorCardPreview!!.state = BottomSheetBehavior.STATE_HIDDEN
            }
            if (bottomSheetBehaviorAlertPreview != null && bottomSheetBehaviorAlertPreview!!.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehaviorAlertPreview!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                // With fine location granted, the row shows the distance from the last Locus fix
                // to the alert. Without it, the row shows what getAddress returns for the alert
                // point.
                if (hasLocationPermission()) {
                    this.textViewMilesAway.text = calculateMiles(
                        this@NotificationDetailActivity, currentLatitude, currentLongitude,
                        LatLng(mSelectedLatLng!!.latitude, mSelectedLatLng!!.longitude)
                    )
                } else {
                    mSelectedLatLng?.let {
                        this.textViewMilesAway.text = getAddress(
                            it.latitude,
                            it.longitude
                        )
                    }
                }
                // The four known severities each map to their own color. Any other value leaves
                // the title color as it was before.
                when (alert.severity) {
                    "extreme" -> {
                        textViewTitle.setTextColor(
                            getColorCompat(
                                this@NotificationDetailActivity,
                                R.color.colorExtreme
                            )
                        )
                    }
                    "severe" -> {
                        textViewTitle.setTextColor(
                            getColorCompat(
                                this@NotificationDetailActivity,
                                R.color.colorSevere
                            )
                        )
                    }
                    "moderate" -> {
                        textViewTitle.setTextColor(
                            getColorCompat(
                                this@NotificationDetailActivity,
                                R.color.colorModerate
                            )
                        )
                    }
                    "minor" -> {
                        textViewTitle.setTextColor(
                            getColorCompat(
                                this@NotificationDetailActivity,
                                R.color.colorMinor
                            )
                        )
                    }
                }
                // The incident number views are always hidden for alerts.
                textViewIncidentNumberLBL.beGone()
                textViewIncidentNumber.beGone()
                textViewTitle.text = (alert.severity + " " + "Alert").capitalize()
                textViewDescription.text = alert.title.toString()
                textViewTime.text = alert.insertedAt!!.getLeftTime(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "dd MMM, yyyy"
                )
                // Only the exact value "expired" shows a status label; any other status, or null,
                // hides it.
                if (alert.status == "expired") {
                    textViewStatus.text = alert.status!!.capitalize()
                    textViewStatus.beVisible()
                } else {
                    textViewStatus.beGone()
                }
                // Attachments are split by type string. A type containing "image"
                // (case-sensitive), or one that isVideoType accepts, goes to the slider; anything
                // else goes to the file grid. For example, image/png and video/mp4 go to the
                // slider and application/pdf goes to the grid.
                if (alert.attachments != null && alert.attachments!!.isNotEmpty()) {
                    val imageList =
                        ArrayList<NotificationListModel.AttachmentList>()
                    val fileList =
                        ArrayList<NotificationListModel.AttachmentList>()
                    alert.attachments?.forEach { notificationAttachmentList ->
                        if (!notificationAttachmentList.attachment?.type!!.contains("image") &&
                            !notificationAttachmentList.attachment?.type!!.isVideoType()
                        ) {
                            fileList.add(notificationAttachmentList.attachment!!)
                        } else {
                            imageList.add(notificationAttachmentList.attachment!!)
                        }
                    }

                    // Files are laid out left to right in a FlexboxLayoutManager row, and tapping
                    // one calls onAttachmentClick.
                    if (fileList.isNotEmpty()) {
                        val flexBoxLayoutManager = FlexboxLayoutManager(this)
                        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
                        flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
                        recyclerViewAttachment.layoutManager = flexBoxLayoutManager
                        val adapter =
                            AttachmentAdapter(fileList, this@NotificationDetailActivity::onAttachmentClick)
                        recyclerViewAttachment.adapter = adapter
                        recyclerViewAttachment.beVisible()
                    } else {
                        recyclerViewAttachment.beGone()
                    }

                    if (imageList.isNotEmpty()) {
                        val adapter =
                            ImageSliderAdapter(imageList, this@NotificationDetailActivity::onImageItemClick)
                        viewPagerImages.layoutManager =
                            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                        viewPagerImages.adapter = adapter
                        // SnapHelper refuses to attach to a RecyclerView that already has a fling
                        // listener. Clearing the listener first keeps attachToRecyclerView from
                        // throwing.
                        viewPagerImages.onFlingListener = null
                        pagerSnapHelper?.attachToRecyclerView(viewPagerImages)
                        viewPagerImages.beVisible()
                        // The page indicator appears only for two or more items. With exactly one
                        // item it is hidden, since there is nothing to page through.
                        if (imageList.size != 1) {
                            indicatorImages.beVisible()
                            pagerSnapHelper?.let {
                                indicatorImages.attachToRecyclerView(viewPagerImages, it)
                            }
                        } else {
                            indicatorImages.beGone()
                        }
                    } else {
                        viewPagerImages.beGone()
                        indicatorImages.beGone()
                    }

                } else {
                    viewPagerImages.beGone()
                    indicatorImages.beGone()
                    recyclerViewAttachment.beGone()
                }

                // The owner's picture and title are set only when present, so a missing value
                // leaves whatever the view showed before.
                if (alert.owner != null) {
                    alert.owner?.profilePic?.url?.let { url ->
                        url.loadImageFromServer(
                            this@NotificationDetailActivity,
                            imageViewUserProfile
                        )
                    }
                    if (alert.owner?.title != null) {
                        textViewUserTitle.text = alert.owner?.title
                    }
                }

                if (alert.instructions != null) {
                    linearLayoutInstructions.beVisible()
                    textViewInstructions.text = alert.instructions
                } else {
                    linearLayoutInstructions.beGone()
                }

                // Alert updates get an adapter that sends file taps to onAttachmentClick and image
                // or video taps to onImageItemClick, the same handlers as the alert's own
                // attachments.
                if (alert.updates.isNullOrEmpty()) {
                    linearLayoutUpdates.beGone()
                } else {
                    linearLayoutUpdates.beVisible()
                    val layoutManager = LinearLayoutManager(this)
                    recyclerViewUpdates.layoutManager = layoutManager
                    val adapter = AlertsUpdatesAdapter(
                        alert.updates!!,
                        this@NotificationDetailActivity::onAttachmentClick,
                        this@NotificationDetailActivity::onImageItemClick
                    )
                    recyclerViewUpdates.adapter = adapter
                }
                linearLayoutUserInfoAlert.beVisible()
                linearLayoutDetails.beVisible()
                textViewDetail.text = alert.description
                // Detail, instructions and description get LinkMovementMethod so that links in
                // their text can be tapped.
                textViewDetail.movementMethod = LinkMovementMethod.getInstance()
                textViewInstructions.movementMethod = LinkMovementMethod.getInstance()
                textViewDescription.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Case-insensitive match on "video" or "mov" anywhere in the type string; both video/quicktime
     * and VIDEO/MP4 count.
     */
    private fun String.isVideoType(): Boolean {
        return this.contains("video", true) || this.contains("mov", true)
    }

    /**
     * The adapters signal a video with position -1; any other position opens the image viewer. The
     * whole bundle is passed on as extras, so the target screen reads the same keys the adapter
     * wrote.
     */
    private fun onImageItemClick(bundle: Bundle) {
        if (bundle.getInt("position") == -1) {
            startActivity(
                Intent(applicationContext, VideoPlayerActivity::class.java)
                    .putExtras(bundle)
            )
        } else {
            startActivity(
                Intent(applicationContext, ImageViewActivity::class.java)
                    .putExtras(bundle)
            )
        }
    }

    /**
     * Shows the progress dialog and picks one endpoint from isAgency and type. For example, an
     * agency intent with type "event" calls callEventAlertDetail(id, notificationId), while a
     * non-agency tray intent whose type is the text "null" calls
     * callNotificationDetail(notificationId). Every success or error observer dismisses the dialog
     * except exploreDetailSuccessResponse, which leaves that to openExploreDetailDrawer.
     */
    private fun callNotificationAPI() {
        launchProgressDialog()
        if (isAgency) {
            if (type =="event"){
                mViewModel.callEventAlertDetail(id, notificationId)
            }else{
                mViewModel.callAlertDetail(notificationId)
            }
        } else {
            if (type == "card"){
                mViewModel.exploreCardsDetail(id)
            }else{
                mViewModel.callNotificationDetail(notificationId)
            }
        }

    }

    /**
     * Requests the map asynchronously and builds one BottomSheetBehavior per sheet layout. All
     * three use isFitToContents false with halfExpandedRatio 0.7, so the half-expanded state takes
     * 70 percent of the parent height instead of the default half.
     */
    private fun initView() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        bottomSheetBehaviorAlertPreview =
            BottomSheetBehavior.from(findViewById(R.id.bottomSheetAlert))
        bottomSheetBehaviorAlertPreview?.isFitToContents = false
        bottomSheetBehaviorAlertPreview?.halfExpandedRatio = 0.7f

        bottomSheetBehaviorEventAlertPreview =
            BottomSheetBehavior.from(findViewById(R.id.bottomSheetEventAlert))
        bottomSheetBehaviorEventAlertPreview?.isFitToContents = false
        bottomSheetBehaviorEventAlertPreview?.halfExpandedRatio = 0.7f

        bottomSheetBehaviorCardPreview =
            BottomSheetBehavior.from(findViewById(R.id.bottomSheetExploreDetail))
        bottomSheetBehaviorCardPreview?.isFitToContents = false
        bottomSheetBehaviorCardPreview?.halfExpandedRatio = 0.7f

        bottomSheetBehaviorCardPreview?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            // Animates the card header as the sheet moves. For offsets between 0 and 0.6, the
            // header texts and agency row move down by banner height times offset, and the card
            // data by that amount divided by 1.1. With a 300 px banner at offset 0.5, that is 150
            // px and about 136 px.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val bottomSheetHeight = bottomSheet.height * slideOffset
                if (slideOffset > 0.0f && slideOffset < 0.6) {
                    textViewHeaderTitle.translationY = imageViewBanner.height * slideOffset
                    textViewHeaderMainTitle.translationY = imageViewBanner.height * slideOffset
                    linearLayoutAgencyInfo.translationY = imageViewBanner.height * slideOffset
                    constraintLayoutCardData.translationY =
                        (imageViewBanner.height * slideOffset / 1.1).toFloat()
                }
                // From offset 0.59 upward, the title and user-info rows replace the agency row and
                // main title, and the card data is pinned at 20 px; below 0.59 the reverse
                // applies. Between 0.59 and 0.6, both this branch and the translation above run,
                // and this one writes last.
                if (slideOffset >= 0.59f) {
                    linearLayoutAgencyInfo.beGone()
                    textViewHeaderMainTitle.beGone()
                    textViewTitleData.beVisible()
                    linearLayoutUserInfoCard.beVisible()
                    constraintLayoutCardData.translationY = 20f
                } else {
                    linearLayoutAgencyInfo.beVisible()
                    textViewHeaderMainTitle.beVisible()
                    textViewTitleData.beGone()
                    linearLayoutUserInfoCard.beGone()
                }

                // Above offset 0.6 the banner gets a top margin of 100 × offset − 76, converted by
                // getPaddingOrMarginValue. That gives −6 at 0.7, 0 at 0.76 and 24 at 1.0. At or
                // below 0.6 the margin is zero.
                if (slideOffset > 0.6) {
                    val margin = (100f * slideOffset) - 76f
                    val params = imageViewBanner.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(
                        0,
                        getPaddingOrMarginValue(
                            this@NotificationDetailActivity,
                            margin
                        ),
                        0,
                        0
                    )
                    imageViewBanner.layoutParams = params
                } else {
                    val params = imageViewBanner.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    imageViewBanner.layoutParams = params
                }
                // Only a fully expanded card, at offset exactly 1.0, fits the system windows and
                // shows the close row.
                if (slideOffset == 1.0f) {
                    bottomSheetExploreDetail.fitsSystemWindows = true
                    linearLayoutDetailClose.beVisible()
                } else {
                    bottomSheetExploreDetail.fitsSystemWindows = false
                    linearLayoutDetailClose.beGone()
                }
                // While dragging, setMapPaddingBottom gets the visible sheet height and the camera
                // jumps to the selected point at the current zoom. While settling, the camera
                // animates there instead.
                bottomSheetBehaviorCardPreview?.let {
                    when (it.state) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            mMap.setMapPaddingBottom(bottomSheetHeight)
                            mSelectedLatLng?.let { latlng ->
                                mMap.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        latlng,
                                        mMap.cameraPosition.zoom
                                    )
                                )
                            }
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                            mMap.setMapPaddingBottom(bottomSheetHeight)
                            mSelectedLatLng?.let { latlng ->
                                mMap.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        latlng,
                                        mMap.cameraPosition.zoom
                                    )
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
            }

            // HIDDEN closes only for cards (isAlert false), because loading an alert also hides
            // this sheet. COLLAPSED always closes the screen. EXPANDED undims the status bar, and
            // DRAGGING dims it again.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (!isAlert) {
                            onBackPressed()
                        }
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setStatusBarDim(this@NotificationDetailActivity, false)
                    }
                    // Each time the card reaches half-expanded, the old polygon is removed and the
                    // card's geo_fence is drawn again, with a style chosen by card type. The check
                    // on exploreDataPointArray means a card whose location has no coordinates
                    // draws nothing.
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        removePolygonFromMap()
                        if (exploreDataPointArray != null && exploreDataPointArray!!.length() != 0) {
                            if (!exploreDetail.isNull("geo_fence")) {
                                this@NotificationDetailActivity.countPolygonPoints(
                                    exploreDetail.getString("type"), mMap,
                                    exploreDetail.getJSONObject("geo_fence")
                                )
                            }
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setStatusBarDim(this@NotificationDetailActivity, true)
                        onBackPressed()
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        setStatusBarDim(this@NotificationDetailActivity, true)
                    }
                }
            }
        })

        bottomSheetBehaviorAlertPreview?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // HIDDEN closes only while an alert is loaded. HALF_EXPANDED redraws the alert's
            // geo-fence, or zooms to the alert point at 16 when there is none. COLLAPSED always
            // closes.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (isAlert)
                            onBackPressed()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setStatusBarDim(this@NotificationDetailActivity, false)
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        setStatusBarDim(this@NotificationDetailActivity, true)
                        removePolygonFromMap()
                        // geoFence is a model object, so Gson turns it back into JSON text and
                        // org.json reparses it. countPolygonPoints then gets the same JSONObject
                        // input it gets for cards, with severity choosing the polygon style.
                        if (notificationAlert != null && notificationAlert!!.geoFence != null) {
                            this@NotificationDetailActivity.countPolygonPoints(
                                notificationAlert!!.severity!!, mMap,
                                JSONObject(Gson().toJson(notificationAlert!!.geoFence))
                            )
                        } else {
                            noPolygonPointExits()
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setStatusBarDim(this@NotificationDetailActivity, true)
                        onBackPressed()
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        setStatusBarDim(this@NotificationDetailActivity, true)
                    }
                }
            }

            // Bottom padding follows the sheet only while dragging or settling, and the camera
            // does not move. Above offset 0.6, the title's top margin is 100 × offset − 60, giving
            // 10 at 0.7 and 40 at 1.0.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val bottomSheetHeight = bottomSheet.height * slideOffset
                bottomSheetBehaviorAlertPreview?.let {
                    when (it.state) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            mMap.setMapPaddingBottom(bottomSheetHeight)
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                            mMap.setMapPaddingBottom(bottomSheetHeight)
                        }
                        else -> {
                        }
                    }
                }
                if (slideOffset > 0.6) {
                    val margin = (100f * slideOffset) - 60f
                    val params = textViewTitle.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(
                        0,
                        getPaddingOrMarginValue(
                            this@NotificationDetailActivity,
                            margin
                        ),
                        0,
                        0
                    )
                    textViewTitle.layoutParams = params
                } else {
                    val params = textViewTitle.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    textViewTitle.layoutParams = params
                }
                // The float 1.0f prints as "1.0", so this text test holds only at full expansion.
                // There, the inline close icon replaces the floating close card.
                if (slideOffset.toString() == "1.0") {
                    cardViewClose.beGone()
                    imageViewClose.beVisible()
                } else {
                    cardViewClose.beVisible()
                    imageViewClose.beGone()
                }
                // Negative offsets mean the sheet is moving below its collapsed height toward
                // hidden, so an alert screen closes as soon as that starts.
                if (slideOffset < 0.0) {
                    if (isAlert)
                        onBackPressed()
                }

            }
        })

        bottomSheetBehaviorAlertPreview?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (isAlert)
                            onBackPressed()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setStatusBarDim(this@NotificationDetailActivity, false)
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        setStatusBarDim(this@NotificationDetailActivity, true)
                        removePolygonFromMap()
                        if (notificationAlert != null && notificationAlert!!.geoFence != null) {
                            this@NotificationDetailActivity.countPolygonPoints(
                                notificationAlert!!.severity!!, mMap,
                                JSONObject(Gson().toJson(notificationAlert!!.geoFence))
                            )
                        } else {
                            noPolygonPointExits()
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setStatusBarDim(this@NotificationDetailActivity, true)
                        onBackPressed()
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        setStatusBarDim(this@NotificationDetailActivity, true)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val bottomSheetHeight = bottomSheet.height * slideOffset
                bottomSheetBehaviorAlertPreview?.let {
                    when (it.state) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            mMap.setMapPaddingBottom(bottomSheetHeight)
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                            mMap.setMapPaddingBottom(bottomSheetHeight)
                        }
                        else -> {
                        }
                    }
                }
                if (slideOffset > 0.6) {
                    val margin = (100f * slideOffset) - 60f
                    val params = textViewTitle.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(
                        0,
                        getPaddingOrMarginValue(
                            this@NotificationDetailActivity,
                            margin
                        ),
                        0,
                        0
                    )
                    textViewTitle.layoutParams = params
                } else {
                    val params = textViewTitle.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    textViewTitle.layoutParams = params
                }
                if (slideOffset.toString() == "1.0") {
                    cardViewClose.beGone()
                    imageViewClose.beVisible()
                } else {
                    cardViewClose.beVisible()
                    imageViewClose.beGone()
                }
                if (slideOffset < 0.0) {
                    if (isAlert) {
                        onBackPressed()
                    }
                }
            }
        })

        bottomSheetBehaviorEventAlertPreview?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // These states follow the alert sheet's handling but use isEventAlert, and the event
            // code picks the polygon style instead of severity.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (isEventAlert)
                            onBackPressed()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setStatusBarDim(this@NotificationDetailActivity, false)
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        setStatusBarDim(this@NotificationDetailActivity, true)
                        removePolygonFromMap()
                        if (notificationEventAlert!= null && notificationEventAlert!!.geoFence != null) {
                            this@NotificationDetailActivity.countPolygonPoints(
                                notificationEventAlert!!.code!!,
                                mMap,
                                JSONObject(Gson().toJson(notificationEventAlert!!.geoFence))
                            )
                        } else {
                            noPolygonPointExits()
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setStatusBarDim(this@NotificationDetailActivity, true)
                        onBackPressed()
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        setStatusBarDim(this@NotificationDetailActivity, true)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val bottomSheetHeight = bottomSheet.height * slideOffset
                bottomSheetBehaviorEventAlertPreview?.let {
                    when (it.state) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            mMap.setMapPaddingBottom(bottomSheetHeight)
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                            mMap.setMapPaddingBottom(bottomSheetHeight)
                        }
                        else -> {
                        }
                    }
                }
                if (slideOffset > 0.6) {
                    // Same margin formula as the alert sheet, applied to textViewTitle, which the
                    // event sheet also writes to: 10 at 0.7 and 40 at 1.0.
                    val margin = (100f * slideOffset) - 60f
                    val params = textViewTitle.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(
                        0,
                        getPaddingOrMarginValue(
                            this@NotificationDetailActivity,
                            margin
                        ),
                        0,
                        0
                    )
                    textViewTitle.layoutParams = params
                } else {
                    val params = textViewTitle.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    textViewTitle.layoutParams = params
                }
                if (slideOffset.toString() == "1.0") {
                    cardViewClose.beGone()
                    imageViewClose.beVisible()
                } else {
                    cardViewClose.beVisible()
                    imageViewClose.beGone()
                }
                // Moving below the collapsed height closes the screen only when an event is
                // loaded.
                if (slideOffset < 0.0) {
                    if (isEventAlert) {
                        onBackPressed()
                    }
                }
            }
        })

        // All three close controls go through onBackPressed, so a push-opened screen still leads
        // to MapsActivity.
        imageViewClose.click {
            onBackPressed()
        }

        linearLayoutDetailClose.click {
            onBackPressed()
        }

        cardViewClose.click {
            onBackPressed()
        }
    }

    /**
     * Camera move used when there is no geo-fence: centers on the selected point at zoom 16, the
     * same zoom onMapReady uses.
     */
    private fun noPolygonPointExits() {
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                mSelectedLatLng,
                16f
            )
        )
    }

    /**
     * Stores the map, applies the theme style, and turns off the location button, compass, indoor
     * picker and map toolbar. checkLocationPermission then starts the location fetch and the API
     * call, which is why the responses can rely on mMap. The first camera move uses the intent
     * position; the marker comes later with the response.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setThemeStyle(this)
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.isCompassEnabled = false
        mMap.uiSettings.isIndoorLevelPickerEnabled = false
        mMap.uiSettings.isMapToolbarEnabled = false
        checkLocationPermission()
        mSelectedLatLng?.let { latlng ->
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latlng,
                    16f
                )
            )
        }
    }

    /**
     * With the permissions from getPerms granted, downloads the attachment through
     * DownloadFileTask, passing its url and type. Otherwise it only requests them, with the
     * rationale string and AppConst.PERMISSION_CODE, and this tap starts no download.
     */
    private fun onAttachmentClick(attachment: NotificationListModel.AttachmentList) {
        if (EasyPermissions.hasPermissions(
                this@NotificationDetailActivity,
                *getPerms()
            )
        ) {
            fileName = attachment.name.toString()
            DownloadFileTask(
                this@NotificationDetailActivity,
                fileName,
                attachment.type.toString()
            ).execute(attachment.url.toString(), attachment.type)
        } else {
            EasyPermissions.requestPermissions(
                this@NotificationDetailActivity, resources.getString(R.string.need_camera_file_permission),
                AppConst.PERMISSION_CODE, *getPerms()
            )
        }
    }

    /**
     * Used while filling the alert sheet to choose between showing a distance and showing an
     * address.
     */
    private fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(this, *locationPerms)
    }

    /**
     * The location request is started without waiting for it, and the API call follows at once.
     * The Locus result may arrive before or after the alert is shown.
     */
    private fun checkLocationPermission() {
        if (EasyPermissions.hasPermissions(this, *locationPerms)) {
            getCurrentLocation()
        }
        callNotificationAPI()
    }

    override fun onStop() {
        // onStop also runs when this screen opens the image viewer or the video player.
        super.onStop()
        mViewModel.onDetach()
    }

    /**
     * isFinishing guards against several close paths firing for one gesture, such as a collapsed
     * state plus a negative slide offset. Without it, MapsActivity could start more than once. A
     * push-opened screen starts MapsActivity before finishing; any other screen just finishes.
     */
    override fun onBackPressed() {
        if (isFinishing) return
        if (isPushNotification){
            startActivity(Intent(applicationContext, MapsActivity::class.java))
        }
        finish()
    }
}
