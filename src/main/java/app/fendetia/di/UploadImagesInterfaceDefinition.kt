package app.fendetia.di

import app.fendetia.repository.service.UploadImagesInterface

import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

import retrofit2.Retrofit

//single definition for UploadImagesInterface
internal val UploadImagesInterfaceDefinition: Definition<UploadImagesInterface> = {
    get<Retrofit>(named("file")).create(UploadImagesInterface::class.java)
}
