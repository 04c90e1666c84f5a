/*
 * Glide target that draws a loaded icon into a quick-action holder: it colours the card from the
 * icon JSON's "color", shows the drawable as a bitmap, and tints icons whose "type" mentions svg.
 */
package app.fendetia.ui.explore_cards

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.json.JSONObject

class QuickActionHolderBindIconTarget(
    private val holder: CollectionNearByAdapter.QuickActionHolder,
    private val iconObject: JSONObject
) : CustomTarget<Drawable>() {

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The background changes only when "color" exists, is non-null and non-empty;
        // Color.parseColor throws IllegalArgumentException on text it cannot parse.
        if (iconObject.has("color") && !iconObject.isNull("color") && iconObject.getString("color") != "") {
            val color = Color.parseColor(iconObject.getString("color"))
            holder.binding.cardViewImage.setCardBackgroundColor(color)
        }

        // Drawables that are not bitmaps, such as vectors, are rendered into a new bitmap here.
        val bitmap = resource.toBitmap()
        holder.binding.imageViewIcon.setImageBitmap(bitmap)

        if (iconObject.has("type") && !iconObject.isNull("type")) {
            val type = iconObject.getString("type")
            // SVG icons are tinted white
            if (type.contains("svg")) {
                // With SRC_IN the icon keeps its alpha but every pixel turns white, so
                // "image/svg+xml" shows as a white silhouette.
                holder.binding.imageViewIcon.colorFilter = PorterDuffColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

}
