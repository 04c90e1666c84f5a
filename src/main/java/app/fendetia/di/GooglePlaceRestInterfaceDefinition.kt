package app.fendetia.di

import app.fendetia.repository.service.GooglePlaceRestInterface

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

import retrofit2.Retrofit

//single definition for GooglePlaceRestInterface
internal val GooglePlaceRestInterfaceDefinition: Definition<GooglePlaceRestInterface> = {
    get<Retrofit>(named("google")).create(GooglePlaceRestInterface::class.java)
}
