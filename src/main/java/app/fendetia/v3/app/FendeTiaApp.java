/*
 * Keeps one app-wide instance that builds the Dagger component from the given context and user
 * provider, injects its own services field, and then installs global error handlers. Only the
 * first call to init does anything, so arguments passed to later calls are ignored. getDiComponent
 * returns null until init has run. The steps have a fixed order: the component must exist before
 * injection, and services must be injected before the Rx handler and dbService use it.
 */
package app.fendetia.v3.app;

import android.content.Context;

import app.fendetia.db.dao.provider.UserProvider;
import app.fendetia.v3.di.AppModule;
import app.fendetia.v3.di.DaggerDeepInjectComponent;
import app.fendetia.v3.di.DeepInjectComponent;
import app.fendetia.v3.di.NetworkModule;
import app.fendetia.v3.services.Services;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

public class FendeTiaApp {

    private static DeepInjectComponent diComponent;
    private static FendeTiaApp baseApp;

    private final Context appContext;
    private final UserProvider userProvider;

    @Inject
    Services services;

    private FendeTiaApp(Context appContext, UserProvider userProvider) {
        this.appContext = appContext;
        this.userProvider = userProvider;
    }

    public static void init(Context app, UserProvider userProvider) {
        // A second call returns here, leaving the component from the first call in place.
        if (baseApp != null) {
            return;
        }
        baseApp = new FendeTiaApp(app, userProvider);
        baseApp.init();
    }

    public static DeepInjectComponent getDiComponent() {
        return diComponent;
    }

    private void init() {
        diComponent = DaggerDeepInjectComponent.builder()
                .appModule(new AppModule(appContext, userProvider))
                .networkModule(new NetworkModule())
                .build();
        getDiComponent().injects(this);
        initRxErrorHandlers();
        // The database service is requested at startup, and the returned value is not kept.
        services.dbService();
        // The previous default handler is captured so the new one can print the stack trace and
        // then pass the crash on to it.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            e.printStackTrace();
            if (previousHandler != null) {
                previousHandler.uncaughtException(t, e);
            }
        });
    }

    private void initRxErrorHandlers(){
        RxJavaPlugins.setErrorHandler(throwable -> {
            // Once a handler is set, RxJava sends undeliverable errors here instead of throwing
            // them to the thread's handler, and each one is logged under "general".
            services.loggingService().logError(throwable,"general");
            if (throwable instanceof OnErrorNotImplementedException)
                return;
            if (throwable instanceof ProtocolViolationException)
                return;
        });
    }
}
