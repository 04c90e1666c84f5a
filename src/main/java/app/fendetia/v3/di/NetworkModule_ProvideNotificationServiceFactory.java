/*
 * Factory that asks NetworkModule for a NotificationService each time get() runs, with no stored
 * instance and no dependencies.
 */
package app.fendetia.v3.di;

import app.fendetia.v3.services.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideNotificationServiceFactory
    implements Factory<NotificationService> {
  private final NetworkModule module;

  public NetworkModule_ProvideNotificationServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NotificationService get() {
    return provideNotificationService(module);
  }

  public static NetworkModule_ProvideNotificationServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNotificationServiceFactory(module);
  }

  /**
   * Static form used by get(); if the module returns null, checkNotNull throws a
   * NullPointerException with the message below.
   */
  public static NotificationService provideNotificationService(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNotificationService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
