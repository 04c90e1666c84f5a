/*
 * Shows a detail screen for one directory entry, passed in as a JSON string under the "data"
 * extra. onCreate binds the layout and toolbar, parses the extra into jsonObject, fills the views
 * from it and then wires the buttons. initView and the click handlers both read jsonObject and do
 * nothing while it is null. Each contact row is shown only when its key is present and non-null,
 * and each button checks the same key again before launching its action.
 */
package app.fendetia.ui.explore_cards

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.fendetia.R
import app.fendetia.databinding.ActivityPersonalDetailBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.extenstion.launchCallActivity
import app.fendetia.extenstion.launchCustomTabIntent
import app.fendetia.extenstion.launchEmailSActivity
import app.fendetia.extenstion.launchTwitterActivity
import app.fendetia.extenstion.loadImageWithoutPlaceholder
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.ui.common.BaseActivity
import org.json.JSONObject

class PersonalDirectoryDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityPersonalDetailBinding
    /**
     * Stays null when the activity starts with no extras, which leaves every view at its layout
     * default and makes every button do nothing.
     */
    private var jsonObject: JSONObject? = null

    /**
     * Counts how many of the four contact fields (phone, email, twitter, url) are missing or null
     * in initView. It is never reset, so the check against 4 holds only if initView runs once per
     * instance.
     */
    private var counter: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_detail)
        val toolBar: Toolbar = findViewById(R.id.toolBar)
        setUpToolBar(this, toolBar, "")
        getIntentData()
        initView()
        viewClickListener()
    }

    private fun getIntentData() {
        val extras = intent.extras
        extras?.let {
            // JSONObject throws JSONException if the text is not a JSON object; when the "data"
            // key is absent, the null becomes the text "null", which is not an object.
            jsonObject = JSONObject(it.getString("data").toString())
        }
    }

    private fun initView() {
        jsonObject?.let {
            // Name, title and biography are read with getString, which throws JSONException if a
            // key is missing; only the later fields are checked first. A missing or null last_name
            // is left out.
            binding.textViewUserName.text =
                "${it.getString("first_name")}${if (it.isNull("last_name")) "" else " " + it.getString("last_name")}"
            binding.textViewDesignation.text = it.getString("title")
            // The photo is an object whose "url" field is loaded. When it is absent or null, the
            // image view keeps what the layout gives it.
            if (it.has("photo") && !it.isNull("photo")) {
                val url = it.getJSONObject("photo").getString("url")
                loadImageWithoutPlaceholder(url, this, binding.imageViewProfile)
            }
            binding.textViewAbout.text = it.getString("biography")
            if (it.has("phone_number") && !it.isNull("phone_number")) {
                beVisible(binding.linearLayoutCall)
            } else {
                counter++
                beGone(binding.linearLayoutCall)
            }
            if (it.has("email") && !it.isNull("email")) {
                beVisible(binding.linearLayoutEmail)
            } else {
                counter++
                beGone(binding.linearLayoutEmail)
            }
            if (it.has("twitter") && !it.isNull("twitter")) {
                beVisible(binding.linearLayoutTwitter)
            } else {
                counter++
                beGone(binding.linearLayoutTwitter)
            }
            if (it.has("url") && !it.isNull("url")) {
                beVisible(binding.linearLayoutWebsite)
            } else {
                counter++
                beGone(binding.linearLayoutWebsite)
            }
            // Hide the whole actions card when no contact option is available
            if (counter == 4) beGone(binding.materialCardViewActions)
        }
    }

    private fun viewClickListener() {
        // Each handler checks its key again even though that row is already hidden when the key is
        // missing, so a click never reads an absent value.
        binding.fabCall.click {
            jsonObject?.let {
                if (it.has("phone_number") && !it.isNull("phone_number")) {
                    val number = it.getString("phone_number")
                    launchCallActivity(this, getCustomNumber(number))
                }
            }
        }
        binding.fabEmail.click {
            jsonObject?.let {
                if (it.has("email") && !it.isNull("email")) {
                    val email = it.getString("email")
                    launchEmailSActivity(this, email)
                }
            }
        }

        binding.fabTwitter.click {
            jsonObject?.let {
                if (it.has("twitter") && !it.isNull("twitter")) {
                    val twitter = it.getString("twitter")
                    launchTwitterActivity(this, twitter)
                }
            }
        }

        binding.fabWebsite.click {
            jsonObject?.let {
                if (it.has("url") && !it.isNull("url")) {
                    val url = it.getString("url")
                    launchCustomTabIntent(this, url)
                }
            }
        }
    }


    /**
     * Strips a leading "+1" only from strings shorter than 7 characters. For example, "+1 911"
     * (length 6) becomes " 911" and then "911" after trim, while "+15551234567" (length 12) passes
     * through unchanged.
     */
    private fun getCustomNumber(phnNumber: String): String {
        return if (phnNumber.startsWith("+1") && phnNumber.length < 7)
            phnNumber.removePrefix("+1").trim()
        else phnNumber
    }
}
