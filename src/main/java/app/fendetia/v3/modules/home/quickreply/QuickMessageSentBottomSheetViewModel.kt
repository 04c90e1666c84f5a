/*
 * Drives the bottom sheet that appears after a quick message has been sent. Init fills the
 * description and icon bindings, makes the sheet hideable and skips its collapsed state, then
 * hides it at once. show and hide post the state change on uiScheduler. The two buttons answer the
 * owner through continueChatSubject: continueChat emits true and close emits false.
 */
package app.fendetia.v3.modules.home.quickreply

import android.view.View
import androidx.databinding.ObservableField
import app.fendetia.R
import app.fendetia.v3.modules.base.NavViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject

class QuickMessageSentBottomSheetViewModel(sheetBehavior: BottomSheetBehavior<View>, agencyName: String?, iconUrl: String?) : NavViewModel() {

    val continueChatSubject: PublishSubject<Boolean> = PublishSubject.create()
    val messageDesc = ObservableField<String>("")
    val agencyIconUrl = ObservableField<String>("")
    private var sheetBehaviour: BottomSheetBehavior<View>? = null

    init {
        sheetBehaviour = sheetBehavior
        agencyIconUrl.set(iconUrl)
        messageDesc.set(String.format(getString(R.string.message_desc), agencyName))
        // A null behavior throws here, so the constructor requires a real sheet.
        with(sheetBehaviour!!) {
            isHideable = true
            // With skipCollapsed set, show and hide move the sheet straight between expanded and
            // hidden.
            skipCollapsed = true
        }
        hide()
    }

    fun continueChat() {
        continueChatSubject.onNext(true)
    }

    fun close() {
        continueChatSubject.onNext(false)
    }

    fun show() {
        // The state change runs inside a Completable subscribed on uiScheduler, so the behavior is
        // only touched on that scheduler. The disposable joins compositeDisposable and is cleared
        // with the view model.
        compositeDisposable.add(Completable.fromAction { sheetBehaviour!!.state = BottomSheetBehavior.STATE_EXPANDED }
                .subscribeOn(uiScheduler)
                .subscribe())
    }

    fun hide() {
        compositeDisposable.add(Completable.fromAction { sheetBehaviour!!.state = BottomSheetBehavior.STATE_HIDDEN }
                .subscribeOn(uiScheduler)
                .subscribe())
    }
}
