/*
 * Shows a JSON array of quick actions as a list of floating buttons, each with a title beneath it.
 * Each bind first cancels any icon load still running for the recycled button, whose Glide target
 * is kept in the button's tag. It then resets the image and background tint before starting a new
 * load for the item's icon. When the icon arrives it is drawn in white, and the button is
 * recoloured if the icon carries a colour. Clicking a button passes that item's JSON object to the
 * callback.
 */
package app.fendetia.ui.explore_cards

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterQuickActionsBinding
import app.fendetia.extenstion.click
import app.fendetia.util.BindingHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each array element must be an object with a "title"; "icon" is optional and, when present, needs
 * a "url" and may carry a "color".
 */
class ExploreQuickActionAdapter(
    private var quickActionArray: JSONArray,
    private val onItemClick:(JSONObject) -> Unit = {}
) :
    RecyclerView.Adapter<BindingHolder<out AdapterQuickActionsBinding>>() {

    // Background tint of the button as inflated, restored on each bind so an icon colour from an
    // earlier row does not stay on a recycled holder; every newly created holder overwrites it.
    private var defaultTint: ColorStateList? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BindingHolder<AdapterQuickActionsBinding> {
        val binding: AdapterQuickActionsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_quick_actions, parent, false
            )
        defaultTint = binding.floatingAction.backgroundTintList
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return quickActionArray.length()
    }

    override fun onBindViewHolder(
        holder: BindingHolder<out AdapterQuickActionsBinding>,
        position: Int
    ) {
        val item = quickActionArray.getJSONObject(position)
        // The tag holds the target of the last load started on this button; clearing it cancels
        // that request so a late result cannot paint another row's icon here.
        val previous = holder.binding.floatingAction.tag as? CustomTarget<*>
        if (previous != null) {
            Glide.with(holder.itemView.context).clear(previous)
        }
        holder.binding.floatingAction.tag = null
        holder.binding.floatingAction.setImageDrawable(null)
        holder.binding.floatingAction.backgroundTintList = defaultTint
        // A missing or JSON null "icon" leaves the button with no image and the default tint.
        if (item.has("icon") && !item.isNull("icon")) {
            val icon = item.getJSONObject("icon")
            if (holder.itemView.context != null) {
                // into returns the target itself, which is stored so the next bind can cancel it.
                holder.binding.floatingAction.tag = Glide.with(holder.itemView.context)
                    .asDrawable()
                    .load(icon.getString("url"))
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // An empty colour is skipped; any other value goes to
                            // Color.parseColor, e.g. "#FF5722".
                            if (icon.has("color")&&!icon.isNull("color")&&icon.getString("color")!=""){
                                val colors = Color.parseColor(icon.getString("color"))
                                holder.binding.floatingAction.backgroundTintList = ColorStateList.valueOf(colors)
                            }
                            val bmp = resource.toBitmap()
                            holder.binding.floatingAction.setImageBitmap(bmp)
                            // SRC_ATOP with white paints every visible pixel of the icon white
                            // while keeping its shape.
                            holder.binding.floatingAction.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                        }

                        // No bitmap is kept beyond the image view, and the next bind resets the
                        // image itself.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
        holder.binding.textViewTitle.text = item.getString("title")
        // The listener is replaced on every bind, so a recycled holder reports its current item.
        holder.binding.floatingAction.click {
            onItemClick(item)
        }
    }
}
