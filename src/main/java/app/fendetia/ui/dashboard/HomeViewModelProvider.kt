/*
 * Function object that fetches HomeViewModel from Koin for the given ViewModelStoreOwner, passing
 * on the optional qualifier and parameters. The owner's store decides whether an existing instance
 * is returned.
 */
package app.fendetia.ui.dashboard

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> app.fendetia.ui.dashboard.HomeViewModel {
    override fun invoke(): HomeViewModel {
        return owner.getViewModel(HomeViewModel::class, qualifier, parameters)
    }
}
