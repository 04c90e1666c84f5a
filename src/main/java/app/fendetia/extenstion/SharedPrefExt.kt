package app.fendetia.extenstion

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * String getters default to "". The !! holds because each setter only takes a non-null String.
 * Setters use edit {}, which applies asynchronously.
 */
var SharedPreferences.themeMode
    get() = getString("theme_mode", "")!!
    set(value) {
        edit { putString("theme_mode", value) }
    }

var SharedPreferences.isWelcome
    get() = getBoolean("isWelcome", false)
    set(value) {
        edit { putBoolean("isWelcome", value) }
    }

var SharedPreferences.isThemeChange
    get() = getBoolean("isThemeChange", false)
    set(value) {
        edit { putBoolean("isThemeChange", value) }
    }

var SharedPreferences.firebaseToken
    get() = getString("firebase_token", "")!!
    set(value) {
        edit { putString("firebase_token", value) }
    }

/**
 * Stored under the key "id". A value of -1 means nothing has been saved yet.
 */
var SharedPreferences.device_id
    get() = getInt("id", -1)
    set(value) {
        edit { putInt("id", value) }
    }

var SharedPreferences.accessToken
    get() = getString("access_token", "")!!
    set(value) {
        edit { putString("access_token", value) }
    }

var SharedPreferences.lastLocation
    get() = getString("last_location", "")!!
    set(value) {
        edit { putString("last_location", value) }
    }

var SharedPreferences.lastServiceLocation
    get() = getString("last_service_location", "")!!
    set(value) {
        edit { putString("last_service_location", value) }
    }

/**
 * Stored under the key "location_call", which does not match the property name.
 */
var SharedPreferences.isLocationAPICall
    get() = getBoolean("location_call", false)
    set(value) {
        edit { putBoolean("location_call", value) }
    }

/**
 * Notification and alert flags default to true, so each stays on until explicitly turned off.
 */
var SharedPreferences.enableNotification
    get() = getBoolean("enable_notification", true)
    set(value) {
        edit { putBoolean("enable_notification", value) }
    }

var SharedPreferences.minorAlert
    get() = getBoolean("minor_alerts", true)
    set(value) {
        edit { putBoolean("minor_alerts", value) }
    }
var SharedPreferences.extremeAlert
    get() = getBoolean("extreme_alerts", true)
    set(value) {
        edit { putBoolean("extreme_alerts", value) }
    }
var SharedPreferences.moderateAlert
    get() = getBoolean("moderate_alerts", true)
    set(value) {
        edit { putBoolean("moderate_alerts", value) }
    }
var SharedPreferences.severeAlert
    get() = getBoolean("severe_alerts", true)
    set(value) {
        edit { putBoolean("severe_alerts", value) }
    }
var SharedPreferences.eventsAlert
    get() = getBoolean("events_alerts", true)
    set(value) {
        edit { putBoolean("events_alerts", value) }
    }
var SharedPreferences.incidentsAlert
    get() = getBoolean("incidents_alerts", true)
    set(value) {
        edit { putBoolean("incidents_alerts", value) }
    }
var SharedPreferences.placeAlert
    get() = getBoolean("place_alerts", true)
    set(value) {
        edit { putBoolean("place_alerts", value) }
    }
var SharedPreferences.disableLocationPermission
    get() = getBoolean("disable_location", false)
    set(value) {
        edit { putBoolean("disable_location", value) }
    }
/**
 * Defaults to true, so the app counts as backgrounded until this is first set.
 */
var SharedPreferences.isAppInBackGround
    get() = getBoolean("is_app_background", true)
    set(value) {
        edit { putBoolean("is_app_background", value) }
    }

/**
 * Coordinates are stored as Float, which keeps about 7 significant digits. For example, 12.3456789
 * reads back as about 12.345679. Unset values read as 0f.
 */
var SharedPreferences.currentLatitude
    get() = getFloat("current_latitude", 0f)
    set(value) {
        edit { putFloat("current_latitude", value) }
    }
var SharedPreferences.currentLongitude
    get() = getFloat("current_longitude", 0f)
    set(value) {
        edit { putFloat("current_longitude", value) }
    }

/**
 * Removes every key here, including tokens and the device id, so each getter falls back to its
 * default.
 */
fun SharedPreferences.clear() {
    edit {
        clear()
    }
}
