/*
 * Shows news entries held as JSONObjects in a JSONArray, one row per entry, using the adapter_news
 * layout. Each bind reads the entry at its position and sets the title, the updated_at date
 * reformatted by getLeftTime, and the banner image, or clears the date and image when those keys
 * are null or absent. The divider is hidden only on the last row, and a tap hands the whole
 * JSONObject to onItemClick.
 */
package app.fendetia.ui.explore_cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterNewsBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.extenstion.getLeftTime
import app.fendetia.extenstion.loadImageWithoutPlaceholder
import app.fendetia.util.BindingHolder
import org.json.JSONArray
import org.json.JSONObject

//Adapter
class ExploreNewsAdapter(
        private var newsList: JSONArray,
        private val onItemClick: (JSONObject) -> Unit = {  }
) : RecyclerView.Adapter<BindingHolder<AdapterNewsBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : BindingHolder<AdapterNewsBinding> {
        val binding: AdapterNewsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_news, parent, false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount() = newsList.length()

    override fun onBindViewHolder(
            holder: BindingHolder<AdapterNewsBinding>, position: Int) {
        val newsObj: JSONObject = newsList.getJSONObject(position)
        // getString throws a JSONException when the entry has no "title" key, so every entry needs
        // one.
        holder.binding.textViewSafetyTitle.text= newsObj.getString("title")
        // isNull is true both for a missing key and for JSON null, so either case clears the date.
        if(!newsObj.isNull("updated_at")) {
            val updateAtDate = newsObj.getString("updated_at")
            holder.binding.textViewDate.text = getLeftTime(updateAtDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, yyyy")
        } else {
            holder.binding.textViewDate.text = ""
        }
        if(!newsObj.isNull("banner")) {
            val banner : JSONObject = newsObj.getJSONObject("banner")
            // A present banner must hold a "url" key; otherwise getString throws while binding.
            val imagePath = banner.getString("url")
            imagePath.let { loadImageWithoutPlaceholder(it, holder.itemView.context, holder.binding.imageViewNews) }
        } else {
            // Clearing the image keeps a reused holder from showing another entry's banner.
            holder.binding.imageViewNews.setImageDrawable(null)
        }
        // The last item has no divider below it
        if(position == newsList.length()-1)
            // Both branches set the divider because holders are reused; with three entries,
            // position 2 hides it while positions 0 and 1 show it.
            beGone(holder.binding.viewDivider)
        else
            beVisible(holder.binding.viewDivider)

        holder.binding.constraintLayoutNews.click {
            onItemClick(newsObj)
        }
    }
}
