/*
 * Reacts to the explore bottom sheet's dragging and state changes on the maps activity. While the
 * sheet slides, it adjusts the top margin of the explore content and shows or hides the navigation
 * icon, drag line and close button by slide offset. Once the sheet is fully collapsed, it scrolls
 * the list back to the top. State changes tell the explore card adapter whether the sheet is
 * expanded.
 */
package app.fendetia.ui.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.fendetia.R
import app.fendetia.extenstion.beGone
import app.fendetia.extenstion.beInVisible
import app.fendetia.extenstion.beVisible
import app.fendetia.extenstion.getPaddingOrMarginValue
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExploreBottomSheetCallback(val activity: MapsActivity) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (slideOffset > 0.75) {
            // Above 0.75 the margin grows with the offset: at 0.8 the value is 80 - 70 = 10, and
            // at 1.0 it is 30, before getPaddingOrMarginValue is applied.
            val paddingValue = (slideOffset * 100).minus(70)

            (activity.binding.bottomSheetExplore.constraintLayoutExplore.layoutParams as LinearLayout.LayoutParams).setMargins(
                0,
                activity.getPaddingOrMarginValue(paddingValue),
                0,
                0
            )
            // Reassigning the same layout params makes the view pick up the changed margins and
            // request a new layout.
            activity.binding.bottomSheetExplore.constraintLayoutExplore.layoutParams =
                activity.binding.bottomSheetExplore.constraintLayoutExplore.layoutParams
        } else {

            (activity.binding.bottomSheetExplore.constraintLayoutExplore.layoutParams as LinearLayout.LayoutParams).setMargins(
                0,
                activity.getPaddingOrMarginValue(8f),
                0,
                activity.getPaddingOrMarginValue(8f)
            )
            activity.binding.bottomSheetExplore.constraintLayoutExplore.layoutParams =
                activity.binding.bottomSheetExplore.constraintLayoutExplore.layoutParams
        }
        when {
            // Near collapse the navigation icon shows; an offset of exactly 0.03 falls through to
            // the else branch, which hides it.
            slideOffset < 0.03 ->                     activity.findViewById<ImageView>(R.id.imageViewNavigation).beVisible()

            slideOffset.toDouble() > 0.03 && slideOffset < 1f -> {
                activity.findViewById<ImageView>(R.id.imageViewNavigation).beGone()
                activity.binding.bottomSheetExplore.viewLineNear.beVisible()
                activity.binding.bottomSheetExplore.imageViewCloseNearBy.beInVisible()
            }

            // When fully expanded, the close button replaces the drag line.
            slideOffset == 1f -> {
                activity.binding.bottomSheetExplore.imageViewCloseNearBy.beVisible()
                activity.binding.bottomSheetExplore.viewLineNear.beInVisible()
            }

            else -> {
                activity.binding.bottomSheetExplore.viewLineNear.beVisible()
                activity.binding.bottomSheetExplore.imageViewCloseNearBy.beInVisible()
                activity.findViewById<ImageView>(R.id.imageViewNavigation).beGone()
            }
        }

        if (slideOffset == 0f) {
            // The scroll is posted to the list, so it runs later instead of inside the slide
            // callback.
            activity.binding.bottomSheetExplore.recyclerViewExplore.post(ScrollToTopRunnable(this))
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                activity.binding.bottomSheetExplore.recyclerViewExplore.smoothScrollToPosition(0)
                activity.exploreHomeCardAdapter?.updateFirstPosition(false)
            }

            BottomSheetBehavior.STATE_EXPANDED -> {
                activity.exploreHomeCardAdapter?.updateFirstPosition(true)
            }
        }
    }

}
