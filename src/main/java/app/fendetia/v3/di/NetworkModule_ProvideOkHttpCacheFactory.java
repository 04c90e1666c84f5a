/*
 * Dagger Factory for the OkHttp Cache. It holds a Context provider, and each get() draws a Context
 * and passes it to NetworkModule.provideOkHttpCache, which uses that Context's cache directory. On
 * its own the factory would build a new Cache on every call, so one Cache depends on the Singleton
 * scope on the module method.
 */
package app.fendetia.v3.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideOkHttpCacheFactory
    implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> applicationProvider;

  public NetworkModule_ProvideOkHttpCacheFactory(
      NetworkModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideOkHttpCacheFactory create(
      NetworkModule module, Provider<Context> applicationProvider) {
    return new NetworkModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * Rejects a null Cache with a NullPointerException, since the binding is not marked Nullable.
   */
  public static Cache provideOkHttpCache(NetworkModule instance, Context application) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpCache(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
