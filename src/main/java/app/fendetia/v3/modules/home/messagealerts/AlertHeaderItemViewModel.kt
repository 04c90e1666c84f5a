/*
 * Holds one date string in a bindable field so that a header row in a chat-style list can show it.
 */
package app.fendetia.v3.modules.home.messagealerts

import androidx.databinding.ObservableField

import app.fendetia.v3.modules.base.ChatItemBaseViewModel

class AlertHeaderItemViewModel (date:String)  : ChatItemBaseViewModel() {
    val dateString :ObservableField<String> = ObservableField("")
    init {
        dateString.set(date)
    }

}
