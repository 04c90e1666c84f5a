/*
 * Drives a search screen that keeps three bindable lists: followed agencies, saved places padded
 * with placeholder slots, and search results. Text typed into the SearchView is pushed to
 * querySubject and throttled to 300 ms. A query longer than one character starts a remote search,
 * and a shorter one clears the results. init must run first to wire the query pipeline, the
 * settings-change refresh, the favourites database listener and the deletion of saved places.
 * After that, resume refetches favourites and replays the last query. localDisposable is cleared
 * before each new search, so only the newest request can fill the results.
 */
package app.fendetia.v3.modules.search;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.fendetia.BR;
import app.fendetia.R;
import app.fendetia.repository.model.PlacesModel;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.models.AgencyPlacesEntityModel;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.modules.home.DashBoardActivity;
import app.fendetia.v3.utils.AppUtils;
import app.fendetia.v3.utils.OnItemsLoadedListener;
import app.fendetia.v3.utils.rx.ObservableAtlastList;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchViewModel extends NavViewModel {

    /**
     * The check is length greater than this value, so a search needs at least two characters: "a"
     * clears the results, "ab" searches.
     */
    private static final int MIN_QUERY_COUNT = 1;

    public final ObservableAtlastList<NavViewModel> favAgencyItemList = new ObservableAtlastList<>();
    public final ObservableAtlastList<NavViewModel> favPlaceItemList = new ObservableAtlastList<>();
    /**
     * Mixes section title rows, agency rows and place rows; onSearchedItemBind picks a layout for
     * each type.
     */
    public final ObservableAtlastList<NavViewModel> searchedItemList = new ObservableAtlastList<>();


    /**
     * Fed by every text change and by refresh; searchQuery is the only subscriber that acts on it.
     */
    public final PublishSubject<String> querySubject = PublishSubject.create();
    /**
     * Emits true while the results list is scrolling and false once it becomes idle.
     */
    public final PublishSubject<Boolean> hideKeyBoardSubject = PublishSubject.create();

    public enum PlaceType {
        HOME, WORK, SAVED, ADD, SEARCH
    }

    /**
     * Only FavoriteAgencyItemViewModel items get a layout here; items of other types are left
     * without a binding.
     */
    public final OnItemBind<NavViewModel> onFavItemBind = (itemBinding, position, item) -> {
        if (item instanceof FavoriteAgencyItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_fav_agency);
        }
    };
    public final OnItemBind<NavViewModel> onFavPlaceItemBind = (itemBinding, position, item) -> {
        if (item instanceof FavoritePlaceItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_fav_place);
        }
    };

    /**
     * Agencies and places from one search share a list, so each type maps to its own row layout
     * and title rows head each group.
     */
    public final OnItemBind<NavViewModel> onSearchedItemBind = (itemBinding, position, item) -> {
        if (item instanceof FavoriteAgencyItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_searched_agency);
        } else if (item instanceof FavoritePlaceItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_searched_place);
        } else if (item instanceof SearchTitleItemViewModel) {
            itemBinding.set(BR.viewmodel, R.layout.item_search_title);
        }
    };


    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning true consumes submit without acting on it; searching is driven only by
            // text changes.
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            querySubject.onNext(newText);
            return true;
        }
    };


    /**
     * Returns to DashBoardActivity with CLEAR_TOP and passes an empty place_id extra.
     */
    public final View.OnClickListener closeListener = view -> start(context -> {
        Intent intent = new Intent(context, DashBoardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("place_id", "");
        return intent;
    });

    public final OnItemsLoadedListener scrollListener = new OnItemsLoadedListener() {
        @Override
        public void onItemLoaded(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void scrollStateChange(int newState) {
            // Saved place items are clickable only while the list is idle; any scroll state
            // disables them until scrolling stops.
            resetFavPlaces(newState == RecyclerView.SCROLL_STATE_IDLE);
        }
    };

    public final OnItemsLoadedListener searchScrollListener = new OnItemsLoadedListener() {
        @Override
        public void onItemLoaded(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void scrollStateChange(int newState) {
            hideKeyBoardSubject.onNext(newState != RecyclerView.SCROLL_STATE_IDLE);
        }
    };

    /**
     * emits saved places that are to be deleted
     */
    private final PublishSubject<FavoritePlaceItemViewModel> placeItemSubject = PublishSubject.create();

    /**
     * Holds only the in-flight search request, kept apart from compositeDisposable so it can be
     * cleared per query without dropping the other subscriptions.
     */
    private final CompositeDisposable localDisposable = new CompositeDisposable();

    /**
     * Set by the throttled pipeline and by init; refresh replays it to rerun the current search.
     */
    private String lastQuery = "";


    private void resetFavPlaces(boolean enableClick) {
        for (NavViewModel vm : favPlaceItemList) {

            if (vm instanceof FavoritePlaceItemViewModel) {
                ((FavoritePlaceItemViewModel) vm).enableView(enableClick);
            }
        }
    }

    /**
     * querySubject is a PublishSubject, so values pushed before searchQuery subscribes are
     * dropped; subscribing first lets later refresh calls reach the search.
     */
    void init(final String query) {
        searchQuery();
        // The initial query is not searched here; it is only stored so the next refresh, on resume
        // or a settings change, replays it.
        lastQuery = query;
        compositeDisposable.add(agencySettingsChanged.observeOn(uiScheduler)
                .subscribe(changed -> refresh()));

        registerFavPlaces();
        // Deletion flow: a saved place emits itself, a progress dialog is shown and the server
        // delete runs; on success the item animates, the device vibrates, and the row is removed
        // 150 ms later.
        compositeDisposable.add(placeItemSubject
                .observeOn(uiScheduler).subscribe(item -> {
                    showProgressDialog();
                    compositeDisposable.add(services.atlasService()
                            .deleteFavPlace(item.placesModel.getId())
                            .observeOn(uiScheduler)
                            .subscribe(x -> {
                                item.animate();
                                resourceLoader.vibrate();
                                hideProgressDialog();
                                //wait for the animation to complete
                                compositeDisposable.add(Observable.timer(150L, TimeUnit.MILLISECONDS)
                                        .observeOn(uiScheduler)
                                        .subscribe(tick -> favPlaceItemList.remove(item)));
                            }, error -> {
                                // On failure only the dialog is hidden; the item stays in the
                                // list.
                                hideProgressDialog();
                            })
                    );
                })
        );
    }

    /**
     * Refetches favourites and re-emits lastQuery so both lists reflect changed settings; the
     * replayed query still passes through the 300 ms throttle.
     */
    private void refresh() {
        fetchFavAgencyPlaces();
        querySubject.onNext(lastQuery);
    }

    @Override
    public void resume() {
        super.resume();
        refresh();
    }

    /**
     * Errors are swallowed, so on failure both favourite lists keep their previous contents.
     */
    private void fetchFavAgencyPlaces() {
        compositeDisposable.add(services.atlasService().fetchFollowedAgenciesAndPlaces()
                .observeOn(uiScheduler)
                .subscribe(agencyPlacesEntityModel -> setUpFollowedAgencyPlaces(agencyPlacesEntityModel), t -> {
                    //do nothing
                }));
    }


    /**
     * setting up the followed places and agency
     *
     * @param agencyPlacesEntityModel the agency and place entity
     */
    private void setUpFollowedAgencyPlaces(AgencyPlacesEntityModel agencyPlacesEntityModel) {
        // The whole list is rebuilt each time, and reset_addAll swaps it in as one replacement.
        List<NavViewModel> itemsList = new ArrayList<>();
        for (NearByCardsModel.AgencyModel agencyModel : agencyPlacesEntityModel.getAgencies()) {
            FavoriteAgencyItemViewModel viewModel = new FavoriteAgencyItemViewModel(agencyModel);
            itemsList.add(viewModel);
        }

        subscribe(itemsList);
        favAgencyItemList.reset_addAll(itemsList);

        // Places from the same server response go through the same builder that the database
        // listener uses.
        updateFavouriteList(agencyPlacesEntityModel.getPlaces());
    }


    /**
     * On each favourites change in the local database, the list is rebuilt from the database copy
     * rather than refetched from the server.
     */
    private void registerFavPlaces() {
        compositeDisposable.add(services.dbService().subscribeFavChanged()
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe(x -> updateFavouriteList(services.dbService().getFavouriteList())));
    }


    /**
     * Real places are wired to placeItemSubject so they can be deleted; HOME and WORK placeholders
     * are added only when missing, and ADD is always last. For example, with only a saved WORK
     * place the list becomes WORK item, HOME placeholder, ADD.
     */
    private void updateFavouriteList(List<PlacesModel> placesModels) {
        List<NavViewModel> itemsList = new ArrayList<>();
        for (PlacesModel model : placesModels) {
            itemsList.add(new FavoritePlaceItemViewModel(model,
                    model.getPlaceType(), false, placeItemSubject));
        }

        if (!hasPlaceType(placesModels, PlaceType.HOME)) {
            // Placeholders get a fresh subject that nothing observes, so their emissions never
            // trigger a delete.
            itemsList.add(new FavoritePlaceItemViewModel(new PlacesModel(),
                    PlaceType.HOME, false, PublishSubject.create()));
        }

        if (!hasPlaceType(placesModels, PlaceType.WORK)) {
            itemsList.add(new FavoritePlaceItemViewModel(new PlacesModel(),
                    PlaceType.WORK, false, PublishSubject.create()));
        }

        itemsList.add(new FavoritePlaceItemViewModel(new PlacesModel(),
                PlaceType.ADD, false, PublishSubject.create()));
        subscribe(itemsList);
        favPlaceItemList.reset_addAll(itemsList);
    }

    private boolean hasPlaceType(List<PlacesModel> placesModels, PlaceType placeType) {
        for (PlacesModel model : placesModels) {
            if (model.getPlaceType() == placeType) {
                return true;
            }
        }
        return false;
    }

    /**
     * throttleLast emits only the latest value at the end of each 300 ms window; typing "c", "ca",
     * "caf" within one window emits just "caf".
     */
    private void searchQuery() {
        compositeDisposable.add(querySubject.throttleLast(300, TimeUnit.MILLISECONDS)
                .observeOn(uiScheduler)
                .subscribe(query -> {
                    lastQuery = query;
                    if (query.length() > MIN_QUERY_COUNT) {
                        searchAgenciesAndPlaces(query);
                    } else {
                        searchedItemList.clear();
                    }
                }));
    }

    private void searchAgenciesAndPlaces(String query) {
        // Disposes any earlier search still in flight, so a slower old response cannot overwrite
        // newer results.
        localDisposable.clear();
        localDisposable.add(services.atlasService().searchAgenciesAndPlaces(query).observeOn(uiScheduler).subscribe(agencyPlacesEntityModel -> setUpSearchAgencyPlacesView(agencyPlacesEntityModel)));
    }

    /**
     * Builds an optional agencies header followed by agencies sorted by distance, then an optional
     * places header followed by places. An empty response yields an empty list.
     */
    private void setUpSearchAgencyPlacesView(AgencyPlacesEntityModel agencyPlacesEntityModel) {
        List<NavViewModel> itemsList = new ArrayList<>();

        if (agencyPlacesEntityModel.getAgencies().size() > 0) {
            itemsList.add(new SearchTitleItemViewModel(getString(R.string.agencies), false));
            sortAgenciesByDistance(agencyPlacesEntityModel.getAgencies());
            for (NearByCardsModel.AgencyModel agencyModel : agencyPlacesEntityModel.getAgencies()) {
                FavoriteAgencyItemViewModel viewModel = new FavoriteAgencyItemViewModel(agencyModel);
                itemsList.add(viewModel);
            }
        }

        if (agencyPlacesEntityModel.getPlaces().size() > 0) {
            itemsList.add(new SearchTitleItemViewModel(getString(R.string.places), false));
            for (PlacesModel model : agencyPlacesEntityModel.getPlaces()) {
                // Search places use the SEARCH type and a detached subject, so they cannot trigger
                // the delete flow.
                itemsList.add(new FavoritePlaceItemViewModel(model,
                        PlaceType.SEARCH, false, PublishSubject.create()));
            }
        }

        subscribe(itemsList);
        searchedItemList.reset_addAll(itemsList);
    }

    /**
     * Sorts in place; the list keeps its server order when location permission is off or no last
     * location is known.
     */
    private void sortAgenciesByDistance(List<NearByCardsModel.AgencyModel> agencies) {
        if (agencies == null) {
            return;
        }

        if (services.locationService().permissionsEnabled()) {

            Location currentLocation = services.locationService().lastLocation();

            if (currentLocation != null) {
                Collections.sort(agencies, (o1, o2) -> {

                    // Index 1 of the coordinates list is used as latitude and index 0 as
                    // longitude.
                    LatLng loca1 = new LatLng((Double) o1.getLocation().getCoordinates().get(1), (Double) o1.getLocation().getCoordinates().get(0));
                    double distanceToPlace1 = AppUtils.distance(currentLocation.getLatitude(), currentLocation.getLongitude(), loca1.latitude, loca1.longitude);

                    LatLng loca2 = new LatLng((Double) o2.getLocation().getCoordinates().get(1), (Double) o2.getLocation().getCoordinates().get(0));
                    double distanceToPlace2 = AppUtils.distance(currentLocation.getLatitude(), currentLocation.getLongitude(), loca2.latitude, loca2.longitude);
                    // Ascending order puts the nearest agency first; both distances are recomputed
                    // on every comparison.
                    return Double.compare(distanceToPlace1, distanceToPlace2);
                });
            }
        }
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // localDisposable is disposed separately because super.cleanup only handles the base
        // class's disposables.
        localDisposable.dispose();
    }
}
