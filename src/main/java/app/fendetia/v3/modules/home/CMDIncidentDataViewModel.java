/*
 * Drives the map's incident and event markers and the bottom sheet that shows one marker's
 * details. init fetches the feed once, unless the service already reports it as loaded.
 * buildMarkers merges events and incidents into one list of ActivityDataModel on the network
 * scheduler, and addMarkersOnMap places them on the map on the UI thread. A zoom subscription
 * started in initialize shows or hides every stored marker when zoom crosses 8. loadCardDetails
 * fills the observable fields from a clicked marker's tag, then opens the sheet.
 */
package app.fendetia.v3.modules.home;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.fendetia.R;
import app.fendetia.repository.model.ActivityDataModel;
import app.fendetia.repository.model.HomeModel;
import app.fendetia.v3.utils.AppUtils;
import app.fendetia.v3.utils.DateTimeUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CMDIncidentDataViewModel extends BottomSheetViewModel {
    /**
     * Tracks whether markers are currently shown, so the zoom handler only acts when zoom crosses
     * the threshold, not on every zoom change.
     */
    private boolean visible;

    public final ObservableField<String> milesAway = new ObservableField<>();
    public final ObservableInt txtColor = new ObservableInt(android.R.color.white);
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> incidentNumber = new ObservableField<>("");
    private final List<Marker> incidentMarkerList = new ArrayList<>();
    private final List<String> markerColorArrayList = new ArrayList<>();

    @Override
    void initialized() {
        initialize();
    }

    private void initialize() {
        // Entries are matched to the incident_type array by position, so both arrays must be in
        // the same order.
        markerColorArrayList.addAll(Arrays.asList(resourceLoader.getStringArray(R.array.color_array)));

        // incident markers are only shown above zoom level 8
        compositeDisposable.add(services
                .mapService()
                .subscribeZoomChanges()
                .distinctUntilChanged()
                .observeOn(uiScheduler)
                .subscribe(zoom -> {
                    // For example, zoom 7.5 then 9 shows all markers once, and a later 10 changes
                    // nothing because visible is already true.
                    if (zoom > 8.0F && !visible) {
                        visible = true;
                        setMarkerVisible(true);
                    } else if (zoom <= 8.0F && visible) {
                        visible = false;
                        setMarkerVisible(false);
                    }
                })
        );
    }

    @Override
    boolean onMarkerClicked(Marker marker) {
        // Only markers whose title is exactly "list" are claimed by this sheet.
        return "list".equals(marker.getTitle());
    }

    @Override
    void updateMarkerState(Marker marker, boolean select) {
        // Markers without an ActivityDataModel tag keep their icon.
        if (marker != null && marker.getTag() instanceof ActivityDataModel) {
            ActivityDataModel data = (ActivityDataModel) marker.getTag();

            marker.setIcon(resourceLoader.iconDescriptor(resourceLoader.getDrawableForIncidentOrEvent(data, select)));
        }
    }

    @Override
    void loadMarkerInfo(Marker marker) {
        if (marker.getTag() instanceof ActivityDataModel) {
            final ActivityDataModel data = (ActivityDataModel) marker.getTag();

            loadCardDetails(marker, data);
        }
    }

    @Override
    List<Marker> allMarkers() {
        // Returns the live list that addMarkersOnMap appends to, not a copy.
        return incidentMarkerList;
    }

    private void loadCardDetails(@NonNull Marker marker, @NonNull ActivityDataModel data) {
        // Gives -1 when the type is empty or not listed, and that case gets white text.
        int index = Arrays.asList(resourceLoader.getStringArray(R.array.incident_type)).indexOf(data.getIncidentType());

        // Distance arrives asynchronously, so milesAway can be filled after show() has already
        // opened the sheet.
        compositeDisposable.add(services.locationService().currentLocation()
                .subscribeOn(networkScheduler)
                .observeOn(uiScheduler).subscribe(location -> {
                    milesAway.set(AppUtils.calculateMiles
                            (location.getLatitude(), location.getLongitude(), marker.getPosition()));
                })
        );

        // Incidents carry a non-empty incident type, and events get an empty one from buildData,
        // so this choice splits incidents from events.
        if (!TextUtils.isEmpty(data.getIncidentType())) {
            if (index >= 0) {
                txtColor.set(Color.parseColor(markerColorArrayList.get(index)));
            } else {
                txtColor.set(resourceLoader.getColor(android.R.color.white));
            }
            title.set(data.getDescription());
            incidentNumber.set(data.getIncidentNumber());
        } else {
            if ("TRAFFIC".equals(data.getEventType())) {
                txtColor.set(Color.parseColor("#EDBE19"));
            } else {
                txtColor.set(Color.parseColor("#357AFF"));
            }

            if ("activity".equalsIgnoreCase(data.getEventType())) {
                title.set(getString(R.string.police_activity));
            } else {
                title.set(data.getEventType());
            }
        }

        // For example, description "Theft" and address "5th St" give "THEFT ON 5TH ST".
        description.set((data.getDescription() + " ON " + data.getAddress()).toUpperCase());
        // Converts the ISO timestamp with milliseconds into day, short month and year through
        // DateTimeUtils.getLeftTime.
        time.set(DateTimeUtils.getLeftTime(data.getPublishedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM, yyyy"));

        show();
    }

    /**
     * The parameter shadows the field, and only the markers' visibility changes here, so the
     * caller must keep the field in step.
     */
    private void setMarkerVisible(boolean visible) {
        for (Marker marker : incidentMarkerList) {
            marker.setVisible(visible);
        }
    }

    void init() {
        // Skips the request when the data is already loaded, so repeated calls do not add
        // duplicate markers.
        if (!services.atlasService().isIncidentDataLoaded()) {
            compositeDisposable.add(services.atlasService()
                    .fetchCMPDIncidentData()
                    .observeOn(networkScheduler)
                    .flatMap(homeModel -> buildMarkers(homeModel).subscribeOn(networkScheduler))
                    .subscribe(this::addMarkersOnMap, e -> services.loggingService().logError(e, "incidents"))
            );
        }
    }

    /**
     * Map calls must run on the UI thread, so the loop runs inside a Completable subscribed on
     * uiScheduler.
     */
    private void addMarkersOnMap(List<ActivityDataModel> models) {
        compositeDisposable.add(Completable.fromAction(() -> {
            for (ActivityDataModel model : models) {
                Marker marker = googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(AppUtils.doubleValue(model.getLatitude()), AppUtils.doubleValue(model.getLongitude())))
                        .icon(resourceLoader.iconDescriptor(resourceLoader.getDrawableForIncidentOrEvent(model, false)))
                        .anchor(0.5f, 0.5f)
                );

                // Initial visibility follows the current zoom using the same threshold as the zoom
                // subscription, so new markers match markers already on the map.
                marker.setVisible(googleMap.getCameraPosition().zoom > 8.0F);
                marker.setTitle(getString(R.string.marker_list));
                marker.setTag(model);

                try {
                    // A numeric id becomes the z-index, so id "42" draws above id "7". A
                    // non-numeric id keeps the default z-index.
                    marker.setZIndex(Float.parseFloat(model.getId()));
                } catch (NumberFormatException ignored) {}

                incidentMarkerList.add(marker);
            }
        }).subscribeOn(uiScheduler).subscribe());
    }

    private Observable<List<ActivityDataModel>> buildMarkers(final HomeModel homeModel) {
        // Emits one combined list and then completes, with events ahead of incidents. A null list
        // from the model is skipped.
        return Observable.create(emitter -> {
            final List<ActivityDataModel> dataList = new ArrayList<>();

            if (homeModel.getEvents() != null) {
                for (HomeModel.Event event : homeModel.getEvents()) {
                    dataList.add(buildData(event));
                }
            }

            if (homeModel.getIncidents() != null) {
                for (HomeModel.Incident incident : homeModel.getIncidents()) {
                    dataList.add(buildData(incident));
                }
            }

            emitter.onNext(dataList);
            emitter.onComplete();
        });
    }

    /**
     * Incident fields are set to empty strings so that loadCardDetails treats the result as an
     * event.
     */
    private ActivityDataModel buildData(final HomeModel.Event event) {
        final ActivityDataModel model = new ActivityDataModel();

        model.setId(event.getId());
        model.setAddress(event.getAddress());
        model.setEventType(event.getEventType());
        model.setCreatedAt(event.getCreatedAt());
        model.setDivision(event.getDivision());
        model.setDescription(event.getDescription());
        model.setEventUid(event.getEventUid());
        model.setIncidentNumber("");
        model.setIncidentType("");
        model.setLatitude(event.getLatitude());
        model.setLongitude(event.getLongitude());
        model.setPublishedAt(event.getPublishedAt());
        model.setUpdatedAt(event.getUpdatedAt());
        model.setStatus(event.getStatus());
        model.setIncidentUid("");

        return model;
    }

    /**
     * Event type and division are emptied, and the incident type is kept, so loadCardDetails takes
     * the incident branch.
     */
    private ActivityDataModel buildData(final HomeModel.Incident incident) {
        final ActivityDataModel model = new ActivityDataModel();

        model.setId(incident.getId());
        model.setAddress(incident.getAddress());
        model.setEventType("");
        model.setCreatedAt(incident.getCreatedAt());
        model.setDivision("");
        model.setDescription(incident.getDescription());
        model.setEventUid("");
        model.setIncidentNumber(incident.getIncidentNumber());
        model.setIncidentType(incident.getIncidentType());
        model.setLatitude(incident.getLatitude());
        model.setLongitude(incident.getLongitude());
        model.setPublishedAt(incident.getPublishedAt());
        model.setUpdatedAt(incident.getUpdatedAt());
        model.setStatus(incident.getStatus());
        model.setIncidentUid(incident.getIncidentUid());

        return model;
    }

    /**
     * Hides the sheet. Markers and subscriptions stay in place.
     */
    public void close() {
        hide();
    }
}
