package app.fendetia.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Supplies an OkHttpClient built by the module around the Cache that cacheProvider returns.
 */
public final class NetworkModule_ProvideHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideHttpClientFactory(
      NetworkModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The binding is unscoped, so every call builds a new client; the Cache is the scoped one.
    return provideHttpClient(module, cacheProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(
      NetworkModule module, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, cacheProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance, Cache cache) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideHttpClient(cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
