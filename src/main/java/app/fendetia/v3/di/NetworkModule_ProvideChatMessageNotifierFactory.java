/*
 * Dagger Factory for ChatMessageNotifier. It holds providers for its two dependencies, and each
 * get() draws one WebSocketService and one DbService before passing them to
 * NetworkModule.provideChatMessageNotifier through the static helper. Nothing is cached here, so
 * one instance per component depends on the Singleton scope on the module method.
 */
package app.fendetia.v3.di;

import app.fendetia.v3.modules.conversation.ChatMessageNotifier;
import app.fendetia.v3.modules.conversation.WebSocketService;
import app.fendetia.v3.services.DbService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChatMessageNotifierFactory
    implements Factory<ChatMessageNotifier> {
  private final NetworkModule module;

  private final Provider<WebSocketService> webSocketServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  public NetworkModule_ProvideChatMessageNotifierFactory(
      NetworkModule module,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<DbService> dbServiceProvider) {
    this.module = module;
    this.webSocketServiceProvider = webSocketServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public ChatMessageNotifier get() {
    // Java evaluates arguments left to right, so the socket service is resolved before the
    // DbService on each call.
    return provideChatMessageNotifier(module, webSocketServiceProvider.get(), dbServiceProvider.get());
  }

  public static NetworkModule_ProvideChatMessageNotifierFactory create(
      NetworkModule module,
      Provider<WebSocketService> webSocketServiceProvider,
      Provider<DbService> dbServiceProvider) {
    return new NetworkModule_ProvideChatMessageNotifierFactory(
        module, webSocketServiceProvider, dbServiceProvider);
  }

  /**
   * Rejects a null notifier with a NullPointerException carrying the message below, since the
   * binding is not Nullable.
   */
  public static ChatMessageNotifier provideChatMessageNotifier(
      NetworkModule instance, WebSocketService webSocketService, DbService dbService) {
    return Preconditions.checkNotNull(
        instance.provideChatMessageNotifier(webSocketService, dbService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
