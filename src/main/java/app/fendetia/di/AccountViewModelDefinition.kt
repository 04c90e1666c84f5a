package app.fendetia.di

import app.fendetia.repository.service.RestInterface
import app.fendetia.ui.account.AccountViewModel

import org.koin.core.definition.Definition

//definition for AccountViewModel
internal val AccountViewModelDefinition: Definition<AccountViewModel> = {
    AccountViewModel(get<RestInterface>())
}
