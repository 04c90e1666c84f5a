/*
 * Configures a GoogleMap, turns its camera events into a stream of visible bounds that other code
 * loads data for, and runs camera moves that other code requests. A camera move counts toward a
 * bounds emission when it starts from a gesture or when a pan method sets mapMovedByUser. On
 * camera idle the bounds are emitted only if that flag is set, and the flag is then cleared. A
 * favourite place set by panToPlace is dropped once it leaves the visible bounds. After resume,
 * the last bounds are emitted again when the app returns to the foreground. init must run first;
 * the pan methods return early while the map is null.
 */
package app.fendetia.v3.modules.home;

import android.location.Location;
import android.util.Pair;

import app.fendetia.repository.model.PlacesModel;
import app.fendetia.v3.modules.base.NavViewModel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

public class MapViewModel extends NavViewModel {
    static final int MARKER_MIN_ZOOM_LEVEL = 8;
    /**
     * Zoom used by panToLocation for city-level framing; DEFAULT_POSITION_ZOOM is the closer
     * level.
     */
    static final float DEFAULT_START_POSITION_ZOOM = 10.39f;
    static final float DEFAULT_POSITION_ZOOM = 16;
    private GoogleMap googleMap;
    /**
     * A BehaviorSubject, so new subscribers receive the latest bounds right away.
     */
    private final BehaviorSubject<LatLngBounds> boundBoxSubject =
            BehaviorSubject.create();
    private boolean mapMovedByUser = false;
    private PlacesModel favPlace = null;
    private Marker favMarker = null;
    private boolean isJustResumed = false;
    private boolean animating = false;
    private LatLngBounds boundBox = null;
    /**
     * Holds only bounds with non-zero width and height; reload uses it to decide whether to flag a
     * move.
     */
    private LatLngBounds lastBoundBox = null;

    public static LatLngBounds getUSRegionBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(-12.052200552327758, -126.00981775671244));
        builder.include(new LatLng(71.30647053968522, -61.03029191493989));
        return builder.build();
    }

    void init(GoogleMap googleMap) {
        this.googleMap = googleMap;
        addMapListeners();
        subscribeToZoomLocations();

        compositeDisposable.add(services.mapService().subscribeAppInBackground()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(background -> {
            // Example: resume sets isJustResumed; the next foreground signal re-emits boundBox.
            // The flag is cleared on any signal, so later foreground signals do not re-emit.
            if (!background && isJustResumed && boundBox != null) {
                boundBoxSubject.onNext(boundBox);
            }
            isJustResumed = false;

        }));
    }

    private void addMapListeners() {
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setIndoorLevelPickerEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setOnCameraIdleListener(() -> {
            animating = false;
            boundBox = googleMap.getProjection()
                    .getVisibleRegion().latLngBounds;
            // A collapsed region with zero width or height is not kept as lastBoundBox, though it
            // is still emitted below when flagged.
            if(boundBox.northeast.longitude!=boundBox.southwest.longitude &&
                    boundBox.northeast.latitude!=boundBox.southwest.latitude) {
                lastBoundBox = boundBox;
            }

            // With no favourite place this returns false, so removeFavMarker runs and leaves
            // favourite state cleared.
            if (!checkBoundsInFavRegion(boundBox)) {
                removeFavMarker();
            }
            if (mapMovedByUser) {
                boundBoxSubject.onNext(boundBox);
            }
            // Cleared after every idle, so each flagged move yields at most one emission.
            mapMovedByUser = false;
            // Reported on idle as well as on each move, so subscribers get the settled zoom.
            services.mapService().zoomLevelChanged(googleMap.getCameraPosition().zoom);
        });

        googleMap.setOnCameraMoveStartedListener(reason -> {
            // Once set, the flag survives later non-gesture move starts until the next idle clears
            // it.
            if (!mapMovedByUser) {
                mapMovedByUser = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE;
            }
        });

        googleMap.setOnCameraMoveListener(() ->
                services.mapService().zoomLevelChanged(googleMap.getCameraPosition().zoom));

        googleMap.setOnMarkerClickListener(marker -> {
            services.mapService().onMarkerClicked(marker);
            // Returning true consumes the click, so the map skips its default info window and
            // camera move.
            return true;
        });
    }

    private void subscribeToZoomLocations() {
        compositeDisposable.add(services.mapService().subscribeZoomToLocation()
                .observeOn(uiScheduler)
                .subscribe((Pair<LatLng, Float> pair) -> {
            // Flagged so the idle after this animation emits the new bounds.
            mapMovedByUser = true;
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pair.first, pair.second));
        }));
    }

    Observable<LatLngBounds> subscribeMapBoxChanges() {
        return boundBoxSubject;
    }

    private boolean isMapReady() {
        return googleMap != null;
    }

    void panToUsRegion() {
        // Runs the action on the UI scheduler because map calls must happen on the main thread.
        compositeDisposable.add(Completable.fromAction(() -> {
            if (!isMapReady()) return;
            mapMovedByUser = true;
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getUSRegionBounds(), 0));
        }).subscribeOn(uiScheduler).subscribe());
    }

    void reload() {
        // Skipped while panToPlace's animation is running; otherwise only flags the next idle to
        // emit, and moves nothing.
        if(!isMapReady() || animating) return;
        if(lastBoundBox!=null) {
            mapMovedByUser = true;
        }
    }

    boolean checkBoundsInFavRegion(LatLngBounds boundBox) {
        // Coordinates are read with index 1 as latitude and index 0 as longitude.
        if (favPlace != null) {
            return boundBox.contains(
                    new LatLng(favPlace.getLocation().coordinates.get(1),
                            favPlace.getLocation().coordinates.get(0)));
        }
        return false;
    }

    String getFavPlaceId() {
        // Empty string when no favourite place is set.
        return favPlace != null ? favPlace.getPlaceId() : "";
    }

    String getFavPlaceName() {
        return favPlace != null ? favPlace.getName() : "";
    }

    void removeFavMarker() {
        if (favMarker != null) {
            favMarker.remove();
        }
        // Both fields are cleared even when no marker exists.
        favMarker = null;
        favPlace = null;
    }

    void panToLocation(Location location) {
        panToLocation(new LatLng(location.getLatitude(),
                location.getLongitude()), true);
    }

    void panToLocation(final LatLng latLng, final boolean zoomToCityLevel) {
        compositeDisposable.add(Completable.fromAction(() -> {
            if (!isMapReady()) return;
            removeFavMarker();
            // The my-location layer is switched on only when location permission is granted.
            if (services.locationService().permissionsEnabled()) {
                googleMap.setMyLocationEnabled(true);
            }
            // true frames at city zoom 10.39, false at zoom 16.
            if (zoomToCityLevel) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_START_POSITION_ZOOM));
            } else {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_POSITION_ZOOM));
            }
            mapMovedByUser = true;
        }).subscribeOn(uiScheduler).subscribe());
    }

    void loadBox(LatLngBounds bounds) {
        // Null bounds are ignored; other bounds are emitted even without a camera move.
        if (bounds != null) {
            boundBoxSubject.onNext(bounds);
        }
    }

    void panToPlace(final PlacesModel place) {
        compositeDisposable.add(
                Completable.fromAction(() -> {
                    if (!isMapReady()) return;
                    removeFavMarker();
                    LatLng placeLatLng = new LatLng(place.getLocation().coordinates.get(1),
                            place.getLocation().coordinates.get(0));
                    favPlace = place;
                    // Stays true until the camera idles, which blocks reload in the meantime.
                    animating = true;
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(placeLatLng, DEFAULT_POSITION_ZOOM));
                    mapMovedByUser = true;
                }).subscribeOn(uiScheduler).subscribe());
    }

    @Override
    public void resume() {
        // Set before the base resume so the foreground signal it may trigger re-emits the bounds.
        isJustResumed = true;
        super.resume();
    }
}
