package app.fendetia.di

import app.fendetia.db.dao.provider.DaoProvider
import app.fendetia.db.dao.provider.DatabaseProvider

import org.koin.core.definition.Definition

//single definition for DaoProvider
internal val DaoProviderDefinition: Definition<DaoProvider> = {
    DaoProvider(
        get<DatabaseProvider>()
    )
}
