/*
 * Fills PermissionActivity's locationService field. create wraps a Provider, and injectMembers
 * pulls one instance from it per call and passes it to the static injectLocationService, which
 * writes the field directly. That direct write is why the field in PermissionActivity is not
 * private.
 */
package app.fendetia.v3.modules.base;

import app.fendetia.v3.services.LocationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionActivity_MembersInjector implements MembersInjector<PermissionActivity> {
  private final Provider<LocationService> locationServiceProvider;

  public PermissionActivity_MembersInjector(Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  public static MembersInjector<PermissionActivity> create(
      Provider<LocationService> locationServiceProvider) {
    return new PermissionActivity_MembersInjector(locationServiceProvider);
  }

  @Override
  public void injectMembers(PermissionActivity instance) {
    injectLocationService(instance, locationServiceProvider.get());
  }

  public static void injectLocationService(
      PermissionActivity instance, LocationService locationService) {
    instance.locationService = locationService;
  }
}
