/*
 * On each change of the observed flag, requests the current location once and hands it to
 * PlaceLocationResultHandler.
 */
package app.fendetia.ui.dashboard

import androidx.lifecycle.Observer
import com.birjuvachhani.locus.Locus

class PlaceLocationObserver(val activity: MapsActivity) : Observer<Boolean> {
    override fun onChanged(b: Boolean) {
        Locus.getCurrentLocation(activity, PlaceLocationResultHandler(this))
    }
}
