/*
 * Binds each update in the list to a row that shows its date, its message with tappable links, and
 * its attachments. Attachments whose type mentions image, video or mov go to a horizontally
 * snapping slider built with ImageSliderAdapter. The rest go to a flex-row list built with
 * AttachmentAdapter. Taps from both nested adapters are passed up through the two constructor
 * callbacks. Every branch sets each view's text or visibility explicitly, because RecyclerView
 * reuses rows and would otherwise show leftovers from a previous item.
 */
package app.fendetia.ui.dashboard

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterAlertsUpdatesBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beInVisible
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.getLeftTime
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.util.BindingHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

//Alerts & Updates adapter --> nestedRecyclerview --> attachment adapter & imageSlider adapter
class AlertsUpdatesAdapter(
    private val updatesList: List<NotificationListModel.Update>,
    private val onAttachmentClick: (NotificationListModel.AttachmentList) -> Unit = {},
    private val onImageItemClick: (Bundle) -> Unit = {},
) :
    RecyclerView.Adapter<BindingHolder<AdapterAlertsUpdatesBinding>>() {
    // Inflates the row through data binding without attaching it to parent, since RecyclerView
    // adds the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<AdapterAlertsUpdatesBinding> {
        val binding: AdapterAlertsUpdatesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_alerts_updates,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    // Fills one row from updatesList[position]; a null insertedAt or body clears the matching
    // text, so a reused row never keeps the previous update's date or message.
    override fun onBindViewHolder(holder: BindingHolder<AdapterAlertsUpdatesBinding>, position: Int) {

        //Listing
        updatesList[position].let {
            //Update Time
            it.insertedAt?.let { date ->
                holder.binding.textViewDate.text =
                    date.getLeftTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy")
            } ?: run { holder.binding.textViewDate.text = "" }

            //Update message
            it.body?.let { message ->
                holder.binding.textViewDetail.text = message
                // LinkMovementMethod makes links inside the message react to taps.
                holder.binding.textViewDetail.movementMethod =
                    LinkMovementMethod.getInstance() //Link click
            } ?: run { holder.binding.textViewDetail.text = "" }

            //Image Slider
            if (it.attachments.isNullOrEmpty()) {
                // With no attachments, the slider, its indicator and the file list are all hidden.
                holder.binding.viewPagerImages.beGone()
                holder.binding.indicatorImages.beGone()
                holder.binding.recyclerViewAttachment.beGone()
            } else {
                // Sorting example: a type of video/mp4 or image/png lands in imageList, while
                // application/pdf or audio/mpeg lands in attachmentsList; the image test is
                // case-sensitive while the video and mov tests ignore case.
                val imageList = arrayListOf<NotificationListModel.AttachmentList>() //To see thumbnail
                val attachmentsList =
                    arrayListOf<NotificationListModel.AttachmentList>() //To download or view attachment

                //Separating attachments
                it.attachments?.forEach { mediaList ->

                    //File Sorting
                    if (mediaList.attachment?.type!!.contains("image") || mediaList.attachment?.type!!.contains(
                            "video",
                            true
                        ) || mediaList.attachment?.type!!.contains("mov", true)
                    ) {
                        imageList.add(mediaList.attachment!!)
                    } else {
                        attachmentsList.add(mediaList.attachment!!)
                    }
                }

                //AttachmentList
                if (attachmentsList.isNotEmpty()) {
                    // Lays the file chips out in row direction, packed toward the start edge.
                    val flowLayoutManager = FlexboxLayoutManager(holder.itemView.context)
                    flowLayoutManager.flexDirection = FlexDirection.ROW
                    flowLayoutManager.justifyContent = JustifyContent.FLEX_START
                    holder.binding.recyclerViewAttachment.layoutManager = flowLayoutManager
                    // Taps on a file are routed through onAttachmentClicks to the constructor's
                    // onAttachmentClick.
                    val adapter = AttachmentAdapter(attachmentsList, ::onAttachmentClicks)
                    holder.binding.recyclerViewAttachment.adapter = adapter
                    holder.binding.recyclerViewAttachment.beVisible()
                } else {
                    // Without non-media files the list is hidden, though the slider may still
                    // show.
                    holder.binding.recyclerViewAttachment.beGone()
                }

                //ImageList
                if (imageList.isNotEmpty()) {
                    // Each image tap forwards the Bundle it receives to onImageItemClick
                    // unchanged.
                    val adapter = ImageSliderAdapter(imageList) { imageBundle ->
                        onImageItemClick(imageBundle)
                    }

                    //Layout Manager
                    holder.binding.viewPagerImages.layoutManager = LinearLayoutManager(
                        holder.itemView.context,
                        LinearLayoutManager.HORIZONTAL, false
                    )

                    //Adapter
                    holder.binding.viewPagerImages.adapter = adapter

                    //Pager snap helper
                    val pagerSnapHelper = PagerSnapHelper()

                    //Attach the snap helper only once per recycled view
                    if (holder.binding.viewPagerImages.onFlingListener == null) {
                        // attachToRecyclerView throws if the RecyclerView already has an
                        // OnFlingListener, which a reused row keeps from an earlier bind, so a
                        // snap helper is attached only when none is set.
                        pagerSnapHelper.attachToRecyclerView((holder.binding.viewPagerImages))
                    }
                    holder.binding.viewPagerImages.beVisible()

                    //Indicator
                    if (imageList.size != 1) {
                        // The indicator appears only when there are two or more media items; a
                        // single image shows without one.
                        holder.binding.indicatorImages.beVisible()
                        holder.binding.indicatorImages.attachToRecyclerView(
                            holder.binding.viewPagerImages,
                            pagerSnapHelper
                        )
                    } else {
                        holder.binding.indicatorImages.beGone()
                    }
                } else {
                    // Every attachment was a file, so the slider and its indicator are hidden.
                    holder.binding.viewPagerImages.beGone()
                    holder.binding.indicatorImages.beGone()
                }

            }
        }

        //Last Item Divider Line
        if ((updatesList.size - 1) == position) {
            // Example: with three updates, position 2 is last, so only its bottom divider gets
            // beInVisible; the top divider is removed only at position 0, so dividers appear only
            // between rows.
            holder.binding.dividerLine.beInVisible()
        } else {
            holder.binding.dividerLine.beVisible()
        }

        //First Item Top Divider Line
        if (position == 0) {
            holder.binding.dividerLineTop.beGone()
        } else {
            holder.binding.dividerLineTop.beVisible()
        }
    }

    //Attachment item click
    private fun onAttachmentClicks(attachment: NotificationListModel.AttachmentList) {
        // Forwards a tap from AttachmentAdapter to the callback given to this adapter; the default
        // callback ignores it.
        onAttachmentClick(attachment)
    }

    // One row per update; an empty list shows no rows.
    override fun getItemCount(): Int {
        return updatesList.size
    }
}
