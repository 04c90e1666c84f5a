/*
 * Binds a vertical list of agency sections, each with a title, a see-more link and a nested
 * horizontal RecyclerView. The section's type picks the inner adapter and its data: type 1 uses
 * AgencyAlertsAdapter with the alerts and the given coordinates, and types 2 to 5 use
 * ExploreEventAdapter with incidents, events, guides or places. Inner item clicks and see-more
 * clicks are passed to the constructor callbacks along with the section's type and title. A pager
 * snap helper makes each inner list settle on one item at a time.
 */
package app.fendetia.ui.agency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterNearByAgencyBinding
import app.fendetia.extenstion.beInVisible
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.repository.model.explore.CustomAgencyDetailModel
import app.fendetia.ui.explore_cards.ExploreEventAdapter
import app.fendetia.util.BindingHolder

/**
 * Both callbacks default to no-ops. latitude and longitude are used only by the alerts adapter.
 */
class AgencyDetailAdapter(

    private var customAgencyDetailList: List<CustomAgencyDetailModel>,
    private var latitude: Double,
    private var longitude: Double,
    private val onItemClick: (type: Int, title: String, id: String) -> Unit = { _, _, _ -> },
    private val onSeeMoreItemClick: (type: Int, title: String) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<BindingHolder<out AdapterNearByAgencyBinding>>() {

    //region Overridden methods
    override fun getItemCount(): Int = customAgencyDetailList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<AdapterNearByAgencyBinding> {
        val binding = DataBindingUtil.inflate<AdapterNearByAgencyBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_near_by_agency, parent, false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingHolder<out AdapterNearByAgencyBinding>,
        position: Int
    ) {
        val helper = PagerSnapHelper()
        // The title is written only when it is non-null, so a recycled row whose new title is null
        // keeps the previous row's text.
        customAgencyDetailList[position].title?.let { holder.binding.textViewTitle.text = it }
        // The list is read again at click time using the position bound here. A null type or title
        // throws from !!.
        holder.binding.textViewSeeMore.click { onSeeMoreItemClick(customAgencyDetailList[position].type!!,customAgencyDetailList[position].title!!) }
        // The inner list does not take focus and does not take part in nested scrolling with the
        // outer list.
        holder.binding.recyclerViewNearByAgency.isFocusable = false
        holder.binding.recyclerViewNearByAgency.isNestedScrollingEnabled = false

        // A type outside 1..5 assigns no adapter, so a recycled row keeps its previous inner
        // adapter. Each branch requires its matching list to be non-null.
        when (customAgencyDetailList[position].type) {
            1 -> {
                // The title goes through toString(), so a null title is sent as "null" rather than
                // throwing.
                holder.binding.recyclerViewNearByAgency.adapter = AgencyAlertsAdapter(customAgencyDetailList[position].alert!!,latitude,longitude, { it ->
                    onItemClick(customAgencyDetailList[position].type!!, customAgencyDetailList[position].title.toString(),it)
                })
            }

            2 -> {
                holder.binding.recyclerViewNearByAgency.adapter = ExploreEventAdapter(customAgencyDetailList[position].title!!,customAgencyDetailList[position].incident!!,{ _, id ->
                    onItemClick(customAgencyDetailList[position].type!!, customAgencyDetailList[position].title!!, id)
                })
            }

            3 -> {
                holder.binding.recyclerViewNearByAgency.adapter = ExploreEventAdapter(customAgencyDetailList[position].title!!,customAgencyDetailList[position].events!!,{ _, id ->
                    onItemClick(customAgencyDetailList[position].type!!, customAgencyDetailList[position].title!!, id)
                })
            }

            4 -> {
                // The inner adapter's title argument is ignored. The section title is sent
                // instead.
                holder.binding.recyclerViewNearByAgency.adapter = ExploreEventAdapter(customAgencyDetailList[position].title!!,customAgencyDetailList[position].guides!!,{ title, id ->
                    onItemClick(customAgencyDetailList[position].type!!, customAgencyDetailList[position].title!!, id)
                })
            }

            5 -> {
                holder.binding.recyclerViewNearByAgency.adapter = ExploreEventAdapter(customAgencyDetailList[position].title!!,customAgencyDetailList[position].place!!,{ _, id ->
                    onItemClick(customAgencyDetailList[position].type!!, customAgencyDetailList[position].title!!, id)
                })
            }
        }



        // A recycled row still holds the fling listener from the snap helper of its previous bind.
        // attachToRecyclerView throws IllegalStateException if a listener is already set, so it is
        // cleared first.
        holder.binding.recyclerViewNearByAgency.onFlingListener = null
        helper.attachToRecyclerView(holder.binding.recyclerViewNearByAgency)

        // viewEvent is hidden only on the last section. For example, with 4 sections only position
        // 3 hides it.
        if(position == customAgencyDetailList.size-1) {
            holder.binding.viewEvent.beInVisible()
        }else{
            holder.binding.viewEvent.beVisible()
        }
    }

    //endregion
}
