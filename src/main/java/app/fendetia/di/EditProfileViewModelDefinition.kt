package app.fendetia.di

import app.fendetia.repository.service.RestInterface
import app.fendetia.repository.service.UploadImagesInterface
import app.fendetia.ui.edit_account.EditProfileViewModel

import org.koin.core.definition.Definition

//definition for EditProfileViewModel
internal val EditProfileViewModelDefinition: Definition<EditProfileViewModel> = {
    EditProfileViewModel(get<RestInterface>(), get<UploadImagesInterface>())
}
