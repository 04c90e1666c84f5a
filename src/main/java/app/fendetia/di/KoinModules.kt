/*
 * Declares a Koin module that tells the dependency container how to build each screen's view
 * model. Every entry is a factory lambda that runs when a screen asks for its view model. Each
 * get() is filled by Koin from a definition of the needed type in another loaded module, so those
 * modules must be loaded before any screen makes a request.
 */
package app.fendetia.di

import app.fendetia.ui.notification_settings.NotificationSettingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * If a get() finds no matching definition, Koin fails when that view model is first requested, not
 * when this module is declared.
 */
val viewModelModule = module {
    viewModel { app.fendetia.ui.dashboard.HomeViewModel(get(), get()) }
    viewModel { app.fendetia.ui.sign_in.SignInViewModel(get()) }
    viewModel { app.fendetia.ui.verification.VerificationViewModel(get()) }
    viewModel { app.fendetia.ui.sign_up.RegistrationViewModel(get()) }
    viewModel { app.fendetia.ui.sign_up.PhoneNumberViewModel(get()) }
    viewModel { app.fendetia.ui.notification_list.NotificationListViewModel(get()) }
    viewModel { app.fendetia.ui.add_favorites_place.AddNewFavoritesPlaceViewModel(get()) }
    viewModel { app.fendetia.ui.favorites_places_list.FetchFavoritesPlaceViewModel(get()) }
    viewModel { NotificationSettingViewModel(get())}
    viewModel { app.fendetia.ui.account.AccountViewModel(get()) }
    viewModel { app.fendetia.ui.dialog.SearchPlaceViewModel(get()) }
    // Each get() resolves one constructor argument by its parameter type.
    viewModel { app.fendetia.ui.edit_account.EditProfileViewModel(get(), get()) }
    viewModel { app.fendetia.ui.settings.SettingsViewModel(get()) }
    viewModel { app.fendetia.ui.reset_password.ResetPasswordViewModel(get()) }
    viewModel { app.fendetia.ui.forgot_password.ForgotPasswordViewModel(get()) }
    viewModel { app.fendetia.ui.notification_detail.NotificationDetailViewModel(get()) }
    viewModel { app.fendetia.ui.update_email_password.EmailPhoneViewModel(get()) }
    viewModel { app.fendetia.ui.common.LocationTrackingViewModel(get()) }
    viewModel { app.fendetia.ui.explore_more_cards.ExploreAllCardsViewModel(get()) }
    viewModel { app.fendetia.ui.explore_cards.ExploreCardsDetailViewModel(get()) }
    viewModel { app.fendetia.ui.agency.AgencyDetailViewModel(get()) }
}
