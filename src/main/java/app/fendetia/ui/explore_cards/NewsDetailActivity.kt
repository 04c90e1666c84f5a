/*
 * Shows the detail screen for one news card whose fields arrive as a JSON string in the intent
 * extras. onCreate binds the layout, then getIntentData fills type and data before setUpUI reads
 * them, so that order must stay. setUpUI puts the banner, subtitle, date and title into a
 * collapsing app bar and renders the HTML body in a WebView. An offset listener restyles the
 * toolbar, divider and close button as the bar collapses or expands. Links tapped in the body open
 * through launchCustomTabIntent instead of inside the WebView.
 */
package app.fendetia.ui.explore_cards

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.fendetia.R
import app.fendetia.databinding.ActivityNewsDetailBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.extenstion.getLeftTime
import app.fendetia.extenstion.isDarkTheme
import app.fendetia.extenstion.launchCustomTabIntent
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.ui.common.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.CornerFamily
import org.json.JSONObject

class NewsDetailActivity : BaseActivity() {
    /**
     * Compared with "rich_text" to hide the date; when the extra is absent, toString turns the
     * null into the text "null".
     */
    private var type: String = ""
    /**
     * Stays null when the intent has no extras, and setUpUI then leaves every view unfilled.
     */
    private var data: JSONObject? = null
    private lateinit var binding: ActivityNewsDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setUpUI and viewClickListener touch any view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail)
        getIntentData()
        setUpUI()
        viewClickListener()
    }

    private fun viewClickListener() {
        binding.linearLayoutClose.click { finish() }
    }


    private fun getIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            type = bundle.getString("type").toString()
            data = JSONObject(bundle.getString("data").toString())
        }
    }

    private fun setUpUI() {
        // Posting defers the WebView settings until the view has been attached and laid out.
        binding.webViewDetail.post {
            // Hide the vertical scroll bar
            binding.webViewDetail.isVerticalScrollBarEnabled = false;
            /*Enable JavaScript for the article body*/
            binding.webViewDetail.settings.javaScriptEnabled = true
        }
        // Only the top two corners are rounded, so the banner's bottom edge stays square.
        val radius = resources.getDimension(R.dimen._8ssp)
        val shapeAppearanceModel = binding.imageViewBanner.shapeAppearanceModel
            .toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .build()

        // The date text is still set further down, but the view stays hidden for this type.
        if (type == "rich_text"){
            binding.textViewDate.beGone()
        }
        binding.imageViewBanner.shapeAppearanceModel = shapeAppearanceModel
        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val data = this.data
        if (data != null) {
            // getString throws if a key is missing; a JSON null body comes back as the text
            // "null", which is checked before loading.
            val bodyProcessed = data.getString("body_processed")
            val title = data.getString("title")
            val date = data.getString("updated_at")
            // Both checks are needed because has is true for a key that holds JSON null; without a
            // banner the bar is collapsed at once, with no animation.
            if (data.has("banner") && !data.isNull("banner")) {
                val banner = data.getJSONObject("banner")
                val imgUrl = banner.getString("url")
                loadImageFromServer(
                    imgUrl, this, binding.imageViewBanner
                )
            } else {
                binding.appBarLayout.setExpanded(false, false)
            }
            if (data.has("subtitle") && !data.isNull("subtitle")) {
                binding.textViewSubTitle.text = data.getString("subtitle")
            } else {
                binding.textViewSubTitle.beGone()
            }
            // updated_at must match the first pattern, such as a UTC timestamp ending in Z.
            binding.textViewDate.text = getLeftTime(
                date,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd MMM, yyyy"
            )
            binding.collapsingToolbar.title = title
            // Typefaces and margins are applied after the toolbar's layout pass so they take
            // effect on the collapsing title.
            binding.collapsingToolbar.post {

                binding.collapsingToolbar.setCollapsedTitleTypeface(
                    ResourcesCompat.getFont(
                        this@NewsDetailActivity,
                        R.font.roboto_regular
                    ))
                binding.collapsingToolbar.setExpandedTitleTypeface(
                    ResourcesCompat.getFont(
                        this@NewsDetailActivity,
                        R.font.roboto_bold
                    ))
                binding.collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedToolbar)
                binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.collapsedToolbar)
                // The expanded title gets 16ssp side margins, no top margin and a 12ssp bottom
                // margin.
                binding.collapsingToolbar.setExpandedTitleMargin(
                    binding.collapsingToolbar.resources.getDimension(
                        R.dimen._16ssp
                    ).toInt(),
                    0,
                    binding.collapsingToolbar.resources.getDimension(
                        R.dimen._16ssp
                    ).toInt(),
                    binding.collapsingToolbar.resources.getDimension(
                        R.dimen._12ssp
                    ).toInt()
                )
            }
            // Restyle the toolbar as the app bar collapses and expands


            binding.appBarLayout.addOnOffsetChangedListener(object :
                AppBarLayout.OnOffsetChangedListener {
                // -1 marks the range as not yet read; it is cached on the first callback and not
                // refreshed later.
                var scrollRange = -1

                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.totalScrollRange
                    }
                    // verticalOffset runs from 0 when expanded to minus the total range when
                    // collapsed. With a range of 400, an offset of -400 gives the collapsed
                    // styling, while -399 or any partial offset gives the expanded styling.
                    if (Math.abs(verticalOffset) == scrollRange) {
                        // Collapsed
                        binding.imageViewClose.setBackgroundResource(0)
                        binding.viewDivider.beVisible()

                        binding.collapsingToolbar.post {
                            binding.collapsingToolbar.setContentScrimColor(
                                ContextCompat.getColor(
                                    this@NewsDetailActivity, R.color.colorPrimaryDark
                                )
                            )
                        }
                        // The toolbar is looked up by id on every offset change rather than
                        // through the binding.
                        findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.drawable.toolbar_curved_bg)
                    } else {
                        // Not collapsed
                        binding.viewDivider.beGone()
                        binding.imageViewClose.setBackgroundResource(R.drawable.close_bg)
                        findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(0)
                        binding.collapsingToolbar.post {
                            binding.collapsingToolbar.setContentScrimColor(
                                ContextCompat.getColor(
                                    this@NewsDetailActivity, R.color.colorPrimary
                                )
                            )
                        }

                    }
                }


            })

            binding.webViewDetail.post {
                // The body is wrapped in a font tag so its text contrasts with the theme: white in
                // dark mode, black otherwise.
                val text = if (isDarkTheme(this@NewsDetailActivity)) "<font color='white'>" else "<font color='black'>"
                // The body is skipped when it came back as the text "null", leaving the WebView
                // empty.
                if (bodyProcessed != "null")
                    binding.webViewDetail.loadData(text + bodyProcessed + "</font>", "text/html", "UTF-8")
                // The WebView background matches the colorPrimary scrim used while the bar is
                // expanded.
                binding.webViewDetail.setBackgroundColor(
                    ContextCompat.getColor(
                        this@NewsDetailActivity, R.color.colorPrimary
                    )
                )
                binding.webViewDetail.webViewClient = object : WebViewClient() {
                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        try {
                            launchCustomTabIntent(this@NewsDetailActivity, url)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }
                }
            }
        }
    }
}
