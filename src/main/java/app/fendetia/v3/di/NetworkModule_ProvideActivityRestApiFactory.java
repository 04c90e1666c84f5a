/*
 * Dagger Factory for the ActivityRestInterface binding. Each get() draws an OkHttpClient from its
 * provider and passes it to NetworkModule.provideActivityRestApi through the static helper. The
 * factory keeps no instance of its own, so every call builds a new API unless something wraps it
 * in a scope.
 */
package app.fendetia.v3.di;

import app.fendetia.repository.service.ActivityRestInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideActivityRestApiFactory
    implements Factory<ActivityRestInterface> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideActivityRestApiFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ActivityRestInterface get() {
    return provideActivityRestApi(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideActivityRestApiFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideActivityRestApiFactory(module, okHttpClientProvider);
  }

  /**
   * Callable without a Factory instance; checkNotNull throws a NullPointerException with the
   * message below if the module returns null, because the binding is not marked Nullable.
   */
  public static ActivityRestInterface provideActivityRestApi(
      NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideActivityRestApi(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
