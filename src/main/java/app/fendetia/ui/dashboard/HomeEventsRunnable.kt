/*
 * Background task that hands a home model's events and incidents to the view model's event-marker
 * builder; the model must be non-null.
 */
package app.fendetia.ui.dashboard

import app.fendetia.repository.model.HomeModel

class HomeEventsRunnable(
    private val observer: HomeModelObserver,
    private val homeDataModel: HomeModel?
) : Runnable {
    override fun run() {
        observer.activity.mViewModel.makeEventMarkerList(
            homeDataModel!!.events,
            homeDataModel.incidents
        )
    }
}
