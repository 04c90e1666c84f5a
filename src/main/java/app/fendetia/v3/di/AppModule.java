/*
 * Dagger module that supplies app-wide singletons. It returns the context and user provider it was
 * built with and derives the rest from them. SharedPreferences is opened from the context in
 * private mode under the app-name string, and SharedPref wraps that instance. The graph therefore
 * resolves Context, then SharedPreferences, then SharedPref.
 */
package app.fendetia.v3.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.fendetia.R;
import app.fendetia.db.dao.provider.UserProvider;
import app.fendetia.v3.services.ResourceLoader;
import app.fendetia.v3.utils.SharedPref;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final Context appContext;
    private final UserProvider userProvider;

    public AppModule(Context context, UserProvider userProvider)
    {
        this.appContext = context;
        this.userProvider = userProvider;
    }


    @Provides
    @Singleton
    Context provideContext() {
        return appContext;
    }

    @Provides
    @Singleton
    UserProvider provideUserProvider() {
        return userProvider;
    }

    @Provides
    @Singleton
    SharedPref providesSharedPref(SharedPreferences sharedpref)
    {
        return new SharedPref(sharedpref);
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Context app)
    {
        // Renaming the app_name string changes the preferences file, so values saved under the old
        // name are no longer found.
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    ResourceLoader provideResourceLoader()
    {
        return new ResourceLoader();
    }

}
