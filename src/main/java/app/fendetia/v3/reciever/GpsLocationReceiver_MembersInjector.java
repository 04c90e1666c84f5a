/*
 * Dagger members injector for GpsLocationReceiver: create wraps a Services provider, and
 * injectMembers takes one Services from it and writes it straight into the receiver's services
 * field.
 */
package app.fendetia.v3.reciever;

import app.fendetia.v3.services.Services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsLocationReceiver_MembersInjector implements MembersInjector<GpsLocationReceiver> {
  private final Provider<Services> servicesProvider;

  public GpsLocationReceiver_MembersInjector(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<GpsLocationReceiver> create(Provider<Services> servicesProvider) {
    return new GpsLocationReceiver_MembersInjector(servicesProvider);
  }

  @Override
  public void injectMembers(GpsLocationReceiver instance) {
    // Each call asks the provider again, so the provider's binding decides whether receivers share
    // one Services.
    injectServices(instance, servicesProvider.get());
  }

  public static void injectServices(GpsLocationReceiver instance, Services services) {
    instance.services = services;
  }
}
