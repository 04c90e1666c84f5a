/*
 * Placeholder row shown while the other side is typing; it carries only the avatar URL, which may
 * be null.
 */
package app.fendetia.v3.modules.home.chatagency

import androidx.databinding.ObservableField

import app.fendetia.v3.modules.base.ChatItemBaseViewModel

class ChatTypingViewModel(iconUrl: String? = null) : ChatItemBaseViewModel() {
    val iconUrl: ObservableField<String> = ObservableField("")

    init {
        this.iconUrl.set(iconUrl)
    }
}
