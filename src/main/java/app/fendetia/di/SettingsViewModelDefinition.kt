package app.fendetia.di

import app.fendetia.repository.service.RestInterface
import app.fendetia.ui.settings.SettingsViewModel

import org.koin.core.definition.Definition

//definition for SettingsViewModel
internal val SettingsViewModelDefinition: Definition<SettingsViewModel> = {
    SettingsViewModel(get<RestInterface>())
}
