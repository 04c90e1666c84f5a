/*
 * Factory that calls NetworkModule.provideDbService on every get() and passes the result through a
 * null check.
 */
package app.fendetia.v3.di;

import app.fendetia.v3.services.DbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideDbServiceFactory
    implements Factory<DbService> {
  private final NetworkModule module;

  public NetworkModule_ProvideDbServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public DbService get() {
    return provideDbService(module);
  }

  public static NetworkModule_ProvideDbServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideDbServiceFactory(module);
  }

  /**
   * Usable without a factory object; a null from the module becomes a NullPointerException with
   * the message below.
   */
  public static DbService provideDbService(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDbService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
