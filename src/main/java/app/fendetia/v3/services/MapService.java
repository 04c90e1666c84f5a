/*
 * Relays map interactions through RxJava subjects, draws GeoJSON polygons on a GoogleMap, and
 * builds Google Static Maps URLs styled from raw JSON resources. Views push clicks, zoom levels,
 * marker tags and fences in through the plain setter methods, and other components read them back
 * through the matching subscribe methods. Polygon drawing parses GeoJSON coordinate arrays, turns
 * each polygon into PolygonOptions coloured by severity and fits the camera to all points, with
 * every map call run on the injected UI scheduler. The static map builders combine markers,
 * encoded fence paths and style rules into one query string, and read the style JSON through
 * readGoogleMapStyleFile.
 */
package app.fendetia.v3.services;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.fendetia.R;
import app.fendetia.extenstion.CommonExtKt;
import app.fendetia.util.PolyUtil;
import app.fendetia.v3.app.FendeTiaApp;
import app.fendetia.v3.models.MarkerGeoFence;
import app.fendetia.v3.utils.rx.ForUI;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The subjects are hot: a subscriber only receives values emitted after it subscribes. The one
 * exception is markerFenceSubject, which also replays the latest fence.
 */
public class MapService implements LifecycleObserver {

    /**
     * Zoom
     */
    private final PublishSubject<Float> zoomLevelSubject = PublishSubject.create();
    /**
     * Fed by onMarkerClicked and handed out unchanged by subscribeMarkerClicked.
     */
    private final PublishSubject<Marker> markerClickedSubject = PublishSubject.create();
    /**
     * Holds the UI-scheduled polygon actions started by clearPolygons and drawPolygon.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Carries arbitrary marker tags; setMarkerVisible never pushes null into it.
     */
    private final PublishSubject<Object> markerVisibleSubject = PublishSubject.create();
    /**
     * Emits true on process ON_STOP and false on ON_START. It has no initial value, so a new
     * subscriber learns the state only at the next transition.
     */
    private final PublishSubject<Boolean> appInBackgroundSubject = PublishSubject.create();
    /**
     * A BehaviorSubject, so each new subscriber immediately gets the most recent MarkerGeoFence,
     * if one has been set.
     */
    private final BehaviorSubject<MarkerGeoFence> markerFenceSubject = BehaviorSubject.create();
    /**
     * Every Polygon this service has added to a map. It is read and cleared only inside actions
     * run on uiScheduler, which keeps the list in step with what the map shows.
     */
    private final List<Polygon> polygons = new ArrayList<>();
    /**
     * Each pair is a target position and zoom level, pushed by zoomToLocation for whoever moves
     * the camera.
     */
    private final PublishSubject<Pair<LatLng, Float>> zoomLocationSubject = PublishSubject.create();

    /**
     * Used to open the raw style resources and to read the current night-mode configuration.
     */
    @Inject
    Context appContext;
    /**
     * Only stored and returned here; it stays null until a caller sets it.
     */
    private LatLngBounds currentLatLngBounds = null;

    /**
     * Every polygon add or remove is subscribed on this scheduler, because GoogleMap objects must
     * be touched from the main thread.
     */
    @ForUI
    @Inject
    Scheduler uiScheduler;

    /**
     * Source of the colours and pixel dimensions used for polygons and camera padding.
     */
    @Inject
    ResourceLoader resourceLoader;

    public LatLngBounds getCurrentLatLngBounds() {
        return currentLatLngBounds;
    }

    public void setCurrentLatLngBounds(LatLngBounds currentLatLngBounds) {
        this.currentLatLngBounds = currentLatLngBounds;
    }

    /**
     * Injection must finish before the observer is registered. addObserver immediately replays
     * lifecycle events up to the current state, so onMoveToForeground can run inside this
     * constructor. That first emission reaches no subscriber because none exists yet.
     */
    public MapService() {
        FendeTiaApp.getDiComponent().injects(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * LATEST keeps only the newest zoom level when a consumer falls behind, so a slow view skips
     * intermediate levels instead of queueing them.
     */
    public Flowable<Float> subscribeZoomChanges() {
        return zoomLevelSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Only publishes the request; the camera moves wherever subscribeZoomToLocation is consumed.
     */
    public void zoomToLocation(LatLng latLng, float zoom) {
        zoomLocationSubject.onNext(Pair.create(latLng, zoom));
    }

    public Observable<Pair<LatLng, Float>> subscribeZoomToLocation() {
        return zoomLocationSubject;
    }

    /**
     * RxJava 2 subjects reject null values with a NullPointerException, so null tags are silently
     * dropped.
     */
    public void setMarkerVisible(@Nullable Object tag) {
        if (tag != null) {
            markerVisibleSubject.onNext(tag);
        }
    }

    public Observable<Object> subscribeMarkerVisibility() {
        return markerVisibleSubject;
    }

    public Observable<Marker> subscribeMarkerClicked() {
        return markerClickedSubject;
    }

    public void onMarkerClicked(Marker marker) {
        markerClickedSubject.onNext(marker);
    }

    /**
     * Called by the map view on each zoom change; consumers read it through subscribeZoomChanges.
     */
    public void zoomLevelChanged(float zoomLevel) {
        zoomLevelSubject.onNext(zoomLevel);
    }

    /**
     * Removes each polygon from its map first, then empties the list so the next draw starts with
     * no stale references. Must run on the UI thread.
     */
    private void removePolygons() {
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        polygons.clear();
    }

    /**
     * Runs asynchronously on uiScheduler, so the polygons are still visible when this method
     * returns.
     */
    public void clearPolygons() {
        compositeDisposable.add(Completable.fromAction(this::removePolygons).subscribeOn(uiScheduler).subscribe());
    }

    /**
     * Removal and drawing run in one action, so old polygons are gone before new ones are added
     * and the list never holds both sets. A JSONException from parsing ends the action after the
     * removal, leaving the map empty.
     */
    public void drawPolygon(GoogleMap map, JSONArray coordinates, String type, String severity, boolean shouldAnimate) {
        compositeDisposable.add(Completable.fromAction(() -> {
            removePolygons();
            showPolygonOnMap(map, coordinates, type, severity, shouldAnimate);
        }).subscribeOn(uiScheduler).subscribe());

    }

    /**
     * GeoJSON positions are ordered [longitude, latitude], so index 1 becomes the LatLng latitude.
     * For example, the Polygon [[[10,20],[11,20],[11,21]]] yields one group with one ring of
     * (20,10), (20,11) and (21,11).
     */
    private void showPolygonOnMap(GoogleMap googleMap, JSONArray coordinates, String type, String severity, boolean shouldAnimate) throws JSONException {
        //Get all Multipolygon coordinates
        List<List<List<LatLng>>> multiPolygonPaths = new ArrayList<>();
        List<List<LatLng>> polygonPaths = new ArrayList<>();
        // The comparison is exact and case-sensitive, so any type other than the exact string
        // "MultiPolygon" is parsed as a single Polygon, that is, an array of rings.
        if (!"MultiPolygon".equals(type)) {
            for (int i = 0; i < coordinates.length(); i++) {
                JSONArray polygonsData = coordinates.getJSONArray(i);
                List<LatLng> latLngs = new ArrayList<>();
                for (int j = 0; j < polygonsData.length(); j++) {
                    JSONArray latLngData = polygonsData.getJSONArray(j);
                    LatLng latLng = new LatLng(latLngData.getDouble(1), latLngData.getDouble(0));
                    latLngs.add(latLng);
                }
                polygonPaths.add(latLngs);
            }
            // A single Polygon becomes one group, so both branches hand drawMultiPolygonOnMap the
            // same three-level shape: polygons, then rings, then points.
            multiPolygonPaths.add(polygonPaths);
        } else {
            // A MultiPolygon has one more nesting level: an array of polygons, each an array of
            // rings, each an array of positions.
            for (int i = 0; i < coordinates.length(); i++) {
                JSONArray coordinatePolygonsData = coordinates.getJSONArray(i);
                List<List<LatLng>> polyPaths = new ArrayList<>();
                for (int j = 0; j < coordinatePolygonsData.length(); j++) {
                    JSONArray polygonsData = coordinatePolygonsData.getJSONArray(j);
                    List<LatLng> latLngs = new ArrayList<>();
                    for (int k = 0; k < polygonsData.length(); k++) {
                        JSONArray latLngData = polygonsData.getJSONArray(k);
                        LatLng latLng = new LatLng(latLngData.getDouble(1), latLngData.getDouble(0));
                        latLngs.add(latLng);
                    }
                    polyPaths.add(latLngs);
                }
                multiPolygonPaths.add(polyPaths);
            }
        }
        //Show Multipolygon on map view
        drawMultiPolygonOnMap(googleMap, multiPolygonPaths, severity, shouldAnimate);
    }

    /**
     * Adds one map polygon per group and records each in polygons for later removal. It then
     * frames the camera on the bounds of every point in every ring.
     */
    private void drawMultiPolygonOnMap(GoogleMap googleMap, List<List<List<LatLng>>> multiPolygonPaths, String severity, boolean shouldAnimate) {
        //Show all polygons on GoogleMap
        for (List<List<LatLng>> polygonPath : multiPolygonPaths) {
            PolygonOptions polygonOptions = drawPolygon(polygonPath, severity);
            Polygon polygon = googleMap.addPolygon(polygonOptions);
            // Recording the polygon here is what lets removePolygons clear it on the next draw or
            // clear.
            polygons.add(polygon);
        }
        //Get Bounds based on all polygons
        LatLngBounds latLngBounds = boundsForPolygon(multiPolygonPaths);
        //Center polygons on MapView
        if (shouldAnimate) {
            // The animated path passes an explicit width and height from the _200sdp dimension
            // with 90 px padding. The bounds are fitted inside that box rather than inside the map
            // view's own size.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, resourceLoader.getDimension(R.dimen._200sdp), resourceLoader.getDimension(R.dimen._200sdp), 90));
        } else {
            // Without animation the camera jumps at once, using 20 px padding inside the map view.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 20));
        }
    }

    /**
     * Includes points from holes as well as outer rings. LatLngBounds.Builder.build throws
     * IllegalStateException when no point was included, so empty coordinates fail here.
     */
    private LatLngBounds boundsForPolygon(List<List<List<LatLng>>> multiPolygonPaths) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (List<List<LatLng>> polygonPath : multiPolygonPaths) {
            for (List<LatLng> latLngList : polygonPath) {
                for (LatLng latLng : latLngList) {
                    boundsBuilder.include(latLng);
                }
            }
        }
        return boundsBuilder.build();
    }

    /**
     * The first ring of the group is the outline. Each later ring becomes a hole only if every one
     * of its vertices passes the containment test, and a ring that fails is not drawn at all.
     */
    private PolygonOptions drawPolygon(List<List<LatLng>> polygonPath, String severity) {
        PolygonOptions polygonOptions = new PolygonOptions();
        int i = 0;
        for (List<LatLng> polygons : polygonPath) {
            if (i == 0) {
                polygonOptions.addAll(polygons);
            } else {
                // Inner rings become holes only if they lie fully inside the outer ring
                boolean isInside = true;
                for (LatLng vertex : polygons) {
                    if (!PolyUtil.containsLocation(vertex, polygonPath.get(0), false)) {
                        isInside = false;
                        break;
                    }
                }
                // A single vertex outside the outer ring is enough to drop the whole ring.
                if (isInside) {
                    polygonOptions.addHole(polygons);
                }
            }
            i++;
        }
        // Stroke width is in screen pixels and is the same for every severity.
        polygonOptions.strokeWidth(5);
        // Matching is done on the lower-cased severity, so "Severe" and "severe" get the same
        // colours. A null severity throws a NullPointerException here.
        switch (severity.toLowerCase()) {
            case "minor":
                polygonOptions.fillColor(resourceLoader.getColor(R.color.minor_fill));
                polygonOptions.strokeColor(resourceLoader.getColor(R.color.colorMinor));
                break;
            case "moderate":
                polygonOptions.fillColor(resourceLoader.getColor(R.color.moderate_fill));
                polygonOptions.strokeColor(resourceLoader.getColor(R.color.colorModerate));
                break;
            case "severe":
                polygonOptions.fillColor(resourceLoader.getColor(R.color.severe_fill));
                polygonOptions.strokeColor(resourceLoader.getColor(R.color.colorSevere));
                break;
            case "extreme":
                polygonOptions.fillColor(resourceLoader.getColor(R.color.extreme_fill));
                polygonOptions.strokeColor(resourceLoader.getColor(R.color.colorExtreme));
                break;
            case "event":
                polygonOptions.fillColor(resourceLoader.getColor(R.color.colorEventFill));
                polygonOptions.strokeColor(resourceLoader.getColor(R.color.colorEvent));
                break;
            case "place":
                polygonOptions.fillColor(resourceLoader.getColor(R.color.colorPlaceFill));
                polygonOptions.strokeColor(resourceLoader.getColor(R.color.colorPlace));
                break;
            case "incident":
                polygonOptions.fillColor(resourceLoader.getColor(R.color.colorIncidentFill));
                polygonOptions.strokeColor(resourceLoader.getColor(R.color.colorIncident));
                break;
            default:
                // Unmatched values go to the ResourceLoader event colour lookups with the severity
                // string exactly as passed in, not lower-cased.
                polygonOptions.fillColor(resourceLoader.getEventColorFill(severity));
                polygonOptions.strokeColor(resourceLoader.getEventColorFence(severity));
                break;
        }
        return polygonOptions;
    }

    /**
     * These callbacks come from ProcessLifecycleOwner, so they describe the whole app moving to
     * the foreground or background, not a single screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        appInBackgroundSubject.onNext(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        appInBackgroundSubject.onNext(true);
    }

    /**
     * There is no replay, so callers see only transitions that happen after they subscribe.
     */
    public Observable<Boolean> subscribeAppInBackground() {
        return appInBackgroundSubject;
    }

    public Observable<MarkerGeoFence> subscribeMarkerFence() {
        return markerFenceSubject;
    }

    /**
     * The value is kept by the BehaviorSubject, so later subscribers to subscribeMarkerFence also
     * receive it.
     */
    public void setMarkerFenceSubject(MarkerGeoFence markerGeoFence) {
        markerFenceSubject.onNext(markerGeoFence);
    }

    /**
     * Builds a Static Maps URL centred on the given point, with no marker or path. Uri.Builder
     * percent-encodes every query value, so the pipes and colons in style values are escaped
     * automatically.
     */
    public String loadUrlStaticMapLocation(double latitude, double longitude, int width, int height, @Nullable String alertType, boolean isDarkMode) throws JSONException {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        builder.authority("maps.googleapis.com");
        builder.appendPath("maps");
        builder.appendPath("api");
        builder.appendPath("staticmap");
        // The size value is written as height, then "x", then width.
        builder.appendQueryParameter("size", String.valueOf(height) + "x" + String.valueOf(width));
        // to improve quality of image
        builder.appendQueryParameter("scale", "2");
        builder.appendQueryParameter("language", "en");
        builder.appendQueryParameter("key", "YOUR_GOOGLE_MAPS_API_KEY");
        builder.appendQueryParameter("center", String.valueOf(latitude) + "," + String.valueOf(longitude));

        // An alert or event type gets the closer zoom, 19 against 16.
        if (alertType != null) {
            builder.appendQueryParameter("zoom", "19");
        } else {
            builder.appendQueryParameter("zoom", "16");
        }

        // Each style element becomes one style parameter. For example,
        // {"featureType":"water","elementType":"geometry","stylers":[{"color":"#000000"}]} becomes
        // "feature:water|element:geometry|color:0x000000".
        JSONArray googleMapStyleArray = new JSONArray(readGoogleMapStyleFile(isDarkMode));
        for (int i = 0; i < googleMapStyleArray.length(); i++) {
            StringBuilder queryString = new StringBuilder();
            JSONObject element = googleMapStyleArray.getJSONObject(i);
            // When both keys are present, feature is written before element.
            if (element.has("elementType") && element.has("featureType")) {
                if (element.has("featureType")) {
                    queryString.append("feature");
                    queryString.append(":");
                    queryString.append(element.getString("featureType"));
                    queryString.append("|");
                }
                if (element.has("elementType")) {
                    queryString.append("element");
                    queryString.append(":");
                    queryString.append(element.getString("elementType"));
                    queryString.append("|");
                }
            } else {
                // With only elementType present, just the element part is written.
                if (element.has("elementType")) {
                    if (element.has("elementType")) {
                        queryString.append("element");
                        queryString.append(":");
                        queryString.append(element.getString("elementType"));
                        queryString.append("|");
                    }
                } else {
                    // This branch reads featureType without checking for it. An element with
                    // neither key throws JSONException, which reaches the caller.
                    queryString.append("feature");
                    queryString.append(":");
                    queryString.append(element.getString("featureType"));
                    queryString.append("|");
                }
            }
            // Only color, lightness, visibility and weight are carried over; any other styler key
            // is ignored.
            if (element.has("stylers")) {
                StringBuilder styler = new StringBuilder();
                JSONArray stylers = element.getJSONArray("stylers");
                for (int j = 0; j < stylers.length(); j++) {
                    JSONObject stylesObject = stylers.getJSONObject(j);
                    if (stylesObject.has("color")) {
                        styler.append("color");
                        styler.append(":");
                        // Static Maps expects hex colours as 0xRRGGBB, so "#" is replaced by "0x".
                        String stylerColor = stylesObject.getString("color").replace("#", "0x");
                        styler.append(stylerColor);
                        styler.append("|");
                    }
                    if (stylesObject.has("lightness")) {
                        styler.append("lightness");
                        styler.append(":");
                        styler.append(stylesObject.getInt("lightness"));
                        styler.append("|");
                    }
                    if (stylesObject.has("visibility")) {
                        styler.append("visibility");
                        styler.append(":");
                        styler.append(stylesObject.getString("visibility"));
                        styler.append("|");
                    }
                    if (stylesObject.has("weight")) {
                        styler.append("weight");
                        styler.append(":");
                        styler.append(stylesObject.getInt("weight"));
                        styler.append("|");
                    }
                }
                queryString.append(styler);
            }
            // Drops the trailing pipe left by the last appended part. This assumes at least one
            // part was written.
            builder.appendQueryParameter("style", queryString.toString().substring(0, queryString.length() - 1));
        }
        return builder.build().toString();
    }

    /**
     * Builds a Static Maps URL for an alert payload. It puts a marker at the alert location when
     * one is present and, unless disableFence is set, draws the geo_fence rings as encoded paths.
     * Style rules are applied the same way as in loadUrlStaticMapLocation.
     */
    public String loadUrlStaticMapNotification(JSONObject data, int width, int height, boolean disableFence, boolean isDarkMode) throws JSONException {
        List<LatLng> latLngs = new ArrayList<>();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        builder.authority("maps.googleapis.com");
        builder.appendPath("maps");
        builder.appendPath("api");
        builder.appendPath("staticmap");
        builder.appendQueryParameter("size", String.valueOf(height) + "x" + String.valueOf(width));
        // to improve quality of image
        builder.appendQueryParameter("scale", "2");
        builder.appendQueryParameter("language", "en");
        builder.appendQueryParameter("key", "YOUR_GOOGLE_MAPS_API_KEY");
        // With a location, no center or zoom is sent, so the Static Maps API fits the view to the
        // marker and any paths.
        if (!data.isNull("location")) {
            JSONObject jsonObject = data.getJSONObject("location");
            JSONArray coordinates = jsonObject.getJSONArray("coordinates");
            // severity takes priority over type when choosing the marker icon; data must contain
            // one of them, or getString throws JSONException.
            String type = data.has("severity") ?
                data.getString("severity") : data.getString("type");

            StringBuilder parameterBuilder = new StringBuilder();
            // Produces a value shaped like "anchor:center|scale:2|icon:<url>|lat,lng", with
            // latitude read from index 1 of the GeoJSON point.
            parameterBuilder.append("anchor:center|")
                .append("scale:2|")
                .append("icon:")
                .append(CommonExtKt.getAlertsMarkerURL(type))
                .append("|")
                .append(coordinates.getDouble(1))
                .append(",")
                .append(coordinates.getDouble(0));
            builder.appendQueryParameter("markers", parameterBuilder.toString());
        } else {
            // Without a location there is no marker, so a fixed center and zoom 15 set the view
            // instead.
            builder.appendQueryParameter("center", "35.22972222, -80.84055556");
            builder.appendQueryParameter("zoom", "15");
        }
        if (!disableFence) {
            if (!data.isNull("geo_fence") && data.has("geo_fence")) {
                JSONObject geoFenceData = data.getJSONObject("geo_fence");
                JSONArray coordinates = geoFenceData.getJSONArray("coordinates");
                // Unlike showPolygonOnMap, this type check ignores case.
                if (geoFenceData.getString("type").equalsIgnoreCase("MultiPolygon")) {
                    for (int i = 0; i < coordinates.length(); i++) {
                        JSONArray polygonsArray = coordinates.getJSONArray(i);
                        for (int j = 0; j < polygonsArray.length(); j++) {
                            JSONArray path = polygonsArray.getJSONArray(j);
                            // One list is reused for every ring. It is safe because
                            // PolyUtil.encode consumes it before the next clear.
                            latLngs.clear();
                            for (int k = 0; k < path.length(); k++) {
                                JSONArray latLngArray = path.getJSONArray(k);
                                // Rounds to five decimals before encoding; for example,
                                // 35.123456789 becomes "35.12346" and then 35.12346. Locale.US
                                // guarantees a "." decimal separator, so Double.valueOf can parse
                                // it in any device locale.
                                Double lat = Double.valueOf(String.format(Locale.US, "%.5f", latLngArray.getDouble(1)));
                                Double lng = Double.valueOf(String.format(Locale.US, "%.5f", latLngArray.getDouble(0)));
                                LatLng latLng = new LatLng(lat, lng);
                                latLngs.add(latLng);
                            }
                            String type = data.has("severity") ?
                                data.getString("severity") :
                                data.getString("type");
                            String encodePoly = PolyUtil.encode(latLngs);
                            // j restarts at 0 for each polygon, so the outer ring of every polygon
                            // gets a fill while its holes get only an outline.
                            appendPolygonDataInQuery(j, builder, type, encodePoly);
                        }
                    }
                } else {
                    for (int i = 0; i < coordinates.length(); i++) {
                        JSONArray path = coordinates.getJSONArray(i);
                        latLngs.clear();
                        for (int k = 0; k < path.length(); k++) {
                            JSONArray latLngArray = path.getJSONArray(k);
                            Double lat = Double.valueOf(String.format(Locale.US, "%.5f", latLngArray.getDouble(1)));
                            Double lng = Double.valueOf(String.format(Locale.US, "%.5f", latLngArray.getDouble(0)));
                            LatLng latLng = new LatLng(lat, lng);
                            latLngs.add(latLng);
                        }
                        String type = data.has("severity") ?
                            data.getString("severity") :
                            data.getString("type");
                        String encodePoly = PolyUtil.encode(latLngs);
                        // Here i counts the rings of the single polygon, so only the first, outer
                        // ring is filled.
                        appendPolygonDataInQuery(i, builder, type, encodePoly);
                    }
                }
            }
        }

        // Same element-to-style conversion as in loadUrlStaticMapLocation.
        JSONArray googleMapStyleArray = new JSONArray(readGoogleMapStyleFile(isDarkMode));
        for (int i = 0; i < googleMapStyleArray.length(); i++) {
            StringBuilder queryString = new StringBuilder();
            JSONObject element = googleMapStyleArray.getJSONObject(i);
            if (element.has("elementType") && element.has("featureType")) {
                if (element.has("featureType")) {
                    queryString.append("feature");
                    queryString.append(":");
                    queryString.append(element.getString("featureType"));
                    queryString.append("|");
                }
                if (element.has("elementType")) {
                    queryString.append("element");
                    queryString.append(":");
                    queryString.append(element.getString("elementType"));
                    queryString.append("|");
                }
            } else {
                if (element.has("elementType")) {
                    if (element.has("elementType")) {
                        queryString.append("element");
                        queryString.append(":");
                        queryString.append(element.getString("elementType"));
                        queryString.append("|");
                    }
                } else {
                    queryString.append("feature");
                    queryString.append(":");
                    queryString.append(element.getString("featureType"));
                    queryString.append("|");
                }
            }
            if (element.has("stylers")) {
                StringBuilder styler = new StringBuilder();
                JSONArray stylers = element.getJSONArray("stylers");
                for (int j = 0; j < stylers.length(); j++) {
                    JSONObject stylesObject = stylers.getJSONObject(j);
                    if (stylesObject.has("color")) {
                        styler.append("color");
                        styler.append(":");
                        String stylerColor = stylesObject.getString("color").replace("#", "0x");
                        styler.append(stylerColor);
                        styler.append("|");
                    }
                    if (stylesObject.has("lightness")) {
                        styler.append("lightness");
                        styler.append(":");
                        styler.append(stylesObject.getInt("lightness"));
                        styler.append("|");
                    }
                    if (stylesObject.has("visibility")) {
                        styler.append("visibility");
                        styler.append(":");
                        styler.append(stylesObject.getString("visibility"));
                        styler.append("|");
                    }
                    if (stylesObject.has("weight")) {
                        styler.append("weight");
                        styler.append(":");
                        styler.append(stylesObject.getInt("weight"));
                        styler.append("|");
                    }
                }
                queryString.append(styler);
            }
            builder.appendQueryParameter("style", queryString.toString().substring(0, queryString.length() - 1));
        }
        return builder.build().toString();
    }

    /**
     * Reads the whole dark or light raw style resource as UTF-8 text. IOExceptions are swallowed,
     * so a failed read returns whatever text was read, possibly an empty string. For an empty
     * string, the callers' new JSONArray throws JSONException.
     */
    private String readGoogleMapStyleFile(boolean isDarkMode) {

        InputStream inputStream = null;
        if (isDarkMode) {
            inputStream = appContext.getResources().openRawResource(R.raw.google_maps_dark_mode);
        } else {
            inputStream = appContext.getResources().openRawResource(R.raw.google_maps_light_mode);
        }
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        try {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                int n;
                // Reads in chunks of up to 8192 chars until read returns -1 at end of stream.
                while ((n = reader.read(buffer)) > 0) {
                    writer.write(buffer, 0, n);
                }
            } catch (IOException ignored) {
            } finally {
                if (reader != null) {
                    // Closing the reader also closes the wrapped InputStreamReader and the
                    // resource stream.
                    reader.close();
                }
            }
        } catch (IOException ignored) {
        } finally {
            // Closing a StringWriter has no effect, so the text is still returned by toString
            // below.
            if (inputStream != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
        return writer.toString();
    }

    /**
     * Only index 0 gets a fillcolor; every other ring is sent as an outline, colour and weight 3
     * only. For example, a fill of "#7EBEA0" becomes "0x7EBEA0".
     */
    private void appendPolygonDataInQuery(int index, Uri.Builder builder, String type, String encodePolygon) {
        if (index == 0) {
            // Stroke colour example: an opaque ARGB int 0xFF1E88E5 becomes "#ff1e88e5" in
            // getPolygonStockColor, and removing "#ff" here gives "0x1e88e5".
            builder.appendQueryParameter("path", "color" + ":" + getPolygonStockColor(type).replace("#ff", "0x") + "|fillcolor:" + getPolygonFillColor(type).replace("#", "0x") + "|weight:" + 3 + "|enc:" + encodePolygon);
        } else {
            builder.appendQueryParameter("path", "color" + ":" + getPolygonStockColor(type).replace("#ff", "0x") + "|weight:" + 3 + "|enc:" + encodePolygon);
        }
    }

    /**
     * Returns the resource colour as "#" plus its lower-case ARGB hex. Keys are matched
     * case-sensitively, and any unknown key gets the moderate colour.
     */
    private String getPolygonStockColor(String key) {
        switch (key) {
            case "minor":
                return "#" + Integer.toHexString(resourceLoader.getColor(R.color.colorMinor));
            case "moderate":
                return "#" + Integer.toHexString(resourceLoader.getColor(R.color.colorModerate));
            case "severe":
                return "#" + Integer.toHexString(resourceLoader.getColor(R.color.colorSevere));
            case "extreme":
                return "#" + Integer.toHexString(resourceLoader.getColor(R.color.colorExtreme));
            case "event":
                return "#" + Integer.toHexString(resourceLoader.getColor(R.color.colorEvent));
            case "place":
                return "#" + Integer.toHexString(resourceLoader.getColor(R.color.colorPlace));
            case "incident":
                return "#" + Integer.toHexString(resourceLoader.getColor(R.color.colorIncident));
            default:
                return "#" + Integer.toHexString(resourceLoader.getColor(R.color.colorModerate));
        }
    }

    /**
     * Keys are matched case-sensitively. For the severity keys and the default, the shade is
     * chosen from the device's current night-mode configuration, not from the isDarkMode flag used
     * for the style file; event, incident and place use one fixed colour.
     */
    private String getPolygonFillColor(String key) {
        switch (key) {
            case "minor":
                if ((appContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    return "#334D41";
                }
                return "#7EBEA0";
            case "moderate":
                if ((appContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    return "#39505E";
                }
                return "#7CADCB";
            case "severe":
                if ((appContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    return "#694F3E";
                }
                return "#C7A48D";
            case "extreme":
                if ((appContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    return "#643A49";
                }
                return "#CE8AA2";
            case "event":
                return "#EB5C5A";
            case "incident":
                return "#5270BF";
            case "place":
                return "#39B8B8";
            default:
                if ((appContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    return "#39505E";
                }
                return "#7CADCB";
        }
    }
}
