/*
 * Factory that asks NetworkModule for an AtlasService on every get() and keeps nothing between
 * calls.
 */
package app.fendetia.v3.di;

import app.fendetia.v3.services.AtlasService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideAtlasServiceFactory
    implements Factory<AtlasService> {
  private final NetworkModule module;

  public NetworkModule_ProvideAtlasServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AtlasService get() {
    return provideAtlasService(module);
  }

  public static NetworkModule_ProvideAtlasServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAtlasServiceFactory(module);
  }

  /**
   * Static form for callers that already hold the module; a null from the module method ends in a
   * NullPointerException instead of being injected.
   */
  public static AtlasService provideAtlasService(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAtlasService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
