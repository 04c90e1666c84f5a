/*
 * Keeps the map's markers for nearby alerts, event alerts, incidents, events, places and agencies
 * in step with each loaded NearByCardsModel, and drives the explore bottom sheet that lists the
 * same data. load adds one marker per new id in each category, only refreshes the tag of ids
 * already on the map, replaces the agency set with the current one, hands the model to the list
 * view model and then forces a visibility pass. Zoom events from the map service update
 * currentZoomLevel. Above zoom 8, card markers show and agency markers show only while the list
 * has no data; at 8 or below, card markers hide and agency markers show. Tapping an agency marker
 * first zooms in to AGENCY_ZOOM_LEVEL, and a later tap at that zoom opens the agency.
 */
package app.fendetia.v3.modules.home;

import android.location.Location;
import android.text.TextUtils;

import app.fendetia.R;
import app.fendetia.repository.model.NotificationListModel;
import app.fendetia.repository.model.explore.NearByCardsModel;
import app.fendetia.v3.modules.home.explore.ExploreListViewModel;
import app.fendetia.v3.utils.AppUtils;
import app.fendetia.v3.utils.DateTimeUtils;
import app.fendetia.v3.utils.rx.RxUtils;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ExploreNearByViewModel extends BottomSheetViewModel {
    /**
     * Zoom at or above which tapping an agency marker opens the agency; below it the tap only
     * zooms the map there.
     */
    private static final float AGENCY_ZOOM_LEVEL = 10.89f;
    /**
     * Each marker map is keyed by model id so repeated loads reuse markers. Agency markers live
     * apart because their visibility rule is the reverse of the card markers.
     */
    private final HashMap<String, Marker> agencyMarkerList = new HashMap<>();
    private final HashMap<String, Marker> eventAlertMarkerList =
            new HashMap<>();
    private final HashMap<String, Marker> alertMarkerList =
            new HashMap<>();
    private final HashMap<String, Marker> incidentMarkerList =
            new HashMap<>();
    private final HashMap<String, Marker> eventMarkerList = new HashMap<>();
    private final HashMap<String, Marker> placeMarkerList = new HashMap<>();
    public final ExploreListViewModel exploreListViewModel = new ExploreListViewModel();
    /**
     * Last visibility applied to the card markers, so unforced zoom events only touch markers when
     * crossing the zoom-8 threshold.
     */
    private boolean markersVisible = true;

    public ExploreNearByViewModel() {
        super(0.4f, 0.15f);
    }

    public void isDarkTheme(boolean isDark) {
        exploreListViewModel.isDarkTheme(isDark);
    }

    /**
     * Stays -1 until the first zoom event, so a forced visibility pass before then takes the
     * zoom-8-or-below branch: card markers hidden, agency markers shown.
     */
    private float currentZoomLevel = -1;

    @Override
    void initialized() {
        subscribeZoomLevelChanges();
        // Each closeBtn emission is forwarded to the list view model as its agency title flag.
        compositeDisposable.add(RxUtils.toObservable(closeBtn)
                .subscribe(aBoolean -> exploreListViewModel.showAgencyTitle(aBoolean)));
        subscribe(exploreListViewModel);
    }

    @Override
    boolean onMarkerClicked(Marker marker) {
        // Returns true only for markers titled as agencies, the same title loadMarkerInfo checks.
        return getString(R.string.marker_agency).equals(marker.getTitle());
    }

    @Override
    void loadMarkerInfo(Marker marker) {
        // autoVisible is set in both branches. Example: at zoom 9 the tap animates to 10.89; at
        // 10.89 or more the next tap reads the AgencyModel from the tag and calls agencyClicked.
        if(getString(R.string.marker_agency).equals(marker.getTitle())) {
            autoVisible = true;
            if(currentZoomLevel>=AGENCY_ZOOM_LEVEL) {
                final NearByCardsModel.AgencyModel model
                        = (NearByCardsModel.AgencyModel) marker.getTag();
                agencyClicked(model);
            } else {
                services.mapService().zoomToLocation(marker.getPosition(),
                        AGENCY_ZOOM_LEVEL);
            }
        }
    }

    @Override
    List<Marker> allMarkers() {
        List<Marker> markerList = new ArrayList<>();
        markerList.addAll(alertMarkerList.values());
        markerList.addAll(eventAlertMarkerList.values());
        markerList.addAll(incidentMarkerList.values());
        markerList.addAll(placeMarkerList.values());
        markerList.addAll(eventMarkerList.values());
        return markerList;
    }

    private void subscribeZoomLevelChanges() {
        // The map view model reports zoom on every camera move and on idle, so
        // distinctUntilChanged drops the repeated values before the visibility check.
        compositeDisposable.add(services.mapService().subscribeZoomChanges().distinctUntilChanged()
                .observeOn(uiScheduler).subscribe(aFloat -> {
            currentZoomLevel = aFloat;
            changeMarkerVisibility(false);
        }));
    }

    private void changeMarkerVisibility(boolean forced) {
        // Example: markers visible and zoom moving from 9 to 7 hides them; a further move from 7
        // to 6 does nothing, since markersVisible is already false and the call is not forced.
        if (currentZoomLevel > 8 && (!markersVisible || forced)) {
            markersVisible = true;
            setMarkerVisible(markersVisible);
            // Above zoom 8, agency markers appear only when the list reports no data.
            setAgencyMarkerVisible(!exploreListViewModel.isHasData());
        } else if (currentZoomLevel <= 8 && (markersVisible || forced)) {
            markersVisible = false;
            setMarkerVisible(markersVisible);
            setAgencyMarkerVisible(true);
        }
    }

    private void setMarkerVisible(boolean visible) {
        setMarkerVisibility(alertMarkerList.values(), visible);
        setMarkerVisibility(eventAlertMarkerList.values(), visible);
        setMarkerVisibility(incidentMarkerList.values(), visible);
        setMarkerVisibility(eventMarkerList.values(), visible);
        setMarkerVisibility(placeMarkerList.values(), visible);
    }

    private void setAgencyMarkerVisible(boolean visible) {
        setMarkerVisibility(agencyMarkerList.values(), visible);
    }

    private void setMarkerVisibility(Collection<Marker> collection, boolean visible) {
        for (Marker marker : collection) {
            marker.setVisible(visible);
        }
    }

    /**
     * No per-marker selection styling is applied here.
     */
    @Override
    void updateMarkerState(Marker marker, boolean isSelected) {
        //ignored
    }

    /**
     * Markers are built first, then the list is filled, and the forced pass at the end makes new
     * markers and the agency markers match the current zoom and the new list data.
     */
    void load(NearByCardsModel model, boolean userExploring) {
        loadEventAlertMarkers(model.getEventAlerts());
        addAlertsMarker(model.getAlerts());
        loadAgencyMarkers(model.getAgencies());
        loadOtherMarkers(model);
        exploreListViewModel.setExplorerList(model);
        scrollToTop();
        if(userExploring) {
            show();
            // The sheet can only be dragged when the list has data.
            setSheetDraggable(exploreListViewModel.isHasData());
        }
        // Forced so agency visibility is recomputed against the new list data even when the zoom
        // has not changed.
        changeMarkerVisibility(true);
    }

    private void loadEventAlertMarkers(List<NotificationListModel.EventAlert> eventAlertList) {
        // A null list adds nothing and leaves existing event alert markers untouched.
        if(eventAlertList==null) return;
        for (NotificationListModel.EventAlert eventAlert : eventAlertList) {
            if (!eventAlertMarkerList.containsKey(eventAlert.getId())) {
                // Coordinates are read with index 1 as latitude and index 0 as longitude.
                LatLng latLng = new LatLng(eventAlert.getLocation().getCoordinates().get(1),
                        eventAlert.getLocation().getCoordinates().get(0));
                Marker marker =
                        googleMap.addMarker(new MarkerOptions().position(latLng).
                                icon(resourceLoader.iconDescriptor(
                                resourceLoader.getDrawableForEventAlert(eventAlert.getCode(), false)))
                                .anchor(0.5f, 0.5f));
                // Initial visibility comes from the camera's current zoom, using the same above-8
                // rule.
                marker.setVisible(isOtherMarkerVisible());
                marker.setTitle(getString(R.string.eventAlerts));
                marker.setTag(eventAlert);
                try {
                    // Numeric ids become the z-index, so higher ids draw on top; a non-numeric id
                    // keeps the default z-index.
                    marker.setZIndex(Float.parseFloat(eventAlert.getId()));
                } catch (NumberFormatException exception) {
                }
                eventAlertMarkerList.put(eventAlert.getId(), marker);
            } else {
                eventAlertMarkerList.get(eventAlert.getId())
                        .setTag(eventAlert);
            }
        }
    }

    private void scrollToTop() {
        // Flips the value so every call is a change that observers of scrollToTop receive.
        scrollToTop.set(!scrollToTop.get());
    }


    private boolean hasContent() {
        // True when the list view model holds at least one item; show hides the sheet otherwise.
        return exploreListViewModel.itemList.size()>0;
    }

    private void addAlertsMarker(List<NotificationListModel.Alert> alerts) {
        if(alerts==null) return;
        for (NotificationListModel.Alert alert : alerts) {
            if (!alertMarkerList.containsKey(alert.getId())) {
                LatLng latLng = new LatLng(alert.getLocation().getCoordinates().get(1),
                        alert.getLocation().getCoordinates().get(0));
                Marker marker =
                        googleMap.addMarker(new MarkerOptions().position(latLng).
                                icon(resourceLoader.iconDescriptor(
                                        resourceLoader.getAlertDrawable(alert.getSeverity(), false)))
                                .anchor(0.5f, 0.5f));
                marker.setVisible(isOtherMarkerVisible());
                marker.setTitle(getString(R.string.alerts));
                marker.setTag(alert);
                try {
                    marker.setZIndex(Float.parseFloat(alert.getId()));
                } catch (NumberFormatException exception) {
                }
                alertMarkerList.put(alert.getId(), marker);
            } else {
                alertMarkerList.get(alert.getId())
                        .setTag(alert);
            }
        }
    }

    private void loadOtherMarkers(NearByCardsModel model) {
        // Cards and each of its three lists may be null, and a null list is skipped.
        if (model.getCards() != null) {
            NearByCardsModel.CardsModel cards = model.getCards();
            if (cards.getIncident() != null)
                addIncidentMarkers(cards.getIncident());
            if (cards.getEvent() != null)
                addEventMarkers(cards.getEvent());
            if (cards.getPlace() != null)
                addPlaceMarkers(cards.getPlace());
        }
    }

    private void addIncidentMarkers(List<NearByCardsModel.EventModel> incidents) {
        // The sort reorders the model's own list in place before the markers are added.
        sortByDistance(incidents);
        for (NearByCardsModel.EventModel incident : incidents) {
            if (!incidentMarkerList.containsKey(incident.getId())) {
                final Marker marker = addMarker(incident, getString(R.string.marker_incident),
                        R.drawable.ic_map_marker_incident_card_default);
                marker.setVisible(isOtherMarkerVisible());
                incidentMarkerList.put(incident.getId(), marker);
            } else {
                incidentMarkerList.get(incident.getId())
                        .setTag(incident);
            }
        }
    }

    private void addEventMarkers(List<NearByCardsModel.EventModel> events) {
        // Events are ordered by start time instead of by distance.
        sortByStartTime(events);
        for (NearByCardsModel.EventModel event : events) {
            if (!eventMarkerList.containsKey(event.getId())) {
                final Marker marker = addMarker(event, getString(R.string.marker_event),
                        R.drawable.ic_map_marker_event_card_default);
                marker.setVisible(isOtherMarkerVisible());
                eventMarkerList.put(event.getId(), marker);
            } else {
                eventMarkerList.get(event.getId())
                        .setTag(event);
            }
        }
    }

    private void sortByDistance(final List<NearByCardsModel.EventModel> dataList) {
        // Sorting needs location permission and a known last location; otherwise the list keeps
        // its given order.
        if (services.locationService().permissionsEnabled()) {
            Location location = services.locationService().lastLocation();
            if (location != null) {
                Collections.sort(dataList, (model1, model2) -> {
                    LatLng latLng1 = new LatLng(model1.getLocation()
                            .getCoordinates().get(1),
                            model1.getLocation().getCoordinates().get(0));
                    LatLng latLng2 = new LatLng(model2.getLocation()
                            .getCoordinates().get(1),
                            model2.getLocation().getCoordinates().get(0));
                    Number distanceInKMS1 =
                            AppUtils.distance(location.getLatitude(),
                                    location.getLongitude(), latLng1.latitude,
                                    latLng1.longitude);
                    Number distanceInKMS2 =
                            AppUtils.distance(location.getLatitude(),
                                    location.getLongitude(), latLng2.latitude,
                                    latLng2.longitude);
                    // Ascending, so the nearest item comes first.
                    return Double.compare(distanceInKMS1.doubleValue(), distanceInKMS2.doubleValue());
                });
            }
        }
    }

    private void sortByStartTime(final List<NearByCardsModel.EventModel> dataList) {
        Collections.sort(dataList, (model1, model2) -> {
            Date date1 =
                    DateTimeUtils.parseDate(model1.getStartAt(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            Date date2 =
                    DateTimeUtils.parseDate(model2.getStartAt(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            // Ascending, so the earliest start comes first.
            return date1.compareTo(date2);
        });
    }

    private void addPlaceMarkers(List<NearByCardsModel.EventModel> places) {
        sortByDistance(places);
        for (NearByCardsModel.EventModel place : places) {
            if (!placeMarkerList.containsKey(place.getId())) {
                final Marker marker = addMarker(place, getString(R.string.marker_place),
                        R.drawable.ic_map_marker_place_card_default);
                marker.setVisible(isOtherMarkerVisible());
                placeMarkerList.put(place.getId(), marker);
            } else {
                placeMarkerList.get(place.getId())
                        .setTag(place);
            }
        }
    }

    private boolean isOtherMarkerVisible() {
        // Reads the live camera zoom rather than currentZoomLevel, so markers created before the
        // first zoom event still get the right visibility.
        return googleMap.getCameraPosition().zoom > 8;
    }

    /**
     * The string argument becomes the marker title, which is what loadMarkerInfo and
     * onMarkerClicked compare against, while the model becomes the tag.
     */
    private Marker addMarker(NearByCardsModel.EventModel model, String tag, int iconId) {
        Marker marker =
                googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(model.getLocation().getCoordinates().get(1),
                                model.getLocation().getCoordinates().get(0)))
                        .icon(resourceLoader.iconDrawable(iconId)));
        marker.setVisible(isOtherMarkerVisible());
        marker.setTitle(tag);
        marker.setTag(model);
        try {
            marker.setZIndex(Float.parseFloat(model.getId()));
        } catch (NumberFormatException exception) {
        }
        return marker;
    }

    /**
     * Agencies are sorted nearest-first when location is available, stale agency markers are
     * removed, and a new marker is requested only for unknown ids whose profile picture has a
     * non-empty URL; agencies without one get no marker.
     */
    private void loadAgencyMarkers(List<NearByCardsModel.AgencyModel> agencyList) {
        if(agencyList ==null) return;
        if (services.locationService().permissionsEnabled()) {
            Location location = services.locationService().lastLocation();
            if (location != null) {
                Collections.sort(agencyList, (model1, model2) -> {
                    LatLng latLng1 = new LatLng(model1.getLocation()
                            .getCoordinates().get(1),
                            model1.getLocation().getCoordinates().get(0));
                    LatLng latLng2 = new LatLng(model2.getLocation()
                            .getCoordinates().get(1),
                            model2.getLocation().getCoordinates().get(0));

                    Number distanceInKMS1 =
                            AppUtils.distance(location.getLatitude(),
                                    location.getLongitude(), latLng1.latitude,
                                    latLng1.longitude);
                    Number distanceInKMS2 =
                            AppUtils.distance(location.getLatitude(),
                                    location.getLongitude(), latLng2.latitude,
                                    latLng2.longitude);

                    return Double.compare(distanceInKMS1.doubleValue(), distanceInKMS2.doubleValue());
                });
            }
        }
        // Runs before the add loop so markers for agencies missing from this list are gone even
        // when nothing new is added.
        removeAgencyMarkers(agencyList);
        for (final NearByCardsModel.AgencyModel model : agencyList) {
            if (!agencyMarkerList.containsKey(model.getId())) {
                if (model.getProfilePic() != null
                        && !TextUtils.isEmpty(model.getProfilePic().getUrl())) {
                    // The icon is built from the loaded image view, so the marker appears only
                    // when that load succeeds; a failed load adds no marker.
                    compositeDisposable.add(services.imageService()
                            .loadImage(model.getProfilePic().getUrl())
                            .subscribeOn(uiScheduler)
                            .observeOn(uiScheduler).subscribe(view -> {
                                // The image arrives later, so another load may already have added
                                // this id; in that case only the tag is refreshed and no duplicate
                                // marker is made.
                                if (agencyMarkerList.containsKey(model.getId())) {
                                    agencyMarkerList.get(model.getId()).setTag(model);
                                    return;
                                }
                                LatLng latLng = new LatLng(model.getLocation().getCoordinates().get(1),
                                        model.getLocation().getCoordinates().get(0));
                                Marker marker = googleMap.addMarker(
                                        new MarkerOptions().position(latLng).icon(
                                                BitmapDescriptorFactory.fromBitmap(
                                                        resourceLoader.createDrawableFromView(view))));
                                marker.setTitle(getString(R.string.marker_agency));
                                marker.setTag(model);
                                // Visible while card markers are hidden, that is, at zoom 8 or
                                // below, or while the list has no data.
                                marker.setVisible(!isOtherMarkerVisible()
                                        || !exploreListViewModel.isHasData());
                                agencyMarkerList.put(model.getId(), marker);
                            }, throwable -> {

                            }));
                }
            }
        }
    }

    /**
     * Keys are gathered first and removed after the loop, since removing from the map while
     * iterating its key set would throw ConcurrentModificationException.
     */
    private void removeAgencyMarkers(List<NearByCardsModel.AgencyModel> agencyList) {
        Iterator<String> it = agencyMarkerList.keySet().iterator();
        List<String> itemsToBeRemoved = new ArrayList<>();
        while (it.hasNext()) {
            String key = it.next();
            boolean contains = false;
            for (NearByCardsModel.AgencyModel model : agencyList) {
                if (TextUtils.equals(key, model.getId())) {
                    contains = true;
                    break;
                }
            }

            if (!contains) {
                // Takes the marker off the map before its entry is dropped.
                agencyMarkerList.get(key).remove();
                itemsToBeRemoved.add(key);
            }
        }

        for(String key: itemsToBeRemoved) {
            agencyMarkerList.remove(key);
        }
    }

    @Override
    protected void show() {
        // With no items at all the sheet is hidden instead of shown.
        if(!hasContent()) {
            hide();
            return;
        }
        // With data, the peek height is 0.12 and the sheet opens half expanded when autoVisible is
        // set, otherwise collapsed. Without data, the peek height is 0.28, autoVisible is set and
        // the base show is used.
        if (exploreListViewModel.isHasData()) {
            setPeekHeight(0.12f);
            if (autoVisible) {
                setHalfExpandedState();
            } else {
                setCollapsedState();
            }
        } else {
            setPeekHeight(0.28f);
            autoVisible = true;
            super.show(false);
        }
    }

    @Override
    protected boolean animateToMarker() {
        return false;
    }

    public void close() {
        // Closing resets the list to the top and then re-runs show to settle the sheet state.
        scrollToTop();
        show();
    }

    @Override
    public void cleanup() {
        // The base cleanup runs first, then the list view model's.
        super.cleanup();
        exploreListViewModel.cleanup();
    }
}
