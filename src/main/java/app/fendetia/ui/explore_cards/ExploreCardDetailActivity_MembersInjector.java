package app.fendetia.ui.explore_cards;

import app.fendetia.v3.services.Services;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ExploreCardDetailActivity.services directly. The Kotlin lateinit property
 * exposes its backing field, so the assignment below reaches it from Java.
 */
public final class ExploreCardDetailActivity_MembersInjector implements MembersInjector<ExploreCardDetailActivity> {
  private final Provider<Services> servicesProvider;

  public ExploreCardDetailActivity_MembersInjector(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<ExploreCardDetailActivity> create(Provider<Services> servicesProvider) {
    return new ExploreCardDetailActivity_MembersInjector(servicesProvider);
  }

  @Override
  public void injectMembers(ExploreCardDetailActivity instance) {
    // Takes a value from the provider on each injection.
    injectServices(instance, servicesProvider.get());
  }

  public static void injectServices(ExploreCardDetailActivity instance, Services services) {
    instance.services = services;
  }
}
