/*
 * Shows one saved favorite place, passed in the launching intent, and lets the user rename it,
 * re-place it by panning the map, change its seven alert switches, or delete it. User actions call
 * view model methods, and results come back through LiveData observers registered in
 * listenToViewModel. Those observers update the local database, set a result code and finish the
 * activity. Saving needs a geocoded address, taken from the saved coordinates or from the map
 * centre after a camera move. Turning on a switch whose profile-level alert is off asks the user
 * first, and counter tracks those consents so Save can also send profile alert preferences.
 */
package app.fendetia.ui.favorite_place_detail

import android.content.Intent
import android.location.Address
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import app.fendetia.R
import app.fendetia.extenstion.click
import app.fendetia.extenstion.displayCustomErrorDialog
import app.fendetia.extenstion.getEventsAlert
import app.fendetia.extenstion.getExtremeAlert
import app.fendetia.extenstion.getIncidentsAlert
import app.fendetia.extenstion.getLocationFromLatLong
import app.fendetia.extenstion.getMinorAlert
import app.fendetia.extenstion.getModerateAlert
import app.fendetia.extenstion.getPlaceAlert
import app.fendetia.extenstion.getSevereAlert
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setEventsAlert
import app.fendetia.extenstion.setExtremeAlert
import app.fendetia.extenstion.setIncidentsAlert
import app.fendetia.extenstion.setMinorAlert
import app.fendetia.extenstion.setModerateAlert
import app.fendetia.extenstion.setPlaceAlert
import app.fendetia.extenstion.setSevereAlert
import app.fendetia.extenstion.setThemeStyle
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.repository.model.PlacesModel
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.favorites_places_list.FetchFavoritesPlaceViewModel
import app.fendetia.util.AppConst
import app.fendetia.util.ConnectivityStatus
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_favorites_place_detail.*
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoritesPlaceDetailActivity : BaseActivity(), OnMapReadyCallback {

    internal val mViewModel: FetchFavoritesPlaceViewModel by viewModel()

    private lateinit var menuActionEdit: MenuItem
    private lateinit var menuActionSave: MenuItem
    /**
     * Null until onMapReady delivers a map; setUpFavoritesPlaceData checks it before re-running
     * onMapReady.
     */
    private var mMap: GoogleMap? = null
    lateinit var placesModel: PlacesModel
    /**
     * Saved position built from the model's coordinates; while null the camera is not moved and no
     * initial address is looked up.
     */
    private var favoritePlaceLatLong: LatLng? = null
    /**
     * Copied from favoritePlaceLatLong in onMapReady and read only by makeDraggableMarker for the
     * first lookup; camera moves never update them.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Geocoded address that Save sends; it stays null until a lookup returns at least one result,
     * and while null the Save item does nothing.
     */
    private var address: Address? = null
    /**
     * Number of categories whose profile warning the user accepted and has not since unchecked;
     * any positive value makes Save also send profile alert preferences. Example: accepting Minor
     * and Severe gives 2, unchecking Minor gives 1, and Save still sends them.
     */
    var counter = 0
    /**
     * Each flag holds the last answer to that category's warning popup; it stays true after the
     * switch is unchecked and is only read to decide whether unchecking decrements counter.
     */
    var isExtreme = false
    var isMinor = false
    var isModerate = false
    var isSevere = false
    var isIncident = false
    var isEvent = false
    var isPlace = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorites_place_detail)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Must run before the toolbar and view setup below, since both read placesModel.
        getIntentData()
        setUpToolBar(this, findViewById(R.id.toolBar), placesModel.name.toString())
        setUpFavoritesPlaceData()
        viewClickListener()
        listenToViewModel()
    }

    private fun getIntentData() {
        if (intent.extras != null) {
            // The place arrives as a Parcelable under the key "data" and is cast to PlacesModel.
            placesModel = intent.extras!!.getParcelable<Parcelable>("data") as PlacesModel
        }

    }

    private fun listenToViewModel() {
        // True means the session is no longer accepted and the screen logs out; false is ignored.
        mViewModel.unAuthenticationResponse.observe(this, Observer {
            if (it) {
                logout()
            }
        })

        // The delete button only notifies the view model, and this observer shows the
        // confirmation; nothing is deleted until the user taps yes.
        mViewModel.deleteButtonCallBack.observe(this, Observer {
            displayCustomErrorDialog(
                this, resources.getString(R.string.delete),
                resources.getString(R.string.place_delete_msg),
                false,
                resources.getString(R.string.yes),
                resources.getString(R.string.cancel), {
                    it.dismiss()
                    launchProgressDialog()
                    // The delete request is sent only when the place has an id.
                    placesModel.placeId?.let { deletePlaceId -> mViewModel.deletePlace(deletePlaceId) }
                }
            ) {
                it.dismiss()
            }
        })

        // Receives the payload passed to editFavoritePlace. When counter is positive, profile
        // alert preferences are sent first, built from the current state of all seven switches
        // rather than only the accepted ones; the place edit is sent in every case.
        mViewModel.makeFavoritesPlaceJson.observe(this, Observer {
            if (counter > 0) {
                val alertPreferences = JsonObject()
                alertPreferences.addProperty("extreme", switchExtreme.isChecked)
                alertPreferences.addProperty("minor", switchMinor.isChecked)
                alertPreferences.addProperty("moderate", switchModerate.isChecked)
                alertPreferences.addProperty("severe", switchServer.isChecked)
                alertPreferences.addProperty("events", switchEvents.isChecked)
                alertPreferences.addProperty("incidents", switchIncident.isChecked)
                alertPreferences.addProperty("places", switchPlace.isChecked)

                mViewModel.callAlertPreferencesAPI(alertPreferences)
            }
            mViewModel.editFavoritePlace(placesModel.placeId!!, it)
        })
        mViewModel.alertSuccessResponse.observe(this, Observer {
            it.let {
                // The body is read as a string and parsed with org.json; each getBoolean throws
                // JSONException if its key is missing or not convertible to a boolean. The stored
                // values are what the switch listeners check before showing the warning.
                val alertResponse = JSONObject(it.string())
                sharedPreferences.setExtremeAlert(alertResponse.getBoolean("extreme"))
                sharedPreferences.setMinorAlert(alertResponse.getBoolean("minor"))
                sharedPreferences.setModerateAlert(alertResponse.getBoolean("moderate"))
                sharedPreferences.setSevereAlert(alertResponse.getBoolean("severe"))
                sharedPreferences.setEventsAlert(alertResponse.getBoolean("events"))
                sharedPreferences.setIncidentsAlert(alertResponse.getBoolean("incidents"))
                sharedPreferences.setPlaceAlert(alertResponse.getBoolean("places"))
            }
        })
        mViewModel.editFavoritesPlaceResponse.observe(this, Observer {
            // Database work runs on a background thread through AsyncTask, and the UI calls and
            // finish go back through runOnUiThread.
            AsyncTask.execute {
                val allUserData = database.getAllUserData()
                allUserData.placeModel?.let { placesModels ->
                    placesModels.forEachIndexed { index, place1 ->
                        if (place1.placeId == placesModel.placeId) {
                            // Every place with the matching id is replaced by the response.
                            // Setting by index keeps the list size unchanged, so it is allowed
                            // inside forEachIndexed.
                            AppConst.isDeleteFavoritePlace = false
                            AppConst.UPDATE_FAVORITES_PLACE_ID = place1.placeId!!
                            placesModels[index] = it
                        }
                    }
                }
                // The whole user record is written back even when no place matched or placeModel
                // is null.
                database.updateData(allUserData)
                runOnUiThread {
                    dismissProgressDialog()
                    val intent = Intent()
                    // The caller gets result code AppConst.UPDATE_DATA, the same as the delete
                    // path; the two paths differ in AppConst.isDeleteFavoritePlace.
                    setResult(AppConst.UPDATE_DATA, intent)
                    finish()
                }
            }
        })
        mViewModel.deleteFavoritePlaceResponse.observe(this, Observer {
            AsyncTask.execute {
                val allUserData = database.getAllUserData()
                // Set before the search, so it is true even if no place matches.
                AppConst.isDeleteFavoritePlace = true
                allUserData.placeModel?.let { placesModels ->
                    val iter = placesModels.iterator()
                    while (iter.hasNext()) {
                        val place1 = iter.next()
                        if (place1.placeId == placesModel.placeId) {
                            AppConst.UPDATE_FAVORITES_PLACE_ID = place1.placeId!!
                            iter.remove()
                        }
                    }
                }
                database.updateData(allUserData)
                runOnUiThread {
                    dismissProgressDialog()
                    setResult(AppConst.UPDATE_DATA)
                    finish()
                }
            }
        })
        mViewModel.errorResponse.observe(this, Observer {
            // A failure closes the progress dialog and shows the generic error dialog without
            // finishing, so the user can try again.
            dismissProgressDialog()
            manageCustomErrorDialog(this)
        })
    }

    private fun viewClickListener() {
        buttonDeletePlace.click {
            //Delete place
            mViewModel.onDeleteButtonClick()
        }

        // Checking a category whose profile alert is off opens the warning popup: yes keeps it
        // checked and adds 1 to counter, no unchecks it. Unchecking an accepted category while its
        // profile alert is still off subtracts 1. Example: profile Extreme off, check and accept
        // gives 1, uncheck gives 0, check and decline stays 0 with isExtreme false. When the
        // profile alert is on, counter never changes.
        switchExtreme.click {
            if (!sharedPreferences.getExtremeAlert() && switchExtreme.isChecked) {
                launchWarningPopUp(switchExtreme.text.toString()) {
                    switchExtreme.isChecked = it
                    isExtreme = it
                    if (isExtreme) {
                        counter += 1
                    }
                }

            } else {
                if (isExtreme && !sharedPreferences.getExtremeAlert() && !switchExtreme.isChecked) {
                    counter -= 1
                }
            }

        }

        switchMinor.click {
            if (!sharedPreferences.getMinorAlert() && switchMinor.isChecked) {
                launchWarningPopUp(switchMinor.text.toString()) {
                    switchMinor.isChecked = it
                    isMinor = it
                    if (isMinor) {
                        counter += 1
                    }
                }
            } else {
                if (isMinor && !sharedPreferences.getMinorAlert() && !switchMinor.isChecked) {
                    counter -= 1
                }
            }
        }

        switchModerate.click {
            if (!sharedPreferences.getModerateAlert() && switchModerate.isChecked) {
                launchWarningPopUp(switchModerate.text.toString()) {
                    switchModerate.isChecked = it
                    isModerate = it
                    if (isModerate) {
                        counter += 1
                    }
                }
            } else {
                if (isModerate && !sharedPreferences.getModerateAlert() && !switchModerate.isChecked) {
                    counter -= 1
                }
            }
        }

        // switchServer carries the severe category and follows the same counter rules as the other
        // switches.
        switchServer.click {
            if (!sharedPreferences.getSevereAlert() && switchServer.isChecked) {
                launchWarningPopUp(switchServer.text.toString()) {
                    switchServer.isChecked = it
                    isSevere = it
                    if (isSevere) {
                        counter += 1
                    }
                }

            } else {
                if (isSevere && !sharedPreferences.getSevereAlert() && !switchServer.isChecked) {
                    counter -= 1
                }
            }
        }
        switchIncident.click {
            if (!sharedPreferences.getIncidentsAlert() && switchIncident.isChecked) {
                launchWarningPopUp(switchIncident.text.toString()) {
                    switchIncident.isChecked = it
                    isIncident = it
                    if (isIncident) {
                        counter += 1
                    }
                }
            } else {
                if (isIncident && !sharedPreferences.getIncidentsAlert() && !switchIncident.isChecked) {
                    counter -= 1
                }
            }
        }
        switchEvents.click {
            if (!sharedPreferences.getEventsAlert() && switchEvents.isChecked) {
                launchWarningPopUp(switchEvents.text.toString()) {
                    switchEvents.isChecked = it
                    isEvent = it
                    if (isEvent) {
                        counter += 1
                    }
                }
            } else {
                if (isEvent && !sharedPreferences.getEventsAlert() && !switchEvents.isChecked) {
                    counter -= 1
                }
            }
        }

        switchPlace.click {
            if (!sharedPreferences.getPlaceAlert() && switchPlace.isChecked) {
                launchWarningPopUp(switchPlace.text.toString()) {
                    switchPlace.isChecked = it
                    isPlace = it
                    if (isPlace) {
                        counter += 1
                    }
                }
            } else {
                if (isPlace && !sharedPreferences.getPlaceAlert() && !switchPlace.isChecked) {
                    counter -= 1
                }
            }
        }
    }

    /**
     * Only non-null preferences overwrite a switch, so a missing value keeps the layout's default
     * state.
     */
    private fun setUpFavoritesPlaceData() {
        placesModel.let {
            it.name?.let { name -> editTextName.setText(name) }
            it.notificationPreferences?.let { preferences ->
                preferences.minor?.let { minor ->
                    switchMinor.isChecked = minor
                }
                preferences.moderate?.let { moderate ->
                    switchModerate.isChecked = moderate
                }
                preferences.severe?.let { severe ->
                    switchServer.isChecked = severe
                }
                preferences.extreme?.let { extreme ->
                    switchExtreme.isChecked = extreme
                }
                preferences.incidents?.let { incidents ->
                    switchIncident.isChecked = incidents
                }
                preferences.events?.let { events ->
                    switchEvents.isChecked = events
                }
                preferences.places?.let { places ->
                    switchPlace.isChecked = places
                }
            }

            it.location?.coordinates?.let { location ->
                if (!location.isNullOrEmpty()) {
                    // Coordinates are stored longitude first, so [77.6, 12.9] becomes LatLng(12.9,
                    // 77.6).
                    favoritePlaceLatLong = LatLng(location[1], location[0])
                    // If the map callback already ran, onMapReady is called again to move the
                    // camera; otherwise the pending callback reads favoritePlaceLatLong itself.
                    mMap?.let { map -> onMapReady(map) }
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let { map ->
            mMap = map
            map.setThemeStyle(this)
            // Map controls are switched off; the place is chosen by panning, with the camera
            // centre taken as the location.
            map.uiSettings.isMyLocationButtonEnabled = false
            map.uiSettings.isCompassEnabled = false
            map.uiSettings.isIndoorLevelPickerEnabled = false
            map.uiSettings.isMapToolbarEnabled = false
            favoritePlaceLatLong?.let { latLong ->
                latitude = latLong.latitude
                longitude = latLong.longitude
            }
            // Animates to the saved point at zoom level 16; with no coordinates the camera stays
            // where the map opens.
            favoritePlaceLatLong?.let { latLong ->
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLong,
                        16f
                    )
                )
            }
            // Runs on every onMapReady call, so a repeat call from setUpFavoritesPlaceData
            // registers the camera idle listener again, replacing the earlier one.
            makeDraggableMarker()
        }
    }

    private fun makeDraggableMarker() {
        // The initial address is resolved from the saved coordinates only when online and both
        // coordinates are known and non-zero. Without it, Save does nothing until a camera move resolves one.
        if (latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0 && ConnectivityStatus.isConnected(this@FavoritesPlaceDetailActivity)) {
            val address1 = getLocationFromLatLong(
                latitude!!, longitude!!
            )
            if (address1.isNotEmpty())
                address = address1[0]
        }
        // After each camera move ends, the map centre is geocoded and replaces address; when
        // offline or when the lookup is empty, the previous address stays. The locals shadow the
        // latitude and longitude fields, which keep the saved coordinates.
        mMap?.setOnCameraIdleListener {
            if (ConnectivityStatus.isConnected(this@FavoritesPlaceDetailActivity)) {
                val latitude: Double = mMap!!.cameraPosition.target.latitude
                val longitude: Double = mMap!!.cameraPosition.target.longitude
                val address1 = getLocationFromLatLong(
                    latitude, longitude
                )
                if (address1.isNotEmpty())
                    address = address1[0]
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)
        // Reuses the edit menu with the edit action hidden and save shown, so this screen opens
        // directly in edit mode.
        menuActionEdit = menu.findItem(R.id.actionEdit)
        menuActionEdit.isVisible = false
        menuActionSave = menu.findItem(R.id.actionSave)
        menuActionSave.isVisible = true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // While address is null the tap falls through with no request and no message.
        if (item.itemId == menuActionSave.itemId) {
            address?.let { place ->
                launchProgressDialog()
                // The name is trimmed before sending, and the progress dialog stays open until an
                // edit, delete or error response closes it.
                mViewModel.makeAddressFavoritesPlace(
                    place, editTextName.text.toString().trim(),
                    switchExtreme.isChecked, switchMinor.isChecked, switchModerate.isChecked,
                    switchServer.isChecked,
                    switchIncident.isChecked, switchEvents.isChecked, switchPlace.isChecked
                )

            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Asks whether to enable the named category for the profile. Yes passes true and no passes
     * false to onNotifyValue after closing the dialog; the default callback ignores the answer.
     */
    fun launchWarningPopUp(title: String, onNotifyValue: (Boolean) -> Unit = {}) {
        displayCustomErrorDialog(
            this,
            "",
            resources.getString(R.string.warning_text_notification_popup) + " $title for your profile. Would you like us to turn these on for you?",
            false,
            resources.getString(R.string.yes),
            resources.getString(R.string.no),
            {
                it.dismiss()
                onNotifyValue(true)
            },
            {
                it.dismiss()
                onNotifyValue(false)
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when the app only moves to the background, not just when
        // the screen finishes.
        mViewModel.onDetach()
    }
}
