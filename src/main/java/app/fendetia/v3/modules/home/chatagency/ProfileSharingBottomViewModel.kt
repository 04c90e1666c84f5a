/*
 * Drives a hideable bottom sheet that lets the user choose whether to share a profile. Button
 * handlers update the shareProfile flag for binding and push the same choice into a subject.
 * Observers read that choice through subscribeProfileShareAction, which debounces it. Sheet state
 * changes are posted on uiScheduler.
 */
package app.fendetia.v3.modules.home.chatagency

import android.view.View

import androidx.databinding.ObservableBoolean

import app.fendetia.v3.modules.base.NavViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class ProfileSharingBottomViewModel(sheetBehavior: BottomSheetBehavior<View>, shareProfile: Boolean) : NavViewModel() {

    /**
     * The initial true is overwritten in init by the constructor argument of the same name.
     */
    private val shareProfile = ObservableBoolean(true)
    private val profileShareSubject = PublishSubject.create<Boolean>()
    private var sheetBehaviour: BottomSheetBehavior<View>? = null

    init {
        sheetBehaviour = sheetBehavior
        this.shareProfile.set(shareProfile)
        // The sheet is hideable with collapse skipped, so it moves only between expanded and
        // hidden, and it starts hidden.
        sheetBehaviour!!.isHideable = true
        sheetBehaviour!!.skipCollapsed = true
        hide()
    }

    fun getShareProfile(): ObservableBoolean = shareProfile

    fun shareProfile(){
        shareProfile.set(true)
        profileShareSubject.onNext(true)
    }

    fun hideProfile(){
        shareProfile.set(false)
        profileShareSubject.onNext(false)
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

    /**
     * Any state other than hidden counts as visible, including dragging and settling.
     */
    fun isVisible(): Boolean = sheetBehaviour!!.state != BottomSheetBehavior.STATE_HIDDEN

    /**
     * Emits a choice only after 300 ms of quiet, so quick successive taps reduce to the last one.
     */
    fun subscribeProfileShareAction(): Observable<Boolean> = profileShareSubject.debounce(300, TimeUnit.MILLISECONDS)

}
