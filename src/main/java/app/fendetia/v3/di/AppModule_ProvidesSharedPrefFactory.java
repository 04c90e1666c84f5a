/*
 * Dagger factory that builds a SharedPref by passing the SharedPreferences from its provider into
 * AppModule.providesSharedPref. The dependency is fetched on every get call, and nothing is cached
 * in this class.
 */
package app.fendetia.v3.di;

import android.content.SharedPreferences;

import app.fendetia.v3.utils.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPrefFactory implements Factory<SharedPref> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedprefProvider;

  public AppModule_ProvidesSharedPrefFactory(
      AppModule module, Provider<SharedPreferences> sharedprefProvider) {
    this.module = module;
    this.sharedprefProvider = sharedprefProvider;
  }

  @Override
  public SharedPref get() {
    // The provider is resolved first, so preference loading happens before the module method runs.
    // A null SharedPref from the module throws NullPointerException with the given message.
    return providesSharedPref(module, sharedprefProvider.get());
  }

  public static AppModule_ProvidesSharedPrefFactory create(
      AppModule module, Provider<SharedPreferences> sharedprefProvider) {
    return new AppModule_ProvidesSharedPrefFactory(module, sharedprefProvider);
  }

  public static SharedPref providesSharedPref(AppModule instance, SharedPreferences sharedpref) {
    return Preconditions.checkNotNull(
        instance.providesSharedPref(sharedpref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
