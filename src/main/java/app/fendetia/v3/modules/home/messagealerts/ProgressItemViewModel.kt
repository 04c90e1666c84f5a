/*
 * Adds no fields or behavior to ChatItemBaseViewModel, so only its type tells it apart from other
 * items.
 */
package app.fendetia.v3.modules.home.messagealerts

import app.fendetia.v3.modules.base.ChatItemBaseViewModel

class ProgressItemViewModel : ChatItemBaseViewModel() {
}
