/*
 * Dagger members injector for LocationBackgroundService that fills five fields from five
 * providers. injectMembers calls get() on each provider in turn and passes the value to a static
 * method that assigns the field. The static methods can also set a single field on its own.
 */
package app.fendetia.v3.services;

import app.fendetia.v3.utils.SharedPref;
import app.fendetia.v3.utils.rx.ForNetwork;
import app.fendetia.v3.utils.rx.ForUI;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LocationBackgroundService_MembersInjector implements MembersInjector<LocationBackgroundService> {
  /**
   * Two providers share the Scheduler type, and only the qualifiers on the inject methods below
   * tell them apart. Swapping the first two constructor arguments would still compile but would
   * hand the wrong scheduler to each field.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Services> servicesProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public LocationBackgroundService_MembersInjector(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Services> servicesProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.servicesProvider = servicesProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<LocationBackgroundService> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Services> servicesProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new LocationBackgroundService_MembersInjector(networkSchedulerProvider, uiSchedulerProvider, servicesProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  /**
   * get() runs again on every call, so two injected instances may receive the same objects or
   * different ones, depending on how each binding is scoped.
   */
  @Override
  public void injectMembers(LocationBackgroundService instance) {
    injectNetworkScheduler(instance, networkSchedulerProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectServices(instance, servicesProvider.get());
    injectResourceLoader(instance, resourceLoaderProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  @ForNetwork
  public static void injectNetworkScheduler(LocationBackgroundService instance,
      Scheduler networkScheduler) {
    instance.networkScheduler = networkScheduler;
  }

  /**
   * Marks the UI scheduler, which is distinct from the network one injected just above.
   */
  @ForUI
  public static void injectUiScheduler(LocationBackgroundService instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  /**
   * Services is the same type injected into GpsLocationReceiver, so both can reach one object when
   * its binding is scoped.
   */
  public static void injectServices(LocationBackgroundService instance, Services services) {
    instance.services = services;
  }

  public static void injectResourceLoader(LocationBackgroundService instance,
      ResourceLoader resourceLoader) {
    instance.resourceLoader = resourceLoader;
  }

  public static void injectSharedPref(LocationBackgroundService instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
