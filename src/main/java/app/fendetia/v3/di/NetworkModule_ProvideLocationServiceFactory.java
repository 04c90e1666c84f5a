/*
 * Factory that asks NetworkModule for a LocationService each time get() runs and rejects a null
 * result.
 */
package app.fendetia.v3.di;

import app.fendetia.v3.services.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLocationServiceFactory
    implements Factory<LocationService> {
  private final NetworkModule module;

  public NetworkModule_ProvideLocationServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LocationService get() {
    return provideLocationService(module);
  }

  public static NetworkModule_ProvideLocationServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLocationServiceFactory(module);
  }

  /**
   * Static entry point shared by get(); a null from the module throws a NullPointerException with
   * the message below.
   */
  public static LocationService provideLocationService(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
