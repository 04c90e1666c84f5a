/*
 * Dagger factory that opens SharedPreferences by passing the Context from its provider into
 * AppModule.providesSharedPreferences. Each get call resolves the context and calls the module
 * again, and nothing is cached here.
 */
package app.fendetia.v3.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(AppModule instance, Context app) {
    // A null result, such as from a module subclass returning null, throws NullPointerException
    // with this message rather than passing null into the graph.
    return Preconditions.checkNotNull(
        instance.providesSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
