/*
 * getInstance always returns the single, lazily created instance, and isInternetAvailable passes
 * the context to ConnectivityStatus.isConnected.
 */
package app.fendetia.util

import android.content.Context

/**
 * Shared helpers, reached through getInstance().
 */
class UtilityFunctions private constructor() {

    fun isInternetAvailable(context: Context): Boolean = ConnectivityStatus.isConnected(context)

    companion object {
        private val shared by lazy { UtilityFunctions() }

        @JvmStatic
        fun getInstance(): UtilityFunctions = shared
    }
}
