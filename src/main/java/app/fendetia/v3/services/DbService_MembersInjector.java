/*
 * Dagger members injector for DbService that stores four providers. On injectMembers it takes one
 * value from each and assigns it to the matching field through a static method. DbService reads
 * userProvider right after its injection call in the constructor, so that field must be set by the
 * time injection returns.
 */
package app.fendetia.v3.services;

import android.content.Context;

import app.fendetia.db.dao.provider.UserProvider;
import app.fendetia.v3.utils.rx.ForUI;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DbService_MembersInjector implements MembersInjector<DbService> {
  private final Provider<Context> appContextProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ResourceLoader> resourceLoaderProvider;

  /**
   * Unlike its siblings this field is not suffixed, but it is still a Provider; its get() yields
   * the UserProvider instance itself.
   */
  private final Provider<UserProvider> userProvider;

  public DbService_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<UserProvider> userProvider) {
    this.appContextProvider = appContextProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<DbService> create(
      Provider<Context> appContextProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<UserProvider> userProvider) {
    return new DbService_MembersInjector(appContextProvider, uiSchedulerProvider, resourceLoaderProvider, userProvider);
  }

  /**
   * The order here differs from DbService's field declarations but has no effect, since each step
   * sets one independent field.
   */
  @Override
  public void injectMembers(DbService instance) {
    injectAppContext(instance, appContextProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectResourceLoader(instance, resourceLoaderProvider.get());
    injectUserProvider(instance, userProvider.get());
  }

  public static void injectAppContext(DbService instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * The UI qualifier selects the scheduler that DbService passes to observeOn for its
   * favourite-place streams.
   */
  @ForUI
  public static void injectUiScheduler(DbService instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectResourceLoader(DbService instance, ResourceLoader resourceLoader) {
    instance.resourceLoader = resourceLoader;
  }

  public static void injectUserProvider(DbService instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }
}
