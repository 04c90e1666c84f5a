/*
 * Function object that dismisses whichever dialog it is invoked with.
 */
package app.fendetia.ui.dashboard

import android.app.Dialog

internal object DismissDialog : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
