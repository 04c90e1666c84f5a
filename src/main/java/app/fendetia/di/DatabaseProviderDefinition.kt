package app.fendetia.di

import app.fendetia.db.dao.provider.DatabaseProvider

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

//single definition for DatabaseProvider
internal val DatabaseProviderDefinition: Definition<DatabaseProvider> = {
    DatabaseProvider(androidContext())
}
