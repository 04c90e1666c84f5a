/*
 * Factory that calls NetworkModule.provideMapService on every get() and passes the result through
 * a null check.
 */
package app.fendetia.v3.di;

import app.fendetia.v3.services.MapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMapServiceFactory
    implements Factory<MapService> {
  private final NetworkModule module;

  public NetworkModule_ProvideMapServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MapService get() {
    return provideMapService(module);
  }

  public static NetworkModule_ProvideMapServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMapServiceFactory(module);
  }

  /**
   * Throws a NullPointerException with the message below if the module hands back null.
   */
  public static MapService provideMapService(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMapService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
