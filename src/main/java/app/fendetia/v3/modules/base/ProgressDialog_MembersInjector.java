/*
 * Sets ProgressDialog's services field from a Provider. injectMembers fetches one instance per
 * call and hands it to the static injectServices, which assigns the package-private field that
 * createDialog later reads.
 */
package app.fendetia.v3.modules.base;

import app.fendetia.v3.services.Services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressDialog_MembersInjector implements MembersInjector<ProgressDialog> {
  private final Provider<Services> servicesProvider;

  public ProgressDialog_MembersInjector(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<ProgressDialog> create(Provider<Services> servicesProvider) {
    return new ProgressDialog_MembersInjector(servicesProvider);
  }

  @Override
  public void injectMembers(ProgressDialog instance) {
    injectServices(instance, servicesProvider.get());
  }

  public static void injectServices(ProgressDialog instance, Services services) {
    instance.services = services;
  }
}
