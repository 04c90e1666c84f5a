/*
 * Asks a listener for the next page when a downward scroll brings the last visible item within a
 * threshold of the list's end. After one request fires, the loaded flag blocks repeats. The caller
 * must call setLoaded once its new items are in place, or no further page is ever requested.
 */
package app.fendetia.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerViewLoadMoreScroll : RecyclerView.OnScrollListener {
    private var mOnLoadMoreListener: OnLoadMoreListener? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private var loaded = false
    private var lastVisibleItem = 0
    private var totalItemCount = 0
    private var visibleThreshold = 4

    constructor(layoutManager: StaggeredGridLayoutManager) {
        mLayoutManager = layoutManager
        // The threshold is counted in rows: 4 rows times spanCount, so a 3-span grid triggers
        // within 12 items.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: GridLayoutManager) {
        mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: LinearLayoutManager) {
        mLayoutManager = layoutManager
    }

    fun setLoaded() {
        loaded = false
    }

    fun setOnLoadMoreListener(mOnLoadMoreListener: OnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward scrolls and purely horizontal scrolls are ignored.
        if (dy <= 0) return
        totalItemCount = mLayoutManager!!.itemCount
        // Staggered is tested first, and GridLayoutManager is checked before LinearLayoutManager
        // because it subclasses it.
        if (mLayoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions =
                (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            lastVisibleItem =
                getLastVisibleItem(lastVisibleItemPositions)
        } else if (mLayoutManager is GridLayoutManager) {
            lastVisibleItem =
                (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (mLayoutManager is LinearLayoutManager) {
            lastVisibleItem =
                (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }
        // Example: with 20 items, last visible position 16 and threshold 4, 20 <= 20, so
        // onLoadMore fires once.
        if (!loaded && totalItemCount <= lastVisibleItem + visibleThreshold) {
            mOnLoadMoreListener?.onLoadMore()
            loaded = true
        }
    }

    // Largest of the last visible positions across all spans
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        // An empty array yields 0; otherwise the first entry seeds the running maximum.
        var maxSize = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }
}
