/*
 * Shows a list of NearByCardsModel.EventModel as RecyclerView cards built from the
 * adapter_nearby_event layout. onCreateViewHolder inflates a fresh binding and wraps it in a
 * BindingHolder, and onBindViewHolder fills that holder from the event at the given position. Each
 * bind first clears the banner, agency logo and agency name, then sets the banner, agency and
 * title, and shows a date only when the adapter-wide title is "Events". The title is fixed for the
 * adapter's life and is handed back with the event id through onItemClick when a card is tapped.
 */
package app.fendetia.ui.explore_cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterNearbyEventBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.changeHeaderTitle
import app.fendetia.extenstion.click
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.util.BindingHolder
import app.fendetia.v3.utils.DateTimeUtils

/**
 * Cards for one explore section. The section's title decides whether the date is shown and is
 * passed back to onItemClick with the event id.
 */
class ExploreEventAdapter(
    private val title: String,
    private var eventList: List<NearByCardsModel.EventModel>,
    private val onItemClick: (String, String) -> Unit = { title, eventId -> }
) : RecyclerView.Adapter<BindingHolder<AdapterNearbyEventBinding>>() {
    // The layout is inflated with attachToParent false because RecyclerView adds the item view to
    // the parent itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : BindingHolder<AdapterNearbyEventBinding> {
        val binding: AdapterNearbyEventBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.adapter_nearby_event,
            parent, false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun onBindViewHolder(
        holder: BindingHolder<AdapterNearbyEventBinding>, position: Int
    ) {
        val eventModel = eventList[position]
        // Holders are reused for other positions, so the views filled only under conditions below
        // are reset first; without this, an event with no banner, logo or account would show the
        // images or name of the card last bound to this holder.
        holder.binding.imageViewAttachment.setImageDrawable(null)
        holder.binding.imageViewAgencyLogo.setImageDrawable(null)
        holder.binding.textViewAgencyName.text = null
        if (eventModel.banner != null && holder.itemView.context != null) {
            eventModel.banner.url?.let {
                loadImageFromServer(it, holder.itemView.context, holder.binding.imageViewAttachment)
            }
        }
        // With no account, the logo stays empty and the agency name stays null from the reset
        // above.
        if (eventModel.account != null) {
            if (eventModel.account.profilePic != null) {
                if (holder.itemView.context != null) {
                    eventModel.account.profilePic.url?.let {
                        loadImageFromServer(
                            it,
                            holder.itemView.context,
                            holder.binding.imageViewAgencyLogo
                        )
                    }
                }
            }

            holder.binding.textViewAgencyName.text = eventModel.account.title
        }

        // The date is only shown for cards of the "Events" section
        when (title) {
            "Events" -> {
                beVisible(holder.binding.textViewDate)
                changeHeaderTitle(
                    holder.binding.textViewDate,
                    holder.itemView.context,
                    android.R.color.black,
                    android.R.color.white
                )

                // startAt is read with the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and passed to
                // parseWithSuffix with "MMMM d" as the output pattern; when startAt is null the
                // date text is not set in this bind.
                eventList[position].startAt?.let {
                    holder.binding.textViewDate.text = DateTimeUtils.parseWithSuffix(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "MMMM d"
                    )
                }
            }
            else -> {
                beGone(holder.binding.textViewDate)
            }
        }

        // The null branch clears any title left on a reused holder.
        if (eventModel.title != null) {
            holder.binding.textViewTitle.text = eventModel.title
        } else {
            holder.binding.textViewTitle.text = null
        }

        // The listener is replaced on every bind so it captures this position's event; the id is
        // force-unwrapped only when the card is clicked, so a null id throws at that moment, not
        // while binding.
        holder.binding.cardViewEvent.click {
            onItemClick(title, eventModel.id!!)
        }
    }
}
