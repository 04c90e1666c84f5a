/*
 * Connects Google Map markers to a bottom sheet whose behaviour each subclass customises.
 * initialize must run first: it stores the map and sheet, configures the sheet as hidden with the
 * given half-expanded and peek ratios, then subscribes to marker clicks, sheet callbacks and
 * marker-visibility events before calling the subclass hook. A marker click restores the previous
 * marker, asks the subclass whether to handle the new one, then raises and selects it, centres the
 * camera and loads its details, or else hides the sheet. Sheet state changes go first to
 * onStateChange and then to stateSubject. Camera zoom, the marker z-index and the half-expanded
 * flag are saved and later restored when the sheet collapses or hides.
 */
package app.fendetia.v3.modules.home;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import app.fendetia.R;
import app.fendetia.v3.modules.base.NavViewModel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public abstract class BottomSheetViewModel extends NavViewModel {

    private static final float DEFAULT_EXPANDED_RATIO = .7f;
    private static final float DEFAULT_COLLAPSED_RATIO = .25f;

    public final ObservableBoolean closeBtn = new ObservableBoolean();
    public final ObservableBoolean topCloseBtn = new ObservableBoolean();
    public final ObservableBoolean scrollToTop = new ObservableBoolean();
    /**
     * A BehaviorSubject, so a new subscriber immediately gets the last sheet state.
     */
    private final BehaviorSubject<Integer> stateSubject = BehaviorSubject.create();

    protected BottomSheetBehavior<View> sheetBehaviour;
    protected GoogleMap googleMap;
    protected Marker currentMarker;
    protected boolean autoVisible = true;
    private boolean aboutToVisible = false;
    private boolean lastStateHalfExpanded;
    private boolean isCard = false;
    /**
     * lastZIndex is the z-index of the selected marker before it was raised. lastZoomLevel is the
     * zoom to return to, with -1 meaning no saved zoom.
     */
    private float lastZIndex = 0.0f;
    private float lastZoomLevel = 16.0f;


    private final float halfExpandedRatio;
    private final float collapsedExpandRatio;

    public BottomSheetViewModel(float half, float collapse) {
        halfExpandedRatio = half;
        collapsedExpandRatio = collapse;
    }

    public BottomSheetViewModel() {
        this(DEFAULT_EXPANDED_RATIO, DEFAULT_COLLAPSED_RATIO);
    }

    /**
     * Must be set before updateSheetBehaviour or updateExpandCollapseRatio to affect the peek
     * height.
     */
    public void isCard(boolean isCard) {
        this.isCard = isCard;
    }

    public void initialize(GoogleMap googleMap, BottomSheetBehavior<View> sheetBehaviour) {
        this.googleMap = googleMap;
        updateSheetBehaviour(sheetBehaviour);

        subscribeListeners();

        initialized();
    }

    abstract void initialized();

    abstract void updateMarkerState(Marker currentMarker, boolean b);

    abstract void loadMarkerInfo(Marker currentMarker);

    abstract List<Marker> allMarkers();

    abstract boolean onMarkerClicked(Marker currentMarker);

    public void updateSheetBehaviour(BottomSheetBehavior<View> sheetBehaviour) {

        this.sheetBehaviour = sheetBehaviour;
        // Fit-to-contents is turned off so the half-expanded ratio takes effect. The sheet starts
        // hidden until a marker is handled.
        sheetBehaviour.setFitToContents(false);
        sheetBehaviour.setHalfExpandedRatio(halfExpandedRatio);
        setUpPeekHeight(collapsedExpandRatio);
        sheetBehaviour.setHideable(true);
        sheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    protected void setPeekHeight(float ratio) {
        setUpPeekHeight(ratio);
    }

    public Flowable<Integer> subscribeSheetState() {
        // LATEST keeps only the newest state when a subscriber falls behind.
        return stateSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    private void subscribeListeners() {
        subscribeMarkerClicked();
        observeSheetCallback();
        subscribeMarkerVisibility();
    }

    private void subscribeMarkerVisibility() {
        this.compositeDisposable.add(services.mapService().subscribeMarkerVisibility().observeOn(uiScheduler).subscribe(str -> {
            final List<Marker> markers = allMarkers();
            // an Integer means "show all markers", otherwise only the marker with that tag
            boolean isAll = str instanceof Integer;
            for (Marker m : markers) {
                // Tags are compared by reference, so only the marker holding that exact tag object
                // stays visible.
                m.setVisible(isAll ? true : m.getTag() == str);
            }
        }));
    }

    public boolean isVisible() {
        // aboutToVisible lets callers count the sheet as visible before the state change scheduled
        // on uiScheduler has run.
        return sheetBehaviour.getState() != BottomSheetBehavior.STATE_HIDDEN ||
                aboutToVisible;
    }

    public boolean isCollapsed() {
        return sheetBehaviour.getState() == BottomSheetBehavior.STATE_COLLAPSED;
    }

    public void setCollapsedState() {
        this.compositeDisposable.add(Completable.fromAction(() -> {
            this.sheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }).subscribeOn(uiScheduler).subscribe());
    }

    private void subscribeMarkerClicked() {
        // The previous marker is restored to its z-index and unselected icon before the new one is
        // judged. A handled marker is lifted by 500 so it draws above its neighbours.
        this.compositeDisposable.add(services.mapService().subscribeMarkerClicked().observeOn(uiScheduler).subscribe(marker -> {
            if (currentMarker != null) {
                currentMarker.setZIndex(lastZIndex);
            }
            updateMarkerState(currentMarker, false);
            if (onMarkerClicked(marker)) {
                currentMarker = marker;
                lastZIndex = marker.getZIndex();
                currentMarker.setZIndex(marker.getZIndex() + 500);
                updateMarkerState(marker, true);
                if (animateToMarker()) {
                    // The zoom is saved before centring, so animateToLastMarker can return to it
                    // later.
                    lastZoomLevel = googleMap.getCameraPosition().zoom;
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), googleMap.getCameraPosition().zoom));
                }

                stateSubject.onNext(BottomSheetBehavior.STATE_COLLAPSED);
                loadMarkerInfo(currentMarker);
            } else {
                // The -1 sentinel stops animateToLastMarker from zooming back for an unhandled
                // click.
                lastZoomLevel = -1;
                hide();
            }

        }));
    }

    protected boolean animateToMarker() {
        return true;
    }

    protected void setSheetDraggable(boolean draggable) {
        // If the user last left the sheet collapsed (autoVisible false), it stays collapsed even
        // when dragging is enabled.
        sheetBehaviour.setState((draggable && autoVisible) ? BottomSheetBehavior.STATE_HALF_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehaviour.setDraggable(draggable);
    }

    private void setUpPeekHeight(float ratio) {
        // Card sheets use a fixed dimension; otherwise the peek is a share of the screen height,
        // for example 2000 px × 0.25 = 500 px.
        sheetBehaviour.setPeekHeight(isCard ? (int) resourceLoader.getDimension(R.dimen.bottom_image_height) : (int) (resourceLoader.getScreenSize().y * ratio));
    }

    private void observeSheetCallback() {
        sheetBehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                BottomSheetViewModel.this.onStateChange(bottomSheet, newState);
                BottomSheetViewModel.this.stateSubject.onNext(newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                BottomSheetViewModel.this.onSheetSlide(bottomSheet, slideOffset);
            }
        });
    }

    private void animateToLastMarker() {
        // Acts only if the sheet reached half-expanded since the last restore. It recentres on
        // currentMarker at the saved zoom, so currentMarker must still be set when this runs.
        if (lastStateHalfExpanded) {
            if (animateToMarker()){
                if (lastZoomLevel != -1) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentMarker.getPosition(), lastZoomLevel));
                }
                services.mapService().setMarkerVisible(0);
            }

            lastStateHalfExpanded = false;
        }
        topCloseBtn.set(false);
    }

    protected void onStateChange(@NonNull View bottomSheet, int newState) {
        switch (newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
                updateMarkerState(currentMarker, false);
                services.mapService().clearPolygons();
                animateToLastMarker();
                lastZoomLevel = -1;
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                services.mapService().clearPolygons();
                // The value is toggled rather than set to true, so every collapse changes the
                // ObservableBoolean and notifies its observers.
                this.scrollToTop.set(!scrollToTop.get());
                animateToLastMarker();
                break;
            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                if (currentMarker != null) {
                    lastStateHalfExpanded = true;
                    if (animateToMarker()) {
                        services.mapService().setMarkerVisible(currentMarker.getTag());
                    }

                }
                // Only these four sheet types show the top close button on half-expansion.
                if (this instanceof AlertsDetailViewModel ||
                        this instanceof EventAlertDetailViewModel
                        || this instanceof CardDetailViewModel ||
                        this instanceof CMDIncidentDataViewModel
                ) {
                    topCloseBtn.set(true);

                }
                break;

        }

    }

    protected void onSheetSlide(@NonNull View bottomSheet, float slideOffset) {
        float offset = (bottomSheet.getHeight() * slideOffset);
        // closeBtn appears only when fully expanded. topCloseBtn appears above 0.59, which covers
        // a 0.6 half-expanded ratio.
        closeBtn.set(slideOffset >= 1.0f);
        topCloseBtn.set(slideOffset > 0.59f);
        // Offset 0 is the collapsed position. Negative offsets, between collapsed and hidden,
        // leave autoVisible unchanged.
        if (slideOffset == 0) {
            autoVisible = false;
        } else if (slideOffset > 0.0f) {
            autoVisible = true;
        }
        switch (sheetBehaviour.getState()) {
            case BottomSheetBehavior.STATE_SETTLING:
            case BottomSheetBehavior.STATE_DRAGGING:
                // While the sheet moves, the map's bottom padding follows the sheet height times
                // the offset (1800 px × 0.5 = 900 px), and the camera recentres on the selected
                // marker above it.
                googleMap.setPadding(0, 0, 0, (int) offset);
                if (currentMarker != null)
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentMarker.getPosition(), googleMap.getCameraPosition().zoom));
                break;
        }
    }

    protected void hide() {
        if (currentMarker != null) {
            currentMarker.setZIndex(lastZIndex);
        }

        if (currentMarker != null) {
            updateMarkerState(currentMarker, false);
        }
        // This must run before currentMarker is cleared, because it recentres on that marker.
        animateToLastMarker();
        currentMarker = null;
        this.compositeDisposable.add(Completable.fromAction(() -> {
            // Hideable is set first because the hidden state cannot be set on a sheet that is not
            // hideable.
            this.sheetBehaviour.setHideable(true);
            this.sheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        }).subscribeOn(uiScheduler).subscribe());
    }

    protected void show() {
        show(true);
        // The flag is cleared right away, while the collapse itself runs later on uiScheduler.
        aboutToVisible = false;
    }

    protected  void setHalfExpandedState() {
        this.compositeDisposable.add(Completable.fromAction(() -> {
            this.sheetBehaviour.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }).subscribeOn(uiScheduler).subscribe());
    }

    protected void show(boolean hideable) {
        this.compositeDisposable.add(Completable.fromAction(() -> {
            this.sheetBehaviour.setHideable(hideable);
            this.sheetBehaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }).subscribeOn(uiScheduler).subscribe());
    }

    protected boolean isAboutToVisible() {
        return aboutToVisible;
    }

    protected void setAboutToVisible(boolean aboutToVisible) {
        this.aboutToVisible = aboutToVisible;
    }

    public void expandSheet() {
        sheetBehaviour.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }

    /**
     * Changes only the current sheet; a later updateSheetBehaviour restores the constructor
     * ratios.
     */
    public void updateExpandCollapseRatio(Float ratio, Float collapseRatio) {
        Log.d("BottomSheetVM", "updateExpandCollapseRatio: ");
        sheetBehaviour.setHalfExpandedRatio(ratio);
        setUpPeekHeight(collapseRatio);
    }

}
