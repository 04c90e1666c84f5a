/*
 * Wraps the load-more row binding for a RecyclerView and exposes its progress bar to the adapter.
 */
package app.fendetia.util

import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.fendetia.databinding.ItemLoadMoreBinding

class LoadingViewHolder(view: ItemLoadMoreBinding) : RecyclerView.ViewHolder(view.root) {
    val progressBar: ProgressBar = view.progressBarLoadMore
}
