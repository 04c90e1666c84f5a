package app.fendetia.di

import app.fendetia.repository.service.GooglePlaceRestInterface
import app.fendetia.ui.dialog.SearchPlaceViewModel

import org.koin.core.definition.Definition

//definition for SearchPlaceViewModel
internal val SearchPlaceViewModelDefinition: Definition<SearchPlaceViewModel> = {
    SearchPlaceViewModel(get<GooglePlaceRestInterface>())
}
