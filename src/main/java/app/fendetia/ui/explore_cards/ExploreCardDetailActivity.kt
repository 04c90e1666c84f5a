/*
 * Shows the detail screen for one explore card: it reads a title and id from the launching intent,
 * asks the view model for that card, and renders the returned JSON into a collapsing header, info
 * rows, a small non-interactive map and a list of panel sections. The map and the network response
 * arrive independently, so a response that comes before onMapReady is held in pendingResponse and
 * replayed there. updateUI fills the header and the map, then makePanelJSONArray turns the panels
 * array into CollectionsModel entries in collectionsList, which CollectionNearByAdapter shows.
 * Adapter callbacks send taps to detail screens, see-more screens, the maps screen, or call,
 * email, SMS and browser intents.
 */
package app.fendetia.ui.explore_cards

import android.os.Bundle
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.fendetia.R
import app.fendetia.databinding.ActivityNearByCardsBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.changeHeaderTitle
import app.fendetia.extenstion.click
import app.fendetia.extenstion.countPolygonPoints
import app.fendetia.extenstion.getDrawableForExploreDetailDefault
import app.fendetia.extenstion.getMarkerIconFromDrawable
import app.fendetia.extenstion.launchCallActivity
import app.fendetia.extenstion.launchCustomTabIntent
import app.fendetia.extenstion.launchEmailSActivity
import app.fendetia.extenstion.launchSMSActivity
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.extenstion.removeLastChar
import app.fendetia.extenstion.setThemeStyle
import app.fendetia.repository.model.explore.CollectionsModel
import app.fendetia.ui.common.BaseActivity
import app.fendetia.v3.app.FendeTiaApp
import app.fendetia.v3.models.MarkerGeoFence
import app.fendetia.v3.services.Services
import app.fendetia.v3.utils.DateTimeUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import okhttp3.ResponseBody

class ExploreCardDetailActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Created on first use, so the view model is only fetched once initView asks it for the card.
     */
    private val mViewModel by lazy { getViewModel<ExploreCardsDetailViewModel>() }
    private lateinit var binding: ActivityNearByCardsBinding
    /**
     * Both hold the literal text "null" when the matching extra is missing, because toString on a
     * null String gives "null".
     */
    private var cardId = ""
    private var title = ""
    /**
     * Shared by the adapter and by both fill paths (the updateCollectionList observer and
     * makePanelJSONArray); it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private var collectionsList: MutableList<CollectionsModel> = mutableListOf()
    private lateinit var collectionAdapter: CollectionNearByAdapter
    private lateinit var mMap: GoogleMap
    /**
     * Set by updateUI only when the card has a geo_fence and non-empty coordinates; onMapReady
     * centres the camera on it, or on a fixed default when it is still null.
     */
    private var latLngMarker: LatLng? = null
    /**
     * Held only while mMap is not yet initialized; onMapReady clears it before handing it to
     * updateUI, so it is processed at most once.
     */
    private var pendingResponse: ResponseBody? = null
    @Inject lateinit var services: Services
    /**
     * Counts camera-idle events so that the zoom cap and the overlay removal in updateUI each
     * happen only once; see the trace there.
     */
    private var removeCameraIdleListenr = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_near_by_cards)
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapView) as SupportMapFragment
        // The map arrives later through onMapReady, which is why the response observer checks mMap
        // before drawing.
        mapFragment.getMapAsync(this)
        // Injection has to finish before updateUI reaches services.mapService().
        FendeTiaApp.getDiComponent().injects(this)
        getIntentData()
        initView()
        listenToViewModel()
    }

    private fun getIntentData() {
        intent.extras?.also {
            title = it.getString("title").toString()
            cardId = it.getString("id").toString()
        }
    }

    private fun initView() {
        // Titles outside these four cases leave the header text at its layout default; the
        // "Events" header is replaced later in updateUI by the card's start date.
        when (title) {
            "Places" -> {
                binding.textViewTitle.text = resources.getString(R.string.place)
            }
            "Incidents" -> {
                binding.textViewTitle.text = resources.getString(R.string.incident)
            }
            "Events" -> {
                changeHeaderTitle(
                    binding.textViewTitle,
                    this,
                    android.R.color.black,
                    android.R.color.white
                )
            }
            "Guides" -> {
                binding.textViewTitle.text = resources.getString(R.string.informational)
            }
        }

        binding.recyclerViewCollection.layoutManager = LinearLayoutManager(this)
        // Turning off nested scrolling lets the list scroll together with the nested scroll view
        // and the collapsing app bar rather than on its own.
        binding.recyclerViewCollection.isNestedScrollingEnabled = false
        binding.recyclerViewCollection.setHasFixedSize(true)

        // The four lambdas pass adapter taps back to this activity: see-more, single item, contact
        // row and show-all-on-map.
        collectionAdapter = CollectionNearByAdapter(
            this,
            collectionsList,
            { collectionsList, collectionTitle, collectionId ->
                onSeeMoreCollectionClick(collectionsList, collectionTitle, collectionId)
            },
            { type, itemData ->
                onItemClick(type, itemData)
            },
            { value, type ->
                onContactItemClick(value, type)
            },
            { title, id, jsonArrayCollection, lat, lng ->
                onMapAllItemClick(
                    title, id, jsonArrayCollection, lat, lng
                )
            })
        binding.recyclerViewCollection.adapter = collectionAdapter

        //Progress Bar
        launchProgressBar(
            binding.linearLayoutProgressBar.progressBar
        )

        // Kept collapsed without animation while loading; updateCollectionList and
        // makePanelJSONArray expand it with animation once content is in.
        binding.appBarLayout.setExpanded(false, false)
        // The result comes back through one of the LiveData observers set up in listenToViewModel.
        mViewModel.getNearByCardsDetail(cardId)

        binding.linearLayoutClose.click {
            finish()
        }

        val collapsingToolbar: CollapsingToolbarLayout = binding.collapsingToolbar
        collapsingToolbar.setCollapsedTitleTypeface(
            ResourcesCompat.getFont(this, R.font.roboto_regular)
        )
        collapsingToolbar.setExpandedTitleTypeface(
            ResourcesCompat.getFont(this, R.font.roboto_bold)
        )
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedToolbar)
        // set color and size and font-family of TextView
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.collapsedToolbar)

        // set title orginal position x,y
        collapsingToolbar.setExpandedTitleMargin(
            collapsingToolbar.resources.getDimension(R.dimen._15ssp).toInt(), 0, 0,
            collapsingToolbar.resources.getDimension(R.dimen._12ssp).toInt()
        )
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Captured from totalScrollRange on the first offset callback and reused for the
            // fully-collapsed check.
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                // the title fades out as the app bar collapses
                binding.textViewTitle.alpha = 1f - abs(verticalOffset / appBarLayout.totalScrollRange.toFloat())
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // Only an exact match counts as collapsed: the close button loses its round
                // background, the divider shows and the toolbar gets the curved background with
                // the dark scrim.
                if (abs(verticalOffset) == scrollRange) {
                    binding.imageViewClose.setBackgroundResource(0)
                    binding.viewDivider.beVisible()
                    binding.collapsingToolbar.setContentScrimColor(
                        ContextCompat.getColor(
                            this@ExploreCardDetailActivity,
                            R.color.colorPrimaryDark
                        )
                    )
                    (findViewById<Toolbar>(R.id.toolbar)).setBackgroundResource(R.drawable.toolbar_curved_bg)
                } else {
                    binding.viewDivider.beGone()
                    binding.imageViewClose.setBackgroundResource(R.drawable.close_bg)
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(0)
                    binding.collapsingToolbar.setContentScrimColor(
                        ContextCompat.getColor(
                            this@ExploreCardDetailActivity,
                            R.color.colorPrimary
                        )
                    )
                }
            }
        })
    }

    /**
     * Type keys come from the adapter's contact rows; "web" and "location" both open the value in
     * a custom tab, and unknown types are ignored.
     */
    private fun onContactItemClick(value: String, type: String) {
        when (type) {
            "web" -> {
                launchCustomTabIntent(this, value)
            }
            "email" -> {
                launchEmailSActivity(this, value)
            }
            "location" -> {
                launchCustomTabIntent(this, value)
            }
            "phone" -> {
                launchCallActivity(this, value)
            }
        }
    }

    /**
     * Item types without a branch do nothing; the whole item JSON is passed on as a string under
     * "data" to the detail screens.
     */
    private fun onItemClick(type: String, jsonObject: JSONObject) {
        when (type) {
            "person_directory" -> {
                val bundle = Bundle()
                bundle.putString("data", jsonObject.toString())
                val intent = Intent(applicationContext, PersonalDirectoryDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "rich_text", "news" -> {
                val bundle = Bundle()
                bundle.putString("data", jsonObject.toString())
                bundle.putString("type", type)
                val intent = Intent(applicationContext, NewsDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "links" -> {
                // getString throws JSONException if the item has no "url" key.
                launchCustomTabIntent(this, jsonObject.getString("url"))
            }
            "grid", "quick_action" -> {
                // Grid and quick-action items carry their own "type" field, which
                // launchQuickOption dispatches on.
                launchQuickOption(jsonObject)
            }
        }
    }

    private fun launchQuickOption(data: JSONObject) {
        // Each branch requires its key to exist; getString throws JSONException when it is
        // missing, and unknown types are ignored.
        when (data.getString("type")) {
            "url" -> {
                launchCustomTabIntent(this, data.getString("url"))
            }
            "call" -> {
                launchCallActivity(this, getCustomNumber(data.getString("phone_number")))
            }
            "email" -> {
                launchEmailSActivity(this, data.getString("email"))
            }
            "sms" -> {
                launchSMSActivity(this, getCustomNumber(data.getString("phone_number")))
            }
        }
    }

    /**
     * Strips a leading "+1" only from short numbers: "+1 123" (6 characters) becomes "123", while
     * "+15551234567" (12 characters) is returned unchanged.
     */
    private fun getCustomNumber(phnNumber: String): String {
        return if (phnNumber.startsWith("+1") && phnNumber.length < 7) {
            phnNumber.removePrefix("+1").trim()
        } else {
            phnNumber
        }
    }

    /**
     * Starts the maps screen with the card id plus this collection's id, data and position;
     * longitude goes under the key "lang".
     */
    private fun onMapAllItemClick(
        title: String,
        collectionId: Int?,
        data: String,
        lat: Double,
        lng: Double
    ) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("cardId", cardId)
        // Put as Serializable so a null id can be passed; the map-tap path in updateUI passes the
        // card's own id.
        bundle.putSerializable("id", collectionId)
        bundle.putString("data", data)
        bundle.putDouble("lat", lat)
        bundle.putDouble("lang", lng)
        val intent = Intent(applicationContext, SeeMoreExploreMapsActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Only these five collection types open the see-more list; others, such as "map", do nothing
     * here.
     */
    private fun onSeeMoreCollectionClick(type: String, title: String, collectionId: Int) {
        when (type) {

            "rich_text", "news", "person_directory", "contact_directory", "links" -> {
                val bundle = Bundle()
                bundle.putString("type", type)
                bundle.putString("title", title)
                bundle.putString("cardId", cardId)
                // Sent as a String, unlike onMapAllItemClick, which passes its id as Serializable.
                bundle.putString("collectionId", collectionId.toString())
                val intent = Intent(applicationContext, SeeMoreExploreCollectionActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    private fun listenToViewModel() {
        //Listen UnAuthentication
        mViewModel.unAuthenticationResponse.observe(this, Observer {
            if (it) {
                // A true value signs the user out; a false value is ignored.
                logout()
            }
        })

        //listen success response
        mViewModel.nearDetailSuccessResponse.observe(this, Observer {
            // updateUI draws on mMap, so a response that comes before onMapReady waits for it.
            if (::mMap.isInitialized) updateUI(it) else pendingResponse = it
        })

        //listen error response
        mViewModel.nearDetailErrorResponse.observe(this, Observer {

            // Both error observers collapse the header, show the no-data view and hide the
            // progress bar; they differ only in the message shown.
            binding.appBarLayout.setExpanded(false, false)
            binding.noDataView.linearLayoutNoData.beVisible()
            binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()
            binding.noDataView.textViewTitle.text = resources.getString(R.string.something_went_wrong)

        })

        //listen error
        mViewModel.errorResponse.observe(this, Observer {
            binding.appBarLayout.setExpanded(false, false)
            binding.noDataView.linearLayoutNoData.beVisible()
            binding.noDataView.textViewTitle.text = resources.getString(R.string.no_internet_msg)
            binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()
        })

        //listen api response
        mViewModel.updateCollectionList.observe(this, Observer {
            // Appends rather than replaces, so entries add to whatever makePanelJSONArray has
            // already put in the list.
            collectionsList.addAll(it)
            collectionAdapter.notifyDataSetChanged()

            binding.appBarLayout.beVisible()
            binding.nestedScrollViewCardsDetail.beVisible()
            binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()
            binding.appBarLayout.setExpanded(true, true)
        })
    }

    private fun updateUI(responseBody: ResponseBody) {
        // ResponseBody.string() reads the whole body and a body can be consumed once, so the same
        // response cannot be parsed twice.
        val jsonObject = JSONObject(responseBody.string())
        // card, banner, account, profile_pic and panels are all required; any missing key throws
        // JSONException and stops the update.
        val cardData = jsonObject.getJSONObject("card")
        val banner = cardData.getJSONObject("banner")
        val account = cardData.getJSONObject("account")
        val profilePic = account.getJSONObject("profile_pic")
        val panels = cardData.getJSONArray("panels")

        // Each optional row below is shown only when its key is present and not JSON null, so a
        // row stays hidden when the key is absent or null.
        if (cardData.has("hours_of_operation") &&
            !cardData.isNull("hours_of_operation")) {
            findViewById<LinearLayout>(R.id.linearLayoutHours).beVisible()
            findViewById<TextView>(R.id.textViewHours).text = cardData.getString("hours_of_operation")
        }


        if (cardData.has("geo_fence") &&
            !cardData.isNull("geo_fence")) {

            findViewById<MaterialCardView>(R.id.materialCardViewMap).beVisible()
            // location and coordinates are only required when geo_fence is present; a geo_fence
            // without location throws.
            val location = cardData.getJSONObject("location")
            val coordinates = location.getJSONArray("coordinates")

            // The map card is shown even when coordinates are empty. In that case no marker, fence
            // or MarkerGeoFence is made; the click listener below is set but ignores taps, and the
            // idle listener is still set.
            if (coordinates.length() != 0) {

                // Index 1 is read as latitude and index 0 as longitude, so the array is ordered
                // longitude first.
                val lat = coordinates.getDouble(1)
                val lng = coordinates.getDouble(0)

                latLngMarker = LatLng(lat, lng)

                // The lowercased removeLastChar(title) is force-unwrapped here and in the two
                // calls below, so a null result throws.
                countPolygonPoints(
                    this,
                    removeLastChar(title)?.lowercase(Locale.getDefault())!!,
                    mMap,
                    cardData.getJSONObject("geo_fence"),
                    false)

                val drawable = getDrawableForExploreDetailDefault(
                    this,
                    removeLastChar(title)?.lowercase(Locale.getDefault())!!
                )

                mMap.addMarker(
                    MarkerOptions()
                        .position(latLngMarker!!)
                        .icon(getMarkerIconFromDrawable(drawable)))

                val marker = MarkerGeoFence(cardData.getJSONObject("geo_fence"),
                    removeLastChar(title)?.lowercase(Locale.getDefault())!!,
                    latLngMarker)
                // Publishes the card's fence and marker position through the map service for other
                // subscribers.
                services.mapService().setMarkerFenceSubject(marker)
            }

            // Gestures are disabled in onMapReady, so a tap on the map opens the full maps screen
            // for this card instead of moving the map.
            mMap.setOnMapClickListener {
                if (coordinates.length() != 0) onMapAllItemClick(
                    cardData.getString("title"),
                    cardData.getInt("id"),
                    "",
                    coordinates.getDouble(1),
                    coordinates.getDouble(0)
                )
            }

            // caps the zoom once, then hides the overlay over the map
            mMap.setOnCameraIdleListener {

                // Trace from the initial value 1: the first idle event only raises it to 2; on the
                // second, a zoom above 17 is clamped to 17 and the value becomes 3 after the
                // closing increment, so the third idle (caused by that move) hides the overlay; if
                // the zoom is already 17 or less, it goes to 3 at once and the overlay is hidden
                // in the same call. After that the value stays at 4 or more and nothing happens.
                if (removeCameraIdleListenr == 2){
                    val cameraPosition: CameraPosition = mMap.cameraPosition
                    val endLatLng = LatLng(cameraPosition.target.latitude,
                        cameraPosition.target.longitude)

                    if (cameraPosition.zoom > 17f)
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(endLatLng, 17f))
                    else
                        removeCameraIdleListenr += 1
                }

                if (removeCameraIdleListenr == 3)
                    binding.overMapView.beGone()

                removeCameraIdleListenr += 1
            }
        }

        if (cardData.has("address") && !cardData.isNull("address")){

            // Only these three card kinds relabel the row as an address; others keep the layout's
            // label.
            when (title) {
                "Places", "Incidents", "Events" -> {
                    findViewById<TextView>(R.id.textViewLocationLBL).text =
                        resources.getString(R.string.address)
                }
            }
            findViewById<LinearLayout>(R.id.linearLayoutLocation).beVisible()
            findViewById<TextView>(R.id.textViewLocation).text = cardData.getString("address")
        }

        if (cardData.has("end_at") && !cardData.isNull("end_at")){

            findViewById<LinearLayout>(R.id.linearLayoutEndAt).beVisible()
            // Turns the UTC-style timestamp into a month-and-day date plus a 12-hour time through
            // DateTimeUtils; start_at is handled the same way below.
            findViewById<TextView>(R.id.textViewEndAt).text =
                DateTimeUtils.getDateAtTime(
                    cardData.getString("end_at"),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "MMMM d",
                    "h:mm aa")
        }

        if (cardData.has("start_at") && !cardData.isNull("start_at")){

            findViewById<LinearLayout>(R.id.linearLayoutStartAt).beVisible()
            findViewById<TextView>(R.id.textViewStartAt).text =
                DateTimeUtils.getDateAtTime(
                    cardData.getString("start_at"),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "MMMM d",
                    "h:mm aa")
        }

        binding.collapsingToolbar.title = cardData.getString("title")
        loadImageFromServer(banner.getString("url"), this, binding.expandedImage)
        binding.textViewAbout.text = cardData.getString("about")

        // For events the header shows the start date in "MMMM d" form, so start_at is required
        // here and a missing key throws.
        when (title) {
            "Events" -> {
                binding.textViewTitle.text = DateTimeUtils.parseWithSuffix(
                    cardData.getString("start_at"),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "MMMM d"
                )
            }
        }

        binding.textViewUserTitle.text = account.getString("title")
        loadImageFromServer(profilePic.getString("url"),
            this, binding.imageViewUserProfile)

        // Built last, after the header and rows are filled, so the list appears together with the
        // expanded app bar.
        makePanelJSONArray(panels)
    }

    /**
     * Walks the panels in order and appends to collectionsList: a "grid" panel adds its actions
     * array, a "quick_action" panel joins the first grid if one exists, and a "collection" panel
     * adds one entry for a known collection type. Example: panels [grid, quick_action A,
     * quick_action B] give [mix([grid actions, A]), quick_action([B])], because the merge renames
     * the grid to "mix" and B no longer finds a grid.
     */
    private fun makePanelJSONArray(sortJSONArray: JSONArray) {
        for (i in 0 until sortJSONArray.length()) {
            val itemResponse = sortJSONArray.getJSONObject(i)
            // getString("type") throws JSONException when a panel has no type.
            if (itemResponse.getString("type") == "grid") {

                val collectionsModel = CollectionsModel()
                collectionsModel.title = itemResponse.getString("type")
                // A grid without an actions array is skipped entirely.
                if (itemResponse.has("actions") && !itemResponse.isNull("actions")) {
                    collectionsModel.jsonArrayCollection = itemResponse.getJSONArray("actions")
                    collectionsList.add(collectionsModel)
                }

            } else if (itemResponse.getString("type") == "quick_action") {

                // Looks up the first model titled "grid"; a quick action that comes before any
                // grid is added as its own "quick_action" entry in the else branch.
                val checkIndex = checkGridExist(collectionsList, "grid")
                if (checkIndex != -1) {

                    val jSONArray = JSONArray()
                    val jsonArrayCollection = collectionsList[checkIndex].jsonArrayCollection
                    if (itemResponse.has("action") && !itemResponse.isNull("action")) {

                        val jsonObject1 = itemResponse.getJSONObject("action")
                        val collectionsModel = CollectionsModel()
                        // The new array holds two elements: the whole grid actions array first,
                        // then the single action object, and the result replaces the grid in place
                        // under the title "mix".
                        jSONArray.put(jsonArrayCollection)
                        jSONArray.put(jsonObject1)
                        collectionsModel.title = "mix"
                        collectionsModel.jsonArrayCollection = jSONArray
                        collectionsList[checkIndex] = collectionsModel
                    }
                } else {
                    if (itemResponse.has("action") && !itemResponse.isNull("action")) {

                        val jsonObject1 = itemResponse.getJSONObject("action")
                        val collectionsModel = CollectionsModel()
                        val jSONArray = JSONArray()
                        jSONArray.put(jsonObject1)
                        collectionsModel.title = itemResponse.getString("type")
                        collectionsModel.jsonArrayCollection = jSONArray
                        collectionsList.add(collectionsModel)
                    }
                }
            } else {
                // Panel types other than grid, quick_action and collection, and collections
                // without a collection object, add nothing.
                if (itemResponse.getString("type") == "collection"
                    && itemResponse.has("collection")
                    && !itemResponse.isNull("collection")
                ) {
                    val jsonObject = itemResponse.getJSONObject("collection")
                    // The six branches build the same kind of entry: the collection object wrapped
                    // in a one-element array, titled with its type, and added only when its
                    // entries array is non-empty; a missing entries key throws, and other
                    // collection types are skipped.
                    when {
                        jsonObject.getString("type") == "news" -> {
                            val collectionsModel = CollectionsModel()
                            val jSONArray = JSONArray()
                            jSONArray.put(jsonObject)
                            collectionsModel.title = jsonObject.getString("type")
                            collectionsModel.jsonArrayCollection = jSONArray
                            if (jsonObject.getJSONArray("entries").length() > 0) {
                                collectionsList.add(collectionsModel)
                            }
                        }
                        jsonObject.getString("type") == "rich_text" -> {
                            val collectionsModel = CollectionsModel()
                            val jSONArray = JSONArray()
                            jSONArray.put(jsonObject)
                            collectionsModel.title = jsonObject.getString("type")
                            collectionsModel.jsonArrayCollection = jSONArray
                            if (jsonObject.getJSONArray("entries").length() > 0) {
                                collectionsList.add(collectionsModel)
                            }
                        }
                        jsonObject.getString("type") == "person_directory" -> {
                            val collectionsModel = CollectionsModel()
                            val jSONArray = JSONArray()
                            jSONArray.put(jsonObject)
                            collectionsModel.title = jsonObject.getString("type")
                            collectionsModel.jsonArrayCollection = jSONArray
                            if (jsonObject.getJSONArray("entries").length() > 0) {
                                collectionsList.add(collectionsModel)
                            }
                        }
                        jsonObject.getString("type") == "contact_directory" -> {
                            val collectionsModel = CollectionsModel()
                            val jSONArray = JSONArray()
                            jSONArray.put(jsonObject)
                            collectionsModel.title = jsonObject.getString("type")
                            collectionsModel.jsonArrayCollection = jSONArray
                            if (jsonObject.getJSONArray("entries").length() > 0) {
                                collectionsList.add(collectionsModel)
                            }
                        }
                        jsonObject.getString("type") == "links" -> {
                            val collectionsModel = CollectionsModel()
                            val jSONArray = JSONArray()
                            jSONArray.put(jsonObject)
                            collectionsModel.title = jsonObject.getString("type")
                            collectionsModel.jsonArrayCollection = jSONArray
                            if (jsonObject.getJSONArray("entries").length() > 0) {
                                collectionsList.add(collectionsModel)
                            }
                        }
                        jsonObject.getString("type") == "map" -> {
                            val collectionsModel = CollectionsModel()
                            val jSONArray = JSONArray()
                            jSONArray.put(jsonObject)
                            collectionsModel.title = jsonObject.getString("type")
                            collectionsModel.jsonArrayCollection = jSONArray
                            if (jsonObject.getJSONArray("entries").length() > 0) {
                                collectionsList.add(collectionsModel)
                            }
                        }
                    }
                }
            }
        }

        // Refreshes the list once after the whole loop rather than after each added entry.
        collectionAdapter.notifyDataSetChanged()

        binding.appBarLayout.beVisible()
        binding.nestedScrollViewCardsDetail.beVisible()
        binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()
        binding.appBarLayout.setExpanded(true, true)
    }

    /**
     * Returns the index of the first model whose title equals keyword, or -1 when there is none,
     * including for an empty list.
     */
    private fun checkGridExist(collectionsList: List<CollectionsModel>, keyword: String): Int {
        for ((index, item) in collectionsList.withIndex()) {
            if (item.title == keyword) {
                return index
            }
        }
        return -1
    }

    /**
     * Stores the map, applies the theme and turns off every control and gesture, so the map only
     * reacts through the click and idle listeners set in updateUI.
     */
    override fun onMapReady(map: GoogleMap?) {
        if (map != null) {
            mMap = map
            mMap.setThemeStyle(this)
            mMap.uiSettings.isMyLocationButtonEnabled = false
            mMap.uiSettings.isCompassEnabled = false
            mMap.uiSettings.isIndoorLevelPickerEnabled = false
            mMap.uiSettings.isMapToolbarEnabled = false
            mMap.uiSettings.setAllGesturesEnabled(false)

            // Runs before the camera move below so that a held response can set latLngMarker first
            // and the camera opens on the card's position.
            pendingResponse?.let {
                pendingResponse = null
                updateUI(it)
            }

            // move the camera to the card's marker, or to a default location
            if (latLngMarker != null)
                // Zoom 12 is the opening level; a later camera-idle event in updateUI clamps
                // anything above 17.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngMarker!!, 12f))
            else
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    LatLng(-33.796923, 150.922433),
                    12f))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
