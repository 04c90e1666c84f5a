/*
 * Shows a JSON array of directory entries as rows, each with a title, an optional subtitle and up
 * to four action icons. Each icon appears only when its JSON field is present and not null.
 * Tapping an icon sends a value from that entry and a tag ("location", "email", "phone" or "web")
 * to the onItemClick callback. Phone numbers go through getCustomNumber first.
 */
package app.fendetia.ui.explore_cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.R
import app.fendetia.databinding.AdapterContactDirectoryBinding
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.click
import app.fendetia.util.BindingHolder
import org.json.JSONArray

/**
 * Rows read entries straight from the JSONArray by index. The default callback ignores taps.
 */
class ContactDirectoryAdapter(
    private var contactDirectoryList: JSONArray,
    private val onItemClick: (value: String, from : String) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<BindingHolder<AdapterContactDirectoryBinding>>() {

    override fun onCreateViewHolder(
        parent : ViewGroup, viewType: Int
    ): BindingHolder<AdapterContactDirectoryBinding> {
        val binding = DataBindingUtil.inflate<AdapterContactDirectoryBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_contact_directory, parent, false
        )
        return BindingHolder(binding)
    }

    override fun getItemCount(): Int {
        return contactDirectoryList.length()
    }

    override fun onBindViewHolder(
        holder: BindingHolder<AdapterContactDirectoryBinding>, position: Int
    ) {
        // getJSONObject and getString throw JSONException when the index or key is missing, so
        // every entry needs a "title".
        val contactDirectoryModel = contactDirectoryList.getJSONObject(position)
        holder.binding.textViewDirectoryName.text = contactDirectoryModel.getString("title")
        // A missing key and an explicit JSON null both hide the subtitle. The view is set back to
        // visible here because recycled rows may have hidden it.
        if (contactDirectoryModel.has("subtitle") && !contactDirectoryModel.isNull("subtitle")) {
            holder.binding.textViewSubTitle.beVisible()
            holder.binding.textViewSubTitle.text = contactDirectoryModel.getString("subtitle")
        } else {
            holder.binding.textViewSubTitle.beGone()
        }

        // isNull is true both for an absent key and for JSON null, so either case hides the icon.
        if (contactDirectoryModel.isNull("location"))
            holder.binding.imageViewLocation.beGone()
        else
            holder.binding.imageViewLocation.beVisible()
        if (contactDirectoryModel.isNull("email"))
            holder.binding.imageViewSMS.beGone()
        else
            holder.binding.imageViewSMS.beVisible()
        if (contactDirectoryModel.isNull("phone_number"))
            holder.binding.imageViewCall.beGone()
        else
            holder.binding.imageViewCall.beVisible()
        if (contactDirectoryModel.isNull("url"))
            holder.binding.imageViewWeb.beGone()
        else
            holder.binding.imageViewWeb.beVisible()

        // The last row gets no divider. itemCount follows the array length, so the check moves
        // when the array changes.
        if (position == itemCount - 1)
            holder.binding.viewDivider.beGone()
        else
            holder.binding.viewDivider.beVisible()

        // The listeners are set again on every bind, so they capture this row's entry and a
        // recycled view never fires for an earlier row.
        holder.binding.imageViewLocation.click {
            onItemClick(contactDirectoryModel.getString("address"),"location")
        }

        holder.binding.imageViewSMS.click {
            onItemClick(contactDirectoryModel.getString("email"),"email")
        }

        holder.binding.imageViewCall.click {
            onItemClick(getCustomNumber(contactDirectoryModel.getString("phone_number")),"phone")
        }

        holder.binding.imageViewWeb.click {
            onItemClick(contactDirectoryModel.getString("url"),"web")
        }

    }

    // Short numbers starting with "+1" lose the prefix; everything else is returned unchanged.
    private fun getCustomNumber(phnNumber : String) : String{
        // For example, "+1 234" (length 6) becomes "234" after the prefix is removed and trimmed,
        // while "+1 5551234" (length 10) is returned as it is.
        if (phnNumber.startsWith("+1")){
            if (phnNumber.length<7){
                return phnNumber.removePrefix("+1").trim()
            } else {
                return phnNumber
            }
        } else {
            return phnNumber
        }
    }
}
