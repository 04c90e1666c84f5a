/*
 * Whenever the observed flag changes, whatever its value, shows a progress dialog and requests one
 * current location for LocationResultHandler.
 */
package app.fendetia.ui.dashboard

import androidx.lifecycle.Observer
import com.birjuvachhani.locus.Locus

class LocationObserver(val activity: MapsActivity) : Observer<Boolean> {
    override fun onChanged(b: Boolean) {
        activity.launchProgressDialog()
        Locus.getCurrentLocation(activity, LocationResultHandler(this))
    }
}
