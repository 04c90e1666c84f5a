package app.fendetia.di

import org.koin.core.module.Module
import org.koin.dsl.module

//app module
internal val appModule: Module = module {
    single(definition = SharedPreferencesDefinition)
}
