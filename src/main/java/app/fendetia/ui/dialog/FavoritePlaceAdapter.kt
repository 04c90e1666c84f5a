/*
 * Lists favorite places, puts a check mark on the row at index pos, and reports the tapped row's
 * index and place through onFavoritesClick. Row 0 is always drawn as an "add new favorite" entry
 * with a plus icon, not as the place stored there. Later rows show the place's name, its first
 * address line and a star.
 */
package app.fendetia.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterFavoritesPlaceBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.repository.model.PlacesModel
import app.fendetia.util.BindingHolder

class FavoritePlaceAdapter(
    private var pos: Int,
    private var favoritesPlaceList: List<PlacesModel>,
    private val onFavoritesClick: (Int, PlacesModel) -> Unit = { _: Int, _: PlacesModel -> },
) : RecyclerView.Adapter<BindingHolder<AdapterFavoritesPlaceBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<AdapterFavoritesPlaceBinding> {
        val binding: AdapterFavoritesPlaceBinding = (DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_favorites_place,
            parent,
            false
        ))
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingHolder<AdapterFavoritesPlaceBinding>,
        position: Int
    ) {
        // Only the row whose index equals pos shows the check. Nothing here changes pos after
        // construction.
        if (pos == position) {
            holder.binding.imageViewCheck.beVisible()
        } else {
            holder.binding.imageViewCheck.beGone()
        }

        // Each branch sets visibility and both image resources explicitly, so a reused holder
        // never keeps the other layout's subtitle or icon.
        if (position != 0) {
            // The address is nullable. A place without one gets empty subtitle text, but the
            // subtitle stays visible.
            holder.binding.textViewSubTitle.text = favoritesPlaceList[position].address?.line1
            holder.binding.textViewTitle.text = favoritesPlaceList[position].name
            holder.binding.textViewSubTitle.beVisible()
            holder.binding.textViewTitle.beVisible()
            holder.binding.imageViewAround.setBackgroundResource(R.drawable.around_me_gray_bg)
            holder.binding.imageViewAround.setImageResource(R.drawable.ic_star)
        } else {
            holder.binding.textViewTitle.text =
                holder.itemView.context.resources.getString(R.string.add_new_favorites_place)
            holder.binding.textViewSubTitle.beGone()
            holder.binding.textViewTitle.beVisible()
            holder.binding.imageViewAround.setBackgroundResource(R.drawable.add_new_favorites_place_bg)
            holder.binding.imageViewAround.setImageResource(R.drawable.ic_add)
        }

        // The lambda captures the position from this bind. Row 0 also passes
        // favoritesPlaceList[0], so the caller can tell the add action apart only by index 0.
        holder.binding.constrainLayoutFavoritesPlace.click {
            onFavoritesClick.invoke(
                position,
                favoritesPlaceList[position]
            )
        }
    }

    override fun getItemCount(): Int {
        return favoritesPlaceList.size
    }
}
