package app.fendetia.ui.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.fendetia.R
import app.fendetia.extenstion.actionOnService
import app.fendetia.extenstion.getMarkerIconFromDrawable
import app.fendetia.extenstion.isLocationServiceRunning
import app.fendetia.extenstion.isThemeChange
import app.fendetia.extenstion.setThemeChange
import app.fendetia.interfcae.UpdateFavoritesPlaceInterface
import app.fendetia.repository.model.explore.CustomDrawerKey
import app.fendetia.repository.model.explore.CustomDrawerModel
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.repository.service.LocationTrackingService
import app.fendetia.ui.agency.AgencyDetailActivity
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.dialog.WelComeDialogFragment
import app.fendetia.ui.explore_cards.ExploreCardDetailActivity
import app.fendetia.ui.explore_cards.ExploreHomeCardAdapter
import app.fendetia.ui.explore_more_cards.ExploreAllCardActivity
import app.fendetia.util.AppConst
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import pub.devrel.easypermissions.EasyPermissions

class MapsActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerClickListener,
    UpdateFavoritesPlaceInterface, WelComeDialogFragment.WelComeListener, EasyPermissions.RationaleCallbacks
    , EasyPermissions.PermissionCallbacks {

    private var googleApiClient: GoogleApiClient? = null
    private var exploreHomeCardAdapter: ExploreHomeCardAdapter? = null
    private var mMap: GoogleMap? = null
    private var drawerType = 0
    private var isDrawerOpen = false
    private var isExploreCoverageClick = false

    private var reloadApp = false

    private var userId: Int = 0

    private var boxExplore: String? = null

    private lateinit var exploreCollectionsList: MutableList<CustomDrawerModel>
    private lateinit var homeMarkerList: ArrayList<Marker>


    // Coordinates are stored as [longitude, latitude]
    private fun showExploreMarker(cardData: NearByCardsModel) {
        mMap?.let { googleMap ->

            cardData.cards?.incident?.forEachIndexed { _, eventModel ->
                if (!isExploreDataExists(eventModel.id!!)) {
                    // LatLng takes latitude first, so index 1 goes before index 0. A card with no
                    // id, location or two coordinates throws here.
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
                    // Markers appear only when zoomed in past 8 (exactly 8 stays hidden) and
                    // coverage mode is off.
                    incidentMarker!!.isVisible =
                        googleMap.cameraPosition.zoom > 8 && !isExploreCoverageClick
                    // The title marks the card kind and the tag carries the model, so a marker tap
                    // can be traced back to its card.
                    incidentMarker!!.title = "incident"
                    incidentMarker!!.tag = eventModel
                    // Higher ids draw on top. A Float holds whole numbers exactly only up to
                    // 16,777,216, so ids above that can round to the same z-index.
                    incidentMarker!!.zIndex = eventModel.id!!.toFloat()
                    // Every added marker is tracked here; homeMarkerList must be initialised
                    // before this method runs.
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

    private fun startBackgroundTask() {
        // Battery-exemption handling starts only once location permission is held.
        if (isLocationPermissionGranted()) {
            checkBatteryOptimization()
        }

    }

    private fun checkBatteryOptimization() {

        val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Below API 23 nothing happens here, so the tracking service is not started from this
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (pm.isIgnoringBatteryOptimizations(this.packageName)) {
                // Permission is checked again and the service is started only if not already
                // running, so repeated calls do not launch a second instance.
                if (isLocationPermissionGranted() && !isLocationServiceRunning(
                        LocationTrackingService::class.java
                    )
                ) {
                    applicationContext.actionOnService("START")
                }
            } else {
                // Without the exemption the service is not started now; the user is sent to the
                // system prompt first.
                askIgnoreOptimization()
            }
        }

    }

    private fun askIgnoreOptimization() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent().apply {
                action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                data = Uri.parse("package:$packageName")
            }
            // The outcome returns through onActivityResult under AppConst.BATTERY_OPTIMIZATION.
            startActivityForResult(intent, AppConst.BATTERY_OPTIMIZATION)
        }
    }


    override fun onStop() {
        super.onStop()
        mViewModel.onDetach()
    }


    override fun onDestroy() {
        super.onDestroy()
        googleApiClient?.disconnect()
    }

    override fun onResume() {
        super.onResume()
        // The theme flag is cleared before reloading, so the resume that follows the reload does
        // not trigger another one.
        if (getSharedPreferences().isThemeChange()) {
            Handler().postDelayed(Runnable {
                getSharedPreferences().setThemeChange(false)
                reloadApp()
            }, 30)
        }
    }


    private fun makeExploreDataList(nearByCardData: NearByCardsModel) {

        // If cards is null the whole list, agencies included, is skipped and the list stays as it
        // was.
        nearByCardData.cards?.let {
            nearByCardData.agencies?.let { agencies ->

                if (agencies.isNotEmpty()) {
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
                            agencyList = agencies
                        )
                    )
                }
            }

            it.incident?.let { incidents ->

                if (incidents.isNotEmpty()) {

                    // The flag on a title row is true only when the section has more than one
                    // item; the agency title always passes false.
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
                            incidentList = incidents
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
                            guideList = infos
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
                            eventList = events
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
                            placeList = places
                        )
                    )
                }
            }
        }

        // The refresh is posted to the UI thread, so this method can also be called from a
        // background thread.
        runOnUiThread {
            exploreHomeCardAdapter?.notifyDataSetChanged()
        }

        // The drawer is resized only if it is already in the expanded state (type 2); an empty
        // list always switches to the no-data drawer.
        if (exploreCollectionsList.isNotEmpty()) {
            if (drawerType == 2) {
                updateExploreDrawerHeight()
            }
        } else {
            openNoDataExploreDrawer()
        }
    }


    private fun onSeeMoreDataClick(title: String) {
        val bundle = Bundle().apply {
            putString("title", title)
            // The user id travels as "accountId" here but as "userId" in the agency bundle. Each
            // key must match what the receiving activity reads.
            putInt("accountId", userId)
            putString("bbox", boxExplore)
        }
        startActivity(
            Intent(applicationContext, ExploreAllCardActivity::class.java).putExtras(
                bundle
            )
        )
    }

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

    private fun onAgencyItemClick(title: String, data: NearByCardsModel.AgencyModel) {
        // Without location permission the detail screen is not opened; permission is requested
        // instead.
        if (isLocationPermissionGranted()) {
            val bundle = Bundle().apply {
                putString("title", title)
                // A null agency id throws here.
                putString("agencyId", data.id!!)
                putString("bbox", boxExplore)
                putInt("userId", userId)
                putString("icon", data.profilePic?.url)
                putString("name", data.title)
                putString("since", data.insertedAt)

                // Absent optional fields are sent as empty strings, so the detail screen never
                // receives null for these keys.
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


    private fun updateExploreDrawerHeight() {
        // Setting type 2 first means later calls to makeExploreDataList will resize the drawer as
        // their data arrives.
        drawerType = 2
        isDrawerOpen = true
        if (exploreCollectionsList.isNotEmpty()) {
            openExploreDrawer()
        } else {
            openNoDataExploreDrawer()
        }
    }


}
