/*
 * Dagger Factory for UploadImagesInterface with the same shape as the other API factories. Each
 * get() draws an OkHttpClient from its provider and passes it to
 * NetworkModule.provideUploadImagesRestApi through the static helper. The factory keeps no
 * instance, so one API per component depends on the Singleton scope on the module method.
 */
package app.fendetia.v3.di;

import app.fendetia.repository.service.UploadImagesInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideUploadImagesRestApiFactory
    implements Factory<UploadImagesInterface> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideUploadImagesRestApiFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UploadImagesInterface get() {
    return provideUploadImagesRestApi(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideUploadImagesRestApiFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideUploadImagesRestApiFactory(module, okHttpClientProvider);
  }

  /**
   * Callable without a Factory instance by code that already holds the module and a client;
   * checkNotNull turns a null result into a NullPointerException.
   */
  public static UploadImagesInterface provideUploadImagesRestApi(
      NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideUploadImagesRestApi(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
