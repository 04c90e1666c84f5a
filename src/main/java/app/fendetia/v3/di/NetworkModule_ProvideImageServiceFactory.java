/*
 * Factory with no dependencies: get() calls NetworkModule.provideImageService and keeps nothing
 * between calls.
 */
package app.fendetia.v3.di;

import app.fendetia.v3.services.ImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideImageServiceFactory
    implements Factory<ImageService> {
  private final NetworkModule module;

  public NetworkModule_ProvideImageServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ImageService get() {
    return provideImageService(module);
  }

  public static NetworkModule_ProvideImageServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideImageServiceFactory(module);
  }

  /**
   * Wraps the module call in checkNotNull, so a null ImageService fails at injection with a
   * NullPointerException.
   */
  public static ImageService provideImageService(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideImageService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
