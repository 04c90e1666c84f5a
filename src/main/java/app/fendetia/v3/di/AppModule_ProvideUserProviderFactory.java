/*
 * Dagger factory that returns the UserProvider held by AppModule. Each get call goes through the
 * static method, which throws NullPointerException with the given message if the module holds
 * null.
 */
package app.fendetia.v3.di;

import app.fendetia.db.dao.provider.UserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserProviderFactory implements Factory<UserProvider> {
  private final AppModule module;

  public AppModule_ProvideUserProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserProvider get() {
    return provideUserProvider(module);
  }

  public static AppModule_ProvideUserProviderFactory create(AppModule module) {
    return new AppModule_ProvideUserProviderFactory(module);
  }

  public static UserProvider provideUserProvider(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
