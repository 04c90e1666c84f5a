/*
 * Declares LiveData streams for the edited place, its deletion, error text and thrown errors,
 * along with a CompositeDisposable that onDetach clears while leaving it ready for reuse; the
 * class starts no request and posts no value itself.
 */
package app.fendetia.ui.favorite_place_detail

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.fendetia.repository.model.PlacesModel

import io.reactivex.disposables.CompositeDisposable

class FavoritesPlaceEditViewModel(private var context: Context) : ViewModel(){

    val editFavoritesPlaceResponse = MutableLiveData<PlacesModel>()
    val errorFavoritePlaceResponse = MutableLiveData<String>()
    val deleteFavoritePlaceResponse = MutableLiveData<String>()
    val errorResponse = MutableLiveData<Throwable>()
    private val compositeDisposable = CompositeDisposable()

    fun onDetach() {
        compositeDisposable.clear()
    }

}
