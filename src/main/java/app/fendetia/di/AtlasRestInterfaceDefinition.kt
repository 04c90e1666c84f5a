package app.fendetia.di

import app.fendetia.repository.service.RestInterface

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

import retrofit2.Retrofit

//single definition for RestInterface
internal val AtlasRestInterfaceDefinition: Definition<RestInterface> = {
    get<Retrofit>(named("Atlas")).create(RestInterface::class.java)
}
