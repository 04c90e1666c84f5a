package app.fendetia.util

import android.util.Log

/**
 * Log wrappers used by the map screen.
 */
object LoggingUtil {

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
