/*
 * Handles taps on an image by collapsing the activity's explore bottom sheet, but only when that
 * sheet is currently expanded.
 */
package app.fendetia.ui.dashboard

import android.widget.ImageView

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class ExploreSheetClickListener(
    internal val activity: MapsActivity
) : (ImageView) -> Unit {

    override fun invoke(v: ImageView) {
        activity.bottomSheetBehaviorExplore?.let {
            if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                it.isHideable = false
                it.state = BottomSheetBehavior.STATE_COLLAPSED
                // Posted rather than called directly, so the list scrolls back to position 0 on a
                // later pass of its message queue.
                activity.binding.bottomSheetExplore.recyclerViewExplore.post(
                    SmoothScrollToTopRunnable(
                        this
                    )
                )
            }
        }
    }
}
