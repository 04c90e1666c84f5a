package app.fendetia.ui.dashboard

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class NotificationBadgeRunnable(
    private val count: Int,
    private val observer: UpdateLocalDataBaseObserver
) : Runnable {

    /**
     * The badge changes only when the alert sheet exists and is neither half expanded nor
     * expanded. Otherwise this count is dropped, not stored.
     */
    override fun run() {
        val bottomSheetAlertBehavior = observer.activity.bottomSheetAlertBehavior
        if (bottomSheetAlertBehavior != null && bottomSheetAlertBehavior.state != BottomSheetBehavior.STATE_HALF_EXPANDED && bottomSheetAlertBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            observer.activity.notificationCounter = count
            observer.activity.showNotificationBadge()
        }
    }
}
