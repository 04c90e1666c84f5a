/*
 * Shows one searched place as a single marker on a Google map and lets the user follow or unfollow
 * it from the marker's info window. init must run first, since showDetail and followClicked use
 * the map and info window adapter it sets, and it registers this object for marker and info window
 * clicks. showDetail fetches the place, adds the marker, emits its position to subscribers of
 * subscribeMapLocation and starts watching zoom changes; clear undoes all of it. followClicked
 * toggles the favourite through the atlas service, with followedId as the shared state that
 * decides whether the next tap adds or deletes.
 */
package app.fendetia.v3.modules.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.R;
import app.fendetia.repository.model.SearchPlaceDetailModel;
import app.fendetia.v3.modules.base.NavViewModel;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class PlaceItemViewModel extends NavViewModel implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    public final ObservableBoolean visible = new ObservableBoolean();
    public final ObservableField<String> name = new ObservableField<>("");
    /**
     * Hot stream of marker positions; a subscriber only gets locations emitted after it
     * subscribes.
     */
    private final PublishSubject<LatLng> panMapToLocationSubject = PublishSubject.create();

    private GoogleMap googleMap;
    private Marker placeMarker;
    private boolean isDarkMode, hideFollowBtn;
    private String followedId;
    private CustomInfoWindowAdapter customInfoWindowAdapter;

    public void init(GoogleMap googleMap) {
        this.googleMap = googleMap;
        customInfoWindowAdapter = new CustomInfoWindowAdapter(onClickListener);
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnInfoWindowClickListener(this);
    }
    /**
     * Passed to the info window adapter so a tap inside the custom window also runs followClicked.
     */
    private final View.OnClickListener onClickListener = view -> followClicked();

    Observable<LatLng> subscribeMapLocation() {
        return panMapToLocationSubject;
    }

    public void clear() {
        if(placeMarker != null)
        {
            placeMarker.remove();
        }
        name.set("");
        // Resetting to empty means the next followClicked adds a favourite rather than deleting
        // one.
        followedId = "";
        placeMarker = null;
        // Disposes pending place, follow and bounds-watch requests so their callbacks no longer
        // run against the removed marker.
        compositeDisposable.clear();
        visible.set(false);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // With the follow button hidden, taps on the window do nothing.
        if (hideFollowBtn) return;
        followClicked();
    }

    public void followClicked() {
        // Reads back the place model that showDetail stored on the marker.
        SearchPlaceDetailModel detailModel = (SearchPlaceDetailModel) placeMarker.getTag();
        if (TextUtils.isEmpty(followedId)) {
            showProgressDialog();
            compositeDisposable.add(services.atlasService().addFavouritePlace(detailModel.getResult().getId(), detailModel.getResult().getName(), detailModel.getResult().getAdrAddress())
                    .subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)
                    .subscribe(model -> {
                        hideProgressDialog();
                        // Feeding the new id to the adapter and reshowing the window redraws it in
                        // its followed state; the delete branch below does the same with an empty
                        // id.
                        customInfoWindowAdapter.setDetail(detailModel, model.getId(), isDarkMode, hideFollowBtn);
                        followedId = model.getId();
                        placeMarker.showInfoWindow();
                    }, throwable -> {
                        hideProgressDialog();
                        onApiError(throwable);
                    })
            );
        } else {
            showProgressDialog();
            compositeDisposable.add(services.atlasService().deleteFavPlace(followedId)
                    .subscribeOn(networkScheduler)
                    .observeOn(uiScheduler)
                    .subscribe(model -> {
                        hideProgressDialog();
                        customInfoWindowAdapter.setDetail(detailModel, "", isDarkMode, hideFollowBtn);
                        followedId = "";
                        placeMarker.showInfoWindow();
                    }, throwable -> {
                        hideProgressDialog();
                        onApiError(throwable);
                    }));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map skips its default camera move and info
        // window toggle.
        return true;
    }

    private void subscribeMapBoundChanges() {
        // Zoom changes emitted in the first 4 seconds are not watched; both subscriptions join
        // compositeDisposable, so clear cancels them.
        compositeDisposable.add(Observable.timer(4, TimeUnit.SECONDS)
                .subscribe(x -> {
                    compositeDisposable.add(services.mapService().subscribeZoomChanges()
                            .subscribeOn(networkScheduler)
                            .observeOn(uiScheduler)
                            .subscribe(o -> {
                                // Once the marker leaves the visible map area, the place is
                                // dismissed entirely.
                                if (!googleMap.getProjection().getVisibleRegion().latLngBounds.contains(placeMarker.getPosition())) {
                                    clear();
                                }
                            }));
                }));
    }

    void showDetail(String placeId, String followId, boolean isDarkMode, boolean hideFollowBtn) {
        // Drops any previous marker and cancels its requests before the new place loads.
        clear();
        this.hideFollowBtn = hideFollowBtn;
        this.isDarkMode = isDarkMode;
        followedId = followId;
        googleMap.setInfoWindowAdapter(customInfoWindowAdapter);
        compositeDisposable.add(services.atlasService().findPlaceDetail(placeId)
                .observeOn(uiScheduler)
                .subscribe(googlePlacesResponseModel -> {
                    name.set(googlePlacesResponseModel.getResult().getName());
                    customInfoWindowAdapter.setDetail(googlePlacesResponseModel, followId, isDarkMode, hideFollowBtn);

                    MarkerOptions markerOptions = new MarkerOptions();
                    SearchPlaceDetailModel.Geometry.Location postion = googlePlacesResponseModel.getResult().getGeometry().getLocation();
                    LatLng location = new LatLng(postion.getLat(), postion.getLng());
                    markerOptions.position(location);
                    markerOptions.anchor(0.5f, 0.5f);
                    View markerBinding = LayoutInflater.from(services.atlasService().appContext).inflate(R.layout.place_icon_marker, null);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resourceLoader.createDrawableFromView(markerBinding)));
                    placeMarker = googleMap.addMarker(markerOptions);
                    // The tag carries the full place model that followClicked later needs.
                    placeMarker.setTag(googlePlacesResponseModel);
                    placeMarker.showInfoWindow();
                    panMapToLocationSubject.onNext(location);
                    subscribeMapBoundChanges();
                    visible.set(true);
                }, throwable -> onApiError(throwable)));
    }
}
