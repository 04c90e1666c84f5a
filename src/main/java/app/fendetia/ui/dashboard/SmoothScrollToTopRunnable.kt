/*
 * Smoothly scrolls the explore list, reached through the given listener's activity, back to
 * position 0.
 */
package app.fendetia.ui.dashboard

internal class SmoothScrollToTopRunnable(private val clickListener: ExploreSheetClickListener) :
    Runnable {

    override fun run() {
        clickListener.activity.binding.bottomSheetExplore.recyclerViewExplore.smoothScrollToPosition(0)
    }
}
