package app.fendetia.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state checks.
 */
object ConnectivityStatus {

    /**
     * True when the active network is connected (or connecting).
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnectedOrConnecting == true
    }
}
