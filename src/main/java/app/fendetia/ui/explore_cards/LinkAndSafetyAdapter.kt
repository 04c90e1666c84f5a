/*
 * Renders a JSON array of link or safety-tip rows, each with a title, an optional icon inside a
 * card and a divider below. One flag passed to the constructor decides for the whole list whether
 * the icon card is shown. When icons are shown, the icon's colour fills the card background and
 * its URL is fetched through Glide with both caches bypassed. A finished load is applied only if
 * the holder still shows the row it was started for. Rows are clickable and hand the JSON object
 * at their bound position to the callback.
 */
package app.fendetia.ui.explore_cards

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterSafteyTipsBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.util.BindingHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.json.JSONArray
import org.json.JSONObject

/**
 * isIconVisible applies to every row: false hides the icon card for all of them.
 */
class LinkAndSafetyAdapter(
    private var isIconVisible: Boolean,
    private var safetyTipsList: JSONArray,
    private val onItemClick:(JSONObject) -> Unit = {}
) :
    RecyclerView.Adapter<BindingHolder<out AdapterSafteyTipsBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BindingHolder<AdapterSafteyTipsBinding> {
        val binding: AdapterSafteyTipsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_saftey_tips, parent, false
            )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return safetyTipsList.length()
    }

    override fun onBindViewHolder(
        holder: BindingHolder<out AdapterSafteyTipsBinding>,
        position: Int
    ) {
        val item = safetyTipsList.getJSONObject(position)
        holder.binding.textViewSafetyTitle.text = item.getString("title")

        // Clearing the image and colour filter first keeps a recycled row from showing the
        // previous icon, or its white filter, while a new load runs or when this row has no icon.
        holder.binding.imageViewIcon.setImageDrawable(null)
        holder.binding.imageViewIcon.clearColorFilter()
        if (isIconVisible){
            if (item.has("icon")&&!item.isNull("icon")){
                val icon = item.getJSONObject("icon")
                // Values that are empty or the text "null" are skipped, so the card keeps whatever
                // background it already has.
                if (icon.has("color")&& icon.getString("color")!=""&& icon.getString("color")!="null"){
                    val colors = Color.parseColor(icon.getString("color"))
                    holder.binding.cardViewImage.setCardBackgroundColor(colors)
                }
                if (icon.has("url")&&icon.getString("url")!=""&&icon.getString("url")!="null"){
                    Glide.with(holder.itemView.context)
                        .asDrawable()
                        .load(icon.getString("url"))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // The position is captured at bind time; if the holder has since
                                // been rebound or unbound, the result is dropped, e.g. bound at 3,
                                // recycled to 7 before loading ends, 7 ≠ 3 so return.
                                if (holder.adapterPosition != position) return
                                val bmp = resource.toBitmap()
                                holder.binding.imageViewIcon.setImageBitmap(bmp)
                                if (icon.has("type")&&!icon.isNull("type")){
                                    val type = icon.getString("type")
                                    // Only types containing "svg", such as "image/svg+xml", are
                                    // recoloured; SRC_IN turns every visible pixel white and keeps
                                    // transparency.
                                    if (type.contains("svg")){
                                        holder.binding.imageViewIcon.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                                    }
                                }
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    // Every branch with icons enabled shows the card, even without an icon or URL.
                    holder.binding.cardViewImage.beVisible()
                }else{
                    holder.binding.cardViewImage.beVisible()
                }
            }else{
                holder.binding.cardViewImage.beVisible()
            }
        }else{
            holder.binding.cardViewImage.beGone()
        }

        // Only the last row hides its divider, e.g. with 4 items, position 3 has none.
        if (position == itemCount-1){
            holder.binding.viewDivider.beGone()
        }else{
            holder.binding.viewDivider.beVisible()
        }
        holder.binding.linearLayoutLink.click {
            // The object is read again from the array at the position captured when this row was
            // bound.
            val item2 = safetyTipsList.getJSONObject(position)
            onItemClick.invoke(item2)
        }
    }
}
