/*
 * Factory for the scheduler qualified as ForNetwork: get() returns whatever
 * NetworkModule.provideNetworkScheduler gives, the RxJava I/O scheduler.
 */
package app.fendetia.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class NetworkModule_ProvideNetworkSchedulerFactory
    implements Factory<Scheduler> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkSchedulerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideNetworkScheduler(module);
  }

  public static NetworkModule_ProvideNetworkSchedulerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkSchedulerFactory(module);
  }

  /**
   * The null check matches the other bindings; a null scheduler would throw a NullPointerException
   * here rather than fail later inside a subscription.
   */
  public static Scheduler provideNetworkScheduler(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetworkScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
