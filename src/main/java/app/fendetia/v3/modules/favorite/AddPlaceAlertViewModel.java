/*
 * Loads a saved place by id and lets the user view, edit or delete it together with its
 * notification preferences. init stores the map, disables its gestures and fetches the place
 * detail. The fetch fills the name, type and alert flags and animates the camera to the stored
 * coordinates. saveAlerts works in two steps: the first press only unlocks editing, and the second
 * writes the camera centre, name, type and flags back into placesModel and sends it. Deletion goes
 * through a confirmation dialog first.
 */
package app.fendetia.v3.modules.favorite;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.R;
import app.fendetia.repository.model.LocationModel;
import app.fendetia.repository.model.NotificationPreferencesModel;
import app.fendetia.repository.model.PlacesModel;
import app.fendetia.v3.modules.base.DialogModel;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.modules.search.SearchViewModel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class AddPlaceAlertViewModel extends NavViewModel {
    private static final float DEFAULT_POSITION_ZOOM = 16;
    public final ObservableField<String> placeName = new ObservableField<>("");
    public final ObservableField<SearchViewModel.PlaceType> selectedPlaceType = new ObservableField<>();
    public final ObservableBoolean startFading = new ObservableBoolean();
    public final ObservableBoolean minorAlertActive = new ObservableBoolean();
    public final ObservableBoolean moderateAlertActive = new ObservableBoolean();
    public final ObservableBoolean severeAlertActive = new ObservableBoolean();
    public final ObservableBoolean extremeAlertActive = new ObservableBoolean();
    public final ObservableBoolean eventAlertActive = new ObservableBoolean();
    public final ObservableBoolean incidentAlertActive = new ObservableBoolean();
    public final ObservableBoolean placeAlertActive = new ObservableBoolean();
    /**
     * False until the first saveAlerts press, which unlocks map gestures; the next press actually
     * saves.
     */
    public final ObservableBoolean isEditable = new ObservableBoolean();
    public final PublishSubject<SearchViewModel.PlaceType> openPlaceOption = PublishSubject.create();
    private GoogleMap googleMap;
    /**
     * Set only after the detail fetch succeeds; zoomToLocation, saveAlerts and deleteFavorite all
     * read it.
     */
    private PlacesModel placesModel;

    /**
     * Fills the bound fields from the fetched place, then zooms. Any fetch error shows a message
     * and ends the screen.
     */
    private void init(String placeId) {
        compositeDisposable.add(services.atlasService()
                .fetchPlaceDetail(placeId)
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe(placesModel -> {
                    this.placesModel = placesModel;
                    selectedPlaceType.set(placesModel.getPlaceType());
                    placeName.set(placesModel.getName());
                    setUpAlerts();
                    zoomToLocation();
                }, throwable -> {
                    showErrorAndFinish(getString(R.string.error_occurred));
                }));
    }

    private void setUpAlerts() {
        NotificationPreferencesModel notificationPreferencesModel = placesModel.getNotificationPreferences();
        minorAlertActive.set(notificationPreferencesModel.getMinor());
        moderateAlertActive.set(notificationPreferencesModel.getModerate());
        severeAlertActive.set(notificationPreferencesModel.getSevere());
        extremeAlertActive.set(notificationPreferencesModel.getExtreme());
        eventAlertActive.set(notificationPreferencesModel.getEvents());
        incidentAlertActive.set(notificationPreferencesModel.getIncidents());
        placeAlertActive.set(notificationPreferencesModel.getPlaces());
    }

    /**
     * googleMap is stored before the fetch starts because zoomToLocation uses it in the fetch
     * callback. addMapListener turns gestures off, so the map stays read-only until editing is
     * unlocked.
     */
    void init(GoogleMap googleMap, String placeId) {
        this.googleMap = googleMap;
        init(placeId);
        addMapListener();
    }

    private void zoomToLocation() {
        compositeDisposable.add(Completable.fromAction(() -> {
            LocationModel locationModel = placesModel.getLocation();
            // Coordinates are stored longitude first, so index 1 is latitude. For example,
            // [-73.98, 40.75] becomes LatLng(40.75, -73.98).
            LatLng latLng =
                    new LatLng(locationModel.coordinates.get(1), locationModel.coordinates.get(0));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,
                    DEFAULT_POSITION_ZOOM));
        }).subscribeOn(uiScheduler).subscribe(() -> googleMap.setOnCameraMoveStartedListener(i -> {
            if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                startFading.set(true);
            }
        })));
    }

    private void addMapListener() {
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * When not yet editable, this press only enables editing and gestures, then returns without
     * saving.
     */
    public void saveAlerts() {
        if (!isEditable.get()) {
            isEditable.set(true);
            googleMap.getUiSettings().setAllGesturesEnabled(true);
            return;
        }
        // The saved position is wherever the user left the camera centre, not the originally
        // loaded coordinates.
        LatLng saveLatLng = googleMap.getCameraPosition().target;
        showProgressDialog();
        placesModel.setName(placeName.get());
        // Same mapping as the add screen: HOME becomes "home", WORK becomes "work", and anything
        // else becomes empty.
        if (selectedPlaceType.get() == SearchViewModel.PlaceType.HOME
                || selectedPlaceType.get() == SearchViewModel.PlaceType.WORK) {
            placesModel.setType(selectedPlaceType.get().name().toLowerCase());
        } else {
            placesModel.setType("");
        }
        LocationModel locationModel = placesModel.getLocation();
        // The list is rebuilt in longitude, latitude order, matching the order zoomToLocation
        // reads.
        locationModel.coordinates = new ArrayList<>();
        locationModel.coordinates.add(saveLatLng.longitude);
        locationModel.coordinates.add(saveLatLng.latitude);
        NotificationPreferencesModel notificationPreferencesModel = placesModel.getNotificationPreferences();
        notificationPreferencesModel.setSevere(severeAlertActive.get());
        notificationPreferencesModel.setModerate(moderateAlertActive.get());
        notificationPreferencesModel.setMinor(minorAlertActive.get());
        notificationPreferencesModel.setExtreme(extremeAlertActive.get());
        notificationPreferencesModel.setEvents(eventAlertActive.get());
        notificationPreferencesModel.setIncidents(incidentAlertActive.get());
        notificationPreferencesModel.setPlaces(placeAlertActive.get());
        // The mutated placesModel is sent whole; success finishes the screen and failure goes to
        // onApiError.
        compositeDisposable.add(services.atlasService()
                .editFavoritePlace(placesModel)
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe(placesModel -> {
                    hideProgressDialog();
                    finish();
                }, throwable -> {
                    hideProgressDialog();
                    onApiError(throwable);
                }));
    }

    public void openPlaceDialog() {
        openPlaceOption.onNext(selectedPlaceType.get());
    }

    public void close() {
        finish();
    }

    /**
     * Unlike the add screen, changing the type here leaves the typed name untouched.
     */
    public void updatePlaceType(SearchViewModel.PlaceType placeType) {
        selectedPlaceType.set(placeType);
    }

    /**
     * Deletion runs only when the dialog emits true, meaning the confirm button was pressed.
     */
    public void onDeleteFavoriteClicked() {
        DialogModel dialogModel = showDialog(getString(R.string.delete),
                getString(R.string.place_delete_msg), getString(R.string.yes),
                getString(R.string.cancel));
        compositeDisposable.add(dialogModel.btnClicked.subscribe(flag -> {
            if (flag) {
                deleteFavorite();
            }
        }));
    }

    /**
     * On failure the screen stays open with a generic error; on success it finishes.
     */
    private void deleteFavorite() {
        showProgressDialog();
        compositeDisposable.add(services.atlasService()
                .deleteFavPlace(placesModel.getId())
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler)
                .subscribe(b -> {
                    hideProgressDialog();
                    finish();
                }, throwable -> {
                    hideProgressDialog();
                    showError(getString(R.string.error_occurred));
                }));
    }
}
