/*
 * Shows a list of saved places, one row per PlacesModel, with the name as title and the first
 * address line as subtitle. Each row is inflated through data binding into a BindingHolder, and a
 * tap on it reports the row position to the onFavoritesClick callback supplied by the caller. The
 * row count always matches favoritesPlaceList, so rows never outnumber the data.
 */
package app.fendetia.ui.favorites_places_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterFavoritesPlacesBinding
import app.fendetia.extenstion.beInVisible
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.repository.model.PlacesModel
import app.fendetia.util.BindingHolder

class MyFavoritePlaceAdapter(
    private var favoritesPlaceList: List<PlacesModel>,
    private val onFavoritesClick: (position: Int) -> Unit = {}
) :
    RecyclerView.Adapter<BindingHolder<out AdapterFavoritesPlacesBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingHolder<out AdapterFavoritesPlacesBinding> {
        val binding: AdapterFavoritesPlacesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.adapter_favorites_places, parent, false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingHolder<out AdapterFavoritesPlacesBinding>, position: Int
    ) {
        // Only the final row hides its divider, so no line is drawn below the list. Every other
        // row sets it visible again, because a recycled holder may still carry the hidden state
        // from an earlier last row.
        if (position == itemCount - 1) holder.binding.divider.beInVisible() else holder.binding.divider.beVisible()
        holder.binding.textViewSubTitle.text = favoritesPlaceList[position].address?.line1
        holder.binding.textViewTitle.text = favoritesPlaceList[position].name
        // The click passes the position captured at bind time, and the caller uses it to look up
        // the entry in its own list.
        holder.binding.constrainLayoutFavoritesPlace.click { onFavoritesClick.invoke(position) }
    }

    override fun getItemCount(): Int {
        return favoritesPlaceList.size
    }
}
