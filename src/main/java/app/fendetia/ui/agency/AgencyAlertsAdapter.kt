/*
 * Binds a list of alerts to recycled notification cards in a RecyclerView. For each row,
 * onBindViewHolder colours and labels the title by severity and loads a static map image sized to
 * the map view. It also loads the owner's logo and name, shows the distance from the latitude and
 * longitude given at construction, and formats the insertion time. onCreateViewHolder saves the
 * title's original colours in the view's tag, and every bind restores them before any severity
 * colour is applied. Tapping a card passes the alert's id to onItemClick.
 */
package app.fendetia.ui.agency

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterNotificationBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beInVisible
import app.fendetia.extenstion.calculateMiles
import app.fendetia.extenstion.capitalize
import app.fendetia.extenstion.click
import app.fendetia.extenstion.getColorCompat
import app.fendetia.extenstion.getLeftTime
import app.fendetia.extenstion.getPaddingOrMarginValue
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.extenstion.loadImageWithoutPlaceholder
import app.fendetia.extenstion.loadUrlStaticMap
import app.fendetia.extenstion.loadUrlWithLocationStaticMap
import app.fendetia.repository.model.NotificationListModel
import app.fendetia.util.BindingHolder
import com.google.android.gms.maps.model.LatLng

/**
 * latitude and longitude are the reference point that each row's distance is measured from.
 * onItemClick defaults to a no-op.
 */
class AgencyAlertsAdapter(
    private var alertList: List<NotificationListModel.Alert>,
    private var latitude: Double,
    private var longitude: Double,
    private val onItemClick: (String) -> Unit = {},
) : RecyclerView.Adapter<BindingHolder<AdapterNotificationBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<AdapterNotificationBinding> {
        val binding: AdapterNotificationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_notification,
            parent,
            false
        )
        // Holders are reused across positions, so the inflated default colours are kept in the
        // tag. Otherwise a row that once showed a severe alert would keep that colour after being
        // rebound to an alert with no known severity.
        binding.textViewTitle.tag = binding.textViewTitle.textColors
        return BindingHolder(binding)
    }

    override fun getItemCount() = alertList.size

    override fun onBindViewHolder(
        holder: BindingHolder<AdapterNotificationBinding>,
        position: Int
    ) {
        val data = alertList[position]

        // A null severity, or a value other than these four, keeps the layout's default title
        // colour.
        (holder.binding.textViewTitle.tag as? ColorStateList)?.let {
            holder.binding.textViewTitle.setTextColor(it)
        }
        data.severity?.let {
            when (it) {
                "extreme" -> {
                    holder.binding.textViewTitle.setTextColor(
                        holder.itemView.context.getColorCompat(
                            R.color.colorExtreme
                        )
                    )
                }
                "severe" -> {
                    holder.binding.textViewTitle.setTextColor(
                        holder.itemView.context.getColorCompat(
                            R.color.colorSevere
                        )
                    )
                }
                "moderate" -> {
                    holder.binding.textViewTitle.setTextColor(
                        holder.itemView.context.getColorCompat(
                            R.color.colorModerate
                        )
                    )
                }
                "minor" -> {
                    holder.binding.textViewTitle.setTextColor(
                        holder.itemView.context.getColorCompat(
                            R.color.colorMinor
                        )
                    )
                }
            }
        }

        // The block is posted so the map's measured size is read after the current bind, when
        // layout has had a chance to run. Note that loadUrlStaticMap takes height before width.
        holder.binding.map.post {
            val width = holder.binding.map.measuredWidth
            val height = holder.binding.map.measuredHeight

            val url =
                holder.itemView.context.loadUrlStaticMap(data, height, width)

            holder.itemView.context?.let {
                // Very long static-map URLs are replaced by the location-based variant
                if (url.length > 8192) {
                    val newUrl =
                        holder.itemView.context.loadUrlWithLocationStaticMap(
                            data,
                            height,
                            width
                        )
                    newUrl.loadImageWithoutPlaceholder(
                        holder.itemView.context,
                        holder.binding.map
                    )
                } else {
                    url.loadImageWithoutPlaceholder(
                        holder.itemView.context,
                        holder.binding.map
                    )
                }
            }
        }

        data.severity?.let {
            // The label is the raw severity followed by " Alert". For example, "severe" gives
            // "severe Alert" before capitalize is applied.
            holder.binding.textViewTitle.text = "$it Alert".capitalize()
        }
        data.title?.let {
            holder.binding.textViewDetail.text = it
        }

        data.owner?.let {
            it.profilePic?.let { picModel ->
                holder.itemView.context?.let {
                    picModel.url?.let { currentUrl ->
                        currentUrl.loadImageFromServer(
                            holder.itemView.context,
                            holder.binding.imageViewAgencyLogo
                        )
                    }
                }
            }
            it.title?.let { title ->
                holder.binding.textViewAgencyName.text = title
            }
        }

        data.location?.let {
            // The coordinates list is read as longitude at index 0 and latitude at index 1, then
            // reordered into LatLng(latitude, longitude). A location with null coordinates throws
            // NullPointerException here.
            val lat = LatLng(
                it.coordinates?.get(1)!!,
                it.coordinates?.get(0)!!
            )
            holder.binding.textViewMiles.text =
                holder.itemView.context.calculateMiles(latitude, longitude, lat)
        }

        data.insertedAt?.let {
            // The insertion time must match the UTC pattern with a literal 'Z'. It is shown in the
            // day, short month, year form.
            holder.binding.textViewDate.text =
                it.getLeftTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy")
        }

        // The status text is removed from layout, while the unread marker stays invisible but
        // still takes up its space.
        holder.binding.textViewStatus.beGone()
        holder.binding.linearLayoutUnReadNotification.beInVisible()

        val paddingDp = holder.itemView.context.getPaddingOrMarginValue(8f)

        // Setting both limits to 2 keeps every card's detail text exactly two lines tall, whatever
        // the title length.
        holder.binding.textViewDetail.minLines = 2
        holder.binding.textViewDetail.maxLines = 2
        holder.binding.textViewDetail.setPadding(0, 0, 0, paddingDp)

        // The agency row is removed on every bind.
        holder.binding.linearLayoutAgency.beGone()

        val paddingDp1 = holder.itemView.context.getPaddingOrMarginValue(8f)
        val params = holder.binding.cardViewNotification.layoutParams

        // The cast requires the card to be the item's root view directly inside the RecyclerView;
        // any other LayoutParams type throws ClassCastException. The same 8f value is used for all
        // four margins and for the detail's bottom padding.
        val p = params as RecyclerView.LayoutParams
        p.setMargins(paddingDp1, paddingDp1, paddingDp1, paddingDp1)

        holder.binding.cardViewNotification.click {
            // A null alert id throws when the card is tapped, not when it is bound.
            onItemClick(data.id!!)
        }
    }
}
