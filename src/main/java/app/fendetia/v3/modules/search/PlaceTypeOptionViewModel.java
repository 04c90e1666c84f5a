/*
 * Holds the selected place type for the bottom sheet binding and reports each pick to the listener
 * it was built with.
 */
package app.fendetia.v3.modules.search;

import androidx.databinding.ObservableField;

import app.fendetia.v3.modules.base.NavViewModel;

public class PlaceTypeOptionViewModel extends NavViewModel {

    public final ObservableField<SearchViewModel.PlaceType> placeType = new ObservableField<>();
    public final PlaceTypeOptionDialog.OnPlaceTypeListener placeTypeListener;

    public PlaceTypeOptionViewModel(SearchViewModel.PlaceType placeType, PlaceTypeOptionDialog.OnPlaceTypeListener placeTypeListener) {
        this.placeTypeListener = placeTypeListener;
        this.placeType.set(placeType);
    }

    /**
     * The selection is stored before the listener runs. The listener is called without a null
     * check, so the constructor needs a non-null one.
     */
    public void setSelection(SearchViewModel.PlaceType placeType) {
        this.placeType.set(placeType);
        placeTypeListener.onPlaceTypeSelected(placeType);
    }

}
