/*
 * Keeps an in-memory copy of the stored user record and turns its changes into Rx streams about
 * favourite places. The constructor injects dependencies, then observes the user LiveData; each
 * non-null record is compared with the previous one, replaces currentUserModel and is pushed to
 * userDetailSubject. Readers either subscribe to the streams or query currentUserModel
 * synchronously. Writes go through UserProvider rather than to currentUserModel.
 */
package app.fendetia.v3.services;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.fendetia.db.dao.provider.UserProvider;
import app.fendetia.repository.model.PlacesModel;
import app.fendetia.repository.model.UserDetailModel;
import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.utils.DateTimeUtils;
import app.fendetia.v3.utils.rx.ForUI;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DbService {
    @Inject
    UserProvider userProvider;

    @Inject
    Context appContext;

    /**
     * Replays the latest record to each new subscriber, so late subscribers still get the current
     * user.
     */
    private final BehaviorSubject<UserDetailModel> userDetailSubject = BehaviorSubject.create();
    private final PublishSubject<PlacesModel> favPlaceAddedSubject = PublishSubject.create();
    private final PublishSubject<Boolean> favPlaceChangedSubject = PublishSubject.create();
    @ForUI
    @Inject Scheduler uiScheduler;
    @Inject ResourceLoader resourceLoader;
    private UserDetailModel currentUserModel;
    public UserDetailModel getCurrentUserModel() {
        return currentUserModel;
    }

    public Observable<PlacesModel> subscribeFavPlaceAdded() {
        return favPlaceAddedSubject.observeOn(uiScheduler);
    }

    public Observable<Boolean> subscribeFavChanged() {
        return favPlaceChangedSubject.observeOn(uiScheduler);
    }

    /**
     * Injection must come before initialize, which dereferences userProvider; reversing the two
     * would throw a NullPointerException.
     */
    public DbService() {
        FendeTiaApp.getDiComponent().injects(this);
        initialize();
    }

    private void initialize() {
        // The observer is registered once per instance and never removed, so this service keeps
        // getting updates for as long as the LiveData emits.
        userProvider.getAllUserLiveData().observeForever(new Observer<UserDetailModel>() {
            @Override
            public void onChanged(UserDetailModel userDetailModel) {
                if (userDetailModel != null){
                    // The comparison is skipped for the first record because there is nothing
                    // earlier to compare with, so that record raises no favourite event.
                    if (currentUserModel != null && userDetailModel != null){
                        checkForNewFavPlaceAdded(currentUserModel.getPlaceModel(), userDetailModel.getPlaceModel());
                    }
                    currentUserModel = userDetailModel;
                    userDetailSubject.onNext(userDetailModel);
                }
            }
        });
    }

    /**
     * Evaluated on each subscription against whatever currentUserModel holds at that moment.
     * Spaces are stripped from both sides: line1 "ab c" becomes "abc" and matches description "b
     * c". The first match is emitted, and with no user or no match the stream ends in an error.
     */
    public Observable<PlacesModel> isPlaceFollowed(PlacesModel place) {
        return Observable.create(emitter -> {
            if (currentUserModel != null) {
                List<PlacesModel> placesModelList = currentUserModel.getPlaceModel();
                for (PlacesModel model : placesModelList) {
                    if (model.getAddress() != null && model.getAddress().getLine1() != null && model.getAddress().getLine1().replace(" ", "").contains(place.getDescription().replace(" ", ""))) {
                        emitter.onNext(model);
                        emitter.onComplete();
                        return;
                    }
                }
            }
            emitter.onError(new Exception("unable to find the followed place"));
            emitter.onComplete();
        });
    }

    /**
     * Any growth in list size counts as an addition. The new list is sorted in place, newest
     * insertedAt first, and its head is emitted: 2 places before and 3 after sends the newest of
     * the 3. Equal or smaller sizes, as after a delete, still fire the changed event.
     */
    private void checkForNewFavPlaceAdded(List<PlacesModel> oldList, List<PlacesModel> updatedList) {
        int oldSize = oldList == null ? 0 : oldList.size();
        if (updatedList != null && updatedList.size() > oldSize) {
            Collections.sort(updatedList, (Comparator<PlacesModel>) (onj1, obj2) -> {
                Date obj1Date = DateTimeUtils.parseDate(onj1.getInsertedAt(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
                return DateTimeUtils.parseDate(obj2.getInsertedAt(), "yyyy-MM-dd'T'HH:mm:ss'Z'").compareTo(obj1Date);
            });

            PlacesModel newfavPlace = updatedList.get(0);
            favPlaceAddedSubject.onNext(newfavPlace);
        }
        favPlaceChangedSubject.onNext(true);
    }

    /**
     * LATEST drops intermediate records when a consumer lags and keeps only the newest one
     * pending.
     */
    public Flowable<UserDetailModel> getCurrentUser() {
        return userDetailSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Sorts the cached model's own list in place, newest first, then copies it, so callers can
     * modify the result without touching currentUserModel. The copy is empty when there is no user
     * or no places.
     */
    public ArrayList<PlacesModel> getFavouriteList() {
        ArrayList<PlacesModel> tempList = new ArrayList<>();
        if (currentUserModel != null){
            List<PlacesModel> placesModels = currentUserModel.getPlaceModel();
            if (placesModels != null) {
                Collections.sort(placesModels, (Comparator<PlacesModel>) (obj1, obj2) -> {
                    Date obj1Date = DateTimeUtils.parseDate(obj1.getInsertedAt(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
                    return DateTimeUtils.parseDate(obj2.getInsertedAt(), "yyyy-MM-dd'T'HH:mm:ss'Z'").compareTo(obj1Date);
                });
                tempList.addAll(placesModels);
            }
        }
        return tempList;
    }

    /**
     * Reads the record fresh from UserProvider instead of using currentUserModel, replaces its
     * whole place list and writes it back. Nothing is written when no record is stored.
     */
    public void updateFavPlaces(List<PlacesModel> placesModels) {
        UserDetailModel currentUserDetailModel = userProvider.getAllUserData();
        if (currentUserDetailModel != null){
            currentUserDetailModel.setPlaceModel(placesModels);
            userProvider.updateData(currentUserDetailModel);
        }
    }

    public void deleteFavPlace(String placeId) {
        ArrayList<PlacesModel> tempList = getFavouriteList();
        // Ids are compared ignoring case and only the first match is removed. Breaking right after
        // remove avoids a ConcurrentModificationException from the for-each iterator.
        for (PlacesModel placesModel : tempList){
            if(placesModel.getId().equalsIgnoreCase(placeId)){
                tempList.remove(placesModel);
                break;
            }
        }
        updateFavPlaces(tempList);
    }
}
