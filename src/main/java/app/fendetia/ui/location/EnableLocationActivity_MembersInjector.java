package app.fendetia.ui.location;

import app.fendetia.v3.services.Services;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets EnableLocationActivity.services directly. The Kotlin lateinit property
 * exposes its backing field, so the assignment below reaches it from Java.
 */
public final class EnableLocationActivity_MembersInjector implements MembersInjector<EnableLocationActivity> {
  private final Provider<Services> servicesProvider;

  public EnableLocationActivity_MembersInjector(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<EnableLocationActivity> create(Provider<Services> servicesProvider) {
    return new EnableLocationActivity_MembersInjector(servicesProvider);
  }

  @Override
  public void injectMembers(EnableLocationActivity instance) {
    // Takes a value from the provider on each injection.
    injectServices(instance, servicesProvider.get());
  }

  public static void injectServices(EnableLocationActivity instance, Services services) {
    instance.services = services;
  }
}
