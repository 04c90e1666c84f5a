/*
 * Shows people held as JSONObjects in a JSONArray as rows of the adapter_personal_directory
 * layout. Each bind reads the entry at its position and sets the photo, the name built from
 * first_name and an optional last_name, and an optional subtitle from title. The photo view's
 * padding is switched between zero and a value from getPaddingOrMarginValue depending on whether a
 * photo exists. The divider view3 is hidden on the last row, and a tap hands the entry to
 * onItemClick.
 */
package app.fendetia.ui.explore_cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterPersonalDirectoryBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.extenstion.getPaddingOrMarginValue
import app.fendetia.extenstion.loadImageFromServer
import app.fendetia.extenstion.loadImageWithoutPlaceholder
import app.fendetia.util.BindingHolder
import org.json.JSONArray
import org.json.JSONObject

class ExplorePersonalDirectoryAdapter(
        private var personalDirectoryArray: JSONArray,
        private val onItemClick: (JSONObject) -> Unit = {  }
) : RecyclerView.Adapter<BindingHolder<AdapterPersonalDirectoryBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : BindingHolder<AdapterPersonalDirectoryBinding> {
        val binding: AdapterPersonalDirectoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.adapter_personal_directory,
                parent, false
        )
        return BindingHolder(binding)
    }
    override fun getItemCount() = personalDirectoryArray.length()
    override fun onBindViewHolder(
            holder: BindingHolder<AdapterPersonalDirectoryBinding>, position: Int) {
        val jsonObject = personalDirectoryArray.getJSONObject(position)
        if(jsonObject.has("photo") && !jsonObject.isNull("photo")) {
            val photo: JSONObject = jsonObject.getJSONObject("photo")
            val imagePath = photo.getString("url")
            imagePath.let { loadImageWithoutPlaceholder(it, holder.itemView.context, holder.binding.imageViewUser) }
            // Padding is reset to zero because a reused holder may still carry the padding set in
            // the no-photo branch.
            holder.binding.imageViewUser.setPadding(0,0,0,0)
        }
        else {
            // Without a photo the placeholder icon is shown with some padding
            loadImageFromServer(null, holder.itemView.context, holder.binding.imageViewUser)
            // The 8f is converted by getPaddingOrMarginValue and the result is applied to all four
            // sides.
            val paddingData = getPaddingOrMarginValue(holder.itemView.context, 8f)
            holder.binding.imageViewUser.setPadding(paddingData,paddingData,paddingData,paddingData)
        }
        // itemCount is the array length; with five entries only position 4 hides view3, and the
        // others show it.
        if(position == itemCount-1)
            beGone(holder.binding.view3)
        else
            beVisible(holder.binding.view3)

        if(jsonObject.has("first_name") && !jsonObject.isNull("first_name"))
        {
            // A missing or null last_name is left out. For example, first "Jo" and last "Lee" give "Jo Lee".
            val lastName = if (jsonObject.isNull("last_name")) "" else " "+jsonObject.getString("last_name")
            val firstName = jsonObject.getString("first_name")+lastName
            holder.binding.textViewUserName.text = firstName
        }
        else {
            // The name is cleared so a reused holder does not keep another person's name.
            holder.binding.textViewUserName.text = ""
        }
        if(jsonObject.has("title") && !jsonObject.isNull("title"))
        {
            // A space is appended to the title, so "Nurse" is shown as "Nurse ".
            holder.binding.textViewSubTitle.text = jsonObject.getString("title")+" "
            beVisible(holder.binding.textViewSubTitle)
        }
        else{
            // Hidden instead of left empty when the entry has no title.
            beGone(holder.binding.textViewSubTitle)
        }
        // The listener is replaced on each bind so a tap sends the entry now bound to this holder.
        holder.binding.constraintLayoutPersonal.click {
            onItemClick(jsonObject)
        }
    }
}
