/*
 * Glide target that paints a loaded icon into a quick-action holder: it sets the card background
 * from the icon JSON's "color", shows the drawable as a bitmap, and tints icons whose "type"
 * mentions svg.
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

class QuickActionHolderBindApplyTarget3(
    private val iconObject: JSONObject,
    private val holder: CollectionNearByAdapter.QuickActionHolder
) : CustomTarget<Drawable>() {

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The colour is applied only when "color" is present, non-null and non-empty;
        // Color.parseColor throws IllegalArgumentException for unparseable text.
        if (iconObject.has("color") && !iconObject.isNull("color") && iconObject.getString("color") != "") {
            val color = Color.parseColor(iconObject.getString("color"))
            holder.binding.cardViewImage.setCardBackgroundColor(color)
        }

        // toBitmap renders drawables that are not bitmaps, such as vectors, into a new bitmap.
        val bitmap = resource.toBitmap()
        holder.binding.imageViewIcon.setImageBitmap(bitmap)

        if (iconObject.has("type") && !iconObject.isNull("type")) {
            val type = iconObject.getString("type")
            // SVG icons are tinted white
            if (type.contains("svg")) {
                // SRC_IN keeps the icon's alpha but replaces its colours, so a type such as
                // "image/svg+xml" shows as solid white.
                holder.binding.imageViewIcon.colorFilter = PorterDuffColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

}
