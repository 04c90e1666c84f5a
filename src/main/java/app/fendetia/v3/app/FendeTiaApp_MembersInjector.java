/*
 * Dagger members injector that writes FendeTiaApp's @Inject services field. It asks the provider
 * for a value on each injectMembers call. It lives in the same package, so it can reach the
 * package-private field directly.
 */
package app.fendetia.v3.app;

import app.fendetia.v3.services.Services;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the services field of an FendeTiaApp from the given provider.
 */
public final class FendeTiaApp_MembersInjector implements MembersInjector<FendeTiaApp> {
  private final Provider<Services> servicesProvider;

  public FendeTiaApp_MembersInjector(Provider<Services> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  public static MembersInjector<FendeTiaApp> create(Provider<Services> servicesProvider) {
    return new FendeTiaApp_MembersInjector(servicesProvider);
  }

  @Override
  public void injectMembers(FendeTiaApp instance) {
    injectServices(instance, servicesProvider.get());
  }

  public static void injectServices(FendeTiaApp instance, Services services) {
    instance.services = services;
  }
}
