package app.fendetia.ui.notification_detail;

import app.fendetia.v3.services.ResourceLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NotificationDetailActivity.resourceLoader directly. The Kotlin lateinit property
 * exposes its backing field, so the assignment below reaches it from Java.
 */
public final class NotificationDetailActivity_MembersInjector implements MembersInjector<NotificationDetailActivity> {
  private final Provider<ResourceLoader> resourceLoaderProvider;

  public NotificationDetailActivity_MembersInjector(Provider<ResourceLoader> resourceLoaderProvider) {
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  public static MembersInjector<NotificationDetailActivity> create(Provider<ResourceLoader> resourceLoaderProvider) {
    return new NotificationDetailActivity_MembersInjector(resourceLoaderProvider);
  }

  @Override
  public void injectMembers(NotificationDetailActivity instance) {
    // Takes a value from the provider on each injection.
    injectResourceLoader(instance, resourceLoaderProvider.get());
  }

  public static void injectResourceLoader(NotificationDetailActivity instance, ResourceLoader resourceLoader) {
    instance.resourceLoader = resourceLoader;
  }
}
