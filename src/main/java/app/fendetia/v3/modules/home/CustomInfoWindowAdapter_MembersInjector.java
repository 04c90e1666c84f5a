/*
 * Gives CustomInfoWindowAdapter its Context by keeping a Provider; each injectMembers call asks
 * the provider for a Context and stores it in the adapter's package-visible appContext field
 * through injectAppContext. create is a static factory with the same effect as the constructor.
 */
package app.fendetia.v3.modules.home;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * CustomInfoWindowAdapter_MembersInjector class is used to inject app context
 */

public final class CustomInfoWindowAdapter_MembersInjector
        implements MembersInjector<CustomInfoWindowAdapter> {
    private final Provider<Context> appContextProvider;

    public CustomInfoWindowAdapter_MembersInjector(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static MembersInjector<CustomInfoWindowAdapter> create(
            Provider<Context> appContextProvider) {
        return new CustomInfoWindowAdapter_MembersInjector(appContextProvider);
    }

    @Override
    public void injectMembers(CustomInfoWindowAdapter instance) {
        // The provider is queried on every injection, so each adapter gets whatever Context the
        // provider returns at that moment.
        injectAppContext(instance, appContextProvider.get());
    }

    public static void injectAppContext(CustomInfoWindowAdapter instance,
                                        Context appContext) {
        instance.appContext = appContext;
    }
}
