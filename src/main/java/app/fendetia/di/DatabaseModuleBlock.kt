/*
 * Registers three database providers as Koin singletons, each built once and then shared.
 */
package app.fendetia.di

import org.koin.core.module.Module
import org.koin.dsl.module

//database module
internal val databaseModule: Module = module {
    single(definition = DatabaseProviderDefinition)
    single(definition = DaoProviderDefinition)
    // Its definition resolves DaoProvider from the Koin graph.
    single(definition = UserProviderDefinition)
}
