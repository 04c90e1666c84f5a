/*
 * Holds one text message bubble in the agency chat, copying sender side, avatar URL, text and list
 * position into bindable fields once, at construction.
 */
package app.fendetia.v3.modules.home.chatagency

import androidx.databinding.ObservableField

import app.fendetia.v3.modules.base.ChatItemBaseViewModel

import io.reactivex.subjects.PublishSubject

class ChatItemViewModel(
    isUser: Boolean,
    iconUrl: String? = null,
    msg: String,
    chatPosition: ChatAgencyDetailsViewModel.ChatPosition,
    showTryAgainSheetSubject: PublishSubject<Boolean>?
) : ChatItemBaseViewModel() {

    val iconUrl: ObservableField<String> = ObservableField("")
    val msg: ObservableField<String> = ObservableField("")

    init {
        this.showTryAgainSheetSubject = showTryAgainSheetSubject
        updatePosition(chatPosition)
        this.isUser.set(isUser)
        // A null iconUrl replaces the empty default with null.
        this.iconUrl.set(iconUrl)
        this.msg.set(msg)
    }
}
