/*
 * Shows the active alerts for one id passed in by the launching screen. onCreate must read the
 * intent before initView, because initView sends the id to the view model when it asks for alerts.
 * Replies arrive through the view model's observed responses. A successful reply refills a list
 * that the adapter holds by reference. An error either closes the screen when offline or swaps the
 * list for an error panel. Tapping a row opens the detail screen.
 */
package app.fendetia.ui.explore_cards

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.fendetia.R
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.displayErrorDialog
import app.fendetia.extenstion.getCurrentLatitude
import app.fendetia.extenstion.getCurrentLongitude
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.ui.agency.AgencyAlertsAdapter
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.util.ConnectivityStatus

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SeeMoreActiveAlertActivity : BaseActivity() {
    private val mViewModel: ExploreCardsDetailViewModel by lazy {
        getViewModel<ExploreCardsDetailViewModel>()
    }
    /**
     * Defaults hold when the intent has no extras at all: id stays "0" and both coordinates stay
     * 0.0.
     */
    private var id: String = "0"
    private var currentLatitude: Double = 0.0
    private var currentLongitude: Double = 0.0
    /**
     * The adapter receives this same list object, so it is changed in place and never reassigned,
     * and the adapter is then told to redraw.
     */
    private var activeAlertList: MutableList<NotificationListModel.Alert> = mutableListOf()
    private var agencyAlertsAdapter: AgencyAlertsAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_see_more_active_alert)
        setUpToolBar(this, findViewById<Toolbar>(R.id.toolBar), resources.getString(R.string.active_alerts))
        getIntentData()
        initView()
        listenToViewModel()

    }


    private fun getIntentData() {
        intent.extras?.let {
            id=it.getString("id").toString()
            currentLatitude = it.getDouble("latitude")
            currentLongitude = it.getDouble("longitude")
        }
    }

    private fun initView() {
        launchProgressBar(findViewById(R.id.progressBar))
        findViewById<RecyclerView>(R.id.recyclerViewCommon).apply {
            layoutManager = LinearLayoutManager(this@SeeMoreActiveAlertActivity)
        }
        // The adapter gets coordinates read from shared preferences, while taps forward the
        // coordinates taken from the intent.
        agencyAlertsAdapter = AgencyAlertsAdapter(
            activeAlertList,
            getCurrentLatitude(sharedPreferences),
            getCurrentLongitude(sharedPreferences)

        ) { alertId ->
            val bundle = Bundle()
            bundle.putString("id", alertId)
            // The alert id is sent under both "id" and "notification_id", alongside isAgency true
            // and type "alert".
            bundle.putString("notification_id", alertId)
            bundle.putBoolean("isAgency", true)
            bundle.putString("type", "alert")
            bundle.putDouble("latitude", currentLatitude)
            bundle.putDouble("longitude", currentLongitude)
            Intent(applicationContext, NotificationDetailActivity::class.java).apply {
                putExtras(bundle)
            }.also { startActivity(it) }
        }
        findViewById<RecyclerView>(R.id.recyclerViewCommon).apply {
            adapter = agencyAlertsAdapter
        }
        // Requested only after the adapter is attached, so a reply always has a list and adapter
        // to fill.
        mViewModel.activeAlertsList(id)
    }

    private fun listenToViewModel() {
        mViewModel.apply {
            unAuthenticationResponse.observe(this@SeeMoreActiveAlertActivity) {
                if (it)
                    logout()
            }
            successActiveAlertResponse.observe(this@SeeMoreActiveAlertActivity) {
                findViewById<ImageView>(R.id.progressBar).beGone()
                if (it != null) {
                    // Old rows are cleared only for a non-null reply; a null reply leaves the
                    // current rows and only hides the progress indicator.
                    activeAlertList.clear()
                    it.alert?.let { it1 ->
                        activeAlertList.addAll(it1)
                        agencyAlertsAdapter?.notifyDataSetChanged()
                    }
                }
            }
            errorActiveAlertResponse.observe(this@SeeMoreActiveAlertActivity) {
                findViewById<ImageView>(R.id.progressBar).beGone()
                // Connectivity is checked when the error arrives, not when the request was made,
                // to choose between the two error displays.
                if (!ConnectivityStatus.isConnected(this@SeeMoreActiveAlertActivity)) {
                    displayErrorDialog(
                        this@SeeMoreActiveAlertActivity,
                        "",
                        this@SeeMoreActiveAlertActivity.resources.getString(R.string.no_internet_msg),
                        false,
                        this@SeeMoreActiveAlertActivity.resources.getString(android.R.string.ok),
                        { dialog, _ ->
                            dialog.dismiss()
                            // Dismissing and finishing together means pressing OK also leaves this
                            // screen.
                            finish()
                        },
                        ""
                    )
                } else {
                    // These views are looked up with safe calls, so a layout without the no-data
                    // panel just skips them, while the list is always hidden.
                    findViewById<TextView>(R.id.textViewTitle)?.text = resources.getString(R.string.something_went_wrong)
                    findViewById<ImageView>(R.id.imageViewNoData)?.setImageResource(R.drawable.ic_something_went)
                    findViewById<ConstraintLayout>(R.id.linearLayoutNoData)?.beVisible()
                    findViewById<RecyclerView>(R.id.recyclerViewCommon).beGone()
                }

            }
        }
    }
}
