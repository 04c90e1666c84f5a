/*
 * Sets ResourceLoader's appContext from a provider, asking the provider each time injectMembers
 * runs. create wraps a provider in a new injector, and injectAppContext sets the field directly
 * from a given context.
 */
package app.fendetia.v3.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceLoader_MembersInjector implements MembersInjector<ResourceLoader> {
  private final Provider<Context> appContextProvider;

  public ResourceLoader_MembersInjector(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<ResourceLoader> create(Provider<Context> appContextProvider) {
    return new ResourceLoader_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(ResourceLoader instance) {
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectAppContext(ResourceLoader instance, Context appContext) {
    instance.appContext = appContext;
  }
}
