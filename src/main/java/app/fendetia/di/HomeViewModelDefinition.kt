package app.fendetia.di

import app.fendetia.repository.service.ActivityRestInterface
import app.fendetia.repository.service.RestInterface
import app.fendetia.ui.dashboard.HomeViewModel

import org.koin.core.definition.Definition

//definition for HomeViewModel
internal val HomeViewModelDefinition: Definition<HomeViewModel> = {
    HomeViewModel(get<ActivityRestInterface>(), get<RestInterface>())
}
