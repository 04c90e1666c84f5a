/*
 * Dagger Factory for GooglePlaceRestInterface. Each get() pulls a fresh OkHttpClient from its
 * provider and sends it to NetworkModule.provideGoogleRestApi through the static helper. The
 * factory stores only the module and the provider, so it builds a new API object on each call.
 */
package app.fendetia.v3.di;

import app.fendetia.repository.service.GooglePlaceRestInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideGoogleRestApiFactory
    implements Factory<GooglePlaceRestInterface> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideGoogleRestApiFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GooglePlaceRestInterface get() {
    return provideGoogleRestApi(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideGoogleRestApiFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideGoogleRestApiFactory(module, okHttpClientProvider);
  }

  /**
   * Lets callers that hold a module and client skip the Factory; checkNotNull throws a
   * NullPointerException if the module returns null.
   */
  public static GooglePlaceRestInterface provideGoogleRestApi(
      NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideGoogleRestApi(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
