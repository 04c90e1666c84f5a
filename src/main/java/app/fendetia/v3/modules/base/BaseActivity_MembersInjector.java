/*
 * Injector for BaseActivity that keeps three providers. Each injectMembers call takes one value
 * from each provider and assigns the network scheduler, UI scheduler and shared preferences, in
 * that order. The static inject methods write the fields directly, so those fields cannot be
 * private.
 */
package app.fendetia.v3.modules.base;

import app.fendetia.v3.utils.SharedPref;
import app.fendetia.v3.utils.rx.ForNetwork;
import app.fendetia.v3.utils.rx.ForUI;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public BaseActivity_MembersInjector(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Factory that only wraps the three providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new BaseActivity_MembersInjector(networkSchedulerProvider, uiSchedulerProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get is called on every injection, so whether activities share one scheduler or preference
    // instance depends on each provider's scope.
    injectNetworkScheduler(instance, networkSchedulerProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  @ForNetwork
  public static void injectNetworkScheduler(BaseActivity instance, Scheduler networkScheduler) {
    instance.networkScheduler = networkScheduler;
  }

  @ForUI
  public static void injectUiScheduler(BaseActivity instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectSharedPref(BaseActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
