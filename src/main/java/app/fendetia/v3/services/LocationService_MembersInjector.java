/*
 * Dagger members injector for LocationService. It holds providers for the network scheduler, the
 * application Context and SharedPref, and injectMembers assigns one value from each to the
 * matching field through static methods.
 */
package app.fendetia.v3.services;

import android.content.Context;

import app.fendetia.v3.utils.SharedPref;
import app.fendetia.v3.utils.rx.ForNetwork;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  /**
   * The parameter order is scheduler, context, SharedPref. create passes them through unchanged,
   * so callers of either must use that order.
   */
  public LocationService_MembersInjector(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Context> appContextProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.appContextProvider = appContextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Context> appContextProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new LocationService_MembersInjector(networkSchedulerProvider, appContextProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    injectNetworkScheduler(instance, networkSchedulerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Only this one Scheduler is injected here, and its qualifier makes sure the network binding is
   * requested rather than the UI one used by other services.
   */
  @ForNetwork
  public static void injectNetworkScheduler(LocationService instance, Scheduler networkScheduler) {
    instance.networkScheduler = networkScheduler;
  }

  public static void injectAppContext(LocationService instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectSharedPref(LocationService instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
