package app.fendetia.ui.agency;

import app.fendetia.v3.services.Services;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AgencyDetailActivity.services directly. The Kotlin lateinit property
 * exposes its backing field, so the assignment below reaches it from Java.
 */
public final class AgencyDetailActivity_MembersInjector implements MembersInjector<AgencyDetailActivity> {
  private final Provider<Services> servicesProvider;

  public AgencyDetailActivity_MembersInjector(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<AgencyDetailActivity> create(Provider<Services> servicesProvider) {
    return new AgencyDetailActivity_MembersInjector(servicesProvider);
  }

  @Override
  public void injectMembers(AgencyDetailActivity instance) {
    // Takes a value from the provider on each injection.
    injectServices(instance, servicesProvider.get());
  }

  public static void injectServices(AgencyDetailActivity instance, Services services) {
    instance.services = services;
  }
}
