/*
 * Dagger Factory for RestInterface. Each get() takes an OkHttpClient from its provider and passes
 * it to NetworkModule.provideRestApi through the static helper. Because the client provider is
 * unscoped, each call can also trigger a new client build, and the factory itself caches neither
 * client nor API.
 */
package app.fendetia.v3.di;

import app.fendetia.repository.service.RestInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRestApiFactory
    implements Factory<RestInterface> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRestApiFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestInterface get() {
    return provideRestApi(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRestApiFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRestApiFactory(module, okHttpClientProvider);
  }

  /**
   * Usable without a Factory instance; a null result from the module raises a NullPointerException
   * with the message below.
   */
  public static RestInterface provideRestApi(
      NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideRestApi(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
