/*
 * Drives a bottom sheet that asks the user to rate a conversation. The sheet starts hidden, and
 * show and hide change the BottomSheetBehavior state on the UI scheduler. A tap updates
 * conversationRating at once for the view and pushes the choice into a subject that callers read
 * through a debounced stream; they then call onUpdateSuccess once the rating is stored.
 * cancelSubject reports that the user backed out.
 */
package app.fendetia.v3.modules.home.chatagency

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.fendetia.v3.modules.base.NavViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class ConversationRatingBottomSheetViewModel(
    sheetBehavior: BottomSheetBehavior<View>,
    conversationRating: ConversationRating,
    iconUrl: String?
) : NavViewModel() {

    enum class ConversationRating {
        POSITIVE,
        NEGATIVE,
        NONE
    }

    val conversationRating: ObservableField<ConversationRating> = ObservableField()
    val onSuccess: ObservableBoolean = ObservableBoolean(false)
    val iconUrl: ObservableField<String> = ObservableField("")

    private val conversationRatingSubject: PublishSubject<ConversationRating> = PublishSubject.create()
    val cancelSubject: PublishSubject<Boolean> = PublishSubject.create()
    private var sheetBehaviour: BottomSheetBehavior<View> = sheetBehavior

    init {
        this.conversationRating.set(conversationRating)
        // A conversation that already has a rating opens in the success state.
        onSuccess.set(conversationRating != ConversationRating.NONE)
        this.iconUrl.set(iconUrl)
        // The sheet must be hideable for STATE_HIDDEN to be accepted, and skipCollapsed makes
        // hiding go straight from expanded to hidden.
        sheetBehaviour.isHideable = true
        sheetBehaviour.skipCollapsed = true
        hide()
    }

    fun ratePositive() {
        conversationRating.set(ConversationRating.POSITIVE)
        // PublishSubject drops any value sent before subscribeConversationRatingAction has a
        // subscriber.
        conversationRatingSubject.onNext(ConversationRating.POSITIVE)
    }

    fun rateNegative() {
        conversationRating.set(ConversationRating.NEGATIVE)
        conversationRatingSubject.onNext(ConversationRating.NEGATIVE)
    }

    fun show() {
        compositeDisposable.add(
            Completable.fromAction {
                sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }.subscribeOn(uiScheduler)
                .subscribe()
        )
    }

    fun hide() {
        compositeDisposable.add(
            Completable.fromAction {
                sheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
            }.subscribeOn(uiScheduler)
                .subscribe()
        )
    }

    fun subscribeConversationRatingAction(): Observable<ConversationRating> {
        return conversationRatingSubject
            .debounce(300, TimeUnit.MILLISECONDS)
    }

    fun onUpdateSuccess() {
        onSuccess.set(true)
    }

    fun cancel() {
        cancelSubject.onNext(true)
    }
}
