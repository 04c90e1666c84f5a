/*
 * Sets the application context and the ResourceLoader on an already constructed
 * NotificationService, taking each from its provider at injection time. create builds the injector
 * from the two providers, and injectMembers applies both; the static helpers write one field each.
 */
package app.fendetia.v3.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationService_MembersInjector
    implements MembersInjector<NotificationService> {
  private final Provider<Context> appContextProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  public NotificationService_MembersInjector(
      Provider<Context> appContextProvider, Provider<ResourceLoader> resourceLoaderProvider) {
    this.appContextProvider = appContextProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<Context> appContextProvider, Provider<ResourceLoader> resourceLoaderProvider) {
    return new NotificationService_MembersInjector(appContextProvider, resourceLoaderProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Values are fetched anew on every call, so injecting the same instance twice replaces both
    // fields with what the providers return at that time.
    injectAppContext(instance, appContextProvider.get());
    injectResourceLoader(instance, resourceLoaderProvider.get());
  }

  public static void injectAppContext(NotificationService instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectResourceLoader(
      NotificationService instance, ResourceLoader resourceLoader) {
    instance.resourceLoader = resourceLoader;
  }
}
