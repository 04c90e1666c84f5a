/*
 * Posted task that smoothly scrolls the explore list back to its first item.
 */
package app.fendetia.ui.dashboard

class ScrollToTopRunnable(private val callback: ExploreBottomSheetCallback) : Runnable {
    override fun run() {
        callback.activity.binding.bottomSheetExplore.recyclerViewExplore.smoothScrollToPosition(0)
    }
}
