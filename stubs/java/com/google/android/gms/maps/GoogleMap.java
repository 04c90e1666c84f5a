// Stand-in for Google Maps (com.google.android.gms.maps.GoogleMap): the map shown by a MapView or
// SupportMapFragment. It keeps the camera, markers, polygons, padding and UI settings, draws them
// (see MapView), and fires the camera move-started/move/idle, marker-click,
// map-click, info-window and map-loaded callbacks like the real renderer. The click*/
// moveCameraByGesture methods let a run or a test act as the user does.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapObjectHost;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final Rect padding = new Rect();
    private final Host host = new Host();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), Mercator.MIN_ZOOM);
    private boolean myLocationEnabled;
    private int nextId;
    @Nullable
    private Marker infoWindowMarker;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapLoadedCallback loadedCallback;
    private boolean idlePending;
    private Runnable pendingAnimation;

    GoogleMap(MapView view) {
        this.view = view;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        moveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        setCamera(apply(update));
    }

    /** Starts now, and lands on the new camera once the main thread is free (the animation's end). */
    public void animateCamera(CameraUpdate update) {
        cancelAnimation();
        moveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        final CameraPosition target = apply(update);
        pendingAnimation = () -> {
            pendingAnimation = null;
            setCamera(target);
        };
        main.post(pendingAnimation);
    }

    private void cancelAnimation() {
        if (pendingAnimation != null) {
            main.removeCallbacks(pendingAnimation);
            pendingAnimation = null;
        }
    }

    /** As the user dragging or pinching the map to this camera: move started (gesture), move, idle. */
    public void moveCameraByGesture(CameraUpdate update) {
        gestureStarted();
        setCamera(apply(update));
    }

    private CameraPosition apply(CameraUpdate update) {
        return update.apply(camera, width(), height(), new Rect(padding), density());
    }

    private void moveStarted(int reason) {
        if (onCameraMoveStartedListener != null) onCameraMoveStartedListener.onCameraMoveStarted(reason);
    }

    /** Sets the camera, fires onCameraMove, and schedules one onCameraIdle. */
    void setCamera(CameraPosition position) {
        camera = position;
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
        view.invalidateMap();
        if (!idlePending) {
            idlePending = true;
            main.post(() -> {
                idlePending = false;
                if (pendingAnimation == null && onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
            });
        }
    }

    /** Pans by a gesture's pixels (no move-started: the gesture began earlier). */
    void gestureScrollBy(float dx, float dy) {
        Projection p = getProjection();
        android.graphics.Point center = p.toScreenLocation(camera.target);
        LatLng target = p.fromScreenLocation(new android.graphics.Point(Math.round(center.x + dx), Math.round(center.y + dy)));
        setCamera(new CameraPosition(target, camera.zoom));
    }

    void gestureZoomBy(float factor) {
        float zoom = Mercator.clampZoom(camera.zoom + (float) (Math.log(factor) / Math.log(2)));
        setCamera(new CameraPosition(camera.target, zoom));
    }

    void gestureStarted() {
        cancelAnimation();
        moveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
    }

    int width() {
        int w = view.getWidth();
        return w > 0 ? w : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        int h = view.getHeight();
        return h > 0 ? h : view.getResources().getDisplayMetrics().heightPixels;
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height(), new Rect(padding), density());
    }

    /** Negative values count as 0 (a sheet sliding out below the map hands in negative offsets). */
    public void setPadding(int left, int top, int right, int bottom) {
        padding.set(Math.max(0, left), Math.max(0, top), Math.max(0, right), Math.max(0, bottom));
        view.invalidateMap();
    }

    // ---- content ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("m" + nextId++, options, host);
        markers.add(marker);
        view.invalidateMap();
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon("pg" + nextId++, options, host);
        polygons.add(polygon);
        view.invalidateMap();
        return polygon;
    }

    /** Removes every marker and polygon. */
    public void clear() {
        host.hideInfoWindow(infoWindowMarker);
        for (Marker m : new ArrayList<>(markers)) m.remove();
        for (Polygon p : new ArrayList<>(polygons)) p.remove();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Reads the style's JSON (the stand-in draws no styles); false when it can't be read. */
    public boolean setMapStyle(@Nullable MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        return true;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Needs the fine or coarse location permission, else SecurityException. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    // ---- listeners ----

    public void setOnCameraMoveStartedListener(@Nullable OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(@Nullable OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(@Nullable OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(@Nullable InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Called once the map has been laid out and drawn (at once, if it already has). */
    public void setOnMapLoadedCallback(@Nullable OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (callback != null && view.isLaidOut()) onLoaded();
    }

    /** The map view has been laid out: runs the map-loaded callback, once. */
    void onLoaded() {
        if (loadedCallback == null) return;
        main.post(() -> {
            OnMapLoadedCallback callback = loadedCallback;
            loadedCallback = null;
            if (callback != null) callback.onMapLoaded();
        });
    }

    // ---- clicks (the user's taps, also callable by a run or a test) ----

    /** A tap on the marker: its click listener, and unless that returns true, centre it and show its info window. */
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return;
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        if (marker.getTitle() != null || infoWindowAdapter != null) marker.showInfoWindow();
    }

    /** A tap on the map away from markers: hides the info window and tells the click listener. */
    public void clickMap(LatLng point) {
        if (infoWindowMarker != null) infoWindowMarker.hideInfoWindow();
        if (onMapClickListener != null) onMapClickListener.onMapClick(point);
    }

    /** A tap on the marker's info window. */
    public void clickInfoWindow(Marker marker) {
        if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
    }

    /** The marker whose info window shows, or null. */
    @Nullable
    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    List<Marker> markersInternal() {
        return markers;
    }

    List<Polygon> polygonsInternal() {
        return polygons;
    }

    /** Tells markers and polygons about their map. */
    private final class Host implements MapObjectHost {
        @Override
        public void invalidate() {
            view.invalidateMap();
            if (infoWindowMarker != null) view.placeInfoWindow(infoWindowMarker);
        }

        @Override
        public void remove(Marker marker) {
            if (marker.equals(infoWindowMarker)) hideInfoWindow(marker);
            markers.remove(marker);
            view.invalidateMap();
        }

        @Override
        public void remove(Polygon polygon) {
            polygons.remove(polygon);
            view.invalidateMap();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            if (infoWindowMarker != null && !infoWindowMarker.equals(marker)) hideInfoWindow(infoWindowMarker);
            infoWindowMarker = marker;
            View window = null;
            if (infoWindowAdapter != null) {
                window = infoWindowAdapter.getInfoWindow(marker);
                if (window == null) {
                    View contents = infoWindowAdapter.getInfoContents(marker);
                    if (contents != null) window = view.frameInfoContents(contents);
                }
            }
            if (window == null) window = view.defaultInfoWindow(marker);
            if (window == null) {
                infoWindowMarker = null;
                return;
            }
            window.setOnClickListener(v -> clickInfoWindow(marker));
            view.showInfoWindow(marker, window);
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (marker == null || !marker.equals(infoWindowMarker)) return;
            infoWindowMarker = null;
            view.hideInfoWindow();
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return marker != null && marker.equals(infoWindowMarker);
        }
    }
}
