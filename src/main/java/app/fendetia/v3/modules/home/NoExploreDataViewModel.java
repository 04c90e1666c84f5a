/*
 * Shows or hides the bottom sheet used when explore has no data, switching it between expanded and
 * hidden on the UI scheduler, and turns taps on its explore action into a debounced stream.
 */
package app.fendetia.v3.modules.home;

import android.view.View;

import app.fendetia.v3.modules.base.NavViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class NoExploreDataViewModel extends NavViewModel {
    private final BottomSheetBehavior<View> sheetBehaviour;
    private final PublishSubject<Boolean> exploreSubject = PublishSubject.create();

    public NoExploreDataViewModel(BottomSheetBehavior<View> sheetBehaviour) {
        this.sheetBehaviour = sheetBehaviour;
        // The sheet starts hidden.
        hide();
    }

    void show() {
        compositeDisposable.add(Completable.fromAction(() -> {
            // Hideable is turned off so the expanded sheet cannot be swiped away; hide turns it
            // back on first, since the behaviour must be hideable to reach the hidden state.
            sheetBehaviour.setHideable(false);
            sheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        }).subscribeOn(uiScheduler).subscribe());
    }

    void hide() {
        compositeDisposable.add(Completable.fromAction(() -> {
            sheetBehaviour.setHideable(true);
            sheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        }).subscribeOn(uiScheduler).subscribe());
    }

    public boolean isVisible() {
        return sheetBehaviour.getState()!=BottomSheetBehavior.STATE_HIDDEN;
    }

    public boolean isCollapsed() {
        return sheetBehaviour.getState()==BottomSheetBehavior.STATE_COLLAPSED;
    }

    //UI EVENTS

    public Observable<Boolean> subscribeExploreAction() {
        // Taps closer than 300 ms apart collapse into one emission, sent 300 ms after the last
        // tap.
        return exploreSubject.debounce(300, TimeUnit.MILLISECONDS);
    }

    public void explore() {
        exploreSubject.onNext(true);
    }

}
