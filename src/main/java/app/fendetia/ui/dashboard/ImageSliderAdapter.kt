/*
 * Binds a list of attachments into RecyclerView cells and turns taps into navigation bundles. Each
 * cell loads the attachment's own URL when its type contains "image"; otherwise it loads the
 * thumbnail URL and shows a play overlay. A tap either passes the single video URL or collects
 * every image URL in the list with the tapped image's index, then hands the Bundle to onItemClick.
 */
package app.fendetia.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterImageSliderBinding
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.util.BindingHolder

/**
 * The click callback defaults to a no-op, so taps do nothing unless a handler is passed.
 */
class ImageSliderAdapter(
    private val imageList: List<NotificationListModel.AttachmentList>,
    private val onItemClick: (Bundle) -> Unit = {}
) :
    RecyclerView.Adapter<BindingHolder<AdapterImageSliderBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<AdapterImageSliderBinding> {
        val binding = DataBindingUtil.inflate<AdapterImageSliderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_image_slider,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int = imageList.size

    override fun onBindViewHolder(
        holder: BindingHolder<AdapterImageSliderBinding>,
        position: Int
    ) {
        // The click handler reads this value later to find the tapped image among all image URLs.
        var url = ""
        holder.itemView.context?.let {
            // The match is case-sensitive, and every attachment must have a non-null type.
            if (imageList[position].type!!.contains("image")) {
                url = "${imageList[position].url}"
                holder.binding.playBg.visibility = View.GONE
                holder.binding.play.visibility = View.GONE
            } else {
                url = "${imageList[position].thumbnail?.url}"
                holder.binding.playBg.beVisible()
                holder.binding.play.beVisible()
            }
            url.loadImageFromServer(holder.itemView.context, holder.binding.imageViewAttachment)
        }
        holder.binding.thumbnail.click {
            val bundle = Bundle()
            // Videos are passed without a gallery position
            var imagePosition: Int = -1
            // These checks ignore case, unlike the "image" check, so a type matching neither falls
            // into the image branch.
            if (imageList[position].type!!.contains("video", true) || imageList[position].type!!.contains("mov", true)) {
                bundle.putString("videoURL", "${imageList[position].url}")
            } else {
                val imageArrayList = ArrayList<String>()
                for (i in imageList) {
                    if (i.type!!.contains("image")) {
                        imageArrayList.add(i.url!!)
                    }
                }
                // With [image A, video V, image B], tapping B gives the list [A, B] and position
                // 1.
                imagePosition = imageArrayList.indexOf(url)
                bundle.putStringArrayList("imageURL", imageArrayList)
            }
            bundle.putInt("position", imagePosition)
            onItemClick(bundle)
        }

    }
}
