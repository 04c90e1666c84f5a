/*
 * Controls a bottom sheet that offers a retry. The sheet starts hidden, and show and hide set its
 * state on uiScheduler. Each tryAgain tap is pushed into a subject that callers observe through a
 * debounced stream.
 */
package app.fendetia.v3.modules.home.chatagency

import android.view.View

import app.fendetia.v3.modules.base.NavViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class TryAgainBottomSheetViewModel(sheetBehavior: BottomSheetBehavior<View>) : NavViewModel() {

    private val tryAgainSubject = PublishSubject.create<Boolean>()
    private var sheetBehaviour: BottomSheetBehavior<View>? = null

    init {
        sheetBehaviour = sheetBehavior
        // Skipping the collapsed state means the sheet is either fully expanded or hidden.
        sheetBehaviour!!.isHideable = true
        sheetBehaviour!!.skipCollapsed = true
        hide()
    }

    fun tryAgain(){
        // The value is always true; only the event matters.
        tryAgainSubject.onNext(true)
    }

    fun show(){
        compositeDisposable.add(Completable.fromAction {
            sheetBehaviour!!.state = BottomSheetBehavior.STATE_EXPANDED
        }.subscribeOn(uiScheduler)
            .subscribe())
    }

    fun hide(){
        compositeDisposable.add(Completable.fromAction {
            sheetBehaviour!!.state = BottomSheetBehavior.STATE_HIDDEN
        }.subscribeOn(uiScheduler)
            .subscribe())
    }

    fun isVisible(): Boolean = sheetBehaviour!!.state != BottomSheetBehavior.STATE_HIDDEN

    /**
     * Taps within 300 ms of each other produce a single emission, about 300 ms after the last one.
     */
    fun subscribeTryAgainSubjectAction(): Observable<Boolean> = tryAgainSubject.debounce(300, TimeUnit.MILLISECONDS)

}
