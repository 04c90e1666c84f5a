/*
 * Shows event cards in a RecyclerView from a mutable list the caller passes in, and can add a
 * loading row at the end of that list. getItemViewType picks the row type from each model's
 * loadMore flag, and onCreateViewHolder and onBindViewHolder branch on that type. addLoadingView
 * and removeLoadingView change the same list in place, so they must be called in pairs. The
 * adapter-wide title decides whether dates show and goes with the id to onItemClick.
 */
package app.fendetia.ui.explore_cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.fendetia.R
import app.fendetia.databinding.AdapterNearbyEventBinding
import app.fendetia.databinding.ItemLoadMoreBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.changeHeaderTitle
import app.fendetia.extenstion.click
import app.fendetia.extenstion.getPaddingOrMarginValue
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.util.LoadingViewHolder
import app.fendetia.v3.utils.DateTimeUtils

class NearByMeChildAdapter(
    private val nearByList: MutableList<NearByCardsModel.EventModel>,
    private var title: String,
    private val onItemClick: (String, String) -> Unit = { _, _ -> }
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An unknown view type throws NullPointerException, so every value from getItemViewType
        // must match one branch here.
        return when (viewType) {
            TYPE_ITEM -> {
                val binding: AdapterNearbyEventBinding =
                    DataBindingUtil.inflate(inflater, R.layout.adapter_nearby_event, parent, false)
                return  ViewHolderEvent(binding)
            }
            TYPE_LOADING -> {
                val binding: ItemLoadMoreBinding =
                    DataBindingUtil.inflate(inflater, R.layout.item_load_more, parent, false)
                return  LoadingViewHolder(binding)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any type other than TYPE_ITEM is cast to LoadingViewHolder, so a new view type would
        // need its own branch here.
        when (holder.itemViewType) {
            TYPE_ITEM -> {
                (holder as ViewHolderEvent).bind(nearByList.get(position))
            }
            else -> {
                (holder as LoadingViewHolder).progressBar.isIndeterminate = true

            }
        }
    }

    override fun getItemCount(): Int {
        return nearByList.size
    }

    // With ten events plus the placeholder, position 10 has loadMore set and returns TYPE_LOADING.
    override fun getItemViewType(position: Int): Int {
        return if (nearByList.get(position).loadMore) TYPE_LOADING else TYPE_ITEM
    }

    // Appends a placeholder row shown while the next page loads
    fun addLoadingView() {
        val eventModel = NearByCardsModel.EventModel().apply {
            loadMore = true
        }
        nearByList.add(eventModel)
        // After adding, the new row is the last index, so a size of 11 reports an insert at
        // position 10.
        notifyItemInserted(nearByList.size - 1)
    }

    fun removeLoadingView() {
        // This removes whatever row is last, so it must only follow addLoadingView. On an empty
        // list removeAt(-1) throws.
        nearByList.removeAt(nearByList.size - 1)
        // After the removal the size equals the index that was removed, so 11 rows become 10 and
        // position 10 is reported.
        notifyItemRemoved(nearByList.size)
    }

    inner class ViewHolderEvent(private val binding: AdapterNearbyEventBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(eventModel: NearByCardsModel.EventModel) {
            with(binding) {
                // The card height is set again on every bind from getPaddingOrMarginValue(200.0f),
                // so every card has the same height.
                val params =
                    cardViewEvent.layoutParams as RecyclerView.LayoutParams
                params.height =
                    root.context.getPaddingOrMarginValue(200.0f)
                // title is shared by the whole adapter, so every row shows or hides its date the
                // same way.
                when(title) {
                    "Events" -> {
                        textViewDate.beVisible()
                        changeHeaderTitle(
                            textViewDate,
                            root.context,
                            android.R.color.black,
                            android.R.color.white
                        )
                        eventModel.startAt?.let {
                            // Reads the start time with the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and
                            // formats it with MMMM d. If startAt is null, the text is left as it
                            // is.
                            textViewDate.text = DateTimeUtils.parseWithSuffix(
                                it,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "MMMM d"
                            )
                        }
                    }

                    else -> {
                        textViewDate.beGone()
                    }
                }

                // Cleared first so that a recycled holder does not keep the previous row's banner
                // or agency name when this model has no banner or no account.
                imageViewAttachment.setImageDrawable(null)
                textViewAgencyName.text = null
                eventModel.banner?.url?.let { url ->
                    if (root.context != null) {
                        loadImageFromServer(
                            url,
                            root.context,
                            imageViewAttachment
                        )
                    }
                }
                eventModel.account?.let { account ->
                    if (root.context != null) {
                        // A null profilePic passes a null url to loadImageFromServer.
                        loadImageFromServer(
                            account.profilePic?.url,
                            root.context,
                            imageViewAgencyLogo
                        )
                        textViewAgencyName.text = account.title
                    }
                }
                textViewTitle.text = eventModel.title

                // The listener is set again on each bind, so it always uses the event bound most
                // recently.
                cardViewEvent.click {
                    // A null id throws on tap. The adapter's section title is passed along with the id.
                    onItemClick(eventModel.id!!, title)
                }
            }
        }
    }




    // The view type values only need to differ from each other. getItemViewType returns them and
    // onCreateViewHolder checks them.
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_LOADING = 1
    }
}
