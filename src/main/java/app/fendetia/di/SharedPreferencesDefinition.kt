package app.fendetia.di

import android.content.Context
import android.content.SharedPreferences
import app.fendetia.R

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

//single definition for SharedPreferences
// The same file that Dagger's v3 AppModule opens (named after app_name), so the ui and v3 screens
// read and write the same preferences.
internal val SharedPreferencesDefinition: Definition<SharedPreferences> = {
    androidContext().getSharedPreferences(androidContext().getString(R.string.app_name), Context.MODE_PRIVATE)
}
