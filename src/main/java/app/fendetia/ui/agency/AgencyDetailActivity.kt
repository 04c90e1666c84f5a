/*
 * Shows an agency's profile screen: it reads the agency's fields from the launching intent,
 * requests the agency's cards through the view model, and fills a sectioned list with alerts,
 * incidents, events, guides and places. onCreate injects dependencies, binds the layout, reads the
 * extras, builds the views and starts the request, then registers observers. The LiveData
 * responses reach updateAgencyDetail, which appends sections to the list it shares with the
 * adapter and reveals the collapsed app bar. Contact rows, the follow button and a message entry
 * act on the stored fields, and followType is updated by the follow call, the preferences sheet
 * and the loaded response.
 */
package app.fendetia.ui.agency

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.fendetia.R
import app.fendetia.databinding.ActivityAgencyDetailBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.extenstion.convertDateToRequireDateFormat
import app.fendetia.extenstion.displayCustomErrorDialog
import app.fendetia.extenstion.getCurrentLatitude
import app.fendetia.extenstion.getCurrentLongitude
import app.fendetia.extenstion.launchCallActivity
import app.fendetia.extenstion.launchCustomTabIntent
import app.fendetia.extenstion.launchEmailSActivity
import app.fendetia.extenstion.launchTwitterActivity
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.repository.model.explore.CustomAgencyDetailModel
import app.fendetia.repository.model.explore.CustomAgencyKey
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.explore_cards.ExploreCardDetailActivity
import app.fendetia.ui.explore_cards.SeeMoreActiveAlertActivity
import app.fendetia.ui.explore_more_cards.ExploreAllCardActivity
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.util.ConnectivityStatus
import app.fendetia.v3.app.FendeTiaApp
import app.fendetia.v3.modules.agency.AgencyPreferencesDialog
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailActivity
import app.fendetia.v3.modules.home.chatagency.ConversationRatingBottomSheetViewModel
import app.fendetia.v3.services.Services
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException
import javax.inject.Inject

class AgencyDetailActivity : BaseActivity() {
    /**
     * Koin's viewModel() delegate resolves the view model lazily on first access and scopes it to
     * this activity.
     */
    private val mViewModel: AgencyDetailViewModel by viewModel()
    private var agencyAdapter: AgencyDetailAdapter? = null
    private lateinit var binding: ActivityAgencyDetailBinding
    /**
     * This same list instance is handed to AgencyDetailAdapter in initView, so updateAgencyDetail
     * can append sections and then only notify the adapter.
     */
    private val agencyDataList = mutableListOf<CustomAgencyDetailModel>()
    /**
     * Holds the follow request subscription. onDestroy clears it so the success or error callback
     * cannot touch the views after the screen is gone.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Filled by the DI component call at the start of onCreate, which must come before the follow
     * button or sendMessage can use it.
     */
    @Inject
    lateinit var services: Services

    private var email: String = ""
    private var phone: String = ""
    private var twitter: String = ""
    private var url: String = ""
    private var title: String = ""
    private var shortTitle: String = ""
    private var profile: String = ""
    /**
     * Nullable, unlike the other text fields. When it is null, initView skips the "active since"
     * text and sendMessage passes null on.
     */
    private var since: String? = null
    private var isConversationEnabled: Boolean = false
    private var isAway: Boolean = false
    private var awayMessage: String = ""
    private var bio: String = ""
    private var conversationProfileBio: String = ""

    internal var agencyId = ""
    private var agencyUUID = ""
    private var bbox = ""
    private var userID = 0
    /**
     * An empty value or "none" means not following, and any other value means following. The rule
     * lives in updateFollowBtn and the follow click handler.
     */
    internal var followType = ""

    // Number of hidden contact actions (call, email, twitter, website)
    private var counter = 0

    /**
     * Order matters here: extras must be read before initView, because initView uses agencyId for
     * the request and counts the empty contact fields that updateAgencyDetail later checks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FendeTiaApp.getDiComponent().injects(this)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_agency_detail)
        getIntentData()
        initView()
        viewClickListener()
        listenToViewModel()
    }

    override fun onDestroy() {
        // Disposes pending network subscriptions before the activity is torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun getIntentData() {
        intent?.apply {
            extras?.apply {
                // Bio, profile bio and contact fields read a missing key as an empty string, so
                // the != "" checks in initView hide them. Other fields use Kotlin's toString(),
                // which gives the text "null" for a missing key.
                bio = getString("bio") ?: ""
                conversationProfileBio = getString("profile_bio") ?: ""
                email = getString("email") ?: ""
                phone = getString("phone") ?: ""
                twitter = getString("twitter") ?: ""
                url = getString("url") ?: ""
                // Bundle.getString with a default returns "" both for a missing key and for a
                // stored null, so followType is never null.
                followType = getString("follow_type", "")
                title = getString("name").toString()
                shortTitle = getString("shortTitle").toString()
                profile = getString("icon") ?: ""
                // Left nullable, so a missing key keeps the "active since" line unset.
                since = getString("since")
                agencyId = getString("agencyId").toString()
                bbox = (getString("bbox") as String?).toString()
                // getInt returns 0 when the key is missing.
                userID = getInt("userID")
                agencyUUID = getString("uuid").toString()
                awayMessage = (getString("away_msg") as String?).toString()
                // Both flags default to false when their keys are missing.
                isConversationEnabled = getBoolean("conversations_enabled", false)
                isAway = getBoolean("is_away", false)
            }
        }
    }

    private fun listenToViewModel() {
        // A true value means the session is no longer authenticated, and the BaseActivity logout
        // path runs.
        mViewModel.unAuthenticationResponse.observe(this, Observer {
            if (it) {
                logout()
            }
        })
        mViewModel.agencyDetailSuccessResponse.observe(this, Observer {
            updateAgencyDetail(it)
        })
        // Connectivity is checked when the error arrives, which picks between a network message
        // and a generic one. Both dialogs close the screen when dismissed, because without data
        // there is nothing to show.
        mViewModel.agencyDetailErrorResponse.observe(this, Observer {
            if (!ConnectivityStatus.isConnected(this)) {
                displayCustomErrorDialog(
                    this,
                    resources.getString(R.string.network_error_msg),
                    resources.getString(R.string.no_internet_msg),
                    false,
                    resources.getString(android.R.string.ok),
                    "",
                    { dialog ->
                        dialog.dismiss()
                        finish()
                    }, null
                )
            } else {
                displayCustomErrorDialog(
                    this,
                    "",
                    resources.getString(R.string.something_went_wrong),
                    false,
                    resources.getString(android.R.string.ok),
                    "",
                    { dialog ->
                        dialog.dismiss()
                        finish()
                    }, null
                )
            }
        })
    }

    /**
     * Sections are appended in a fixed order (alerts, incidents, events, guides, places), and each
     * is appended only when its list is non-empty. For example, no alerts, three incidents, no
     * events, no guides and two places give two sections: incidents, then places. Each kind fills
     * a different positional slot of CustomAgencyDetailModel, so earlier slots are passed as null.
     * The contact card, bio and follow state below run even when the response is null.
     */
    private fun updateAgencyDetail(it: NearByCardsModel?) {
        it?.apply {
            if (!alerts.isNullOrEmpty()) {
                // Alerts sit at the top level of the response, while the other four kinds come
                // from its cards object.
                agencyDataList.add(
                    CustomAgencyDetailModel(
                        CustomAgencyKey.AGENCY_ALERT,
                        resources.getString(R.string.active_alerts),
                        alerts
                    )
                )
            }
            cards?.apply {
                if (!incident.isNullOrEmpty()) {
                    agencyDataList.add(
                        CustomAgencyDetailModel(
                            CustomAgencyKey.AGENCY_INCIDENT,
                            resources.getString(R.string.incidents),
                            null,
                            incident
                        )
                    )
                }
                if (!event.isNullOrEmpty()) {
                    agencyDataList.add(
                        CustomAgencyDetailModel(
                            CustomAgencyKey.AGENCY_EVENT,
                            resources.getString(R.string.events),
                            null,
                            null,
                            event
                        )
                    )
                }

                if (!info.isNullOrEmpty()) {
                    agencyDataList.add(
                        CustomAgencyDetailModel(
                            CustomAgencyKey.AGENCY_GUIDE,
                            resources.getString(R.string.guides),
                            null,
                            null,
                            null,
                            info
                        )
                    )
                }

                if (!place.isNullOrEmpty()) {
                    agencyDataList.add(
                        CustomAgencyDetailModel(
                            CustomAgencyKey.AGENCY_PLACE,
                            resources.getString(R.string.places),
                            null,
                            null,
                            null,
                            null,
                            place
                        )
                    )
                }
            }
            // A full refresh is needed because the list was changed in place rather than through
            // the adapter.
            agencyAdapter?.notifyDataSetChanged()
            // initView collapsed and hid the app bar without animation while loading. Here it is
            // revealed and expanded with animation once data exists.
            binding.appBarLayout.setExpanded(true, true)
            binding.appBarLayout.beVisible()
            binding.nestedScrollViewAgencyDetail.beVisible()

            binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()

            val collapsingToolbar = binding.collapsingToolbar
            collapsingToolbar.setCollapsedTitleTypeface(
                ResourcesCompat.getFont(
                    this@AgencyDetailActivity,
                    R.font.roboto_regular
                )
            )
            collapsingToolbar.setExpandedTitleTypeface(
                ResourcesCompat.getFont(
                    this@AgencyDetailActivity,
                    R.font.roboto_bold
                )
            )
            collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedToolbar)
            collapsingToolbar.setCollapsedTitleTextAppearance(R.style.collapsedToolbar)
            collapsingToolbar.setExpandedTitleMargin(
                collapsingToolbar.resources
                    .getDimension(R.dimen._18sdp).toInt(), 0, 0, collapsingToolbar.resources
                    .getDimension(R.dimen._16sdp).toInt()
            )

            // Switches the toolbar's look between its collapsed and expanded styles as the app bar
            // scrolls.
            binding.appBarLayout.addOnOffsetChangedListener(object :
                AppBarLayout.OnOffsetChangedListener {
                // -1 marks "not measured yet". The total scroll range is cached on the first
                // callback.
                private var scrollRange = -1
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.totalScrollRange
                    }
                    // Only a fully collapsed bar gets the collapsed style. With a range of 300, an
                    // offset of -300 shows the divider, the curved toolbar and the dark scrim,
                    // while -150 or 0 shows the expanded style with the close button's background.
                    if (Math.abs(verticalOffset) == scrollRange) {
                        binding.imageViewClose.setBackgroundResource(0)
                        val viewDivider = binding.viewDivider
                        viewDivider.beVisible()
                        binding.collapsingToolbar.setContentScrimColor(
                            ContextCompat.getColor(
                                this@AgencyDetailActivity,
                                R.color.colorPrimaryDark
                            )
                        )
                        binding.toolbar.setBackgroundResource(
                            R.drawable.toolbar_curved_bg
                        )
                    } else {
                        val viewDivider = binding.viewDivider
                        viewDivider.beGone()
                        binding.imageViewClose.setBackgroundResource(R.drawable.close_bg)
                        binding.toolbar.setBackgroundResource(0)
                        binding.collapsingToolbar.setContentScrimColor(
                            ContextCompat.getColor(
                                this@AgencyDetailActivity,
                                R.color.colorPrimary
                            )
                        )
                    }
                }
            })
        }

        // This only ever shows the message view. The default visibility comes from the layout.
        if (isConversationEnabled) {
            binding.viewMessages.beVisible()
        }

        // counter is 4 only when initView found phone, email, twitter and url all empty. For
        // example, a phone number alone gives 3, and the actions card stays visible.
        if (counter == 4)
            binding.materialCardViewActions.beGone()
        else
            binding.materialCardViewActions.beVisible()

        // The bio comes from the intent extras, not from the response.
        if (this.bio != "") {
            binding.textViewAbout.text = this.bio
            binding.textViewAbout.beVisible()
        } else
            binding.textViewAbout.beGone()

        // The first agency's follow type in the response overrides the value from the intent. A
        // null becomes "", which counts as not following.
        it?.agencies?.apply {
            if (!this.isNullOrEmpty()) {
                followType = this[0].followType ?: ""
                updateFollowBtn()
            }
        }
    }

    /**
     * Sets up the list, hides the app bar behind a progress bar, and starts the detail request,
     * which the observers registered afterwards in onCreate still receive.
     */
    private fun initView() {
        binding.recyclerViewAgencyCards.apply {
            layoutManager = LinearLayoutManager(this@AgencyDetailActivity)
            // Nested scrolling is off so the enclosing nested scroll view scrolls the list
            // together with the header.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        // The adapter gets the current latitude and longitude from preferences once, at creation,
        // plus callbacks for item taps and "see more" taps.
        agencyAdapter = AgencyDetailAdapter(agencyDataList, getCurrentLatitude(sharedPreferences), getCurrentLongitude(sharedPreferences), {offset, subTitle, id->
            onItemClick(offset, subTitle, id)
        }, { position, title ->
            onSeeMoreDataClick(position, title)
        })
        binding.recyclerViewAgencyCards.adapter = agencyAdapter
        launchProgressBar(binding.linearLayoutProgressBar.progressBar)
        binding.appBarLayout.beGone()
        binding.appBarLayout.setExpanded(false, false)
        mViewModel.agencyDetail(agencyId)

        binding.linearLayoutClose.click {
            finish()
        }
        binding.cardViewMessages.click {
            sendMessage()
        }

        // When already following, the click only opens the preferences sheet. Otherwise the agency
        // is first followed with "significant" on the io scheduler, the result is handled on the
        // main thread, and then the sheet opens so the level can be changed.
        binding.buttonFollow.click {
            if (!TextUtils.isEmpty(followType) && followType != "none") {
                launchPreferencesOptionSheet()
            } else {
                compositeDisposable.add(services.atlasService()
                    .changeAgencyPreference(agencyId, "significant")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        this@AgencyDetailActivity.followType = "significant"
                        vibrate()
                        updateFollowBtn()
                        launchPreferencesOptionSheet()
                    }, {
                        displayCustomErrorDialog(
                            this,
                            "",
                            onFollowLimitError(it),
                            false,
                            resources.getString(android.R.string.ok),
                            "",
                            { dialog ->
                                dialog.dismiss()
                            }, null
                        )


                    })
                )
            }
        }

        if (profile.isNotEmpty()) {
            loadImageFromServer(profile, this@AgencyDetailActivity, binding.expandedImage)
        }

        // When the name extra was missing, this title is the literal text "null", as described in
        // getIntentData.
        binding.collapsingToolbar.title = title
        since?.apply {

            // The stored timestamp is passed with an input pattern of ISO date and time with a
            // literal Z and an output pattern of full month name and year.
            binding.textViewSince.text = "${resources.getString(R.string.active_since)}" +
                    " ${convertDateToRequireDateFormat(
                        this,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "MMMM yyyy"
                    )}"
        }
        // Each empty contact field hides its row and increments counter. initView runs once per
        // onCreate, so counter ranges from 0 to 4.
        if (phone != "")
            binding.linearLayoutCall.beVisible()
        else {
            counter++
            binding.linearLayoutCall.beGone()
        }

        if (email != "")
            binding.linearLayoutEmail.beVisible()
        else {
            counter++
            binding.linearLayoutEmail.beGone()
        }

        if (twitter != "")
            binding.linearLayoutTwitter.beVisible()
        else {
            counter++
            binding.linearLayoutTwitter.beGone()
        }

        if (url != "")
            binding.linearLayoutWebsite.beVisible()
        else {
            counter++
            binding.linearLayoutWebsite.beGone()
        }

        // Sets the button from the intent's follow_type until the response can override it.
        updateFollowBtn()

    }

    /**
     * Packs the agency's details into the extras the chat screen reads, using mostly the same keys
     * getIntentData reads. Empty strings stay "", and the new_conversation and from_agency flags
     * mark a fresh chat started from this screen.
     */
    fun sendMessage() {
        val bundle = Bundle()
        bundle.putString("agencyId", agencyId)
        bundle.putString("bbox", bbox)
        // The user id comes from the service, not from the userID extra read earlier.
        bundle.putInt("userId", services.atlasService().getUserId())
        bundle.putString("icon", profile.toString())
        bundle.putString("shortTitle", shortTitle.toString())
        bundle.putString(
            "follow_type",
            if (TextUtils.isEmpty(followType)) "" else followType.toString()
        )
        bundle.putString("name", title.toString())
        bundle.putString("since", since)
        bundle.putString(
            "profile_bio",
            if (TextUtils.isEmpty(conversationProfileBio)) "" else conversationProfileBio.toString()
        )
        bundle.putString(
            "away_msg",
            if (TextUtils.isEmpty(awayMessage)) "" else awayMessage.toString()
        )
        bundle.putString("email", if (TextUtils.isEmpty(email)) "" else email.toString())
        bundle.putString("phone", if (TextUtils.isEmpty(phone)) "" else phone.toString())
        bundle.putString("url", if (TextUtils.isEmpty(url)) "" else url.toString())
        bundle.putString(
            "twitter",
            if (TextUtils.isEmpty(twitter)) "" else twitter.toString()
        )
        bundle.putBoolean("is_away", isAway)
        bundle.putBoolean("new_conversation", true)
        bundle.putBoolean("from_agency", true)
        // Always passed as true here, whatever isConversationEnabled holds.
        bundle.putBoolean("conversations_enabled", true)
        // The rating enum travels as a Serializable extra, starting at NONE for a new
        // conversation.
        bundle.putSerializable(
            "conversationRating",
            ConversationRatingBottomSheetViewModel.ConversationRating.NONE
        )
        bundle.putString("agency_uuid", agencyUUID.toString())
        startActivity(
            Intent(
                applicationContext,
                ChatAgencyDetailActivity::class.java
            ).putExtras(bundle)
        )
    }

    /**
     * Reads the JSON error body of an HTTP failure. When reason matches
     * "account_follow_limit_reached" (ignoring case), the limit is formatted into the message, so
     * a body with a limit of 10 yields the limit message with 10. Any other error type or reason,
     * an empty body (JSONObject("") throws), or a missing limit falls through to the generic
     * message, because the exceptions are caught.
     */
    internal fun onFollowLimitError(it: Throwable): String {
        try {
            if (it is HttpException) {
                val jsonObj = JSONObject(it.response()?.errorBody()?.string() ?: "")
                if (jsonObj.has("reason") && jsonObj.getString("reason")
                        .equals("account_follow_limit_reached", true)
                ) {
                    return String.format(
                        getString(R.string.follow_exceed_limit_error),
                        jsonObj.getInt("limit")
                    )
                }
            }
        } catch (e: Exception) {
        }
        return getString(R.string.error_occurred)
    }

    /**
     * Shared by the initial setup, the follow success, the loaded response and the preferences
     * callback, so the button always reflects the current followType.
     */
    internal fun updateFollowBtn() {
        if (!TextUtils.isEmpty(followType) && followType != "none") {
            binding.buttonFollow.text = getString(R.string.following)
            updateFollowBtnUI(true)
        } else {
            binding.buttonFollow.text = getString(R.string.follow)
            updateFollowBtnUI(false)
        }
    }

    /**
     * The following style adds a down arrow at the end and shrinks the end padding to 5sdp to make
     * room for it. The not-following style removes the drawable and uses 20sdp on both sides.
     */
    private fun updateFollowBtnUI(isFollowing: Boolean) {
        if (isFollowing) {
            binding.buttonFollow.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            binding.buttonFollow.backgroundTintList = ContextCompat.getColorStateList(
                this,
                R.color.colorBlue
            )
            binding.buttonFollow.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_down_white,
                0
            )
            binding.buttonFollow.setPadding(
                resources.getDimension(R.dimen._20sdp).toInt(),
                0,
                resources.getDimension(R.dimen._5sdp).toInt(),
                0
            )
        } else {
            binding.buttonFollow.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.textColor100
                )
            )
            binding.buttonFollow.backgroundTintList = ContextCompat.getColorStateList(
                this,
                R.color.backgroundCardColor
            )
            binding.buttonFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.buttonFollow.setPadding(
                resources.getDimension(R.dimen._20sdp).toInt(),
                0,
                resources.getDimension(R.dimen._20sdp).toInt(),
                0
            )
        }
    }

    /**
     * Each action passes its stored string as it is. Empty values are only filtered by the row
     * visibility set in initView.
     */
    private fun viewClickListener() {
        binding.fabCall.click {
            launchCallActivity(this, phone)
        }
        binding.fabEmail.click {
            launchEmailSActivity(this, email)
        }
        binding.fabTwitter.click {
            launchTwitterActivity(this, twitter)
        }
        binding.fabWebsite.click {
            launchCustomTabIntent(this, url)
        }
    }

    /**
     * subTitle is the tapped item's subtitle, and id is used as given in both branches.
     */
    private fun onItemClick(sectionType:Int,subTitle:String, id: String) {
        // Section type 1 is an alert and opens the notification detail with the same id as both id
        // and notification_id. Types 2 to 5 open a card detail, and any other value does nothing.
        when (sectionType) {
            1 -> {
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("notification_id", id)
                bundle.putString("type", "alert")
                bundle.putBoolean("isAgency", true)
                // The location is read from preferences at tap time, not from the values given to
                // the adapter.
                bundle.putDouble("latitude", getCurrentLatitude(sharedPreferences))
                bundle.putDouble("longitude", getCurrentLongitude(sharedPreferences))
                startActivity(
                    Intent(applicationContext, NotificationDetailActivity::class.java)
                        .putExtras(bundle)
                )
            }
            2, 3, 4, 5 -> {
                val bundle = Bundle()
                bundle.putString("title", subTitle)
                bundle.putString("id", id.toString())
                startActivity(
                    Intent(applicationContext, ExploreCardDetailActivity::class.java)
                        .putExtras(bundle)
                )
            }
        }
    }

    /**
     * The title parameter shadows the activity's title field, so this method uses the section
     * heading, not the agency name.
     */
    private fun onSeeMoreDataClick(sectionType:Int,title:String) {
        // Section type 1 lists all active alerts for this agency. Types 2 to 5 list all cards of
        // the tapped section, filtered by agencyId as accountId.
        when (sectionType) {
            1 -> {
                val bundle = Bundle()
                bundle.putString("id", agencyId)
                bundle.putDouble("latitude", getCurrentLatitude(sharedPreferences))
                bundle.putDouble("longitude", getCurrentLongitude(sharedPreferences))
                startActivity(
                    Intent(applicationContext, SeeMoreActiveAlertActivity::class.java).putExtras(bundle)
                )
            }
            2, 3, 4, 5 -> {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putBoolean("isAgency",true)
                bundle.putString("accountId",agencyId)
                startActivity(
                    Intent(applicationContext, ExploreAllCardActivity::class.java).putExtras(bundle)
                )
            }
        }
    }

    /**
     * The sheet receives the current followType. Its callback's followType parameter shadows the
     * field, which is why the assignment names the activity explicitly. The callback's agencyId is
     * not used.
     */
    internal fun launchPreferencesOptionSheet() {
        val dialog = AgencyPreferencesDialog(this)
        dialog.show(
            title,
            agencyId,
            followType,
            profile,
            object : AgencyPreferencesDialog.OnPreferenceListener {
                override fun onPreferenceSelected(agencyId: String, followType: String) {
                    vibrate()
                    this@AgencyDetailActivity.followType = followType
                    updateFollowBtn()
                }
            })
    }

    /**
     * A 100 ms pulse. From API 26 it is a one-shot effect at amplitude 100 on the 1 to 255 scale,
     * and older versions use the plain duration call.
     */
    internal fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, 100))
        } else {
            vibrator.vibrate(100)
        }
    }
}
