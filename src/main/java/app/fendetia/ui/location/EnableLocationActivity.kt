/*
 * Screen that asks for location access and then moves on to the sign-up terms screen. onCreate
 * injects dependencies, builds a location request and a bottom-sheet dialog, and then wires the
 * views. If location permission is already held but checkGPSStatus reports false, the request goes
 * straight to enableGPS. The learn-more text opens the dialog. The floating button asks the
 * location service for permission and starts SignUpTermsActivity on each emission. The pending
 * subscription lives in compositeDisposable until onDestroy clears it.
 */
package app.fendetia.ui.location

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.fendetia.R
import app.fendetia.extenstion.checkGPSStatus
import app.fendetia.extenstion.click
import app.fendetia.extenstion.createLocationRequest
import app.fendetia.extenstion.enableGPS
import app.fendetia.extenstion.permsLocation
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.ui.common.BaseDarkActivity
import app.fendetia.ui.dialog.LocationDialogFragment
import app.fendetia.ui.sign_up.SignUpTermsActivity
import app.fendetia.v3.app.FendeTiaApp
import app.fendetia.v3.services.Services

import com.google.android.gms.location.LocationRequest
import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

class EnableLocationActivity : BaseDarkActivity() {

    @Inject
    lateinit var services: Services

    val compositeDisposable = CompositeDisposable()
    private var locationRequest: LocationRequest? = null


    private var bottomSheetLocationDialog: LocationDialogFragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before services is read, which first happens when the floating button
        // is tapped.
        FendeTiaApp.getDiComponent().injects(this)
        setContentView(R.layout.activity_enable_location)

        setUpToolBar(findViewById<Toolbar>(R.id.toolBar), "")


        // Built once and kept nullable, so initView only reaches enableGPS through a safe call.
        locationRequest =
            createLocationRequest()

        bottomSheetLocationDialog = LocationDialogFragment.newInstance()

        initView()
    }

    private fun initView() {
        if (EasyPermissions.hasPermissions(
                this,
                *permsLocation
            ) && !checkGPSStatus(this)
        ) { // Have GPS Permission
            // Allow the user to turn on the gps
            locationRequest?.let {
                it.enableGPS(
                    this
                )
            }
        }

        findViewById<TextView>(R.id.textViewLearnMore).click {
            bottomSheetLocationDialog?.let { locationDialog ->
                if (!locationDialog.isAdded) {
                    locationDialog.showNow(supportFragmentManager, "enable_location")
                }
            }
        }

        findViewById<FloatingActionButton>(R.id.fabSkipLocation).click {
            requestPermissions()
        }
    }

    private fun requestPermissions() {
        compositeDisposable.add(
            services.locationService().requestPermissions().subscribe {
                launchDashboard()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing the pending permission subscription keeps its callback from starting an
        // activity after this one is gone.
        compositeDisposable.clear()
    }

    private fun launchDashboard() {
        startActivity(Intent(applicationContext, SignUpTermsActivity::class.java))
    }
}
