package app.fendetia.ui.explore_cards;

import app.fendetia.v3.services.Services;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SeeMoreExploreMapsActivity.services directly. The Kotlin lateinit property
 * exposes its backing field, so the assignment below reaches it from Java.
 */
public final class SeeMoreExploreMapsActivity_MembersInjector implements MembersInjector<SeeMoreExploreMapsActivity> {
  private final Provider<Services> servicesProvider;

  public SeeMoreExploreMapsActivity_MembersInjector(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<SeeMoreExploreMapsActivity> create(Provider<Services> servicesProvider) {
    return new SeeMoreExploreMapsActivity_MembersInjector(servicesProvider);
  }

  @Override
  public void injectMembers(SeeMoreExploreMapsActivity instance) {
    // Takes a value from the provider on each injection.
    injectServices(instance, servicesProvider.get());
  }

  public static void injectServices(SeeMoreExploreMapsActivity instance, Services services) {
    instance.services = services;
  }
}
