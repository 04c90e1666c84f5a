/*
 * Binds a fixed list of event updates into RecyclerView rows through data binding.
 * onCreateViewHolder inflates the row layout into a BindingHolder. onBindViewHolder then fills the
 * date and detail text for the item at that position and sets the top and bottom dividers so the
 * rows read as one connected list.
 */
package app.fendetia.v3.modules.home.eventalerts

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterEventAlertUpdatesBinding
import app.fendetia.extenstion.beInVisible
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.getLeftTime
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.util.BindingHolder

class EventAlertUpdatesAdapter(private val updatesList: List<NotificationListModel.EventUpdate>) :
    RecyclerView.Adapter<BindingHolder<out AdapterEventAlertUpdatesBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<out AdapterEventAlertUpdatesBinding> {
        return BindingHolder(
            DataBindingUtil.inflate<AdapterEventAlertUpdatesBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_event_alert_updates,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindingHolder<out AdapterEventAlertUpdatesBinding>,
        position: Int
    ) {
        val model = updatesList[position]

        // Cleared first because holders are recycled; without this, a row whose insertedAt is null
        // would keep showing the date of the item previously bound to it.
        holder.binding.textViewDate.text = ""
        model.insertedAt?.let {
            holder.binding.textViewDate.text = getLeftTime(
                it,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd MMM, yyyy"
            )
        }

        holder.binding.textViewDetail.text = ""
        model.description?.let {
            holder.binding.textViewDetail.text = it
            // LinkMovementMethod lets links inside the description text respond to taps.
            holder.binding.textViewDetail.movementMethod = LinkMovementMethod.getInstance()
        }
        // The last row hides its bottom divider but keeps its space (invisible), while the first
        // row removes its top divider entirely (gone). With three items, row 0 shows only the
        // bottom line, row 1 shows both and row 2 shows only the top.
        if (updatesList.size - 1 == position) {
            holder.binding.dividerLine.beInVisible()
        } else {
            holder.binding.dividerLine.beVisible()
        }
        if (position == 0) {
            holder.binding.dividerLineTop.beGone()
        } else {
            holder.binding.dividerLineTop.beVisible()
        }


    }

    override fun getItemCount(): Int {
        return updatesList.size
    }


}
