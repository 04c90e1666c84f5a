/*
 * Holds values shared across the app in one singleton: request codes for permission and activity
 * calls, HTTP status codes, and a few flags and defaults. Every member is a var, so any caller can
 * change one at runtime and every other reader sees the change.
 */
package app.fendetia.util

object AppConst {
    var NOTIFICATION_ACTION = "app.fendetia.notification"
    var REFRESH_CODE = 198
    var BATTERY_OPTIMIZATION = 502
    /**
     * CheckLocationPermission passes this code with each permission request it makes, so the
     * result handler must match on it.
     */
    var REQUEST_LOCATION = 199
    var REQUEST_LOCATION_PERMISSION = 155
    var PERMISSION_CODE = 901
    var CAMERA_CODE = 902
    var IMAGE_CODE = 903
    var SUCCESS_CODE = 200
    var CREATED_SUCCESS_CODE = 201
    var BAD_REQUEST_CODE = 400
    var NOT_FOUND_CODE = 404
    var VALIDATION_ERROR_CODE = 422
    var FORBIDDEN_CODE = 403
    var UN_AUTHENTICATED_CODE = 401
    var UPDATE_FAVORITES_PLACE_ID = "-1"
    var isDeleteFavoritePlace = false
    var UPDATE_DATA = 105
    var NOTIFICATION_CODE = 106
    var NOTIFICATION_PERMISSION_CODE = 107
    var TAKE_PHOTO = 108
    // The map's fallback point when no location is known (the static maps' default centre)
    var LATITUDE = 35.22972222
    var LONGITUDE = -80.84055556
    var EMPTY_STRING = ""
    var UN_SELECT_MARKER_TAG = "un_select"
}
