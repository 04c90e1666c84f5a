/*
 * Holds the state and actions behind the add/edit favorite place map screen. The activity calls
 * mapReadyCallback, which keeps the map, adjusts its UI and moves the camera. With no placeId it
 * goes to the user's location or the US region; otherwise it goes to the given point. Each time
 * the camera settles, the centre is stored in currentLatLong and reverse-geocoded into title and
 * desc. savePlace then sends that centre, the name and the type to the add or edit endpoint,
 * depending on whether placeId is empty.
 */
package app.fendetia.v3.modules.favorite;

import android.location.Address;
import android.location.Location;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.R;
import app.fendetia.v3.modules.base.NavViewModel;
import app.fendetia.v3.modules.home.MapViewModel;
import app.fendetia.v3.modules.search.SearchViewModel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Completable;
import io.reactivex.subjects.PublishSubject;

public class AddFavoriteViewModel extends NavViewModel {
  private static final float DEFAULT_POSITION_ZOOM = 16;
  public final ObservableField<String> placeName = new ObservableField<>("");
  public final ObservableField<SearchViewModel.PlaceType> selectedPlaceType = new ObservableField<>();
  public final ObservableBoolean startFading = new ObservableBoolean(false);
  public final ObservableField<String> placeId = new ObservableField<>("");
  public final ObservableField<String> title = new ObservableField<>("");
  public final ObservableField<String> desc = new ObservableField<>("");
  public final PublishSubject<SearchViewModel.PlaceType> openPlaceOption = PublishSubject.create();
  private GoogleMap mGoogleMap;
  /**
   * Camera target from the most recent idle event; savePlace sends this point, not the latLng
   * passed in.
   */
  private LatLng currentLatLong = null;
  /**
   * Starting point for an existing place; it is only used when placeId is non-empty.
   */
  private LatLng latLng;

  public AddFavoriteViewModel(SearchViewModel.PlaceType placeType, String placeId, LatLng latLng, String name) {
    this.placeId.set(placeId);
    this.latLng = latLng;
    selectedPlaceType.set(placeType);
    // An empty or null name falls back to the default label for the type: the home or work string,
    // else empty.
    if (TextUtils.isEmpty(name)) {
      setUpPlaceName();
    } else {
      placeName.set(name);
    }
  }

  /**
   * Any type other than HOME or WORK clears the name.
   */
  private void setUpPlaceName() {
    switch (selectedPlaceType.get()) {
      case HOME:
        placeName.set(getString(R.string.home));
        break;

      case WORK:
        placeName.set(getString(R.string.work));
        break;

      default:
        placeName.set("");
        break;
    }
  }

  /**
   * An empty placeId means a new place, so the camera goes to the device location when permission
   * is granted, or to the US bounds otherwise. The gesture listener is attached only after this
   * first move runs, and startFading flips only for REASON_GESTURE, so programmatic moves never
   * start the fade.
   */
  private void zoomToLocation() {
    compositeDisposable.add(Completable.fromAction(() -> {
      if (TextUtils.isEmpty(placeId.get())) {
        if (services.locationService().permissionsEnabled()) {
          fetchCurrentLocation();
        } else {
          panToUsRegion();
        }
      } else {
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_POSITION_ZOOM));
      }
    })
        .subscribeOn(uiScheduler)
        .subscribe(() -> mGoogleMap.setOnCameraMoveStartedListener(i -> {
          if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            startFading.set(true);
          }
        })));
  }

  /**
   * Entry point from the activity once the map is ready; mGoogleMap must be set before the other
   * map helpers run, since they all dereference it.
   */
  public final OnMapReadyCallback mapReadyCallback = new OnMapReadyCallback() {
    @Override
    public void onMapReady(GoogleMap googleMap) {
      mGoogleMap = googleMap;
      addMapListener();
      zoomToLocation();
    }
  };

  private void addMapListener() {
    mGoogleMap.getUiSettings().setCompassEnabled(false);
    mGoogleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
    mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
    mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
    // Fires after every camera move settles, including the first programmatic one, so the title
    // and address follow whatever point is under the map centre.
    mGoogleMap.setOnCameraIdleListener(() -> {
      currentLatLong = mGoogleMap.getCameraPosition().target;
      Location location = new Location("");
      location.setLatitude(currentLatLong.latitude);
      location.setLongitude(currentLatLong.longitude);
      getAddress(location);
    });
  }

  /**
   * Geocoding runs on networkScheduler and the result is applied on uiScheduler, because it
   * updates bound fields.
   */
  private void getAddress(Location location) {
    compositeDisposable.add(services.locationService()
        .getAddressFromLocation(location)
        .subscribeOn(networkScheduler)
        .observeOn(uiScheduler)
        .subscribe(address -> setAddress(address)));
  }

  /**
   * title is the street line and desc is the locality line. For example, subThoroughfare "12",
   * thoroughfare "Main St", locality "Springfield" and adminArea "IL" give title "12 Main St" and
   * desc "Springfield, IL". With no street parts, title repeats desc.
   */
  private void setAddress(Address address) {
    StringBuilder stringBuilder = new StringBuilder();
    if (!TextUtils.isEmpty(address.getSubThoroughfare())) {
      stringBuilder.append(address.getSubThoroughfare()).append(" ");
    }
    if (!TextUtils.isEmpty(address.getThoroughfare())) {
      stringBuilder.append(address.getThoroughfare());
    }
    StringBuilder stringBuilder1 = new StringBuilder();
    if (!TextUtils.isEmpty(address.getLocality())) {
      stringBuilder1.append(address.getLocality()).append(", ");
    }
    if (!TextUtils.isEmpty(address.getAdminArea())) {
      stringBuilder1.append(address.getAdminArea());
    }
    desc.set(stringBuilder1.toString().trim());
    // TextUtils.isEmpty accepts the StringBuilder as a CharSequence and checks its length.
    if (TextUtils.isEmpty(stringBuilder)) {
      title.set(stringBuilder1.toString().trim());
    } else {
      title.set(stringBuilder.toString().trim());
    }
  }

  /**
   * Uses the cached last location at once when one exists; only when it is null does it wait on
   * the asynchronous currentLocation stream.
   */
  private void fetchCurrentLocation() {
    Location lastLocation = services.locationService().lastLocation();
    if (lastLocation != null) {
      LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
      mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_POSITION_ZOOM));
    } else {
      compositeDisposable.add(services.locationService()
          .currentLocation()
          .subscribeOn(networkScheduler)
          .observeOn(uiScheduler)
          .subscribe(location -> {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_POSITION_ZOOM));
          }));
    }
  }

  /**
   * Padding 0 fits the bounds edge to edge in the map view.
   */
  void panToUsRegion() {
    mGoogleMap.moveCamera(
        CameraUpdateFactory.newLatLngBounds(MapViewModel.getUSRegionBounds(), 0));
  }

  /**
   * An empty placeId selects the add endpoint and a non-empty one selects edit. On success both
   * paths hide the progress dialog and finish; on failure they hide it and pass the error to
   * onApiError.
   */
  public void savePlace() {
    showProgressDialog();
    if (TextUtils.isEmpty(placeId.get())) {
      addFavoritePlace();
    } else {
      editFavoritePlace();
    }
  }

  private void addFavoritePlace() {
    compositeDisposable.add(services.atlasService()
        .addFavoritePlaceByLocation(currentLatLong.latitude, currentLatLong.longitude,
            getPlaceTypeString(), placeName.get())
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

  private void editFavoritePlace() {
    compositeDisposable.add(services.atlasService()
        .editFavoritePlace(placeId.get(), currentLatLong.latitude, currentLatLong.longitude,
            getPlaceTypeString(), placeName.get())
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

  /**
   * Maps HOME to "home" and WORK to "work". Every other type is sent as an empty string.
   */
  private String getPlaceTypeString() {
    if (selectedPlaceType.get() == SearchViewModel.PlaceType.HOME
        || selectedPlaceType.get() == SearchViewModel.PlaceType.WORK) {
      return selectedPlaceType.get().name().toLowerCase();
    }
    return "";
  }

  /**
   * Emits the current type; AddFavoriteActivity observes this and shows the picker dialog.
   */
  public void openPlaceDialog() {
    openPlaceOption.onNext(selectedPlaceType.get());
  }

  public void close() {
    finish();
  }

  /**
   * Changing the type also resets placeName through setUpPlaceName, so any name typed earlier is
   * replaced.
   */
  public void updatePlaceType(SearchViewModel.PlaceType placeType) {
    selectedPlaceType.set(placeType);
    setUpPlaceName();
  }
}
