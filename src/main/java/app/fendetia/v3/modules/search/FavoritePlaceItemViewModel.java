/*
 * Backs one saved or searched place row, such as home, work, a saved place, a search result or an
 * add button. The constructor derives its state from the model: a non-empty id means saved, some
 * place types hide the follow button, and search rows ask the database whether the place is
 * already a favorite. Clicks open the dashboard, the place alert screen or the add favorite
 * screen, depending on the saved state and fromFavorite. Following adds or deletes a favorite
 * through the service. followedModel holds the favorite record and decides which of the two
 * happens. Swipe, long-press and delete events are reported through subjects to whoever holds the
 * list.
 */
package app.fendetia.v3.modules.search;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.R;
import app.fendetia.repository.model.PlacesModel;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.modules.favorite.AddFavoriteActivity;
import app.fendetia.v3.modules.favorite.AddPlaceAlertActivity;
import app.fendetia.v3.modules.home.DashBoardActivity;
import app.fendetia.v3.utils.LongClickListener;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

public class FavoritePlaceItemViewModel extends NavViewModel {

    /**
     * If any of a place's types is in this list, the follow button is hidden, e.g. types
     * ["locality", "political"] match on "locality".
     */
    private static final List<String> hideFollowPlaceType = Arrays.asList(
            "country", "locality", "sublocality", "administrative_area_level_1",
            "administrative_area_level_2", "administrative_area_level_3", "administrative_area_level_4",
            "administrative_area_level_5");

    public final ObservableField<SearchViewModel.PlaceType> placeType = new ObservableField<>();
    public final ObservableField<String> placeName = new ObservableField<>("");
    public final ObservableField<String> placeAddress = new ObservableField<>("");
    public final ObservableBoolean isSaved = new ObservableBoolean();
    public final ObservableBoolean isFollowing = new ObservableBoolean();
    public final ObservableBoolean showDelete = new ObservableBoolean();
    public final ObservableBoolean showFollow = new ObservableBoolean(true);
    public final ObservableBoolean removeAnime = new ObservableBoolean();
    public final ObservableBoolean swipeOpen = new ObservableBoolean();

    /**
     * Emits this row when it is swiped open.
     */
    public PublishSubject<FavoritePlaceItemViewModel> swipeOpenSubject = PublishSubject.create();
    public final SwipeRevealLayout.SwipeListener listenerCallback = new SwipeRevealLayout.SwipeListener() {
        @Override
        public void onSlide(SwipeRevealLayout view, float slideOffset) {
        }

        @Override
        public void onOpened(SwipeRevealLayout view) {
            // swipeOpen follows the layout state before the open is reported to listeners.
            swipeOpen.set(true);
            swipeOpened();
        }

        @Override
        public void onClosed(SwipeRevealLayout view) {
            swipeOpen.set(false);
        }
    };

    private final boolean fromFavorite;
    /**
     * Shared with the other rows; deleteFavorite puts this row on it.
     */
    private final PublishSubject<FavoritePlaceItemViewModel> placeItemSubject;
    public PlacesModel placesModel;
    /**
     * The favorite record for this place, from the database check or the add call; non-null means
     * followed, and its id is what a delete uses.
     */
    private PlacesModel followedModel;

    /**
     * Checked in the long-press handler; while false the delete button cannot be shown.
     */
    private volatile boolean enabled = true;


    public FavoritePlaceItemViewModel(PlacesModel model, SearchViewModel.PlaceType type, boolean fromFavorite, PublishSubject<FavoritePlaceItemViewModel> placeItemSubject) {
        this.placeItemSubject = placeItemSubject;
        this.fromFavorite = fromFavorite;
        this.placeType.set(type);
        this.placesModel = model;

        // Follow types are only checked when the list has entries, so a model without types keeps
        // the follow button.
        if (model != null && model.getTypes() != null && model.getTypes().size() > 0) {
            setUpFollowButton(model.getTypes());
        }

        // Only models with an id count as saved and show their description as the address.
        if (model != null && !TextUtils.isEmpty(model.getId())) {
            this.isSaved.set(true);
            this.placeAddress.set(model.getDescription());
        }
        // Runs after isSaved is set, because the HOME and WORK labels depend on it.
        setPlaceName();
        registerFavPlaceChanges();
        lookPlaceInFavorite();
    }

    private void swipeOpened() {
        swipeOpenSubject.onNext(this);
    }


    /**
     * After reset, HOME and WORK rows show their "set" labels again, while SEARCH and SAVED rows
     * keep their old name because placesModel is now null.
     */
    public void reset() {
        placesModel = null;
        isSaved.set(false);
        placeAddress.set("");
        setPlaceName();
        swipeOpen.set(false);
    }

    /**
     * Stops at the first match and only ever turns showFollow off, never back on.
     */
    private void setUpFollowButton(List<String> types) {
        for (String type : types) {
            if (hideFollowPlaceType.contains(type)) {
                showFollow.set(false);
                break;
            }
        }
    }

    private void registerFavPlaceChanges() {
        compositeDisposable.add(services.dbService()
                .subscribeFavChanged()
                .subscribeOn(networkScheduler)
                .subscribe(aVoid -> {
                }));
    }

    /**
     * Only SEARCH rows are checked; an error from the lookup is treated as not followed and clears
     * followedModel.
     */
    private void lookPlaceInFavorite() {
        if (placeType.get() == SearchViewModel.PlaceType.SEARCH)
            compositeDisposable.add(services.dbService()
                    .isPlaceFollowed(placesModel)
                    .subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)
                    .subscribe(followPlace -> {
                        followedModel = followPlace;
                        isFollowing.set(true);
                    }, throwable -> {
                        followedModel = null;
                        isFollowing.set(false);
                    }));
    }


    private void setPlaceName() {
        // e.g. an unsaved HOME row shows R.string.set_home, and a saved one shows the model's
        // name; ADD rows always show R.string.add.
        switch (placeType.get()) {
            case HOME:
                if (isSaved.get()) placeName.set(placesModel.getName());
                else placeName.set(getString(R.string.set_home));
                break;
            case WORK:
                if (isSaved.get()) placeName.set(placesModel.getName());
                else placeName.set(getString(R.string.set_work));
                break;
            case SEARCH:
            case SAVED:
                if (placesModel != null) placeName.set(placesModel.getName());
                break;
            case ADD:
                placeName.set(getString(R.string.add));
                break;
        }
    }

    public void itemClicked() {
        start(context -> {
            Intent intent = new Intent(context, DashBoardActivity.class);
            // CLEAR_TOP returns to an existing dashboard in the task and removes the activities
            // above it, instead of stacking another.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id",
                    placesModel.getId());
            // An empty string is sent when the place is not followed; otherwise followedModel's
            // id.
            intent.putExtra("followed_id", isFollowing.get() ? followedModel.getId() : "");
            // Sent inverted, so true means the dashboard should hide its follow button.
            intent.putExtra("hide_follow", !showFollow.get());
            return intent;
        });
    }

    public void placeClicked() {

        // Saved places open the alert settings when reached from favorites, or the dashboard
        // otherwise; places without an id go to the add flow.
        if (placesModel != null && !TextUtils.isEmpty(placesModel.getId())) {
            if (fromFavorite) {
                start(context -> {
                    Intent intent = new Intent(context, AddPlaceAlertActivity.class);
                    intent.putExtra("PLACE_ID", placesModel.getId());
                    return intent;
                });
            } else {
                start(context -> {
                    Intent intent = new Intent(context, DashBoardActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("place_id",
                            placesModel.getId());
                    return intent;
                });
            }
        } else {
            startAddFavorite();
        }
    }

    private void startAddFavorite() {
        start(context -> {
            Intent intent = new Intent(context, AddFavoriteActivity.class);
            intent.putExtra("PLACE_TYPE", placeType.get());
            // The place extras are only added when the model has an id.
            if (placesModel != null && !TextUtils.isEmpty(placesModel.getId())) {
                intent.putExtra("PLACE_ID", placesModel.getId());
                intent.putExtra("PLACE_NAME", placesModel.getName());
                // The coordinate list holds longitude at index 0 and latitude at index 1, so
                // PLACE_LAT reads index 1.
                intent.putExtra("PLACE_LAT", placesModel.getLocation().coordinates.get(1));
                intent.putExtra("PLACE_LONG", placesModel.getLocation().coordinates.get(0));
            }
            return intent;
        });
    }


    public void followClicked() {
        // A stored favorite record means the tap unfollows by deleting that record; otherwise it
        // adds the place as a favorite.
        if (followedModel != null) {
            showProgressDialog();
            compositeDisposable.add(services.atlasService()
                    .deleteFavPlace(followedModel.getId())
                    .subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)
                    .subscribe(result -> {
                        hideProgressDialog();
                        // A false result leaves the row followed and followedModel in place.
                        if (result) {
                            followedModel = null;
                            resourceLoader.vibrate();
                            isFollowing.set(false);
                        }
                    }, error -> {
                        hideProgressDialog();
                        onApiError(error);
                    }));
        } else {
            showProgressDialog();
            compositeDisposable.add(services.atlasService()
                    .addFavouritePlace(placesModel.getId(),
                            placesModel.getName(),
                            placesModel.getDescription())
                    .subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)
                    .subscribe(followResponse -> {
                        hideProgressDialog();
                        resourceLoader.vibrate();
                        // The returned record is kept so that the next tap can delete it by id.
                        followedModel = followResponse;
                        isFollowing.set(true);
                    }, error -> {
                        hideProgressDialog();
                        onApiError(error);
                    }));
        }
    }

    /**
     * The row does not remove itself; the owner of placeItemSubject handles the removal.
     */
    public void deleteFavorite() {
        placeItemSubject.onNext(this);
    }

    public void enableView(boolean enable) {
        enabled = enable;
        // Disabling also hides a delete button that is already showing.
        if (!enable) showDelete.set(false);
    }

    public final LongClickListener.ClickListeners clickListeners = new LongClickListener.ClickListeners() {

        @Override
        public void onClickListener() {
            placeClicked();
        }

        @Override
        public void onLongPressListener() {
            // A long press only shows delete on saved rows while enabled.
            if (isSaved.get() && enabled) {
                resourceLoader.vibrate();
                showDelete.set(true);
            }
        }
    };

    /**
     * Only sets the flag; the binding plays the removal animation.
     */
    public void animate() {
        removeAnime.set(true);
    }

}
