/*
 * Factory that asks NetworkModule for a LoggingService on each get() and holds no instance of its
 * own.
 */
package app.fendetia.v3.di;

import app.fendetia.v3.services.LoggingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideLoggingServiceFactory
    implements Factory<LoggingService> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LoggingService get() {
    return provideLoggingService(module);
  }

  public static NetworkModule_ProvideLoggingServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoggingServiceFactory(module);
  }

  /**
   * Shared by get() and direct callers; a null from the module is turned into a
   * NullPointerException.
   */
  public static LoggingService provideLoggingService(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoggingService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
