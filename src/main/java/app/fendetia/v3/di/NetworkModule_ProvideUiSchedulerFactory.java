/*
 * Factory for the ForUI scheduler: get() returns NetworkModule.provideUiScheduler's result, the
 * Android main-thread scheduler.
 */
package app.fendetia.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetworkModule_ProvideUiSchedulerFactory
    implements Factory<Scheduler> {
  private final NetworkModule module;

  public NetworkModule_ProvideUiSchedulerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideUiScheduler(module);
  }

  public static NetworkModule_ProvideUiSchedulerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUiSchedulerFactory(module);
  }

  /**
   * Null-checked like every other binding, so a null scheduler fails here with a
   * NullPointerException.
   */
  public static Scheduler provideUiScheduler(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUiScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
