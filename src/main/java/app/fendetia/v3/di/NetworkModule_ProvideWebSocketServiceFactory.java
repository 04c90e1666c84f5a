/*
 * Dagger Factory for WebSocketService. Each get() draws an AtlasService from its provider and
 * passes it to NetworkModule.provideWebSocketService, which wraps it in a DefaultWebSocketService.
 * Because AtlasService is a singleton binding, every socket service built here receives the same
 * AtlasService.
 */
package app.fendetia.v3.di;

import app.fendetia.v3.modules.conversation.WebSocketService;
import app.fendetia.v3.services.AtlasService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideWebSocketServiceFactory
    implements Factory<WebSocketService> {
  private final NetworkModule module;

  private final Provider<AtlasService> atlasServiceProvider;

  public NetworkModule_ProvideWebSocketServiceFactory(
      NetworkModule module, Provider<AtlasService> atlasServiceProvider) {
    this.module = module;
    this.atlasServiceProvider = atlasServiceProvider;
  }

  @Override
  public WebSocketService get() {
    return provideWebSocketService(module, atlasServiceProvider.get());
  }

  public static NetworkModule_ProvideWebSocketServiceFactory create(
      NetworkModule module, Provider<AtlasService> atlasServiceProvider) {
    return new NetworkModule_ProvideWebSocketServiceFactory(module, atlasServiceProvider);
  }

  /**
   * Static helper shared by get(); a null from the module throws a NullPointerException with the
   * message below instead of being injected.
   */
  public static WebSocketService provideWebSocketService(
      NetworkModule instance, AtlasService atlasService) {
    return Preconditions.checkNotNull(
        instance.provideWebSocketService(atlasService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
