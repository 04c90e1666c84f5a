/*
 * Builds and maintains the mixed list of followed agencies and favorite places. Each resume
 * refetches the data and rebuilds itemList: an agencies section (only when non-empty), a places
 * header, an add placeholder, home/work placeholders when missing, then the saved places. Saved
 * place items share placeItemSubject, which deletes the place on the server. Their swipe streams
 * are tracked so that only one item stays swiped open at a time.
 */
package app.fendetia.v3.modules.favorite;

import app.fendetia.BR;
import app.fendetia.R;
import app.fendetia.repository.model.PlacesModel;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.models.AgencyPlacesEntityModel;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.modules.search.FavoriteAgencyItemViewModel;
import app.fendetia.v3.modules.search.FavoritePlaceItemViewModel;
import app.fendetia.v3.modules.search.SearchTitleItemViewModel;
import app.fendetia.v3.modules.search.SearchViewModel;
import app.fendetia.v3.utils.rx.ObservableAtlastList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FavoriteViewModel extends NavViewModel {
    /**
     * binded to list
     */
    public final ObservableAtlastList<NavViewModel> itemList = new ObservableAtlastList<>();
    /**
     * used for delete recyclerView
     */
    public final PublishSubject<FavoritePlaceItemViewModel> placeItemSubject = PublishSubject.create();
    /**
     * binder
     */
    public final OnItemBind<NavViewModel> onItemBind = (itemBinding, position, item) -> {
        if (item instanceof FavoriteAgencyItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_fav_agency_horizontal);
        } else if (item instanceof FavoritePlaceItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_fav_place_horizontal);
        } else if (item instanceof SearchTitleItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_search_title);
        }
    };
    /**
     * track last swiped view
     */
    private FavoritePlaceItemViewModel lastSwipedPlace = null;
    /**
     * swipe subscriptions of the currently loaded items
     */
    private final CompositeDisposable swipeDisposables = new CompositeDisposable();


    public FavoriteViewModel() {
        // swipeDisposables lives inside compositeDisposable, so disposing the view model also ends
        // the per-item swipe subscriptions.
        compositeDisposable.add(swipeDisposables);
        compositeDisposable.add(
                placeItemSubject.observeOn(uiScheduler).subscribe(vm -> {
                    showProgressDialog();
                    compositeDisposable.add(
                            services.atlasService()
                                    .deleteFavPlace(vm.placesModel.getId())
                                    .observeOn(uiScheduler)
                                    .subscribe(b -> {
                                        hideProgressDialog();
                                        if (vm.placeType.get() == SearchViewModel.PlaceType.HOME || vm.placeType.get() == SearchViewModel.PlaceType.WORK)
                                            vm.reset();
                                        else
                                            itemList.remove(vm);
                                    }, throwable -> {
                                        hideProgressDialog();
                                    }));
                })

        );
    }

    @Override
    public void resume() {
        fetchFavAgencyPlaces();
    }

    private void fetchFavAgencyPlaces() {
        showProgressDialog();
        compositeDisposable.add(
                services.atlasService()
                        .fetchFollowedAgenciesAndPlaces()
                        .subscribeOn(networkScheduler)
                        .observeOn(uiScheduler)
                        .subscribe(agencyPlacesEntityModel -> {
                            hideProgressDialog();
                            setUpFollowedAgencyPlaces(agencyPlacesEntityModel);
                        }, throwable -> {
                            hideProgressDialog();
                        })
        );
    }

    /**
     * For example, with no agencies and a single home place, the list is: places header, add
     * placeholder, work placeholder, home item.
     */
    private void setUpFollowedAgencyPlaces(AgencyPlacesEntityModel agencyPlacesEntityModel) {
        List<NavViewModel> allList = new ArrayList<>();
        if (agencyPlacesEntityModel.getAgencies().size() > 0) {
            allList.add(new SearchTitleItemViewModel(getString(R.string.agencies), true));
            for (NearByCardsModel.AgencyModel model : agencyPlacesEntityModel.getAgencies()) {
                allList.add(new FavoriteAgencyItemViewModel(model));
            }
        }
        allList.add(new SearchTitleItemViewModel(getString(R.string.places), true));
        updateFavouriteList(agencyPlacesEntityModel.getPlaces(), allList);
        subscribe(allList);
        itemList.reset_addAll(allList);
    }

    private void updateFavouriteList(List<PlacesModel> placesList, List<NavViewModel> favList) {
        // Placeholders use a fresh, unobserved subject, so their requests never reach
        // placeItemSubject or trigger a delete.
        favList.add(new FavoritePlaceItemViewModel(new PlacesModel(), SearchViewModel.PlaceType.ADD, true, PublishSubject.create()));
        if (!hasPlaceType(placesList, SearchViewModel.PlaceType.HOME))
            favList.add(new FavoritePlaceItemViewModel(new PlacesModel(), SearchViewModel.PlaceType.HOME, true, PublishSubject.create()));
        if (!hasPlaceType(placesList, SearchViewModel.PlaceType.WORK))
            favList.add(new FavoritePlaceItemViewModel(new PlacesModel(), SearchViewModel.PlaceType.WORK, true, PublishSubject.create()));
        // Each rebuild creates new item view models, so the swipe subscriptions of the previous
        // set are dropped first.
        swipeDisposables.clear();
        for (PlacesModel placesModel : placesList) {
            FavoritePlaceItemViewModel itemViewModel = new FavoritePlaceItemViewModel(placesModel, placesModel.getPlaceType(), true, placeItemSubject);
            swipeDisposables.add(
                    itemViewModel.swipeOpenSubject.subscribeOn(uiScheduler).subscribe(favoritePlaceItemViewModel -> {
                        // Opening a different item closes the one swiped open before; swiping the
                        // same item again changes nothing.
                        if (lastSwipedPlace != null && lastSwipedPlace != favoritePlaceItemViewModel)
                            lastSwipedPlace.swipeOpen.set(false);
                        lastSwipedPlace = favoritePlaceItemViewModel;
                    })
            );
            favList.add(itemViewModel);
        }
    }

    /**
     * Linear scan that returns true on the first place whose type matches.
     */
    private boolean hasPlaceType(List<PlacesModel> placesList, SearchViewModel.PlaceType placeType) {
        for (PlacesModel placesModel : placesList) {
            if (placesModel.getPlaceType() == placeType)
                return true;
        }
        return false;
    }
}
