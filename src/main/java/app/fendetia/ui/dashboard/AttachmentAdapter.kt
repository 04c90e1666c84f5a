/*
 * Shows each non-media attachment as a card with its name and an icon chosen from its type. Card
 * taps are reported to onAttachmentClick, which defaults to doing nothing. AlertsUpdatesAdapter
 * creates it for the files it separates out.
 */
package app.fendetia.ui.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterAttachmentBinding
import app.fendetia.extenstion.click
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.util.BindingHolder
import java.util.Locale

//Attachment Adapter
class AttachmentAdapter(
    private val attachmentList: List<NotificationListModel.AttachmentList>,
    private val onAttachmentClick: (NotificationListModel.AttachmentList) -> Unit = {},
) :
    RecyclerView.Adapter<BindingHolder<AdapterAttachmentBinding>>() {
    // Inflates the card without attaching it, leaving that to RecyclerView.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<AdapterAttachmentBinding> {
        val binding: AdapterAttachmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_attachment,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder<AdapterAttachmentBinding>, position: Int) {

        //Attachment Name
        holder.binding.textViewAttachment.text = attachmentList[position].name

        //Attachment Type Icon
        if (attachmentList[position].type.toString().lowercase(Locale.getDefault()).contains("audio")) {
            // The type is lowercased before the check, so Audio/MPEG gets ic_audio; a null type
            // becomes the string "null" and falls back to ic_file.
            holder.binding.imageViewAttachment.setImageResource(R.drawable.ic_audio)
        } else {
            holder.binding.imageViewAttachment.setImageResource(R.drawable.ic_file)
        }

        //Attachment Click
        holder.binding.cardViewAttachment.click {
            // The listener captures position from this bind, so a tap reports the attachment shown
            // on this card.
            onAttachmentClick(attachmentList[position])
        }
    }

    // One card per attachment; an empty list shows none.
    override fun getItemCount(): Int {
        return attachmentList.size
    }
}
