/*
 * Binds a list of WelcomeModel items into a RecyclerView, one data-bound adapter_welcome_view row
 * per item. Each row shows a title, a subtitle and an icon. The adapter keeps the list it was
 * given by reference, so the item count follows that list's size.
 */
package app.fendetia.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.fendetia.R
import app.fendetia.databinding.AdapterWelcomeViewBinding
import app.fendetia.repository.model.WelcomeModel
import app.fendetia.util.BindingHolder

class WelComeAdapter(private var welcomeModelList: List<WelcomeModel>) :
    RecyclerView.Adapter<BindingHolder<AdapterWelcomeViewBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingHolder<AdapterWelcomeViewBinding> {
        return BindingHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.adapter_welcome_view, parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindingHolder<AdapterWelcomeViewBinding>, position: Int
    ) {
        val model = welcomeModelList[position]
        holder.binding.textViewTitle.text = model.title
        holder.binding.textViewSubTitle.text = model.subTitle
        // model.image goes to setImageResource, so it must be a drawable resource id.
        holder.binding.imageViewIcon.setImageResource(model.image)

    }

    override fun getItemCount() = welcomeModelList.size

}
