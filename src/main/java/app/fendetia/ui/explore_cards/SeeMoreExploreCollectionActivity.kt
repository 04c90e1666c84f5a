/*
 * Shows a paged list of one collection's entries, chosen by the cardId and collectionId passed in
 * the launching intent. onCreate reads the extras, registers view-model observers, builds an
 * adapter for the given type and then requests page 1. All adapters read from one shared
 * JSONArray, and each successful page response appends its entries to that array before the list
 * is refreshed. Scrolling asks for the next page only after the first page has loaded, and each
 * tap opens a detail screen, a browser tab, an email or a call, depending on the item.
 */
package app.fendetia.ui.explore_cards

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.fendetia.R
import app.fendetia.databinding.ActivitySeeAllCollectionBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.launchCallActivity
import app.fendetia.extenstion.launchCustomTabIntent
import app.fendetia.extenstion.launchEmailSActivity
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.ui.common.BaseActivity
import app.fendetia.util.RecyclerViewLoadMoreScroll
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeeMoreExploreCollectionActivity : BaseActivity() {

    private lateinit var binding: ActivitySeeAllCollectionBinding
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set to true by the first successful response that was not a load-more request, and never
     * reset afterwards; until then onLoadMore requests nothing.
     */
    private var isLoadedAllItems = false
    /**
     * True only while a page after the first is in flight, so responses can tell a load-more
     * result from the initial load.
     */
    private var isLoadMoreData = false
    /**
     * Passed as the same instance to whichever adapter is created, and only ever appended to, so
     * entries from every loaded page add up in one list.
     */
    private var jsonArrayCollection: JSONArray = JSONArray()
    private var type = ""
    private var title = ""
    private var cardId = ""
    private var collectionId = ""

    /**
     * The page number last requested, starting at 1.
     */
    private var pageIndex = 1

    private val mViewModel by viewModel<ExploreCardsDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_see_all_collection
        )
        // Must come before initializeAdapter, which picks the adapter from type. initializeAdapter
        // must also run before initView, because the responses to initView's request call
        // stopLoadMore, which uses the lateinit scrollListener.
        getIntentData()
        listenToViewModel()
        initializeAdapter()
        initView()
    }

    private fun listenToViewModel() {
        mViewModel.apply {
            unAuthenticationResponse.observe(this@SeeMoreExploreCollectionActivity) {
                if (it) logout()
            }
            nearDetailSuccessResponse.observe(this@SeeMoreExploreCollectionActivity) {
                // A load-more response only ends the footer progress, while the first response
                // unlocks paging; in both cases its entries are then appended.
                if (isLoadMoreData) {
                    isLoadMoreData = false
                    stopLoadMore()
                } else {
                    isLoadedAllItems = true
                }
                updateUI(JSONObject(it.string()))
            }
            // On error the progress indicators are hidden and a failed page can be requested again
            nearDetailErrorResponse.observe(this@SeeMoreExploreCollectionActivity) {
                if (isLoadMoreData) {
                    isLoadMoreData = false
                    // For example, if page 3 fails, pageIndex drops back to 2, so the next scroll
                    // requests page 3 again.
                    pageIndex--
                    stopLoadMore()
                }
                binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()
            }
        }
    }

    private fun initializeAdapter() {
        layoutManager = LinearLayoutManager(this)
        binding.recyclerViewSafetyTips.layoutManager = layoutManager

        // A type matching none of these branches leaves the list without an adapter; updateUI
        // still appends data, but its null-safe notify call does nothing.
        when (type) {
            "person_directory" -> {
                binding.recyclerViewSafetyTips.adapter =
                    ExplorePersonalDirectoryAdapter(jsonArrayCollection) {
                        onPersonalItemClick(it)
                    }
            }
            "rich_text" -> {
                binding.recyclerViewSafetyTips.adapter =
                    LinkAndSafetyAdapter(false, jsonArrayCollection) {
                        onRichItemClick(it)
                    }
            }
            "news" -> {
                binding.recyclerViewSafetyTips.adapter =
                    ExploreNewsAdapter(jsonArrayCollection) {
                        onNewsItemClick(it)
                    }
            }
            "links" -> {
                binding.recyclerViewSafetyTips.adapter =
                    LinkAndSafetyAdapter(true, jsonArrayCollection) {
                        onLinkItemClick(it)
                    }
            }
            "contact_directory" -> {
                binding.recyclerViewSafetyTips.adapter =
                    ContactDirectoryAdapter(jsonArrayCollection) { value, contact ->
                        onContactItemClick(value, contact)
                    }
            }
        }
        // Wraps the same layout manager the list uses, so its scroll checks see the list's real
        // positions.
        scrollListener = RecyclerViewLoadMoreScroll(layoutManager)
        setLoadMoreListener()
    }

    private fun updateUI(jsonObject: JSONObject) {
        // org.json throws a JSONException if the response has no collection_entries array.
        val jsonArray = jsonObject.getJSONArray("collection_entries")
        for (i in 0 until jsonArray.length()) {
            // Entries are appended, not replacing what is there: a first page of 10 and a second
            // of 5 leave 15 items.
            jsonArrayCollection.put(jsonArray.get(i))
        }
        binding.recyclerViewSafetyTips.adapter?.notifyDataSetChanged()
        binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()
    }


    private fun onContactItemClick(value: String, contact: String) {
        // Both web and location values open in a custom tab; any other contact kind is ignored.
        when (contact) {
            "email" -> {
                launchEmailSActivity(this, value)
            }
            "phone" -> {
                launchCallActivity(this, value)
            }
            "web" -> {
                launchCustomTabIntent(this, value)
            }
            "location" -> {
                launchCustomTabIntent(this, value)
            }
        }
    }

    private fun onPersonalItemClick(jsonObject: JSONObject) {
        val bundle = Bundle()
        bundle.putString("data", jsonObject.toString())
        startActivity(
            Intent(
                applicationContext,
                PersonalDirectoryDetailActivity::class.java
            ).putExtras(bundle)
        )
    }

    private fun getIntentData() {
        intent.extras?.also { bundle ->
            type = bundle.getString("type").toString()
            title = bundle.getString("title").toString()
            cardId = bundle.getString("cardId").toString()
            collectionId = bundle.getString("collectionId").toString()
            // The toolbar is set up only when the intent carries extras; without them, all four
            // fields stay empty.
            val mToolbar: Toolbar = findViewById(R.id.toolBar)
            setUpToolBar(this, mToolbar, title)
        }
    }

    private fun initView() {
        binding.linearLayoutProgressBar.linearLayoutProgressBar.beVisible()
        mViewModel.seeCollectionsByPage(cardId, collectionId, pageIndex)
    }

    private fun onLinkItemClick(jsonObject: JSONObject) {
        launchCustomTabIntent(this, jsonObject.getString("url"))
    }

    private fun onNewsItemClick(data: JSONObject) {
        val bundle = Bundle()
        bundle.putString("data", data.toString())
        bundle.putString("type", "news")
        startActivity(
            Intent(
                applicationContext,
                NewsDetailActivity::class.java
            ).putExtras(bundle)
        )
    }

    private fun onRichItemClick(data: JSONObject) {
        val bundle = Bundle()
        bundle.putString("data", data.toString())
        bundle.putString("type", "rich_text")
        startActivity(
            Intent(
                applicationContext,
                NewsDetailActivity::class.java
            ).putExtras(bundle)
        )
    }

    private fun setLoadMoreListener() {
        scrollListener.setOnLoadMoreListener(object :
            RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            override fun onLoadMore() {
                // Prevents paging before page 1 has arrived, so page 2 cannot be requested ahead
                // of it.
                if (isLoadedAllItems) {
                    onLoadMoreFeedData()
                }
            }
        })
        binding.recyclerViewSafetyTips.addOnScrollListener(scrollListener)
    }

    private fun onLoadMoreFeedData() {
        isLoadMoreData = true
        binding.progressBarLoadMore.beVisible()
        // The prefix increment stores and sends the next page number in one step, for example 2
        // right after page 1.
        mViewModel.seeCollectionsByPage(cardId, collectionId, ++pageIndex)
    }

    private fun stopLoadMore() {
        // Called after every load-more response, success or failure, so the scroll listener is
        // told to accept the next load-more trigger.
        scrollListener.setLoaded()
        binding.progressBarLoadMore.beGone()
    }

}
