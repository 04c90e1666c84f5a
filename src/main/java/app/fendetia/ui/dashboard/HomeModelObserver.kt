/*
 * On each new home model, clears the activity's list on the calling thread, then builds event
 * markers on AsyncTask's background executor.
 */
package app.fendetia.ui.dashboard

import android.os.AsyncTask
import androidx.lifecycle.Observer
import app.fendetia.repository.model.HomeModel

class HomeModelObserver(val activity: MapsActivity) : Observer<HomeModel> {
    override fun onChanged(homeDataModel: HomeModel) {
        activity.activityDataList.clear()
        AsyncTask.execute(HomeEventsRunnable(this, homeDataModel))

    }
}
