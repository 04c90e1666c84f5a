/*
 * Exposes each stored setting as an extension property on SharedPreferences backed by a fixed
 * string key. Reads return a default when the key is absent, and writes go through the androidx
 * edit helper, which applies changes asynchronously unless told to commit. Below them, plain
 * functions wrap the same properties under getter/setter names, some as extensions and some taking
 * the preferences as a parameter. Each has its own JvmName so it does not clash with a property
 * accessor on the JVM. clear removes every key, which returns all properties to their defaults.
 */
package app.fendetia.extenstion

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The default "" is never null, so the !! holds whenever the key is absent and a missing theme
 * reads as an empty string. The other string properties follow the same pattern.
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
 * Stored under the key "id" rather than the property name, with -1 as the value when nothing has
 * been saved yet.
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
 * Uses the key "location_call", which differs from the property name, so anything reading the raw
 * preferences must use that key.
 */
var SharedPreferences.isLocationAPICall
    get() = getBoolean("location_call", false)
    set(value) {
        edit { putBoolean("location_call", value) }
    }

/**
 * Notifications and all seven alert categories below default to true, so every category counts as
 * enabled until a false is written.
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
/**
 * Defaults to false and is stored under "disable_location".
 */
var SharedPreferences.disableLocationPermission
    get() = getBoolean("disable_location", false)
    set(value) {
        edit { putBoolean("disable_location", value) }
    }
/**
 * Defaults to true, so before the first write the app reads as being in the background.
 */
var SharedPreferences.isAppInBackGround
    get() = getBoolean("is_app_background", true)
    set(value) {
        edit { putBoolean("is_app_background", value) }
    }

/**
 * Coordinates are stored as Float, which keeps only about seven significant digits. When nothing
 * is stored the getter returns 0f, so an unset value and a stored 0.0 read the same.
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
 * Inside edit the receiver is the Editor, so clear() calls Editor.clear, not this function again.
 * It removes every key in the file, not only those above; afterwards device_id reads -1 and the
 * alert flags read true.
 */
fun SharedPreferences.clear() {
    edit {
        clear()
    }
}

/*
 * Accessor-style forms of the properties above, as callers use them (sharedPreferences.getX(),
 * sharedPreferences.setX(v), and getX(sharedPreferences)); coordinates read as Double. Their JVM names differ
 * from the property accessors they would clash with.
 */
@JvmName("accessTokenOf") fun SharedPreferences.getAccessToken() = accessToken
/**
 * Widens the stored Float to Double, so a saved 12.34f reads back as about 12.3400001526 rather
 * than exactly 12.34.
 */
@JvmName("currentLatitudeOf") fun SharedPreferences.getCurrentLatitude() = currentLatitude.toDouble()
/**
 * Same value as the extension form, for callers that pass the preferences as an argument instead
 * of using a receiver.
 */
@JvmName("currentLatitudeOfPrefs") fun getCurrentLatitude(prefs: SharedPreferences) = prefs.currentLatitude.toDouble()
@JvmName("currentLongitudeOf") fun SharedPreferences.getCurrentLongitude() = currentLongitude.toDouble()
@JvmName("currentLongitudeOfPrefs") fun getCurrentLongitude(prefs: SharedPreferences) = prefs.currentLongitude.toDouble()
/**
 * Returns -1 when no id has been stored.
 */
@JvmName("deviceIdOf") fun SharedPreferences.getDevice_id() = device_id
@JvmName("deviceIdOfPrefs") fun getDevice_id(prefs: SharedPreferences) = prefs.device_id
@JvmName("disableLocationPermissionOfPrefs") fun getDisableLocationPermission(prefs: SharedPreferences) = prefs.disableLocationPermission
@JvmName("enableNotificationOfPrefs") fun getEnableNotification(prefs: SharedPreferences) = prefs.enableNotification
@JvmName("eventsAlertOf") fun SharedPreferences.getEventsAlert() = eventsAlert
@JvmName("extremeAlertOf") fun SharedPreferences.getExtremeAlert() = extremeAlert
@JvmName("firebaseTokenOf") fun SharedPreferences.getFirebaseToken() = firebaseToken
@JvmName("incidentsAlertOf") fun SharedPreferences.getIncidentsAlert() = incidentsAlert
@JvmName("lastServiceLocationOf") fun SharedPreferences.getLastServiceLocation() = lastServiceLocation
@JvmName("lastServiceLocationOfPrefs") fun getLastServiceLocation(prefs: SharedPreferences) = prefs.lastServiceLocation
@JvmName("minorAlertOf") fun SharedPreferences.getMinorAlert() = minorAlert
@JvmName("moderateAlertOf") fun SharedPreferences.getModerateAlert() = moderateAlert
@JvmName("placeAlertOf") fun SharedPreferences.getPlaceAlert() = placeAlert
@JvmName("severeAlertOf") fun SharedPreferences.getSevereAlert() = severeAlert
@JvmName("themeModeOf") fun SharedPreferences.getThemeMode() = themeMode
/**
 * Each setter assigns the property, so every call is its own edit and apply; setting several
 * values means several separate writes.
 */
@JvmName("putAccessToken") fun SharedPreferences.setAccessToken(value: String) { accessToken = value }
@JvmName("putAppInBackGround") fun SharedPreferences.setAppInBackGround(value: Boolean) { isAppInBackGround = value }
/**
 * Takes a Float, so a Double coordinate must be narrowed before the call, losing the same
 * precision the property does.
 */
@JvmName("putCurrentLatitude") fun SharedPreferences.setCurrentLatitude(value: Float) { currentLatitude = value }
@JvmName("putCurrentLongitude") fun SharedPreferences.setCurrentLongitude(value: Float) { currentLongitude = value }
@JvmName("putDeviceId") fun SharedPreferences.setDevice_id(value: Int) { device_id = value }
/**
 * Parameter form of the setter; it writes through the same "disable_location" key as the property.
 */
@JvmName("putDisableLocationPermissionOfPrefs") fun setDisableLocationPermission(prefs: SharedPreferences, value: Boolean) { prefs.disableLocationPermission = value }
@JvmName("putEnableNotification") fun SharedPreferences.setEnableNotification(value: Boolean) { enableNotification = value }
@JvmName("putEventsAlert") fun SharedPreferences.setEventsAlert(value: Boolean) { eventsAlert = value }
@JvmName("putExtremeAlert") fun SharedPreferences.setExtremeAlert(value: Boolean) { extremeAlert = value }
@JvmName("putFirebaseToken") fun SharedPreferences.setFirebaseToken(value: String) { firebaseToken = value }
@JvmName("putIncidentsAlert") fun SharedPreferences.setIncidentsAlert(value: Boolean) { incidentsAlert = value }
@JvmName("putLastLocation") fun SharedPreferences.setLastLocation(value: String) { lastLocation = value }
@JvmName("putLastServiceLocation") fun SharedPreferences.setLastServiceLocation(value: String) { lastServiceLocation = value }
/**
 * Parameter form matching setLastServiceLocation above, writing the same "last_service_location"
 * key.
 */
@JvmName("putLastServiceLocationOfPrefs") fun setLastServiceLocation(prefs: SharedPreferences, value: String) { prefs.lastServiceLocation = value }
@JvmName("putLocationAPICall") fun SharedPreferences.setLocationAPICall(value: Boolean) { isLocationAPICall = value }
/**
 * Parameter form of setLocationAPICall, writing the "location_call" key.
 */
@JvmName("putLocationAPICallOfPrefs") fun setLocationAPICall(prefs: SharedPreferences, value: Boolean) { prefs.isLocationAPICall = value }
@JvmName("putMinorAlert") fun SharedPreferences.setMinorAlert(value: Boolean) { minorAlert = value }
@JvmName("putModerateAlert") fun SharedPreferences.setModerateAlert(value: Boolean) { moderateAlert = value }
@JvmName("putPlaceAlert") fun SharedPreferences.setPlaceAlert(value: Boolean) { placeAlert = value }
@JvmName("putSevereAlert") fun SharedPreferences.setSevereAlert(value: Boolean) { severeAlert = value }
@JvmName("putThemeChange") fun SharedPreferences.setThemeChange(value: Boolean) { isThemeChange = value }
@JvmName("putThemeMode") fun SharedPreferences.setThemeMode(value: String) { themeMode = value }
/**
 * Writes the "isWelcome" flag, which reads false until it is set.
 */
@JvmName("putWelcome") fun SharedPreferences.setWelcome(value: Boolean) { isWelcome = value }
