/*
 * Shows a searchable list of countries, each row with flag, name and dial code, and reports a
 * tapped country through onItemClick. countryList is never changed, while filterCountryList holds
 * the rows on screen. The Filter builds a new subset from countryList, and publishResults swaps
 * that subset in and redraws. Item count and binding both read filterCountryList.
 */
package app.fendetia.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterCountryListBinding
import app.fendetia.extenstion.click
import app.fendetia.util.BindingHolder
import app.fendetia.util.Country
import java.util.Locale

class CountryListAdapter(
    private var countryList: List<Country>,
    private val onItemClick: (Country) -> Unit = {},
) : RecyclerView.Adapter<BindingHolder<AdapterCountryListBinding>>(), Filterable {
    // Rows currently shown. The init block sets this to the whole countryList, and each filter
    // result replaces it.
    var filterCountryList: List<Country> = mutableListOf<Country>()

    init {
        filterCountryList = countryList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder<AdapterCountryListBinding> {
        val binding: AdapterCountryListBinding = (DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_country_list,
            parent,
            false
        ))
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingHolder<AdapterCountryListBinding>,
        position: Int
    ) {
        // Turning off recycling keeps this holder out of reuse for other rows, so the click
        // listener set below stays tied to this row's country.
        holder.setIsRecyclable(false)
        // The position indexes the filtered list, not countryList, so a tap after a search returns
        // the country that is actually displayed.
        val dataModel = filterCountryList[position]
        holder.binding.imageViewFlag.setImageDrawable(dataModel.flag)
        holder.binding.textViewCountryName.text = dataModel.name
        holder.binding.textViewCountryCode.text = dataModel.dialCode
        holder.binding.cardViewCountry.click {
            onItemClick.invoke(
                dataModel
            )
        }
    }

    override fun getItemCount(): Int {
        return filterCountryList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this off the main thread, and it reads only countryList. An
             * empty query restores the full list. Otherwise both the name and the query are
             * lowercased with the default locale, so "fra" matches "France".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filtered: List<Country> = if (charString.isEmpty()) {
                    countryList
                } else {
                    val filteredList: MutableList<Country> = ArrayList<Country>()
                    for (row in countryList) {
                        // case-insensitive match on the country name
                        if (row.name.toString().lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // This runs on the main thread with the list built in performFiltering. It is
                // assigned before notifyDataSetChanged so that getItemCount and binding see the
                // new rows.
                filterCountryList = filterResults.values as MutableList<Country>
                // refresh the list with filtered data
                notifyDataSetChanged()
            }
        }
    }
}
