/*
 * Shows a paged, scrolling list of cards of one kind, either for one account or for a map area,
 * and opens a card's detail screen when one is tapped. onCreate reads the extras, builds the list,
 * asks the view model for the first page and then observes its replies. Each successful reply
 * appends cards and advances offset by limit. Scrolling near the end requests the next page at
 * that offset. The isLoadMoreData flag tells the reply handlers whether a reply belongs to a
 * scroll-triggered request, whose loading row must then be removed.
 */
package app.fendetia.ui.explore_more_cards

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.fendetia.R
import app.fendetia.databinding.ActivitySeeMoreNearByBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.displayErrorDialog
import app.fendetia.extenstion.setUpToolBar
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.ui.common.BaseActivity
import app.fendetia.ui.explore_cards.ExploreCardDetailActivity
import app.fendetia.ui.explore_cards.NearByMeChildAdapter
import app.fendetia.util.ConnectivityStatus
import app.fendetia.util.RecyclerViewLoadMoreScroll
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExploreAllCardActivity : BaseActivity() {
    private val mViewModel: ExploreAllCardsViewModel by viewModel()
    lateinit var binding: ActivitySeeMoreNearByBinding
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private lateinit var nearByCardAdapter: NearByMeChildAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Shared by reference with the adapter, so appending here and then notifying the adapter of
     * the range is how new rows appear.
     */
    private var nearByCardList: MutableList<NearByCardsModel.EventModel> =
        mutableListOf()

    private var isAgency: Boolean = false
    private var title: String = ""
    private var bbox: String = ""
    /**
     * Start index of the next page. It grows by limit after each successful page and is left
     * unchanged on error, so a later request asks for the same page again.
     */
    private var offset: Int = 0
    private var limit: Int = 10
    /**
     * True while further pages may remain: the first reply sets it, a page shorter than limit
     * clears it, and onLoadMore does nothing while it is false.
     */
    private var isLoadedAllItems = false
    private var isLoadMoreData = false
    private var type: String = ""
    private var accountId = "-1"

    /**
     * Order matters here: the extras set title and type before initView hands title to the
     * adapter, and the adapter must exist before any success reply is handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_see_more_near_by)

        getIntentData()
        initView()
        callNearByCardsAPI()

        listenToViewModel()
    }

    private fun getIntentData() {
        val bundle: Bundle? = intent.extras
        bundle?.let {
            // A missing extra becomes the text "null" through toString, and accountId likewise
            // replaces its "-1" default whenever extras are present.
            title = bundle.getString("title").toString()
            isAgency = bundle.getBoolean("isAgency")
            accountId = bundle.get("accountId").toString()
            bbox = (bundle.getString("bbox") as String?).toString()

            //Set type
            when (title) {
                "Places" -> {
                    // The title picks the type sent with every request; a title outside these four
                    // leaves type as the empty string.
                    type = "place"
                }
                "Incidents" -> {
                    type = "incident"
                }
                "Events" -> {
                    type = "event"
                }
                "Guides" -> {
                    type = "info"
                }
            }
            val toolBar = findViewById<Toolbar>(R.id.toolBar)
            setUpToolBar(this, toolBar, title)
        }
    }

    /**
     * Used only for the first page. It hides the list behind the full-screen progress view,
     * whereas later pages show a loading row inside the list. Agency screens filter by accountId,
     * others by bbox.
     */
    private fun callNearByCardsAPI() {
        binding.linearLayoutProgressBar.linearLayoutProgressBar.beVisible()
        launchProgressBar(binding.linearLayoutProgressBar.progressBar)
        binding.recyclerViewNearBy.beGone()
        if (isAgency)
            mViewModel.seeMoreAgencyCardsList(type, accountId, limit, offset)
        else
            mViewModel.seeMoreNewCardsList(type, bbox, limit, offset)
    }

    private fun listenToViewModel() {

        mViewModel.unAuthenticationResponse.observe(this, {
            if (it)
                logout()
        })

        // Example with limit 10: a first page of 10 cards sets the flag, appends at index 0 and
        // moves offset to 10. A next page of 4 appends at index 10, moves offset to 20 and clears
        // the flag, so further scrolling requests nothing.
        mViewModel.seeMoreNearCardsSuccessResponse.observe(this, { successModel ->
            if (isLoadMoreData) {
                isLoadMoreData = false
                stopLoadMore()
            } else {
                isLoadedAllItems = true
            }
            // Captured before addAll so that the notified range starts at the first new row.
            val insertStart = nearByCardList.size
            nearByCardList.addAll(successModel.cards!!)
            nearByCardAdapter.notifyItemRangeInserted(insertStart, successModel.cards!!.size)
            binding.recyclerViewNearBy.beVisible()
            binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()
            offset += limit
            if (successModel.cards!!.size < limit)
                isLoadedAllItems = false


        })

        // Only closes a pending scroll load; offset and the more-pages flag stay as they were.
        mViewModel.seeMoreNearCardsErrorResponse.observe(this, {errorBody ->
            if (isLoadMoreData) {
                isLoadMoreData = false
                stopLoadMore()
            }
            binding.recyclerViewNearBy.beVisible()
            binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()
        })

        mViewModel.errorResponse.observe(this, { error ->
            binding.recyclerViewNearBy.beVisible()
            binding.linearLayoutProgressBar.linearLayoutProgressBar.beGone()

            // No Internet
            if (!ConnectivityStatus.isConnected(this)) {
                // Without a connection, the dialog's OK button dismisses it and closes this
                // screen.
                displayErrorDialog(this, "", resources.getString(R.string.no_internet_msg), false, resources.getString(android.R.string.ok),  DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }, "")

                // Other error
            } else {
                // With a connection, the empty-state view reports a generic error in place of the
                // list.
                binding.linearLayoutNoData?.let { linearLayoutNoData ->
                    linearLayoutNoData.textViewTitle?.text =
                        resources.getString(R.string.something_went_wrong)
                    linearLayoutNoData.imageViewNoData?.setImageResource(R.drawable.ic_something_went)
                    linearLayoutNoData.linearLayoutNoData?.beVisible()
                }
                binding.recyclerViewNearBy.beGone()
            }
        })
    }

    private fun initView() {
        layoutManager = LinearLayoutManager(this)
        binding.recyclerViewNearBy.layoutManager = layoutManager
        nearByCardAdapter = NearByMeChildAdapter(nearByCardList, title,::onNearByCardClick)
        binding.recyclerViewNearBy.adapter = nearByCardAdapter
        scrollListener = RecyclerViewLoadMoreScroll(layoutManager)
        setLoadMoreListener()
    }

    private fun onNearByCardClick(id: String, title: String) {
        val bundle = Bundle()
        // The detail screen gets this list's title, not the title argument, together with the card
        // id.
        bundle.putString("title", this.title)
        bundle.putString("id", id)
        val myIntent = Intent(applicationContext, ExploreCardDetailActivity::class.java).putExtras(bundle)
        startActivity(myIntent)
    }

    private fun setLoadMoreListener() {
        scrollListener.setOnLoadMoreListener(object :
            RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            override fun onLoadMore() {
                if (!isLoadedAllItems)
                    return
                onLoadMoreNearByCards()
            }
        })

        binding.recyclerViewNearBy.addOnScrollListener(scrollListener)
    }

    /**
     * Called once a scroll-triggered request has answered, successfully or not, to end the loading
     * state in both the scroll listener and the adapter.
     */
    private fun stopLoadMore() {
        scrollListener.setLoaded()
        nearByCardAdapter.removeLoadingView()
    }

    private fun onLoadMoreNearByCards() {
        // Set before the request so the reply handler knows to call stopLoadMore. The offset used
        // is the one advanced by the last successful page.
        isLoadMoreData = true
        nearByCardAdapter.addLoadingView()
        if (isAgency)
            mViewModel.seeMoreAgencyCardsList(type, accountId, limit, offset)
        else
            mViewModel.seeMoreNewCardsList(type, bbox, limit, offset)
    }



}
