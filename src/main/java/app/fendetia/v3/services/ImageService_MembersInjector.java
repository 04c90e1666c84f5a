/*
 * Dagger members injector for ImageService. It keeps a Context provider and a ResourceLoader
 * provider, and injectMembers reads one value from each and assigns the two fields through static
 * methods, context first.
 */
package app.fendetia.v3.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageService_MembersInjector implements MembersInjector<ImageService> {
  private final Provider<Context> appContextProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  public ImageService_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    this.appContextProvider = appContextProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  public static MembersInjector<ImageService> create(
      Provider<Context> appContextProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    return new ImageService_MembersInjector(appContextProvider, resourceLoaderProvider);
  }

  /**
   * Both fields must be set before any ImageService loading method runs, since every path reads
   * appContext and addMarker also uses resourceLoader.
   */
  @Override
  public void injectMembers(ImageService instance) {
    injectAppContext(instance, appContextProvider.get());
    injectResourceLoader(instance, resourceLoaderProvider.get());
  }

  public static void injectAppContext(ImageService instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectResourceLoader(ImageService instance, ResourceLoader resourceLoader) {
    instance.resourceLoader = resourceLoader;
  }
}
