/*
 * Shows a vertical list of explore sections, picking a row layout from each CustomDrawerModel's
 * type: a heading with an optional see-more link, a horizontal agency strip, or a horizontal
 * paging strip for events, incidents, guides or places. getItemViewType reads the item's type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder repeats the same branching
 * to cast and bind it. Clicks inside nested strips reach the constructor callbacks along with the
 * section title. The flag set by updateFirstPosition is shared by all title holders and decides
 * whether a heading in the first row is shown.
 */
package app.fendetia.ui.explore_cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterDrawerDataBinding
import app.fendetia.databinding.AdapterDrawerTitleBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beInVisible
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.repository.model.explore.CustomDrawerKey
import app.fendetia.repository.model.explore.CustomDrawerModel
import app.fendetia.repository.model.explore.NearByCardsModel

class ExploreHomeCardAdapter(
    private var exploreCollectionsList: MutableList<CustomDrawerModel>,
    private val onNearByItemClick: (title: String, uid: String) -> Unit = { _, _ -> },
    private val onAgencyItemClick: (title: String, agency: NearByCardsModel.AgencyModel) -> Unit = { _, _ -> },
    private val onSeeMoreClick: (title: String) -> Unit = { _ -> }
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Read by every title holder: while false, a title bound at adapter position 0 is hidden;
    // while true, it is shown like any other title.
    private var isFirstVisible = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null
        holder = if (viewType == CustomDrawerKey.TITLE) {
            ViewHolderTitle(
                DataBindingUtil.inflate<AdapterDrawerTitleBinding>(
                    inflater, R.layout.adapter_drawer_title, parent, false
                )
            )
        } else if (viewType == CustomDrawerKey.AGENCY) {
            ViewHolderAgency(
                DataBindingUtil.inflate<AdapterDrawerDataBinding>(
                    inflater,
                    R.layout.adapter_drawer_data,
                    parent,
                    false
                )
            )
        } else if (viewType == CustomDrawerKey.EVENT || viewType == CustomDrawerKey.INCIDENT
            || viewType == CustomDrawerKey.GUIDE || viewType == CustomDrawerKey.PLACE
        ) {
            ViewHolderCollection(
                DataBindingUtil.inflate<AdapterDrawerDataBinding>(
                    inflater,
                    R.layout.adapter_drawer_data,
                    parent,
                    false
                )
            )
        } else {
            // A type matching none of the six keys leaves holder null, so the !! on return throws
            // NullPointerException; every list item must carry one of these keys.
            null
        }
        return holder!!
    }

    override fun getItemCount(): Int {
        return exploreCollectionsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null type becomes 0, so such an item only gets a row if 0 equals one of the
        // CustomDrawerKey constants.
        return exploreCollectionsList[position].type ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because onCreateViewHolder built the holder class for this same
        // type; a type outside the branches binds nothing.
        val viewType = getItemViewType(position)
        if (viewType == CustomDrawerKey.TITLE) {
            val holder = holder as ViewHolderTitle
            holder.bindView(exploreCollectionsList[position])
        } else if (viewType == CustomDrawerKey.AGENCY) {
            val holder = holder as ViewHolderAgency
            holder.bindView(exploreCollectionsList[position])
        } else if (viewType == CustomDrawerKey.EVENT || viewType == CustomDrawerKey.INCIDENT
            || viewType == CustomDrawerKey.GUIDE || viewType == CustomDrawerKey.PLACE
        ) {
            val holder = holder as ViewHolderCollection
            holder.bindView(exploreCollectionsList[position])
        }
    }

    /**
     * View Holder for title View only
     */
    inner class ViewHolderTitle(private var binding: AdapterDrawerTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(customDrawerModel: CustomDrawerModel) {
            // Example: with isFirstVisible false, a title at position 0 is gone and one at
            // position 3 is visible; with it true, both are visible.
            if (isFirstVisible)
                beVisible(binding.textViewTitle)
            else if (adapterPosition == 0)
                beGone(binding.textViewTitle)
            else
                beVisible(binding.textViewTitle)

            binding.textViewTitle.text = customDrawerModel.title
            // A null isSeeAll throws here, so title items must always set it.
            if (customDrawerModel.isSeeAll!!)
                beVisible(binding.textViewSeeMore)
            else
                beGone(binding.textViewSeeMore)
            // The listener is replaced on every bind so a recycled holder reports the current
            // section's title, not an earlier one.
            binding.textViewSeeMore.click {
                onSeeMoreClick.invoke(customDrawerModel.title!!)
            }
        }
    }

    /**
     * View Holder for Collection View Such as (Event, Incident, Guide, Place)
     */
    inner class ViewHolderCollection(private val binding: AdapterDrawerDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(customDrawerModel: CustomDrawerModel) {
            // A new snap helper, layout manager and inner adapter are made on each bind, so a
            // recycled row never keeps the previous section's items.
            val snap = PagerSnapHelper()

            binding.recyclerViewDrawerData.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerViewDrawerData.setHasFixedSize(true)
            binding.recyclerViewDrawerData.isFocusable = false

            when (customDrawerModel.type) {
                CustomDrawerKey.INCIDENT -> binding.recyclerViewDrawerData.adapter =
                    ExploreEventAdapter(
                        customDrawerModel.title!!,
                        customDrawerModel.incident!!
                    ) { title, uid -> onNearByItemClick.invoke(title, uid) }

                CustomDrawerKey.EVENT -> binding.recyclerViewDrawerData.adapter =
                    ExploreEventAdapter(
                        customDrawerModel.title!!,
                        customDrawerModel.events!!
                    ) { title, uid -> onNearByItemClick.invoke(title, uid) }

                CustomDrawerKey.GUIDE -> binding.recyclerViewDrawerData.adapter =
                    ExploreEventAdapter(
                        customDrawerModel.title!!,
                        customDrawerModel.guides!!
                    ) { title, uid -> onNearByItemClick.invoke(title, uid) }

                CustomDrawerKey.PLACE -> binding.recyclerViewDrawerData.adapter =
                    ExploreEventAdapter(
                        customDrawerModel.title!!,
                        customDrawerModel.place!!
                    ) { title, uid -> onNearByItemClick.invoke(title, uid) }
            }

            // attachToRecyclerView throws IllegalStateException when an OnFlingListener is already
            // set. A recycled holder still carries the helper from its last bind, so clearing it
            // first lets the row be bound again.
            binding.recyclerViewDrawerData.onFlingListener = null;
            snap.attachToRecyclerView(binding.recyclerViewDrawerData)

            // The divider is made invisible, keeping its space, only on the last row. Example:
            // with 5 sections, the row at position 4 hides it and rows 0 to 3 show it.
            if (adapterPosition == exploreCollectionsList.size - 1)
                beInVisible(binding.viewDivider)
            else
                beVisible(binding.viewDivider)
        }

    }

    /**
     * View Holder for explore Agency View
     */
    inner class ViewHolderAgency(private var binding: AdapterDrawerDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(customDrawerModel: CustomDrawerModel) {
            binding.recyclerViewDrawerData.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.recyclerViewDrawerData.isNestedScrollingEnabled = false
            binding.recyclerViewDrawerData.isFocusable = false
            binding.recyclerViewDrawerData.setHasFixedSize(true)
            // The inner adapter passes back only an index, which is looked up in this section's
            // agency list when the click happens.
            binding.recyclerViewDrawerData.adapter = ExploreByAgencyAdapter(
                customDrawerModel.agency!!, { position ->
                    onAgencyItemClick.invoke(
                        customDrawerModel.title!!,
                        customDrawerModel.agency!![position]
                    )
                }
            )
            // Same last-row divider rule as the collection rows, so all strip rows end the list
            // the same way.
            if (adapterPosition == exploreCollectionsList.size - 1)
                beInVisible(binding.viewDivider)
            else
                beVisible(binding.viewDivider)
        }
    }

    // Only row 0 is refreshed, because a title's visibility depends on the flag only at position
    // 0; titles at other positions are visible either way.
    fun updateFirstPosition(isFirstVisible: Boolean) {
        this.isFirstVisible = isFirstVisible
        notifyItemChanged(0)
    }

}
