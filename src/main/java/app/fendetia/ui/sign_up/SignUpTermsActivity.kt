/*
 * Shows the sign-up terms screen. Its floating button leaves the sign-up flow, and its explanatory
 * text links to the terms and privacy pages. initView wires the button and turns two parts of the
 * learn-more string into clickable spans, each opening its page in a custom tab.
 */
package app.fendetia.ui.sign_up

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.fendetia.R
import app.fendetia.extenstion.click
import app.fendetia.extenstion.launchCustomTabIntent
import app.fendetia.extenstion.makeSpannableMultipleString
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.ui.common.BaseDarkActivity
import app.fendetia.ui.dashboard.MapsActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton

class SignUpTermsActivity : BaseDarkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up_terms)
        setUpToolBar(this, findViewById<Toolbar>(R.id.toolBar), "")
        initView()
    }

    private fun initView() {
        // Starts the maps screen with CLEAR_TOP. finishAffinity() then closes this activity and
        // those below it in the task that share its affinity, so those earlier screens are not
        // left behind the maps screen.
        findViewById<FloatingActionButton>(R.id.fabTerms).click {
            val intent = Intent(applicationContext, MapsActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finishAffinity()
        }
        findViewById<TextView>(R.id.textViewLearnMore).makeSpannableMultipleString(this, resources.getString(R.string.learn_more_terms_policy), 23, 40, 44, 58,
                object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        this@SignUpTermsActivity.launchCustomTabIntent("https://www.company.example/terms")
                    }

                    // Calling super first keeps the link colouring that ClickableSpan applies, and
                    // the underline it adds is then switched off. The privacy span repeats this.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        this@SignUpTermsActivity.launchCustomTabIntent("https://www.company.example/privacy")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                })
    }


}
