package app.fendetia.ui.dashboard

import android.content.Intent
import android.os.Bundle
import app.fendetia.R
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.changeHeaderTitle
import app.fendetia.extenstion.getPaddingOrMarginValue
import app.fendetia.extenstion.launchCallActivity
import app.fendetia.extenstion.launchCustomTabIntent
import app.fendetia.extenstion.launchEmailSActivity
import app.fendetia.extenstion.launchSMSActivity
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.databinding.ActivityMapsBinding
import app.fendetia.interfcae.UpdateFavoritesPlaceInterface
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.dialog.WelComeDialogFragment
import app.fendetia.ui.explore_cards.NewsDetailActivity
import app.fendetia.ui.explore_cards.PersonalDirectoryDetailActivity
import app.fendetia.ui.explore_cards.SeeMoreExploreCollectionActivity
import app.fendetia.ui.explore_cards.SeeMoreExploreMapsActivity
import app.fendetia.v3.utils.DateTimeUtils
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.shape.CornerFamily
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

class MapsActivity : BaseActivity(), OnMapReadyCallback,
    GoogleMap.OnCameraIdleListener,
    GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerClickListener, UpdateFavoritesPlaceInterface,
    WelComeDialogFragment.WelComeListener, EasyPermissions.RationaleCallbacks,
    EasyPermissions.PermissionCallbacks {

    lateinit var binding: ActivityMapsBinding
    private var exploreDataPointArray: JSONArray? = null
    private lateinit var exploreDetail: JSONObject
    private var cardTitle: String? = null
    private var cardId: String? = null

    private fun onSeeMoreCollectionClick(
        type: String,
        title: String,
        collectionId: Int
    ) {

        // Only these collection types have a "see more" screen
        when (type) {
            "person_directory",
            "rich_text",
            "news",
            "links",
            "contact_directory" -> {
            }
            else -> return
        }
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("title", title)
        bundle.putString("cardId", cardId)
        // collectionId is sent as a String under "collectionId".
        bundle.putString("collectionId", collectionId.toString())

        startActivity(
            Intent(
                applicationContext,
                SeeMoreExploreCollectionActivity::class.java
            )
                .putExtras(bundle)
        )

    }

    /***
     * onContactItemClick handles a click on an item of the contact list
     */
    private fun onContactItemClick(value: String, type: String) {

        // Contact types other than these are ignored.
        when (type) {
            "email" -> launchEmailSActivity(this, value)
            "phone" -> launchCallActivity(this, value)
            "web", "location" -> launchCustomTabIntent(this, value)
        }
    }


    /***
     * onItemClick handles a click on an item of the adapter list
     */
    private fun onItemClick(type: String, jsonObject: JSONObject) {


        // Types not listed here are ignored on click.
        when (type) {

            "rich_text", "news" -> {
                val bundle = Bundle()
                bundle.putString("type", type)
                bundle.putString("data", jsonObject.toString())
                startActivity(
                    Intent(
                        applicationContext,
                        NewsDetailActivity::class.java
                    ).putExtras(bundle)
                )
            }
            "person_directory" -> {

                val `object` = Bundle()
                `object`.putString("data", jsonObject.toString())

                startActivity(
                    Intent(
                        applicationContext,
                        PersonalDirectoryDetailActivity::class.java
                    ).putExtras(`object`)
                )
            }

            "grid", "quick_action" -> launchQuickOption(jsonObject)


            "links" -> launchCustomTabIntent(this, jsonObject.getString("url"))

        }


    }

    /***
     * launchQuickOption runs the quick action described in the json data
     */
    private fun launchQuickOption(data: JSONObject) {

        // A missing "type" throws JSONException. Unknown types do nothing.
        when (data.getString("type")) {
            "call" -> launchCallActivity(this, getCustomNumber(data.getString("phone_number")))
            "email" -> launchEmailSActivity(this, data.getString("email"))
            "url" -> launchCustomTabIntent(this, data.getString("url"))
            "sms" ->
                launchSMSActivity(
                    this,
                    getCustomNumber(data.getString("phone_number"))
                )


        }
    }

    /***
     * getCustomNumber strips the "+1" prefix from short numbers
     */
    private fun getCustomNumber(phnNumber: String): String {

        // Only short numbers lose the "+1" prefix, since the length check counts the prefix
        // itself. For example, "+1911" (5 chars) becomes "911", while "+15551234567" is returned
        // unchanged.
        return if (phnNumber.startsWith("+1") && phnNumber.length < 7) {
            (phnNumber.removePrefix
                ("+1")).trim()
        } else {
            phnNumber
        }
    }


    /***
     * onMapAllItemClick opens the list of all map items of a collection
     */
    private fun onMapAllItemClick(
        title: String,
        collectionId: Int,
        data: String,
        lat: Double,
        lang: Double
    ) {

        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("cardId", cardId)
        // "id" is stored as a Serializable Int. In onSeeMoreCollectionClick, collectionId is sent
        // as a String, so each receiver must read the matching type.
        bundle.putSerializable("id", collectionId)
        bundle.putString("data", data)
        bundle.putDouble("lat", lat)
        // The "lang" key carries the longitude.
        bundle.putDouble("lang", lang)

        startActivity(
            Intent(
                applicationContext,
                SeeMoreExploreMapsActivity::class.java
            ).putExtras(bundle)
        )
    }

    /***
     * openExploreDetailDrawer fills the explore detail bottom sheet from the card data
     * and opens it
     */
    private fun openExploreDetailDrawer(jsonObjectData: JSONObject) {

        // "card", its "id" and "panels" are required here. A missing key throws JSONException
        // before anything is shown.
        exploreDetail = jsonObjectData.getJSONObject("card")
        // Stored as a string so it can go into the see-more bundles. It stays null until a drawer
        // has been opened.
        cardId = "${exploreDetail.getInt("id")}"
        val panelJSONArray = exploreDetail.getJSONArray("panels")

        // has() is true for an explicit JSON null, so isNull() is also checked. Otherwise a null
        // value would be read and the row shown.
        if (exploreDetail.has("hours_of_operation") && !exploreDetail.isNull("hours_of_operation")) {
            binding.bottomSheetExploreDetail.linearLayoutHours.beVisible()
            binding.bottomSheetExploreDetail.textViewHours.text =
                exploreDetail.getString("hours_of_operation")
        }

        // Coordinates are read from "location" only when geo_fence is non-null. If "location" is
        // absent, getJSONObject throws.
        if (exploreDetail.has("geo_fence") && !exploreDetail.isNull("geo_fence")) {
            exploreDataPointArray = exploreDetail.getJSONObject("location").getJSONArray("coordinates")
        }

        if (exploreDetail.has("address") && !exploreDetail.isNull("address")) {
            binding.bottomSheetExploreDetail.linearLayoutLocation.beVisible()
            binding.bottomSheetExploreDetail.textViewLocation.text =
                exploreDetail.getString("address")
        }

        // Sets the default header style (white on transparent, no padding) before the switch. Only
        // the "event" branch overrides it, so every call starts from the same look.
        changeHeaderTitle(
            binding.bottomSheetExploreDetail.textViewHeaderTitle,
            this,
            android.R.color.white,
            android.R.color.transparent
        )
        binding.bottomSheetExploreDetail.textViewHeaderTitle.setPadding(0, 0, 0, 0)
        // cardTitle must already be set or this throws. The match ignores case, and titles other
        // than incident, event or place leave the header text as it was.
        when (cardTitle!!.lowercase(Locale.getDefault())) {
            "incident" -> binding.bottomSheetExploreDetail.textViewHeaderTitle.text =
                resources.getString(R.string.incident).uppercase(
                    Locale.getDefault()
                )
            "event" -> {
                changeHeaderTitle(
                    binding.bottomSheetExploreDetail.textViewHeaderTitle,
                    this, android.R.color.black, android.R.color.white
                )
                binding.bottomSheetExploreDetail.textViewHeaderTitle.setPadding(
                    getPaddingOrMarginValue(this, 10f),
                    getPaddingOrMarginValue(this, 4f),
                    getPaddingOrMarginValue(this, 10f),
                    getPaddingOrMarginValue(this, 4f)
                )
                // start_at must be in "yyyy-MM-dd'T'HH:mm:ss'Z'" form. It is shown as month name
                // and day with a suffix.
                val startDate = exploreDetail.getString("start_at")
                binding.bottomSheetExploreDetail.textViewHeaderTitle.text =
                    DateTimeUtils.parseWithSuffix(
                        startDate,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "MMMM d"
                    )
            }
            "place" -> binding.bottomSheetExploreDetail.textViewHeaderTitle.text =
                resources.getString(
                    R.string.place
                ).uppercase(Locale.getDefault())


        }

        binding.bottomSheetExploreDetail.textViewHeaderMainTitle.text =
            exploreDetail.getString("title")
        binding.bottomSheetExploreDetail.textViewTitleData.text = exploreDetail.getString("title")

        if (exploreDetail.has("banner") &&
            !exploreDetail.isNull("banner")
        ) {
            loadImageFromServer(
                exploreDetail.getJSONObject("banner").getString("url"),
                this, binding.bottomSheetExploreDetail.imageViewBanner
            )
        }
        binding.bottomSheetExploreDetail.textViewAbout.text = exploreDetail.getString("about")

        if (exploreDetail.has("account") &&
            !exploreDetail.isNull("account")
        ) {
            val account = exploreDetail.getJSONObject("account")
            // An account without "profile_pic" throws. The same picture is loaded into both the
            // card avatar and the agency logo.
            val profile = account.getJSONObject("profile_pic")
            binding.bottomSheetExploreDetail.textViewAgencyName.text = account.getString("title")
            binding.bottomSheetExploreDetail.textViewUserTitleCard.text = account.getString("title")

            loadImageFromServer(
                profile.getString("url"),
                this, binding.bottomSheetExploreDetail.imageViewUserProfileCard
            )
            loadImageFromServer(
                profile.getString("url"),
                this, binding.bottomSheetExploreDetail.imageViewAgencyLogo
            )
        }


        mViewModel.makePanelJSONArray(panelJSONArray)
        // Only the banner's top two corners are rounded, using this dimension as the radius.
        val dimensionSize = resources.getDimension(R.dimen._8ssp)

        binding.bottomSheetExploreDetail.imageViewBanner.shapeAppearanceModel =
            binding.bottomSheetExploreDetail.imageViewBanner.shapeAppearanceModel.toBuilder()
                .setTopRightCorner(
                        CornerFamily.ROUNDED,
                        dimensionSize)
                .setTopLeftCorner(
                        CornerFamily.ROUNDED,
                        dimensionSize)
                .build()

        // The drawer opens only after every field above has been filled.
        openExploreDetailDrawers()
    }


}
