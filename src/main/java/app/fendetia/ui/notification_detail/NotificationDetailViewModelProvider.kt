/*
 * Koin-backed factory that returns the NotificationDetailViewModel scoped to the given owner each
 * time it is invoked.
 */
package app.fendetia.ui.notification_detail

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NotificationDetailViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> NotificationDetailViewModel {
    /**
     * Each call asks Koin with the stored qualifier and parameters; the owner's ViewModelStore
     * decides whether an existing instance is reused.
     */
    override fun invoke(): NotificationDetailViewModel =
        owner.getViewModel(NotificationDetailViewModel::class, qualifier, parameters)
}
