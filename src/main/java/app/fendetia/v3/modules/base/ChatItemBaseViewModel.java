/*
 * Base view model for chat message rows. It holds bindable state for the row's chat position, its
 * send-error flag and whether it belongs to the user, plus a hook that asks for the try-again
 * sheet.
 */
package app.fendetia.v3.modules.base;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.fendetia.v3.modules.home.chatagency.ChatAgencyDetailsViewModel;

import io.reactivex.subjects.PublishSubject;

public abstract class ChatItemBaseViewModel extends NavViewModel {

    public final ObservableField<ChatAgencyDetailsViewModel.ChatPosition> chatPosition = new ObservableField<>();
    public final ObservableBoolean sendingError = new ObservableBoolean(false);
    public final ObservableBoolean isUser = new ObservableBoolean(true);
    /**
     * Stays null until assigned from outside. showTryAgainSheet needs it set first, or it throws a
     * NullPointerException.
     */
    public PublishSubject<Boolean> showTryAgainSheetSubject = null;

    public void updatePosition(ChatAgencyDetailsViewModel.ChatPosition position) {
        chatPosition.set(position);
    }

    public void setSendingError(boolean error) {
        sendingError.set(error);
    }

    public void showTryAgainSheet() {
        showTryAgainSheetSubject.onNext(true);
    }
}
