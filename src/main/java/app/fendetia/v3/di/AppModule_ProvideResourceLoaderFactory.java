/*
 * Dagger factory that produces a ResourceLoader through AppModule.provideResourceLoader. Each get
 * call invokes the module again, and this class caches nothing. A null result throws
 * NullPointerException with the given message.
 */
package app.fendetia.v3.di;

import app.fendetia.v3.services.ResourceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResourceLoaderFactory implements Factory<ResourceLoader> {
  private final AppModule module;

  public AppModule_ProvideResourceLoaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResourceLoader get() {
    return provideResourceLoader(module);
  }

  public static AppModule_ProvideResourceLoaderFactory create(AppModule module) {
    return new AppModule_ProvideResourceLoaderFactory(module);
  }

  public static ResourceLoader provideResourceLoader(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideResourceLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
