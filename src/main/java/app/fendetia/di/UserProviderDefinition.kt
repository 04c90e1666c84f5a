package app.fendetia.di

import app.fendetia.db.dao.provider.DaoProvider
import app.fendetia.db.dao.provider.UserProvider

import org.koin.core.definition.Definition

//single definition for UserProvider
internal val UserProviderDefinition: Definition<UserProvider> = {
    UserProvider(
        get<DaoProvider>()
    )
}
