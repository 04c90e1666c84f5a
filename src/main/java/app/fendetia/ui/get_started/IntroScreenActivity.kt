/*
 * Runs the onboarding screen. Before inflating the layout, it makes the status bar transparent and
 * picks its icon tone for the current theme. It then wires a three-page intro pager to a dot
 * indicator and connects buttons and text links to sign-up, sign-in and in-app browser pages.
 */
package app.fendetia.ui.get_started

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import app.fendetia.R
import app.fendetia.extenstion.click
import app.fendetia.extenstion.isDarkTheme
import app.fendetia.extenstion.launchCustomTabIntent
import app.fendetia.ui.common.BaseDarkActivity
import app.fendetia.ui.sign_in.SignInActivity
import app.fendetia.ui.sign_up.PhoneNumberActivity

import com.google.android.material.button.MaterialButton
import com.rd.PageIndicatorView

class IntroScreenActivity : BaseDarkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarDim()
        setContentView(R.layout.activity_intro_screen)
        initView()
    }

    private fun initView() {
        val viewPagerIntro = findViewById<ViewPager>(R.id.viewPagerIntro)
        val pageIndicatorView = findViewById<PageIndicatorView>(R.id.pageIndicatorView)
        // supportFragmentManager owns the page fragments. With the resume-only-current behavior,
        // only the visible intro page is resumed.
        val adapter = IntroPagerAdapter(this@IntroScreenActivity, supportFragmentManager)
        viewPagerIntro.adapter = adapter
        pageIndicatorView.setViewPager(viewPagerIntro)
        viewPagerIntro.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the dots in step with the selected page, alongside the binding made by
                // setViewPager.
                pageIndicatorView.selection = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        findViewById<MaterialButton>(R.id.buttonGetStarted).click {
            // finish() is never called, so this activity stays on the back stack and back returns
            // to the intro.
            startActivity(Intent(applicationContext, PhoneNumberActivity::class.java))
        }

        findViewById<MaterialButton>(R.id.buttonLogin).click {
            startActivity(Intent(applicationContext, SignInActivity::class.java))
        }

        findViewById<TextView>(R.id.textViewPrivacy).click {
            launchCustomTabIntent("https://www.vendor.example/privacy")
        }

        findViewById<TextView>(R.id.textViewTerms).click {
            launchCustomTabIntent("https://www.vendor.example/terms")
        }

        findViewById<TextView>(R.id.textViewSupport).click {
            launchCustomTabIntent("https://help.vendor.example")
        }
    }

    private fun setStatusBarDim() {
        if (Build.VERSION.SDK_INT >= 21) {
            var window = window

            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                // This lets content draw under the status bar, which is then made transparent so
                // the intro layout shows through.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.statusBarColor = Color.TRANSPARENT
            }
        }

        // On API 23 and up, a light theme requests dark status bar icons. A dark theme clears that
        // bit with a mask, so the other visibility flags set above are kept.
        if (!isDarkTheme()) {
            window.decorView.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }

        } else {
            window.decorView.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
    }
}
