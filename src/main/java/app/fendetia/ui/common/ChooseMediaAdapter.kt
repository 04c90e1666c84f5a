package app.fendetia.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.fendetia.R
import app.fendetia.databinding.AdapterChooseMediaBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.util.BindingHolder

/**
 * Rows of the choose-media sheet, one per option text. A tap hands back the row's position, which
 * the caller maps to its action (0 camera, 1 gallery in the choose_media array).
 */
class ChooseMediaAdapter(
    private val context: Context,
    private val mediaOptions: Array<String>,
    private val onChooseMediaClick: (Int) -> Unit = {},
) : RecyclerView.Adapter<BindingHolder<AdapterChooseMediaBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<AdapterChooseMediaBinding> {
        val binding: AdapterChooseMediaBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.adapter_choose_media,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingHolder<AdapterChooseMediaBinding>,
        position: Int
    ) {
        holder.binding.textViewTitle.text = mediaOptions[position]
        // The divider separates rows, so the last row has none.
        if (position == mediaOptions.size - 1) {
            holder.binding.divider2.beGone()
        } else {
            holder.binding.divider2.beVisible()
        }
        holder.binding.linearLayoutChooseMedia.click {
            onChooseMediaClick.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return mediaOptions.size
    }
}
