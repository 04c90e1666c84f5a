/*
 * View model that sends a location update through RestInterface on an IO coroutine and reports the
 * result through LiveData. updateLocation emits a pair of a success flag and the same LatLng it
 * was given: true after the call returns, false if it throws. Observers can therefore tell which
 * point was or was not saved.
 */
package app.fendetia.ui.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fendetia.repository.service.RestInterface
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationTrackingViewModel(private var restInterface: RestInterface) : ViewModel(){
    private val compositeDisposable = CompositeDisposable()
    val updateLocation: MutableLiveData<Pair<Boolean, LatLng>> = MutableLiveData()
    val errorResponse: MutableLiveData<Throwable> = MutableLiveData()

    fun updateLocation(id: Int, jsonObject: JsonObject, latLng: LatLng) {
        // postValue may be called from any thread, so the failure branch can publish straight from
        // the IO dispatcher without switching to Main.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                restInterface.updateLocation(id, jsonObject)
                withContext(Dispatchers.Main) {
                    updateLocation.postValue(Pair(true, latLng))
                }
            } catch (e: Exception) {
                updateLocation.postValue(Pair(false, latLng))
            }
        }
    }

    fun onDetach() {
        compositeDisposable.clear()
    }
}
