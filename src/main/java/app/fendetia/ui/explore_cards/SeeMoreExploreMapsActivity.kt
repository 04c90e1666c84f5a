/*
 * Shows one explore collection on a map, with a bottom sheet for the details of each tapped entry.
 * On create it reads the intent extras, sets up the map and a hidden sheet, checks coarse location
 * permission and then asks the view model for the collection. The response's entries are turned
 * into markers one at a time: each waits for its Glide icon before the next starts, and the camera
 * fits all located points at the end. A marker's z-index is also its index in markerViewArrayList,
 * which is how a tap or a sheet dismissal redraws that marker's view with or without the active
 * indicator. When the intent has no "data" extra, the collection response is ignored and a
 * subscribed geofence stream draws a polygon and marker instead.
 */
package app.fendetia.ui.explore_cards

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.fendetia.R
import app.fendetia.databinding.ActivitySeeMoreMapsBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.calculateMiles
import app.fendetia.extenstion.click
import app.fendetia.extenstion.countPolygonPoints
import app.fendetia.extenstion.createDrawableFromView
import app.fendetia.extenstion.getDrawableForExploreDetailDefault
import app.fendetia.extenstion.getMarkerIconFromDrawable
import app.fendetia.extenstion.getPaddingOrMarginValue
import app.fendetia.extenstion.getSheetPeekHeight
import app.fendetia.extenstion.isDarkTheme
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setThemeStyle
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.extenstion.singlePointCountLatLngBound
import app.fendetia.ui.common.BaseActivity
import app.fendetia.util.AppConst
import app.fendetia.v3.app.FendeTiaApp
import app.fendetia.v3.models.MarkerGeoFence
import app.fendetia.v3.services.Services

import com.birjuvachhani.locus.Locus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.thefinestartist.finestwebview.FinestWebView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * Acts as its own map-ready, marker-click and EasyPermissions callback, so these three flows all
 * come back to this activity.
 */
class SeeMoreExploreMapsActivity : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, EasyPermissions.PermissionCallbacks {

    private lateinit var binding: ActivitySeeMoreMapsBinding
    /**
     * Device position from Locus; stays 0.0 until a location result arrives, and the distance text
     * uses it as is.
     */
    private var currentLatitude =0.0
    private var currentLongitude =0.0
    /**
     * Position from the intent's "lat" and "lang" extras; the map uses it only when both values
     * are non-zero.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Koin resolves the view model on first access, which happens from the permission path or from
     * listenToViewModel.
     */
    private val mViewModel: ExploreCardsDetailViewModel by lazy {
        getViewModel<ExploreCardsDetailViewModel>()
    }

    /**
     * Built in initView; stays null until then.
     */
    private  var bottomSheetBehaviorDetail: BottomSheetBehavior<View>? = null
    /**
     * Entries of the last collection response; the marker chain and onMapReady read entries from
     * it by counter.
     */
    private var jsonArrayCollection = JSONArray()
    private var cardID:String? = null
    private var id_2:Int? = null
    private var mMap: GoogleMap? = null
    private var fromMapClick = false
    /**
     * Counts camera-idle events for the fence listener; starting at 1, the zoom clamp runs only on
     * the second idle event after the listener is set.
     */
    private var removeCameraIdleListenr =  1
    private var locationPerms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * Index of the entry being turned into a marker; it only grows, so each entry is handled at
     * most once per activity.
     */
    private var counter =  0
    /**
     * Inflated marker views in the order their markers were added; each marker's z-index is its
     * position here.
     */
    private var markerViewArrayList: MutableList<View> = ArrayList()
    /**
     * Receives the point of every entry that has a location, even when no icon or marker follows,
     * so the camera bounds cover all of them.
     */
    private val pointsLatLng = ArrayList<LatLng>()
    /**
     * Marker showing the active indicator; removeSelectedMarker redraws it without the indicator.
     */
    private var lastClickedMarker: Marker? = null
    @Inject lateinit var services: Services
    /**
     * Holds the geofence subscription and is disposed in onDestroy.
     */
    protected val compositeDisposable =  CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_see_more_maps)
        FendeTiaApp.getDiComponent().injects(this)
        // Runs before initView and the permission check so that fromMapClick, the ids and the
        // coordinates are set before the map or the request use them.
        getIntentData()
        initView()
        checkLocationPermission()
        listenToViewModel()

    }

    /**
     * Without extras every field keeps its default, so the collection request gets the text "null"
     * for the card id and "null" for the other id.
     */
    private fun getIntentData() {

        val extras = intent.extras
        if(extras != null){
            // A missing "title" extra becomes the text "null", because toString on a null String?
            // yields that text.
            title =  extras.getString("title").toString()
            id_2 =  extras.getInt("id")
            cardID = extras.getString("cardId")
            latitude = extras.getDouble("lat")
            longitude = extras.getDouble("lang")
            val data = extras.getString("data")
            // True when "data" is missing or empty; that choice picks the geofence path and makes
            // the collection response only close the progress dialog.
            fromMapClick = data.isNullOrEmpty()
            setUpToolBar(findViewById<Toolbar>(R.id.toolBar), title.toString())

        }
    }

    /**
     * The map is requested asynchronously here; onMapReady may run before or after the collection
     * response.
     */
    private fun initView() {
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapView) as SupportMapFragment
        mapFragment.getMapAsync(this)
        if(isDarkTheme()){
            findViewById<View>(R.id.viewDarkTop).beVisible()
            findViewById<View>(R.id.viewDarkBottom).beVisible()

        }
        bottomSheetBehaviorDetail = BottomSheetBehavior.from(binding.bottomSheetDetail.bottomSheetNearBy)
        // With fit-to-contents off, the half-expanded state sits at 80% of the parent's height.
        bottomSheetBehaviorDetail!!.isFitToContents = false
        bottomSheetBehaviorDetail!!.halfExpandedRatio = 0.8f
        bottomSheetBehaviorDetail!!.isHideable = true
        bottomSheetBehaviorDetail!!.state = BottomSheetBehavior.STATE_HIDDEN
        // Hiding the sheet, whether dragged away or closed with the button, reverts the
        // highlighted marker.
        bottomSheetBehaviorDetail!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    removeSelectedMarker()
                }
            }

            // Moves the title down as the sheet rises and shows the close button only when the
            // sheet is fully expanded.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if(slideOffset > 0.4){
                    // For example, an offset of 0.8 gives 20 and an offset of 1.0 gives 40;
                    // getPaddingOrMarginValue turns that into the pixel margin.
                    val margin = (100 * slideOffset) - 60
                    val marginPixel = this@SeeMoreExploreMapsActivity.getPaddingOrMarginValue(margin)
                    val params = binding.bottomSheetDetail.textViewTitle.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, marginPixel, 0, 0)
                    binding.bottomSheetDetail.textViewTitle.layoutParams = params
                }else{
                    val params = binding.bottomSheetDetail.textViewTitle.layoutParams as ConstraintLayout.LayoutParams
                    // At offsets of 0.4 or less the top margin is a fixed 15 pixels, with no
                    // conversion.
                    params.setMargins(0, 15, 0, 0)
                    binding.bottomSheetDetail.textViewTitle.layoutParams = params
                }

                // Exactly 1.0 happens only in the fully expanded state, so the close button is
                // hidden at every other position.
                if(slideOffset == 1.0f){
                    binding.bottomSheetDetail.imageViewCloseNearBy.beVisible()
                }else{
                    binding.bottomSheetDetail.imageViewCloseNearBy.beGone()
                }
            }

        })

    }

    private fun listenToViewModel() {

        mViewModel.unAuthenticationResponse.observe(this, Observer {
            if(it){
                logout()
            }
        })

        // Marker building starts only for a collection request; in the geofence case the response
        // is dropped after the dialog closes.
        mViewModel.nearDetailSuccessResponse.observe(this, Observer {

            if(!fromMapClick){
                updateUI(JSONObject(it.string()))
            }else{
                dismissProgressDialog()
            }
        })

        mViewModel.nearDetailErrorResponse.observe(this, Observer {
            dismissProgressDialog()
            this@SeeMoreExploreMapsActivity.manageCustomErrorDialog()
        })
    }

    /**
     * Stores the entries even while the map is not ready, so onMapReady can start the chain from
     * the same counter later.
     */
    private fun updateUI(responseJson: JSONObject) {
        val collectionArray =  responseJson.getJSONArray("collection_entries")
        jsonArrayCollection =  collectionArray
        // An empty collection adds no markers and leaves the camera where onMapReady put it.
        if(collectionArray.length() != 0 && mMap != null){
            val dataArray =  collectionArray.getJSONObject(counter)
            makeCustomMarkers(dataArray)
        }
        dismissProgressDialog()
    }

    /**
     * Handles one entry and then hands on to the next by counter, so markers are added in array
     * order and z-index matches list position. The chain stops after the last entry or at counter
     * 50, so at most 51 entries are handled.
     */
    fun makeCustomMarkers(data:JSONObject){
        if (data.has("location") && !data.isNull("location")) {
            val locationObject = data.getJSONObject("location")
            val coordinatesObjectArr = locationObject.getJSONArray("coordinates")
            // Coordinates are in longitude, latitude order: [-73.98, 40.75] becomes LatLng(40.75,
            // -73.98).
            val point = LatLng(coordinatesObjectArr.getDouble(1),
                coordinatesObjectArr.getDouble(0))
            pointsLatLng.add(point)
            // An entry with a location but no icon adds its point to the bounds, but no marker.
            if (!data.isNull("icon")) {
                val icon = data.getJSONObject("icon")
                val markerWidget = (this@SeeMoreExploreMapsActivity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.map_collection_icon_marker_default, null)
                val markerHeader: ConstraintLayout =
                    markerWidget.findViewById(R.id.constraintLayoutMarker)
                // A colour string that Color.parseColor cannot read throws
                // IllegalArgumentException and stops the chain.
                val markerHeaderColor: Int = Color.parseColor(icon.getString("color"))
                markerHeader.background.colorFilter = PorterDuffColorFilter(markerHeaderColor, PorterDuff.Mode.SRC_IN)
                val imageViewIcon: ImageView = markerWidget.findViewById(R.id.imageViewIcon)
                // The icon skips the disk and memory caches and is sized to 50 by 50 before it is
                // drawn into the marker layout.
                Glide.with(this@SeeMoreExploreMapsActivity)
                    .asDrawable()
                    .load((icon.getString("url"))).diskCacheStrategy(
                        DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).apply(
                        RequestOptions().override(50, 50))
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                            val imageBitmap = resource.toBitmap()
                            imageViewIcon.setImageBitmap(imageBitmap)
                            // The icon is tinted white over the coloured header, and then the
                            // whole inflated view is rendered to the marker bitmap.
                            imageViewIcon.setColorFilter(Color.WHITE,PorterDuff.Mode.SRC_ATOP)
                            mMap?.let { markerMap ->

                                val bitmap = this@SeeMoreExploreMapsActivity.createDrawableFromView(markerWidget)

                                // The tag keeps the entry's JSON so onMarkerClick can fill the
                                // sheet, and the "list" title marks it as a collection marker.
                                val marker = markerMap.addMarker(MarkerOptions().position(point).icon(BitmapDescriptorFactory.
                                fromBitmap(bitmap)))
                                marker.setTitle("list")
                                marker.setTag(data)
                                // The z-index is set from the list size just before the view is
                                // added, so both stay in step: the third marker gets 2 and its
                                // view sits at index 2.
                                marker.setZIndex(markerViewArrayList.size.toFloat())
                                markerViewArrayList.add(markerWidget)
                            }
                            // For a collection of 3 entries, counter goes from 0 to 1 to 2, and at
                            // 2 it equals length - 1, so the camera is fitted.
                            if(((jsonArrayCollection.length() - 1) != counter) && (counter < 50)){
                                counter++
                                val dataArray =  jsonArrayCollection.getJSONObject(counter)
                                makeCustomMarkers(dataArray)
                            }else{
                                zoomMapBoundary()
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        // A failed icon load skips this marker, but its point has already been
                        // added to the bounds.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            makeNextMarker()
                        }
                    })
            } else {
                makeNextMarker()
            }
        } else {
            // Entries without a location add no point and no marker and simply advance the chain.
            if(((jsonArrayCollection.length() - 1) != counter) && (counter < 50)){
                counter++
                val dataArray =  jsonArrayCollection.getJSONObject(counter)
                makeCustomMarkers(dataArray)
            }else{
                zoomMapBoundary()
            }
        }

    }

    /**
     * Same advance-or-finish rule as in makeCustomMarkers, used when an icon is missing or fails
     * to load.
     */
    private fun makeNextMarker() {
        if(((jsonArrayCollection.length() - 1) != counter) && (counter < 50)){
            counter++
            makeCustomMarkers(jsonArrayCollection.getJSONObject(counter))
        }else{
            zoomMapBoundary()
        }
    }

    /**
     * Fits the camera around every collected point once the map has finished loading.
     */
    fun zoomMapBoundary() {
        // With zero points or one point the camera is left where onMapReady placed it.
        if(pointsLatLng.size < 2)
            return
        val bounds = pointsLatLng.singlePointCountLatLngBound()
        mMap?.let {
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            // On a 1080 by 2280 screen the padding is 324 pixels, since the smaller side is used.
            val padding = (Math.min(width, height) * 0.3).toInt() // offset from edges of the map 30% of screen
            // The move waits for the map-loaded callback, because a bounds update with screen
            // sizes is applied only once the map has loaded its tiles.
            it.setOnMapLoadedCallback{
                it.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding))
            }
        }

    }

    /**
     * Turns off the location, compass, indoor and map toolbar controls and routes marker taps to
     * this activity.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            mMap = googleMap
            googleMap.setThemeStyle(this)
            val uiSettings: UiSettings = it.uiSettings
            uiSettings.setMyLocationButtonEnabled(false)
            uiSettings.isCompassEnabled = false
            uiSettings.isIndoorLevelPickerEnabled = false
            uiSettings.isMapToolbarEnabled = false
            it.setOnMarkerClickListener(this)
            // A collection that arrived before the map was ready starts its markers here.
            if(!fromMapClick && jsonArrayCollection.length() != 0){
                makeCustomMarkers(jsonArrayCollection.getJSONObject(counter))
            }

            // Intent coordinates of 0.0 count as absent. With coordinates present, the geofence
            // path subscribes; otherwise the camera is centred on them at the current zoom.
            if((latitude != 0.0) && (longitude != 0.0)){
                if(fromMapClick){
                    setUpFence()
                }else{
                    val markerLatLng = LatLng(latitude, longitude)
                    it.moveCamera(CameraUpdateFactory.newLatLng(markerLatLng))
                }
            }
        }
    }


    /**
     * Each emission draws the fence polygon and a marker from a drawable for the title. This
     * marker has no tag, so tapping it does nothing.
     */
    private fun setUpFence(){
        compositeDisposable.add(
            services.mapService().subscribeMarkerFence().subscribe(Consumer<MarkerGeoFence> {
                val title =  it.title
                val geoJsonObject = it.geoFenceObject
                this@SeeMoreExploreMapsActivity.countPolygonPoints(title, mMap, geoJsonObject, false)
                val bitmapForSale= this@SeeMoreExploreMapsActivity.getDrawableForExploreDetailDefault(title)
                mMap?.addMarker(MarkerOptions().position(it.markerLatLng).icon(bitmapForSale.getMarkerIconFromDrawable()))

                // Each emission sets this listener again, replacing the previous one, but the idle
                // counter is shared, so the clamp still happens only once.
                mMap!!.setOnCameraIdleListener {
                    // Caps the zoom at 17 on that single idle event, keeping the same centre.
                    if((removeCameraIdleListenr == 2) && fromMapClick){
                        val cameraPosition = mMap!!.cameraPosition
                        val target = cameraPosition.target
                        val targetPoint = LatLng(target.latitude, target.longitude)
                        if(cameraPosition.zoom > 17f){
                            mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(targetPoint, 17f))
                        }
                    }
                    removeCameraIdleListenr +=1
                }

              })
        )
    }

    /**
     * Returning true consumes the tap, so the map neither opens an info window nor moves the
     * camera on its own; this method does its own camera move.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        marker?.let {
            // Fence markers carry no tag and are ignored here.
            if(marker.tag == null){
                return  true
            }
            // The stored JSONObject is turned into text and parsed again into a separate object.
            val markerData = marker.tag.toString()
            val markerObject = JSONObject(markerData)

            openDetailDrawer()

            if (!markerObject.isNull("title")) {
                binding.bottomSheetDetail .textViewTitle.text = markerObject.getString("title")
                binding.bottomSheetDetail .textViewTitle.beVisible()
            }else{
                binding.bottomSheetDetail .textViewTitle.beGone()
            }

            if (!markerObject.isNull("address")) {
                binding.bottomSheetDetail .textViewAddress.text = markerObject.getString("address")
                binding.bottomSheetDetail .textViewAddress.beVisible()
            } else {
                binding.bottomSheetDetail .textViewAddress.beGone()
            }

            if (!markerObject.isNull("description")) {
                binding.bottomSheetDetail .textViewAbout.text = markerObject.getString("description")
                binding.bottomSheetDetail .textViewAbout.beVisible()
                binding.bottomSheetDetail .textViewAboutLBL.beVisible()
            } else {
                binding.bottomSheetDetail .textViewAboutLBL.beGone()
                binding.bottomSheetDetail .textViewAbout.beGone()
            }

            if (!markerObject.isNull("url")) {
                binding.bottomSheetDetail .textViewUrl.text = markerObject.getString("url")
                binding.bottomSheetDetail .textViewUrl.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                binding.bottomSheetDetail .textViewUrlLBL.beVisible()
                binding.bottomSheetDetail .textViewUrl.beVisible()
                binding.bottomSheetDetail .textViewUrl.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        openWebView(markerObject.getString("url"))
                    }

                })
            } else {
                binding.bottomSheetDetail .textViewUrlLBL.beGone()
                binding.bottomSheetDetail .textViewUrl.beGone()
            }

            // Reverts the previous marker before the tapped one is highlighted. Tapping the same
            // marker twice therefore redraws it without the indicator and then with it again.
            removeSelectedMarker()

            if (markerObject.has("banner") && !markerObject.isNull("banner")) {
                val bannerObject = markerObject.getJSONObject("banner")
                val imageUrl = bannerObject.getString("url")
                imageUrl.loadImageFromServer(this@SeeMoreExploreMapsActivity,binding.bottomSheetDetail .imageViewBanner)
                binding.bottomSheetDetail.cardViewBanner.beVisible()
            }else{
                binding.bottomSheetDetail.cardViewBanner.beGone()
            }

            // Without a location the distance row is hidden, and the tapped marker gets neither
            // the highlight nor the lastClickedMarker role.
            if (markerObject.has("location") && !markerObject.isNull("location")) {
                val locationObject = markerObject.getJSONObject("location")
                val coordinatesObjectArr = locationObject.getJSONArray("coordinates")
                val point = LatLng(coordinatesObjectArr.getDouble(1),
                    coordinatesObjectArr.getDouble(0))

                // Until Locus returns a location, the distance is measured from 0.0, 0.0.
                binding.bottomSheetDetail.textViewMilesAway.text =  this@SeeMoreExploreMapsActivity.calculateMiles(currentLatitude,currentLongitude,point)
                mMap?.let {map ->
                    map.animateCamera((CameraUpdateFactory.newLatLngZoom(point,map.cameraPosition.zoom)))
                }

                // The z-index was set from the list size when the marker was added, so it selects
                // this marker's inflated view; the view is redrawn with the active indicator and
                // becomes the new icon.
                val marker_index = marker.zIndex.toInt()
                val markerView = markerViewArrayList[marker_index] as FrameLayout
                val image_card_icon: View = markerView.findViewById(R.id.imageViewActive)
                image_card_icon.beVisible()

                markerView.invalidate()
                val bitmap = this@SeeMoreExploreMapsActivity.createDrawableFromView(markerView)
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                // In both branches the field ends up holding the tapped marker, so the next tap or
                // a hidden sheet can revert it.
                val lastClickedMarker =   this@SeeMoreExploreMapsActivity.lastClickedMarker
                if (lastClickedMarker != null) {

                    this@SeeMoreExploreMapsActivity.lastClickedMarker = marker

                    if (lastClickedMarker == null) {
                        addLastClickMarker(marker)
                    }

                } else {

                    // if marker source is clicked for the first time

                    addLastClickMarker(marker)
                }

            } else {
                binding.bottomSheetDetail.textViewMilesAway.beGone()
            }

            // The close listener is set again on every tap; each time it replaces the previous
            // one.
            binding.bottomSheetDetail .imageViewCloseNearBy.click {
                closeDetailDrawer()
            }

        }

        return true
    }

    /**
     * Reuses the kept view for the last clicked marker, hides its active indicator and draws it
     * back into the marker's icon.
     */
    private fun removeSelectedMarker(){
        lastClickedMarker?.let {
            val marker_index = lastClickedMarker!!.zIndex.toInt()
            val markerView = markerViewArrayList[marker_index] as FrameLayout
            val image_card_icon: View = markerView.findViewById(R.id.imageViewActive)
            image_card_icon.beGone()

            markerView.invalidate()
            val bitmap = this@SeeMoreExploreMapsActivity.createDrawableFromView(markerView)
            lastClickedMarker!!.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
        }
    }

    private fun addLastClickMarker(marker: Marker) {
        lastClickedMarker = marker
    }

    /**
     * Shows the sheet collapsed at the peek height that getSheetPeekHeight gives for 23; the user
     * can then drag it to half or full height.
     */
    private fun openDetailDrawer(){
        bottomSheetBehaviorDetail?.let { detailSheet ->
            detailSheet.peekHeight = this@SeeMoreExploreMapsActivity.getSheetPeekHeight(23)
            detailSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun closeDetailDrawer(){
        bottomSheetBehaviorDetail?.let { detailSheet ->
            detailSheet.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }


    /**
     * Denial does nothing, so without permission the collection is never requested and the map
     * shows only what the geofence path adds.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }



    /**
     * Same steps as the granted branch in checkLocationPermission, run once the permission result
     * comes in.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if(requestCode == AppConst.REQUEST_LOCATION_PERMISSION){
            getCurrentLocation()
            launchProgressDialog()
            mViewModel.seeAllCollection(cardID.toString(),id_2.toString())
        }
    }

    /**
     * The collection request goes through this permission check, so the view model is called only
     * after coarse location is granted.
     */
    private fun checkLocationPermission(){
        if (EasyPermissions.hasPermissions(this, *locationPerms)) {
            getCurrentLocation()
            launchProgressDialog()
            mViewModel.seeAllCollection(cardID.toString(),id_2.toString())
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(
                    this,
                    AppConst.REQUEST_LOCATION_PERMISSION,
                    *locationPerms
                ).setRationale(R.string.need_location_permission)
                    .setPositiveButtonText(android.R.string.ok)
                    .build()
            )
        }
    }

    /**
     * Passing the result to EasyPermissions is what leads to onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Asynchronous: the coordinates are set when the result arrives, and a result without a
     * location leaves them unchanged.
     */
    private fun getCurrentLocation() {
        Locus.getCurrentLocation(
            this
        ) { result -> result.location?.let {  currentLatitude = it.latitude
            currentLongitude = it.longitude }
        }
    }

    override fun onStop() {
        super.onStop()
        mViewModel.onDetach()
    }

    /**
     * Disposing ends the geofence subscription so no more emissions reach the map.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Opens the URL in an in-app web view with the app's colours and the slide-up and slide-down
     * animations.
     */
    fun openWebView(urlLink: String?) {
        val webView: FinestWebView.Builder = FinestWebView.Builder(this)
            .statusBarColorRes(app.fendetia.R.color.colorPrimaryDark)
            .toolbarColorRes(app.fendetia.R.color.colorPrimaryDark)
            .titleColorRes(app.fendetia.R.color.textColor100)
            .urlColorRes(app.fendetia.R.color.textColor100)
            .dividerColorRes(app.fendetia.R.color.textColor100)
            .menuTextColorRes(app.fendetia.R.color.textColor100)
            .iconDefaultColorRes(app.fendetia.R.color.textColor100)
            .setCustomAnimations(
                app.fendetia.R.anim.slide_up, app.fendetia.R.anim.hold,
                app.fendetia.R.anim.hold, app.fendetia.R.anim.slide_down
            ) // animations for showing and closing of webview
        // A null URL throws here; the sheet passes only a "url" string that is not JSON null.
        webView.show(urlLink!!)
    }
}
