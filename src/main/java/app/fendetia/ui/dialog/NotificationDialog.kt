/*
 * Shows an incoming Firebase push message as a banner-style dialog pinned to the top of the
 * screen. newInstance packs the message, title and body into the fragment arguments, and onCreate
 * reads them back and decides whether the message is a conversation. onCreateView picks the layout
 * from that flag, and onViewCreated fills the views from the message's "alert", "card" or
 * conversation data. It also starts a location lookup whose result fills the distance text, wires
 * a tap to open the matching detail screen, and schedules an automatic dismiss. onCreateDialog and
 * onStart style the dialog's window.
 */
package app.fendetia.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.fendetia.R
import app.fendetia.extenstion.calculateMiles
import app.fendetia.extenstion.capitalize
import app.fendetia.extenstion.click
import app.fendetia.extenstion.getColorCompat
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.ui.notification_detail.NotificationDetailActivity
import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailActivity
import com.birjuvachhani.locus.Locus
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.card.MaterialCardView
import com.google.firebase.messaging.RemoteMessage
import com.mikhaellopez.circularimageview.CircularImageView
import org.json.JSONObject

class NotificationDialog : DialogFragment() {

    /**
     * Null until onCreate reads it from the arguments; every later step reads the message through
     * this field.
     */
    private var notificationData: RemoteMessage? = null
    private var title = ""
    private var body = ""
    /**
     * Set to "alert" or "card" and passed to the detail screen; it stays empty for conversations.
     */
    private var type = ""
    private var notificationID = ""
    /**
     * The "id" of the alert or card JSON, sent to the detail screen as "id".
     */
    private var ids = ""
    /**
     * Target coordinates taken from the payload's coordinates array, which holds longitude first.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Last device fix accepted by getCurrentLocation, used only for the distance text.
     */
    private var currentLatitude = 0.0
    private var currentLongitude = 0.0
    /**
     * Decided in onCreate, before the view exists, because onCreateView needs it to choose the
     * layout.
     */
    private var isConversation = false

    /**
     * Stays null for conversations, so no distance is ever written for them.
     */
    private var mSelectedLatLng: LatLng? = null

    companion object {
        /**
         * The keys written here must match the ones onCreate reads.
         */
        fun newInstance(notification: RemoteMessage, title: String, body: String): NotificationDialog {
            val dialog = NotificationDialog()
            val args = Bundle()
            args.putParcelable("notification", notification)
            args.putString("title", title)
            args.putString("body", body)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.apply {
                // Full screen width and content height, so the banner spans the top edge.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setWindowAnimations(R.style.NotificationDialogAnimation)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            notificationData = getParcelable("notification")
            notificationData?.let {
                // Only the presence of a "conversation_id" key matters here, not its value.
                isConversation = it.data.get("conversation_id") != null
            }
            // A missing string argument becomes the literal text "null" through toString.
            title = getString("title").toString()
            body = getString("body").toString()
        }
    }


    // Layout
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            if (isConversation) R.layout.dialog_conversation_notification else R.layout.dialog_notification, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True only on the conversation path; the tap handler uses it to choose between the chat
        // screen and the notification detail screen.
        var isCliked = false
        notificationData?.let { notificationData ->
            getCurrentLocation()
            // A missing "notification_id" is stored as the text "null".
            notificationID = notificationData.data.get("notification_id").toString()
            // Both "alert" and "alert_update" messages are shown and forwarded as type "alert".
            if (notificationData.data["type"] == "alert" || notificationData.data["type"] == "alert_update") {
                type = "alert"
                // The alert arrives as a JSON string, and a malformed or missing field makes these
                // calls throw JSONException.
                val json =  JSONObject(notificationData.data["alert"].toString())
                ids = json.getString("id")
                val coord = json.getJSONObject("location").getJSONArray("coordinates")
                // Index 1 is latitude and index 0 is longitude, so [-73.9, 40.7] gives latitude
                // 40.7 and longitude -73.9.
                latitude = coord.get(1).toString().toDouble()
                longitude = coord.get(0).toString().toDouble()
                mSelectedLatLng = LatLng(latitude, longitude)
                // Severity "severe" gives "severe Alert", which is then passed through capitalize.
                requireView().findViewById<TextView>(R.id.textViewTitle).text = json.getString("severity").plus(" ").plus("Alert").capitalize()
                requireView().findViewById<TextView>(R.id.textViewTime).text = resources.getString(R.string.now)
                // The description shows the title argument; body is used only for conversations.
                requireView().findViewById<TextView>(R.id.textViewDescription).text = title
                // Any severity outside these four keeps the layout's default title color.
                when (json.getString("severity")) {
                    "extreme" -> {
                        requireView().findViewById<TextView>(R.id.textViewTitle).setTextColor(activity!!.getColorCompat(R.color.colorExtreme))
                    }
                    "severe" -> {
                        requireView().findViewById<TextView>(R.id.textViewTitle).setTextColor(activity!!.getColorCompat(R.color.colorSevere))
                    }
                    "moderate" -> {
                        requireView().findViewById<TextView>(R.id.textViewTitle).setTextColor(activity!!.getColorCompat(R.color.colorModerate))
                    }
                    "minor" -> {
                        requireView().findViewById<TextView>(R.id.textViewTitle).setTextColor(activity!!.getColorCompat(R.color.colorMinor))
                    }
                }
            } else {
                if (notificationData.data["conversation_id"] != null) {
                    isCliked = true
                    requireView().findViewById<TextView>(R.id.textViewTitle).text = title
                    requireView().findViewById<TextView>(R.id.textViewDescription).text = body

                    // The agency logo is loaded only when the payload carries "agencyUrl".
                    notificationData.data["agencyUrl"]?.let {
                        loadImageFromServer(it, requireContext(), requireView().findViewById<CircularImageView>(R.id.imageViewAgencyLogo))
                    }
                } else{
                    getCurrentLocation()
                    type = "card"
                    // Any message that is neither an alert nor a conversation is parsed as a card
                    // and must carry a "card" JSON string.
                    val json =  JSONObject(notificationData.data["card"].toString())
                    ids = json.getString("id")
                    val coord = json.getJSONObject("location").getJSONArray("coordinates")
                    latitude = coord.get(1).toString().toDouble()
                    longitude = coord.get(0).toString().toDouble()
                    mSelectedLatLng = LatLng(latitude, longitude)
                    // The card's "type" doubles as the title text and as the key for the color
                    // choice below.
                    requireView().findViewById<TextView>(R.id.textViewTitle).text = json.getString("type").capitalize()
                    requireView().findViewById<TextView>(R.id.textViewTime).text = resources.getString(R.string.now)
                    requireView().findViewById<TextView>(R.id.textViewDescription).text = title
                    // An unrecognized card type keeps the default title color.
                    when (json.getString("type")) {
                        "place" -> {
                            requireView().findViewById<TextView>(R.id.textViewTitle).setTextColor(activity!!.getColorCompat(R.color.colorPlace))
                        }
                        "event" -> {
                            requireView().findViewById<TextView>(R.id.textViewTitle).setTextColor(activity!!.getColorCompat(R.color.colorEvent))
                        }
                        "incident" -> {
                            requireView().findViewById<TextView>(R.id.textViewTitle).setTextColor(activity!!.getColorCompat(R.color.colorIncident))
                        }
                    }
                }
            }
        }

        requireView().findViewById<MaterialCardView>(R.id.constrainLayoutNotification).click {
            activity?.let {
                if (isCliked){
                    val mIntent = Intent(it, ChatAgencyDetailActivity::class.java)
                    Log.d("DevTag", "notificationData!!.data[conversation_id]: "+ notificationData!!.data["conversation_id"])
                    // The chat screen gets the conversation id as text, and
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of that screen in the
                    // task.
                    mIntent.putExtra("conversationId", notificationData!!.data["conversation_id"].toString())
                    mIntent.putExtra("push_notification", true)
                    mIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(mIntent)
                }else{
                    // The detail screen receives everything gathered above, and
                    // "push_notification" marks the launch as coming from a push banner.
                    val mIntent = Intent(it, NotificationDetailActivity::class.java)
                    mIntent.putExtra("id", ids)
                    mIntent.putExtra("notification_id", notificationID)
                    mIntent.putExtra("type", type)
                    mIntent.putExtra("latitude", latitude)
                    mIntent.putExtra("longitude", longitude)
                    mIntent.putExtra("push_notification", true)
                    startActivity(mIntent)
                }

                // The banner closes once the target screen has been started.
                dialog?.dismiss()
            }
        }

        // Closes the banner 5000 ms after the view is created, whether or not it was tapped.
        Handler().postDelayed({
            dialog?.dismiss()
        }, 5000)
    }


    /**
     * Top gravity, a y offset of 10 and no background dimming make the dialog read as a banner
     * over the current screen. The transparent window background lets only the inflated card show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.apply {
            setGravity(Gravity.TOP)
            attributes.y = 10
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        return dialog
    }


    /**
     * Does nothing when the fragment has no activity. It writes the distance only if
     * mSelectedLatLng is already set and the view still exists, using calculateMiles from the
     * current fix to that point.
     */
    private fun getCurrentLocation() {
        Locus.getCurrentLocation(activity ?: return) {
            it.location?.let {
                // A (0, 0) fix is treated as invalid, so ask again
                if (it.latitude == 0.0 && it.longitude == 0.0) {
                    // Repeats the request recursively until a fix other than exactly (0, 0)
                    // arrives.
                    getCurrentLocation()
                } else {
                    currentLatitude = it.latitude
                    currentLongitude = it.longitude
                    mSelectedLatLng?.let { selectedLatLng ->
                       view?.findViewById<TextView>(R.id.textViewMilesAway)?.text = activity?.let { context ->
                           calculateMiles(
                               context,
                               currentLatitude,
                               currentLongitude,
                               selectedLatLng
                           )
                       }
                    }

                }
            }
        }
    }
}
