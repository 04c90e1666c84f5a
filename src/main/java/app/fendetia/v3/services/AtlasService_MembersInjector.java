/*
 * Dagger members injector that fills the nine injected fields of an AtlasService. The constructor
 * and the static create factory store one Provider per dependency. injectMembers then asks each
 * provider for a value and hands it to the matching static injectX method, which assigns the field
 * directly. The static methods need no injector instance, so each can also set a single field on
 * its own.
 */
package app.fendetia.v3.services;

import android.content.Context;

import app.fendetia.repository.service.ActivityRestInterface;
import app.fendetia.repository.service.GooglePlaceRestInterface;
import app.fendetia.repository.service.RestInterface;
import app.fendetia.repository.service.UploadImagesInterface;
import app.fendetia.v3.utils.SharedPref;
import app.fendetia.v3.utils.rx.ForNetwork;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds only providers, never values, so no dependency is resolved until injectMembers runs.
 */
public final class AtlasService_MembersInjector implements MembersInjector<AtlasService> {
  private final Provider<Context> appContextProvider;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<RestInterface> restApiProvider;

  private final Provider<ActivityRestInterface> restInterfaceProvider;

  private final Provider<GooglePlaceRestInterface> googlePlaceRestInterfaceProvider;

  private final Provider<UploadImagesInterface> uploadImagesInterfaceProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  /**
   * Arguments are positional, so callers must keep this order. Each provider is stored unchanged
   * and is used later by injectMembers.
   */
  public AtlasService_MembersInjector(
      Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<RestInterface> restApiProvider,
      Provider<ActivityRestInterface> restInterfaceProvider,
      Provider<GooglePlaceRestInterface> googlePlaceRestInterfaceProvider,
      Provider<UploadImagesInterface> uploadImagesInterfaceProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<DbService> dbServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.restApiProvider = restApiProvider;
    this.restInterfaceProvider = restInterfaceProvider;
    this.googlePlaceRestInterfaceProvider = googlePlaceRestInterfaceProvider;
    this.uploadImagesInterfaceProvider = uploadImagesInterfaceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so the caller depends only on the interface.
   * The arguments pass through in the same order as the constructor's.
   */
  public static MembersInjector<AtlasService> create(
      Provider<Context> appContextProvider,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<RestInterface> restApiProvider,
      Provider<ActivityRestInterface> restInterfaceProvider,
      Provider<GooglePlaceRestInterface> googlePlaceRestInterfaceProvider,
      Provider<UploadImagesInterface> uploadImagesInterfaceProvider,
      Provider<SharedPref> sharedPrefProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<DbService> dbServiceProvider) {
    return new AtlasService_MembersInjector(appContextProvider, networkSchedulerProvider, restApiProvider, restInterfaceProvider, googlePlaceRestInterfaceProvider, uploadImagesInterfaceProvider, sharedPrefProvider, locationServiceProvider, dbServiceProvider);
  }

  /**
   * Fields are filled in declaration order with one get() each. If a provider throws, the later
   * fields stay unset and the instance is left partly injected.
   */
  @Override
  public void injectMembers(AtlasService instance) {
    injectAppContext(instance, appContextProvider.get());
    injectNetworkScheduler(instance, networkSchedulerProvider.get());
    injectRestApi(instance, restApiProvider.get());
    injectRestInterface(instance, restInterfaceProvider.get());
    injectGooglePlaceRestInterface(instance, googlePlaceRestInterfaceProvider.get());
    injectUploadImagesInterface(instance, uploadImagesInterfaceProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  public static void injectAppContext(AtlasService instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * The qualifier matches the field's, so the network-qualified Scheduler binding is the one
   * supplied here, not any other Scheduler.
   */
  @ForNetwork
  public static void injectNetworkScheduler(AtlasService instance, Scheduler networkScheduler) {
    instance.networkScheduler = networkScheduler;
  }

  /**
   * Each setter assigns the field directly, which needs the field to be non-private and this
   * injector to share AtlasService's package.
   */
  public static void injectRestApi(AtlasService instance, RestInterface restApi) {
    instance.restApi = restApi;
  }

  public static void injectRestInterface(AtlasService instance, ActivityRestInterface restInterface) {
    instance.restInterface = restInterface;
  }

  /**
   * There is no null check, so whatever the provider returns is stored as is.
   */
  public static void injectGooglePlaceRestInterface(AtlasService instance,
      GooglePlaceRestInterface googlePlaceRestInterface) {
    instance.googlePlaceRestInterface = googlePlaceRestInterface;
  }

  public static void injectUploadImagesInterface(AtlasService instance,
      UploadImagesInterface uploadImagesInterface) {
    instance.uploadImagesInterface = uploadImagesInterface;
  }

  public static void injectSharedPref(AtlasService instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  /**
   * The service-layer collaborators are delivered the same way as the network clients, through
   * their providers, after the fields above.
   */
  public static void injectLocationService(AtlasService instance, LocationService locationService) {
    instance.locationService = locationService;
  }

  public static void injectDbService(AtlasService instance, DbService dbService) {
    instance.dbService = dbService;
  }
}
