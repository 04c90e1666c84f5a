/*
 * Fills three package-visible fields of an already constructed MapService with values pulled from
 * providers: the application context, a Scheduler qualified with ForUI, and the ResourceLoader. A
 * component builds the injector once through create, then calls injectMembers on each instance.
 * The static inject methods each set a single field from a value the caller passes in.
 */
package app.fendetia.v3.services;

import android.content.Context;

import app.fendetia.v3.utils.rx.ForUI;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MapService_MembersInjector implements MembersInjector<MapService> {
  private final Provider<Context> appContextProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  public MapService_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    this.appContextProvider = appContextProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  public static MembersInjector<MapService> create(
      Provider<Context> appContextProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider) {
    return new MapService_MembersInjector(
        appContextProvider, uiSchedulerProvider, resourceLoaderProvider);
  }

  @Override
  public void injectMembers(MapService instance) {
    // Each provider is asked for its value at this moment, in this order. A second call on the
    // same instance therefore overwrites all three fields with whatever the providers return then.
    injectAppContext(instance, appContextProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectResourceLoader(instance, resourceLoaderProvider.get());
  }

  public static void injectAppContext(MapService instance, Context appContext) {
    // MapService must keep these fields visible within this package, since they are assigned
    // directly here.
    instance.appContext = appContext;
  }

  @ForUI
  public static void injectUiScheduler(MapService instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectResourceLoader(MapService instance, ResourceLoader resourceLoader) {
    instance.resourceLoader = resourceLoader;
  }
}
