/*
 * Copies each observed user record into the map activity's state and shared preferences: the user
 * id, the favorite places newest first behind two empty entries, every non-null alert preference,
 * and the notification permission of the device whose id matches the stored one. The unread count
 * goes to NotificationBadgeRunnable on the UI thread. Flags in AppConst and on the activity decide
 * whether a pending favorite deletion or update dialog is finished here, and each flag is reset
 * once handled.
 */
package app.fendetia.ui.dashboard

import androidx.lifecycle.Observer

import app.fendetia.extenstion.getDevice_id
import app.fendetia.extenstion.setEnableNotification
import app.fendetia.extenstion.setEventsAlert
import app.fendetia.extenstion.setExtremeAlert
import app.fendetia.extenstion.setIncidentsAlert
import app.fendetia.extenstion.setMinorAlert
import app.fendetia.extenstion.setModerateAlert
import app.fendetia.extenstion.setPlaceAlert
import app.fendetia.extenstion.setSevereAlert
import app.fendetia.repository.model.PlacesModel
import app.fendetia.repository.model.UserDetailModel
import app.fendetia.util.AppConst

internal class UpdateLocalDataBaseObserver(internal val activity: MapsActivity) :
    Observer<UserDetailModel> {

    override fun onChanged(userDetailModel: UserDetailModel) {
        userDetailModel?.let { userModel ->
            activity.userId = userModel.id
            userModel.placeModel?.let { it ->
                if (it.size > 1) {
                    // Sorting is skipped for zero or one place; sortWith works in place, so the
                    // model's own list is reordered too.
                    it.sortWith(InsertedAtDescendingComparator())
                }
                // Clearing before refilling makes repeated emissions replace the places instead of
                // appending to them.
                activity.favoritesPlaceList.clear()
                activity.favoritesPlaceList.addAll(it)
                // two leading placeholder entries
                activity.favoritesPlaceList.add(0, PlacesModel())
                activity.favoritesPlaceList.add(1, PlacesModel())

                // The flag is cleared on the first pass, so this block acts at most once per
                // emission whatever the list length; it selects index 1 and reports an empty place
                // with "1" to onUpdateFavorites.
                activity.favoritesPlaceList.forEachIndexed { index, fPlaceModel ->
                    if (AppConst.UPDATE_FAVORITES_PLACE_ID != "-1" && AppConst.isDeleteFavoritePlace) {
                        AppConst.isDeleteFavoritePlace = false
                        activity.selectedPlaceID = 1
                        activity.onUpdateFavorites(PlacesModel(), "1")
                        AppConst.UPDATE_FAVORITES_PLACE_ID = "-1"
                    }
                }
                // Reset before opening the dialog so a later emission does not open it again.
                if (activity.isUpdateFavoritesPlace) {
                    activity.isUpdateFavoritesPlace = false
                    activity.launchFavoritePlaceDialog()
                    activity.hideAlertBottomSheetView()
                }
            }
            // Each preference is written only when present, so a null field leaves the stored
            // value untouched.
            userModel.notificationPreferences?.let { notificationPreferences ->
                val extreme = notificationPreferences.extreme
                extreme?.let {
                    activity.sharedPreferences.setExtremeAlert(it)
                }
                val minor = notificationPreferences.minor
                minor?.let {
                    activity.sharedPreferences.setMinorAlert(it)
                }
                val moderate = notificationPreferences.moderate
                moderate?.let {
                    activity.sharedPreferences.setModerateAlert(it)
                }
                val severe = notificationPreferences.severe
                severe?.let {
                    activity.sharedPreferences.setSevereAlert(it)
                }
                val events = notificationPreferences.events
                events?.let {
                    activity.sharedPreferences.setEventsAlert(it)
                }
                val incidents = notificationPreferences.incidents
                incidents?.let {
                    activity.sharedPreferences.setIncidentsAlert(it)
                }
                val places = notificationPreferences.places
                places?.let {
                    activity.sharedPreferences.setPlaceAlert(it)
                }
            }
            // Only the entry whose id equals the stored device id updates the enable-notification
            // setting; other devices are ignored.
            userModel.devices?.forEach {
                if (it.id == activity.sharedPreferences.getDevice_id()) {
                    it.notificationsPermissionGranted?.let { notificationsPermissionGranted ->
                        activity.sharedPreferences.setEnableNotification(notificationsPermissionGranted)
                    }
                }
            }
            // A null count skips the badge; otherwise NotificationBadgeRunnable applies it on the
            // UI thread, where it is still dropped if the alert sheet is open.
            userModel.unreadNotificationsCount?.let {
                activity.runOnUiThread(NotificationBadgeRunnable(it, this))
            }
        }
    }
}
