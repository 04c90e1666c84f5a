/*
 * Registers four service interfaces as Koin singletons, each created from a differently named
 * Retrofit instance.
 */
package app.fendetia.di

import org.koin.core.module.Module
import org.koin.dsl.module

//retrofit service interfaces module
internal val moreRetrosModule: Module = module {
    // Uses the Retrofit named "Atlas".
    single(definition = AtlasRestInterfaceDefinition)
    single(definition = ActivityRestInterfaceDefinition)
    single(definition = GooglePlaceRestInterfaceDefinition)
    single(definition = UploadImagesInterfaceDefinition)
}
