/*
 * Renders place-search predictions as rows showing a main and a secondary text, and reports a
 * tapped row through onSearchClick with its place id and both texts; the list given at
 * construction backs both the row count and every bind.
 */
package app.fendetia.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterSearchBinding
import app.fendetia.extenstion.click
import app.fendetia.repository.model.SearchNewPlaceModel
import app.fendetia.util.BindingHolder

/**
 * onSearchClick defaults to a no-op, so an adapter built without it shows rows but ignores taps.
 */
class SearchLocationAdapter(
    private var searchResultList: List<SearchNewPlaceModel.Prediction>,
    private val onSearchClick: (placeId: String, title: String, subTitle: String) -> Unit = { _, _, _ -> },

    ) : RecyclerView.Adapter<BindingHolder<AdapterSearchBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingHolder<AdapterSearchBinding> {
        // The row is inflated with attachToRoot false because RecyclerView adds the view to the
        // parent itself.
        return BindingHolder(
            DataBindingUtil.inflate<AdapterSearchBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_search,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindingHolder<AdapterSearchBinding>,
        position: Int
    ) {
        // When structuredFormatting is null the text is set to null, which a TextView shows as
        // empty.
        holder.binding.textViewTitle.text = searchResultList[position].structuredFormatting?.mainText
        holder.binding.textViewSubTitle.text = searchResultList[position].structuredFormatting?.secondaryText
        holder.binding.constrainLayoutSearch.click {
            // Unlike the displayed texts, the callback receives empty strings in place of missing
            // ones.
            onSearchClick(searchResultList[position].placeId!!,
                searchResultList[position].structuredFormatting?.mainText ?: "",
                searchResultList[position].structuredFormatting?.secondaryText ?: "" ) }
    }


    override fun getItemCount(): Int {
        return searchResultList.size
    }
}
