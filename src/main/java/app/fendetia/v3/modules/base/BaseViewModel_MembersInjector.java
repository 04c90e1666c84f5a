/*
 * Injector for BaseViewModel that holds five providers. Each injectMembers call draws one value
 * from each and assigns the network scheduler, UI scheduler, services, resource loader and shared
 * preferences, in that order. The static inject methods assign the fields directly, so the
 * matching fields in BaseViewModel must stay non-private for this class to compile.
 */
package app.fendetia.v3.modules.base;

import app.fendetia.v3.services.ResourceLoader;
import app.fendetia.v3.services.Services;
import app.fendetia.v3.utils.SharedPref;
import app.fendetia.v3.utils.rx.ForNetwork;
import app.fendetia.v3.utils.rx.ForUI;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Services> servicesProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public BaseViewModel_MembersInjector(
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

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<BaseViewModel> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<Services> servicesProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new BaseViewModel_MembersInjector(networkSchedulerProvider, uiSchedulerProvider, servicesProvider, resourceLoaderProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Providers are asked on every call, so each new view model gets whatever instances the
    // providers' scopes hand out.
    injectNetworkScheduler(instance, networkSchedulerProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectServices(instance, servicesProvider.get());
    injectResourceLoader(instance, resourceLoaderProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  @ForNetwork
  public static void injectNetworkScheduler(BaseViewModel instance, Scheduler networkScheduler) {
    instance.networkScheduler = networkScheduler;
  }

  @ForUI
  public static void injectUiScheduler(BaseViewModel instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  /**
   * Assigns the field directly, so calling it again after construction replaces the Services value
   * the model uses.
   */
  public static void injectServices(BaseViewModel instance, Services services) {
    instance.services = services;
  }

  public static void injectResourceLoader(BaseViewModel instance, ResourceLoader resourceLoader) {
    instance.resourceLoader = resourceLoader;
  }

  public static void injectSharedPref(BaseViewModel instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
