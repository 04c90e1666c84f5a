/*
 * Lets the user place, name and set alerts for a favourite place on a map, then saves it in a
 * round trip through the view model. The Save item fires saveAddNewAddressCallBack. Its observer
 * asks for the place JSON, and the makeAddressJSON observer sends that JSON, plus the profile
 * alert preferences when counter is above zero. The replies can arrive in either order, so
 * placeAdded and awaitingAlert record what has come back, and finishIfDone closes the screen only
 * when both are settled. Address and addressText are rewritten each time the map settles on a new
 * centre, and Save sends whatever they hold then.
 */
package app.fendetia.ui.add_favorites_place

import android.content.Intent
import android.location.Address
import android.os.AsyncTask
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import app.fendetia.R
import app.fendetia.extenstion.click
import app.fendetia.extenstion.displayCustomErrorDialog
import app.fendetia.extenstion.getAddress
import app.fendetia.extenstion.getCurrentLatitude
import app.fendetia.extenstion.getCurrentLongitude
import app.fendetia.extenstion.getEventsAlert
import app.fendetia.extenstion.getExtremeAlert
import app.fendetia.extenstion.getIncidentsAlert
import app.fendetia.extenstion.getLocationFromLatLong
import app.fendetia.extenstion.getMinorAlert
import app.fendetia.extenstion.getModerateAlert
import app.fendetia.extenstion.getPlaceAlert
import app.fendetia.extenstion.getSevereAlert
import app.fendetia.extenstion.makeSnackBar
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
import app.fendetia.ui.common.BaseActivity
import app.fendetia.util.AppConst

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject

import java.util.Locale

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds a favourite place. The place comes from the search sheet ("title", "subTitle", "lat",
 * "lng"); without coordinates the map starts at the last known position. Panning the map moves the
 * place to the map centre. The alert switches start from the profile's alert preferences; Save
 * posts the place and, when a switch was turned on that the profile has off (and the user agreed),
 * the profile preferences too. The result UPDATE_DATA tells the caller a place was added.
 */
class AddNewFavoritesPlaceActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Resolved by Koin on first use and kept as an Android ViewModel scoped to this activity.
     */
    private val mViewModel: AddNewFavoritesPlaceViewModel by viewModel()

    /**
     * Filled from the intent. Latitude and longitude are later replaced by the map centre whenever
     * the camera settles elsewhere.
     */
    private var title = ""
    private var subTitle = ""
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Sent on Save. It is not null after initView, because updateAddress falls back to an empty
     * Address that carries only the coordinates.
     */
    private var address: Address? = null
    /**
     * Shown under the map and sent with the place. It starts as the caller's subTitle and becomes
     * the getAddress text after a pan.
     */
    private var addressText = ""

    /**
     * Number of switches turned on here while the matching profile preference is off and the user
     * agreed to turn it on; above zero, Save also sends the profile alert preferences.
     */
    var counter = 0

    /**
     * Set when the preferences request is sent and cleared by its success or error reply.
     * finishIfDone waits while it is true.
     */
    private var awaitingAlert = false
    /**
     * Set only after the new place is written to the local database.
     */
    private var placeAdded = false

    private lateinit var rootView: View
    private lateinit var textViewAddress: TextView
    private lateinit var editTextName: EditText
    private lateinit var switchExtreme: SwitchCompat
    private lateinit var switchMinor: SwitchCompat
    private lateinit var switchModerate: SwitchCompat
    private lateinit var switchServer: SwitchCompat
    private lateinit var switchIncident: SwitchCompat
    private lateinit var switchEvents: SwitchCompat
    private lateinit var switchPlace: SwitchCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_new_favorites_place)
        setUpToolBar(this, findViewById<Toolbar>(R.id.toolBar), resources.getString(R.string.new_favorite_place))
        // Intent data must be read before initView fills the name and address from it, and before
        // the map camera starts at latitude and longitude.
        getIntentData()
        initView()
        listenToViewModel()
        // The map loads asynchronously, and onMapReady runs once it is available.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun getIntentData() {
        intent.extras?.let {
            title = it.getString("title").orEmpty()
            subTitle = it.getString("subTitle").orEmpty()
            // With the 0.0 defaults, a missing "lat" or "lng" reads as zero, so a point at exactly
            // 0,0 counts as having no coordinates.
            latitude = it.getDouble("lat", 0.0)
            longitude = it.getDouble("lng", 0.0)
        }
        // Opened without a place: start from the last position the app knows.
        if (latitude == 0.0 && longitude == 0.0) {
            latitude = sharedPreferences.getCurrentLatitude()
            longitude = sharedPreferences.getCurrentLongitude()
        }
    }

    private fun initView() {
        rootView = findViewById(R.id.constrainLayoutAddNewPlace)
        textViewAddress = findViewById(R.id.textViewAddress)
        editTextName = findViewById(R.id.editTextName)
        switchExtreme = findViewById(R.id.switchExtreme)
        switchMinor = findViewById(R.id.switchMinor)
        switchModerate = findViewById(R.id.switchModerate)
        switchServer = findViewById(R.id.switchServer)
        switchIncident = findViewById(R.id.switchIncident)
        switchEvents = findViewById(R.id.switchEvents)
        switchPlace = findViewById(R.id.switchPlace)

        editTextName.setText(title)
        // Geocodes the start point at once, so a Save made before any pan still has an address.
        updateAddress(latitude, longitude, subTitle)

        // A new place starts with the profile's alert preferences.
        setUpSwitch(switchExtreme, sharedPreferences.getExtremeAlert())
        setUpSwitch(switchMinor, sharedPreferences.getMinorAlert())
        setUpSwitch(switchModerate, sharedPreferences.getModerateAlert())
        setUpSwitch(switchServer, sharedPreferences.getSevereAlert())
        setUpSwitch(switchIncident, sharedPreferences.getIncidentsAlert())
        setUpSwitch(switchEvents, sharedPreferences.getEventsAlert())
        setUpSwitch(switchPlace, sharedPreferences.getPlaceAlert())
    }

    /**
     * Turning on a switch whose profile preference is off asks first; Yes keeps it on and counts
     * it, No turns it off again. Turning a counted switch off again uncounts it.
     */
    private fun setUpSwitch(switch: SwitchCompat, profileAlert: Boolean) {
        // The starting state is set before the listener is attached. Because profileAlert is
        // captured once, a switch whose profile preference is on never asks and never counts.
        switch.isChecked = profileAlert
        switch.click {
            if (!profileAlert && switch.isChecked) {
                launchWarningPopUp(switch.text.toString()) {
                    // No turns the switch back off, and Yes leaves it on. Example: Minor is off in
                    // the profile; the user turns it on and agrees, and counter goes from 0 to 1;
                    // turning it off again brings counter back to 0.
                    switch.isChecked = it
                    if (it) {
                        counter += 1
                    }
                }
            } else if (!profileAlert && !switch.isChecked) {
                counter -= 1
            }
        }
    }

    /**
     * The address comes from the geocoder; when it knows nothing, a bare address of the point is
     * used so the place can still be saved.
     */
    private fun updateAddress(lat: Double, lng: Double, text: String) {
        val addresses = getLocationFromLatLong(lat, lng)
        // Only the first geocoder match is used.
        address = if (addresses.isNotEmpty()) addresses[0] else Address(Locale.getDefault())
        // The exact map point is written onto the Address even when the geocoder's match lies
        // elsewhere.
        address?.latitude = lat
        address?.longitude = lng
        // An empty text means the map was panned, so the caller's subTitle is dropped in favour of
        // the address of the new point.
        addressText = if (text.isNotEmpty()) text else getAddress(lat, lng)
        textViewAddress.text = addressText
    }

    private fun listenToViewModel() {
        mViewModel.unAuthenticationResponse.observe(this, Observer {
            if (it) {
                logout()
            }
        })

        mViewModel.saveAddNewAddressCallBack.observe(this, Observer {
            // Reads the name, address and switch states as they are at the moment of Save. The
            // name is trimmed.
            address?.let { place ->
                launchProgressDialog()
                mViewModel.makeAddressJsonAddress(
                    place, addressText, editTextName.text.toString().trim(),
                    switchExtreme.isChecked, switchMinor.isChecked, switchModerate.isChecked,
                    switchServer.isChecked, switchIncident.isChecked, switchEvents.isChecked,
                    switchPlace.isChecked
                )
            }
        })

        mViewModel.makeAddressJSON.observe(this, Observer {
            // The preferences request starts first, so awaitingAlert is already true when the
            // place reply comes back, whichever reply arrives first.
            if (counter > 0) {
                awaitingAlert = true
                // All seven switches are sent, including those already on in the profile.
                // switchServer maps to the "severe" key.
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
            mViewModel.addNewFavoritePlace(it)
        })

        mViewModel.alertSuccessResponse.observe(this, Observer {
            // The reply must hold all seven keys as booleans, since JSONObject.getBoolean throws
            // on a missing or non-boolean key. The stored profile preferences then take the
            // server's values.
            val alertResponse = JSONObject(it.string())
            sharedPreferences.setExtremeAlert(alertResponse.getBoolean("extreme"))
            sharedPreferences.setMinorAlert(alertResponse.getBoolean("minor"))
            sharedPreferences.setModerateAlert(alertResponse.getBoolean("moderate"))
            sharedPreferences.setSevereAlert(alertResponse.getBoolean("severe"))
            sharedPreferences.setEventsAlert(alertResponse.getBoolean("events"))
            sharedPreferences.setIncidentsAlert(alertResponse.getBoolean("incidents"))
            sharedPreferences.setPlaceAlert(alertResponse.getBoolean("places"))
            awaitingAlert = false
            finishIfDone()
        })

        mViewModel.alertErrorsResponse.observe(this, Observer {
            // A failed preferences call still lets the screen close once the place is saved. The
            // stored preferences stay as they were.
            awaitingAlert = false
            finishIfDone()
        })

        mViewModel.addFavoritePlaceSuccessResponse.observe(this, Observer { place ->
            // The new place joins the stored user's places off the main thread; the screen closes
            // once it is written and any alert preferences reply has arrived.
            AsyncTask.execute {
                // Index 0 puts the new place first in the stored list. If placeModel is null,
                // nothing is added, but updateData still runs.
                val allUserData = database.getAllUserData()
                allUserData.placeModel?.add(0, place)
                database.updateData(allUserData)
                // The flag and finish touch the activity, so they go back to the main thread.
                runOnUiThread {
                    placeAdded = true
                    finishIfDone()
                }
            }
        })

        mViewModel.errorFavoritePlaceResponse.observe(this, Observer {
            // When the place save fails, the screen stays open for another try and shows the
            // server's message, or a generic one when the message is empty.
            awaitingAlert = false
            dismissProgressDialog()
            makeSnackBar(
                this,
                rootView,
                if (it.isNotEmpty()) it else resources.getString(R.string.something_went_wrong),
                0,
                "",
                null
            )
        })

        mViewModel.errorResponse.observe(this, Observer {
            // The shared error dialog is shown. finishIfDone closes the screen only if the place
            // was already saved.
            awaitingAlert = false
            dismissProgressDialog()
            manageCustomErrorDialog()
            finishIfDone()
        })
    }

    private fun finishIfDone() {
        // Example: the place is saved while a preferences request is pending, so placeAdded is
        // true and awaitingAlert is true, and nothing happens. The preferences reply then clears
        // awaitingAlert, and that call closes the screen.
        if (placeAdded && !awaitingAlert) {
            dismissProgressDialog()
            // UPDATE_DATA itself is the result code, sent with an empty Intent.
            setResult(AppConst.UPDATE_DATA, Intent())
            finish()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.setThemeStyle(this)
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isIndoorLevelPickerEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        // Zoom 16 frames a street-level view of the place.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16f))
        // Once the map has settled on the place, a pan moves the place to the new map centre.
        googleMap.setOnCameraIdleListener {
            val target = googleMap.cameraPosition.target
            // Only a centre that differs from the stored point triggers a new geocode, and that
            // geocode also drops the caller's subTitle.
            if (target.latitude != latitude || target.longitude != longitude) {
                latitude = target.latitude
                longitude = target.longitude
                updateAddress(latitude, longitude, "")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)
        // The shared menu_edit menu is reused, and only its Save item is shown.
        menu.findItem(R.id.actionEdit).isVisible = false
        menu.findItem(R.id.actionSave).isVisible = true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionSave) {
            // Starts the save round trip. The view model answers through
            // saveAddNewAddressCallBack.
            mViewModel.onSaveAddNewAddressClick()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Yes passes true and No passes false to onNotifyValue.
     */
    private fun launchWarningPopUp(title: String, onNotifyValue: (Boolean) -> Unit = {}) {
        // The message names the switch's label, which is passed in as title.
        displayCustomErrorDialog(
            this,
            "",
            resources.getString(R.string.warning_text_notification_popup) + " $title for your profile. Would you like us to turn these on for you?",
            false,
            resources.getString(R.string.yes),
            resources.getString(R.string.no),
            {
                // Each button dismisses the dialog before reporting, so the switch is set after
                // the dialog closes.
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
        // The view model is detached on every stop, not only when the activity finishes.
        mViewModel.onDetach()
    }
}
