package app.fendetia.ui.dashboard

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.fendetia.R
import app.fendetia.databinding.ActivityMapsBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.calculateMiles
import app.fendetia.extenstion.capitalize
import app.fendetia.extenstion.getColorCompat
import app.fendetia.extenstion.getDrawableForAlerts
import app.fendetia.extenstion.getDrawableForAlertsSelected
import app.fendetia.extenstion.getDrawableForExploreDetailActive
import app.fendetia.extenstion.getDrawableForExploreDetailDefault
import app.fendetia.extenstion.getLeftTime
import app.fendetia.extenstion.getMarkerIconFromDrawable
import app.fendetia.extenstion.getSheetPeekHeight
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.interfcae.UpdateFavoritesPlaceInterface
import app.fendetia.repository.model.ActivityDataModel
import app.fendetia.repository.model.NotificationListModel.Alert
import app.fendetia.repository.model.NotificationListModel.AttachmentList
import app.fendetia.repository.model.explore.NearByCardsModel.EventModel
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.dialog.WelComeDialogFragment
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Locale
import pub.devrel.easypermissions.EasyPermissions

/**
 * Map screen where clicking a marker selects it, highlights its icon and fills the alert or
 * explore detail bottom sheet.
 */
class MapsActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleApiClient.OnConnectionFailedListener,
    GoogleMap.OnMarkerClickListener, UpdateFavoritesPlaceInterface, WelComeDialogFragment.WelComeListener,
    EasyPermissions.RationaleCallbacks, EasyPermissions.PermissionCallbacks {

    internal lateinit var binding: ActivityMapsBinding
    internal var mMap: GoogleMap? = null
    private var isMapMove = false
    private var lastSelectedMarker: Marker? = null
    private var lastSelectedDrawable: Drawable? = null
    private var lastClickedDrawable: Drawable? = null
    private var mSelectedLatLng: LatLng? = null
    private var lastSelectedZIndex = 5.0f
    private lateinit var markerSelectedList: TypedArray
    private lateinit var markerColorArrayList: Array<String>
    private lateinit var incidentTypeList: Array<String>
    internal var bottomSheetAlertBehavior: BottomSheetBehavior<View>? = null
    private var bottomSheetExploreDetailBehavior: BottomSheetBehavior<View>? = null
    private var selectedAlertDataModel: Alert? = null
    private var selectedActivityDataModel: ActivityDataModel? = null
    private var selectedExploreData: EventModel? = null
    private var isAlertMarkerSelected = false
    internal var currentLatitude = 0.0
    private var isDrawerOpenExpandMode = false
    internal var currentLongitude = 0.0
    private var isDrawerOpen = false
    internal var cameraPosition: CameraPosition? = null
    internal var drawerType = 1
    private val pagerSnapHelper = PagerSnapHelper()
    private lateinit var cardTitle: String

    /**
     * Always returns true, which consumes the click so Google Maps skips its default of centring
     * on the marker and opening its info window. The marker title picks the branch, and the tag
     * must hold the matching model. A marker with a null tag does nothing.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        isMapMove = false
        if (marker?.tag != null) {
            // Agency markers only zoom the map to level 14 at their position. The selection, icons
            // and bottom sheets are left as they were.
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
            // These resets run for every non-agency titled marker. A title matching no branch
            // below only clears drawers and the selected icon.
            isDrawerOpenExpandMode = false
            hideExploreAndNoDataDrawers()
            removeSelectedIconFromMap()
            when (marker.title) {
                "alerts" -> {
                    // drawerType 1 is used for the alert sheet, and 3 for the explore detail
                    // branches.
                    drawerType = 1
                    isDrawerOpen = false
                    // STATE_HIDDEN only takes effect on a hideable sheet, so isHideable is set
                    // before hiding the explore detail sheet.
                    bottomSheetExploreDetailBehavior?.apply {
                        if (state != BottomSheetBehavior.STATE_HIDDEN) {
                            isHideable = true
                            state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                    // Throws ClassCastException if an "alerts" marker's tag is not an Alert.
                    val alertModel = marker.tag as Alert
                    selectedAlertDataModel = alertModel
                    // Coordinates are stored longitude first, so index 1 is passed as latitude and
                    // index 0 as longitude. A null location or coordinates list throws here.
                    mSelectedLatLng =
                        LatLng(alertModel?.location?.coordinates!![1], alertModel.location?.coordinates!![0])
                    // Throws if the alert has no severity.
                    lastSelectedDrawable = getDrawableForAlertsSelected(this, alertModel.severity!!)
                    // Restore the previously selected marker to its normal icon and z-index
                    lastClickedDrawable?.let { clickedDrawable ->
                        lastSelectedMarker?.setIcon(getMarkerIconFromDrawable(clickedDrawable))
                        lastSelectedMarker?.zIndex = lastSelectedZIndex
                    }
                    mMap?.apply {
                        animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                mSelectedLatLng,
                                cameraPosition.zoom
                            )
                        )
                    }
                    lastSelectedDrawable?.let { marker.setIcon(getMarkerIconFromDrawable(it)) }
                    // Saves the z-index before the +200 bump, so the later restore returns it to
                    // its original layer, e.g. 5 to 205 and back to 5.
                    lastSelectedZIndex = marker.zIndex
                    lastSelectedMarker = marker
                    marker.tag = marker.tag
                    // Bring the selected marker in front of the others
                    marker.zIndex = marker.zIndex + 200
                    // Keeps this marker's unselected icon, so the next click can restore it.
                    lastClickedDrawable = getDrawableForAlerts(this, alertModel)
                    bottomSheetAlertBehavior?.apply {
                        // An expanded sheet stays expanded while its content is replaced.
                        // Otherwise it opens collapsed at the peek height.
                        if (state != BottomSheetBehavior.STATE_EXPANDED) {
                            peekHeight = getSheetPeekHeight(this@MapsActivity, 23)
                            state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        mSelectedLatLng?.let { selectedLatLng ->
                            findViewById<TextView>(R.id.textViewMilesAway).text =
                                calculateMiles(this@MapsActivity, currentLatitude, currentLongitude, selectedLatLng)
                        }
                        // Only these four severities recolour the title. Any other value keeps the
                        // previous colour.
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

                        // The incident number belongs to list markers only. The detail sheet is
                        // shared, so it is hidden here.
                        binding.bottomSheetDetailAlert.textViewIncidentNumberLBL.beGone()
                        binding.bottomSheetDetailAlert.textViewIncidentNumber.beGone()
                        // Appends a space to the severity before "Alert", e.g. "severe" gives
                        // "severe Alert" before capitalize runs.
                        binding.bottomSheetDetailAlert.textViewTitle.text = "${ alertModel.severity+" "}Alert".capitalize()
                        binding.bottomSheetDetailAlert.textViewDescription.text = "${alertModel.title}"
                        binding.bottomSheetDetailAlert.textViewDescription.movementMethod = LinkMovementMethod.getInstance()
                        alertModel.insertedAt?.let {
                            binding.bottomSheetDetailAlert.textViewTime.text =
                                getLeftTime(it, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy")
                        }
                        // Throws if attachments is null. Items whose type contains "image", or
                        // that isTypeVideo accepts, go to the image slider. All others go to the
                        // attachment list.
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
                                // Attaching a snap helper to a RecyclerView that already has a
                                // fling listener throws IllegalStateException. The one
                                // pagerSnapHelper is attached once and reused on later clicks.
                                if (binding.bottomSheetDetailAlert.viewPagerImages.onFlingListener == null) {
                                    pagerSnapHelper.attachToRecyclerView(binding.bottomSheetDetailAlert.viewPagerImages)
                                }
                                binding.bottomSheetDetailAlert.viewPagerImages.beVisible()
                                // The page indicator is shown only when there is more than one
                                // media item.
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
                        // Throws if an owner has a profilePic with a null url.
                        alertModel.owner?.apply {
                            profilePic?.apply { loadImageFromServer(url!!, this@MapsActivity, binding.bottomSheetDetailAlert.imageViewUserProfile) }
                            title?.let { binding.bottomSheetDetailAlert.textViewUserTitle.text = it }
                        }
                        // A null instructions value hides the instructions section.
                        alertModel.instructions?.let {
                            binding.bottomSheetDetailAlert.linearLayoutInstructions.beVisible()
                            binding.bottomSheetDetailAlert.textViewInstructions.text = it
                        } ?: binding.bottomSheetDetailAlert.linearLayoutInstructions.beGone()
                        // A null or empty updates list hides the updates section.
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
                        binding.bottomSheetDetailAlert.textViewDetail.text = alertModel.description
                        binding.bottomSheetDetailAlert.textViewDetail.movementMethod = LinkMovementMethod.getInstance()
                        binding.bottomSheetDetailAlert.textViewInstructions.movementMethod = LinkMovementMethod.getInstance()
                        binding.bottomSheetDetailAlert.textViewDescription.movementMethod = LinkMovementMethod.getInstance()
                        binding.bottomSheetDetailAlert.linearLayoutUserInfoAlert.beVisible()
                        binding.bottomSheetDetailAlert.linearLayoutDetails.beVisible()
                    }
                    // Only the alerts branch sets this flag to true. The list branch clears it,
                    // and the explore branches leave it unchanged.
                    isAlertMarkerSelected = true
                    return true
                }

                "list" -> {
                    drawerType = 1
                    isDrawerOpen = false
                    bottomSheetExploreDetailBehavior?.apply {
                        if (state != BottomSheetBehavior.STATE_HIDDEN) {
                            isHideable = true
                            state = BottomSheetBehavior.STATE_HIDDEN
                        }
                    }
                    isAlertMarkerSelected = false
                    // Throws ClassCastException if a "list" marker's tag is not an
                    // ActivityDataModel.
                    val activityData = marker.tag as ActivityDataModel
                    selectedActivityDataModel = activityData
                    // Index of the incident type in incidentTypeList, or -1 if absent. It indexes
                    // markerSelectedList and markerColorArrayList, so a non-empty incident type
                    // must be in the list and all three arrays must stay in the same order.
                    val position = incidentTypeList.indexOf(activityData?.incidentType)
                    mSelectedLatLng =
                        LatLng(activityData?.latitude!!.toDouble(), activityData.longitude!!.toDouble())
                    // An empty incidentType means a traffic or police activity event, so the
                    // selected icon comes from eventType instead of the typed arrays.
                    lastSelectedDrawable = if (activityData.incidentType != "") {
                        ContextCompat.getDrawable(this, markerSelectedList.getResourceId(position, -1))!!
                    } else {
                        if (activityData.eventType == "TRAFFIC") ContextCompat.getDrawable(this, R.drawable.ic_map_marker_traffic_selected)!! else ContextCompat.getDrawable(this,
                            R.drawable.ic_map_marker_police_activity_selected)!!

                    }
                    lastClickedDrawable?.let { clickedDrawable ->
                        lastSelectedMarker?.setIcon(getMarkerIconFromDrawable(clickedDrawable))
                        lastSelectedMarker?.zIndex = lastSelectedZIndex
                    }
                    mMap?.apply { animateCamera(CameraUpdateFactory.newLatLngZoom(mSelectedLatLng, cameraPosition!!.zoom)) }
                    lastSelectedDrawable?.let { marker.setIcon(getMarkerIconFromDrawable(it)) }
                    lastSelectedZIndex = marker.zIndex
                    lastSelectedMarker = marker
                    marker.tag = marker.tag
                    marker.zIndex = marker.zIndex + 200
                    lastClickedDrawable = getDrawableFromList(activityData)
                    bottomSheetAlertBehavior?.apply {
                        if (state != BottomSheetBehavior.STATE_EXPANDED) {
                            peekHeight = getSheetPeekHeight(this@MapsActivity, 23)
                            state = BottomSheetBehavior.STATE_COLLAPSED
                        }

                        binding.bottomSheetDetailAlert.textViewMilesAway.text =
                            calculateMiles(
                                this@MapsActivity,
                                currentLatitude,
                                currentLongitude,
                                LatLng(activityData?.latitude!!.toDouble(), activityData.longitude!!.toDouble())
                            )
                        if (activityData.incidentType != "") {
                            // Throws if the colour string at this position is not a colour
                            // Color.parseColor accepts.
                            binding.bottomSheetDetailAlert.textViewTitle.setTextColor(Color.parseColor(markerColorArrayList[position]))
                            binding.bottomSheetDetailAlert.textViewTitle.text = "${activityData.description}"
                            binding.bottomSheetDetailAlert.textViewDescription.text = "${activityData.description} ON ${activityData.address}".uppercase(Locale.getDefault())
                            // List timestamps are parsed with milliseconds, unlike the alert
                            // insertedAt format above. publishedAt must not be null.
                            binding.bottomSheetDetailAlert.textViewTime.text = getLeftTime(activityData.publishedAt!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy")
                            binding.bottomSheetDetailAlert.textViewIncidentNumber.text = activityData.incidentNumber
                            binding.bottomSheetDetailAlert.textViewIncidentNumberLBL.beVisible()
                            binding.bottomSheetDetailAlert.textViewIncidentNumber.beVisible()
                        } else {
                            binding.bottomSheetDetailAlert.textViewIncidentNumberLBL.beGone()
                            binding.bottomSheetDetailAlert.textViewIncidentNumber.beGone()

                            if (activityData.eventType == "TRAFFIC") {
                                binding.bottomSheetDetailAlert.textViewTitle.setTextColor(Color.parseColor("#EDBE19"))
                            } else {
                                binding.bottomSheetDetailAlert.textViewTitle.setTextColor(Color.parseColor("#357AFF"))
                            }
                            // Compared in lower case, so any casing of "activity" shows the police
                            // activity label.
                            if ("${activityData.eventType}".lowercase(Locale.getDefault()) == "activity") {
                                binding.bottomSheetDetailAlert.textViewTitle.text = resources.getString(R.string.police_activity)
                            } else {
                                binding.bottomSheetDetailAlert.textViewTitle.text = "${activityData.eventType}"
                            }
                            binding.bottomSheetDetailAlert.textViewDescription.text =
                                "${activityData.description} ON ${activityData.address}".uppercase(Locale.getDefault())
                            binding.bottomSheetDetailAlert.textViewTime.text = getLeftTime(activityData.publishedAt!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy")
                        }
                        // Hides every alert-only section, because the shared detail sheet may
                        // still show content from an earlier alert.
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
                    // The place, incident and event branches are identical. Each hides the alert
                    // sheet, marks the explore drawer with drawerType 3, and requests the card
                    // detail by id.
                    isDrawerOpen = false
                    drawerType = 3
                    hideAlertBottomSheetView()
                    // The marker title also chooses the active and default explore icons below.
                    cardTitle = marker.title!!
                    // Throws ClassCastException if the tag is not an EventModel.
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
                    // onStopExploreDetail is called before each new exploreCardsDetail request on
                    // the view model.
                    mViewModel.onStopExploreDetail()
                    // The explore branches do not return here. They reach the final return true.
                    mViewModel.exploreCardsDetail("${exploreCardDetail.id}")
                }

                "incident" -> {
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
        return true
    }

}
