/*
 * Binds a list of agency models to rows that show each agency's short title and logo. Logos load
 * from the server only when the model has a profile picture with a URL. Tapping a row passes the
 * row's position to the caller.
 */
package app.fendetia.ui.explore_cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterNearbyAgenciesBinding
import app.fendetia.extenstion.click
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.repository.model.explore.NearByCardsModel
import app.fendetia.util.BindingHolder

class ExploreByAgencyAdapter(
    private var agencyList: List<NearByCardsModel.AgencyModel>,
    private val onItemClick: (position : Int) -> Unit = {}
) : RecyclerView.Adapter<BindingHolder<AdapterNearbyAgenciesBinding>>() {

    override fun onCreateViewHolder(
        parent : ViewGroup, viewType: Int
    ): BindingHolder<AdapterNearbyAgenciesBinding> {
        val binding = DataBindingUtil.inflate<AdapterNearbyAgenciesBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_nearby_agencies, parent, false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return agencyList.size
    }

    override fun onBindViewHolder(
        holder: BindingHolder<AdapterNearbyAgenciesBinding>, position: Int
    ) {
        holder.binding.textViewUserTitle.text = agencyList[position].shortTitle
        // The old drawable is cleared first, so a recycled row doesn't keep the previous agency's
        // logo when this one has none or is still loading.
        holder.binding.imageViewAgencyLogo.setImageDrawable(null)
        agencyList[position].profilePic?.let { agencyImage ->
            if (holder.itemView.context != null) {
                agencyImage.url?.let { logo ->
                    logo.loadImageFromServer(
                        holder.itemView.context,
                        holder.binding.imageViewAgencyLogo
                    )
                }
            }
        }

        // Passes the position captured when the row was bound. The caller looks up the agency
        // itself.
        holder.binding.linearLayoutAgency.click {
            onItemClick(position)
        }

    }

}
