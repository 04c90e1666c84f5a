package app.fendetia.ui.dashboard

internal class NotificationBadgeRunnable(
    private val count: Int,
    private val observer: UpdateLocalDataBaseObserver
) : Runnable {

    /**
     * The badge changes only when the alert sheet exists and is not in state 6 or 3. Otherwise
     * this count is dropped, not stored.
     */
    override fun run() {
        val bottomSheetAlertBehavior = observer.activity.bottomSheetAlertBehavior
        if (bottomSheetAlertBehavior != null && bottomSheetAlertBehavior.state != 6 && bottomSheetAlertBehavior.state != 3) {
            observer.activity.notificationCounter = count
            observer.activity.showNotificationBadge()
        }
    }
}
