/*
 * Binds each list row to the title and left icon found at the same index in two arrays, and passes
 * taps to a callback with the row's position. The item count comes from the titles alone, so the
 * icon array must be at least as long or binding will throw.
 */
package app.fendetia.ui.gethelp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterGetHelpBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.extenstion.setDrawableLeft
import app.fendetia.util.BindingHolder

class GetHelpAdapter(
    private val titleArrayList: Array<String?>,
    private val imageArrayList: Array<Int>,
    private val onItemClick: (Int) -> Unit = {},
) : RecyclerView.Adapter<BindingHolder<AdapterGetHelpBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<AdapterGetHelpBinding> {

        return BindingHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_get_help,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindingHolder<AdapterGetHelpBinding>,
        position: Int
    ) {
        with(holder.binding) {
            textViewGeyHelpTile.setDrawableLeft(imageArrayList[position])
            textViewGeyHelpTile.text = titleArrayList[position]
            // Only the last row hides its divider. With three titles, itemCount is 3 and only
            // position 2 hides it. Rows that are not last set it visible again because a recycled
            // row may have been hidden before.
            if (position == itemCount - 1)
                divider.beGone()
            else
                divider.beVisible()
            // The listener is set again on each bind so it captures the position of the row now
            // shown.
            textViewGeyHelpTile.click {
                onItemClick(position)
            }
        }
    }

    override fun getItemCount() =titleArrayList.size
}
