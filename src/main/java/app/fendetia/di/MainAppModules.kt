package app.fendetia.di

import org.koin.core.module.Module

//every module the application starts Koin with
val mainAppModules: List<Module> = listOf(
    appModule,
    retrofitModule,
    moreRetrosModule,
    databaseModule,
    viewModelModule
)
