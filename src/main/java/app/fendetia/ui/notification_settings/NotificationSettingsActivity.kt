/*
 * Shows a settings screen of notification switches and keeps their stored preference values in
 * step with the server through NotificationSettingViewModel. The switches start from shared
 * preferences. Each click shows a progress dialog and sends a request through the view model. The
 * screen then waits for one of the LiveData streams observed in listenToViewModel. On success the
 * preferences are updated. On failure the last toggled switch is inverted back and an error dialog
 * appears, using the type field that click handlers set and error observers read.
 */
package app.fendetia.ui.notification_settings

import android.os.Bundle
import androidx.lifecycle.Observer
import app.fendetia.R
import app.fendetia.extenstion.click
import app.fendetia.extenstion.getDevice_id
import app.fendetia.extenstion.getEnableNotification
import app.fendetia.extenstion.getEventsAlert
import app.fendetia.extenstion.getExtremeAlert
import app.fendetia.extenstion.getIncidentsAlert
import app.fendetia.extenstion.getMinorAlert
import app.fendetia.extenstion.getModerateAlert
import app.fendetia.extenstion.getPlaceAlert
import app.fendetia.extenstion.getSevereAlert
import app.fendetia.extenstion.manageCustomErrorDialog
import app.fendetia.extenstion.setEnableNotification
import app.fendetia.extenstion.setEventsAlert
import app.fendetia.extenstion.setExtremeAlert
import app.fendetia.extenstion.setIncidentsAlert
import app.fendetia.extenstion.setMinorAlert
import app.fendetia.extenstion.setModerateAlert
import app.fendetia.extenstion.setPlaceAlert
import app.fendetia.extenstion.setSevereAlert
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.ui.common.BaseActivity
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.activity_setting_notification.*
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSettingsActivity : BaseActivity() {
    private val mViewModel: NotificationSettingViewModel by viewModel()

    // Last toggled alert switch (1..7), reverted if the request fails
    private var type = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_notification)
        setUpToolBar(
            this,
            toolBar,
            resources.getString(R.string.notification)
        )
        initView()
        listenToViewModel()
    }

    private fun initView() {
        // Switches start from the locally stored values, not from the server, so the screen
        // reflects what was last saved.
        switchEnableNotification.isChecked = getEnableNotification(sharedPreferences)
        switchMinor.isChecked = sharedPreferences.getMinorAlert()
        switchModerate.isChecked = sharedPreferences.getModerateAlert()
        switchServer.isChecked = sharedPreferences.getSevereAlert()
        switchExtreme.isChecked = sharedPreferences.getExtremeAlert()
        switchEvents.isChecked = sharedPreferences.getEventsAlert()
        switchIncident.isChecked = sharedPreferences.getIncidentsAlert()
        switchPlace.isChecked = sharedPreferences.getPlaceAlert()
        // The enable switch uses its own endpoint, keyed by the stored device id, separate from
        // the alert preferences request.
        switchEnableNotification.click {
            // Setting 0 lets the generic errorResponse observer revert this switch through
            // flipBackLastSwitch.
            type = 0
            launchProgressDialog()
            val obj = JsonObject()
            obj.addProperty("notifications_permission_granted", switchEnableNotification.isChecked)
            mViewModel.callNotificationEnableAPI(
                sharedPreferences.getDevice_id(),
                obj
            )
        }
        switchMinor.click {
            type = 1
            callAlertPreferencesAPI()
        }
        switchModerate.click {
            type = 2
            callAlertPreferencesAPI()
        }
        switchServer.click {
            type = 3
            callAlertPreferencesAPI()
        }
        switchExtreme.click {
            type = 4
            callAlertPreferencesAPI()
        }
        switchEvents.click {
            type = 5
            callAlertPreferencesAPI()
        }
        switchIncident.click {
            type = 6
            callAlertPreferencesAPI()
        }
        switchPlace.click {
            type = 7
            callAlertPreferencesAPI()
        }
    }

    /**
     * Sends all seven alert flags together, not just the toggled one. Each request therefore
     * carries a full snapshot of the switches as they stand when it is built.
     */
    private fun callAlertPreferencesAPI() {
        launchProgressDialog()
        val obj = JsonObject()
        obj.addProperty("extreme", switchExtreme.isChecked)
        obj.addProperty("minor", switchMinor.isChecked)
        obj.addProperty("moderate", switchModerate.isChecked)
        // The "severe" key is read from switchServer, and the success handler stores it with
        // setSevereAlert, the same pairing initView uses.
        obj.addProperty("severe", switchServer.isChecked)
        obj.addProperty("events", switchEvents.isChecked)
        obj.addProperty("incidents", switchIncident.isChecked)
        obj.addProperty("places", switchPlace.isChecked)
        mViewModel.callAlertPreferencesAPI(obj)
    }

    /**
     * Only the switch clicked last is flipped back (0 is the enable switch); with type still -1
     * nothing changes, since the when has no else branch.
     */
    private fun flipBackLastSwitch() {
        when (type) {
            0 -> switchEnableNotification.isChecked = !switchEnableNotification.isChecked
            1 -> switchMinor.isChecked = !switchMinor.isChecked
            2 -> switchModerate.isChecked = !switchModerate.isChecked
            3 -> switchServer.isChecked = !switchServer.isChecked
            4 -> switchExtreme.isChecked = !switchExtreme.isChecked
            5 -> switchEvents.isChecked = !switchEvents.isChecked
            6 -> switchIncident.isChecked = !switchIncident.isChecked
            7 -> switchPlace.isChecked = !switchPlace.isChecked
        }
    }

    private fun listenToViewModel() {
        mViewModel.unAuthenticationResponse.observe(this,
            Observer {
                if (it)
                    logout()
            })
        mViewModel.notificationEnableSuccessResponse.observe(this,
            Observer {
                // The value saved is the switch state at the time the response arrives, not a
                // value taken from the response.
                dismissProgressDialog()
                sharedPreferences
                    .setEnableNotification(
                        switchEnableNotification.isChecked
                    )
            })

        mViewModel.notificationEnableErrorResponse.observe(
            this,
            Observer {
                dismissProgressDialog()
                // Inverts the enable switch directly, without consulting type, because this stream
                // only follows the enable request.
                switchEnableNotification.isChecked = !switchEnableNotification.isChecked
                manageCustomErrorDialog(this)
            })
        mViewModel.alertErrorsResponse.observe(this,
            Observer {
                // Uses type to invert only the switch that triggered the failed request. Any
                // earlier successful toggles keep their state.
                flipBackLastSwitch()
                dismissProgressDialog()
                manageCustomErrorDialog(this)

            })


        mViewModel.alertSuccessResponse.observe(this,
            Observer {
                dismissProgressDialog()
                // If the body is not valid JSON, the observer returns after hiding the dialog. No
                // preference is written, while the switches still show the toggled state.
                val obj = try {
                    JSONObject(it.string())
                } catch (e: JSONException) {
                    return@Observer
                }
                // Preferences take the booleans echoed back by the server rather than the switch
                // states. Local storage therefore matches what the server confirmed, for example
                // "minor": false even if the switch shows on.
                sharedPreferences.setExtremeAlert(obj.getBoolean("extreme"))
                sharedPreferences.setMinorAlert(obj.getBoolean("minor"))
                sharedPreferences.setModerateAlert(obj.getBoolean("moderate"))
                sharedPreferences.setSevereAlert(obj.getBoolean("severe"))
                sharedPreferences.setEventsAlert(obj.getBoolean("events"))
                sharedPreferences.setIncidentsAlert(obj.getBoolean("incidents"))
                sharedPreferences.setPlaceAlert(obj.getBoolean("places"))

            })

        // This generic error stream also reverts through type. A failure after clicking the enable
        // switch (type 0) therefore flips switchEnableNotification back, the same as its dedicated
        // error stream does.
        mViewModel.errorResponse.observe(this,
            Observer {
                flipBackLastSwitch()
                dismissProgressDialog()
                manageCustomErrorDialog(this)
            })
    }

    override fun onDestroy() {
        // The view model is detached before the activity's own teardown runs in super.onDestroy.
        mViewModel.onDetach()
        super.onDestroy()
    }
}
