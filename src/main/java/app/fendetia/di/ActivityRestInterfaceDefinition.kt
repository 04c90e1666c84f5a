package app.fendetia.di

import app.fendetia.repository.service.ActivityRestInterface

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

import retrofit2.Retrofit

//single definition for ActivityRestInterface
internal val ActivityRestInterfaceDefinition: Definition<ActivityRestInterface> = {
    get<Retrofit>(named("activity")).create(ActivityRestInterface::class.java)
}
