/*
 * Injects an existing Services object with memoizing Lazy wrappers around eight service providers.
 * create captures the providers, and injectMembers wraps each one with DoubleCheck.lazy and writes
 * it into the matching field. The public static helpers perform single field writes, which
 * Services_Factory also calls after constructing a Services. Only wrappers are stored, so
 * injecting builds no service; each is built the first time its Lazy is read.
 */
package app.fendetia.v3.services;

import app.fendetia.v3.modules.conversation.ChatMessageNotifier;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class Services_MembersInjector implements MembersInjector<Services> {
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<AtlasService> atlasServiceProvider;

  private final Provider<ImageService> imageServiceProvider;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ChatMessageNotifier> chatMessageNotifierProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Holds the providers for reuse. Each injectMembers call wraps them again, so every injected
   * instance gets its own Lazy handles.
   */
  public Services_MembersInjector(
      Provider<LocationService> locationServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<AtlasService> atlasServiceProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<MapService> mapServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<ChatMessageNotifier> chatMessageNotifierProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.atlasServiceProvider = atlasServiceProvider;
    this.imageServiceProvider = imageServiceProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.chatMessageNotifierProvider = chatMessageNotifierProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<Services> create(
      Provider<LocationService> locationServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<AtlasService> atlasServiceProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<MapService> mapServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<ChatMessageNotifier> chatMessageNotifierProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new Services_MembersInjector(
        locationServiceProvider,
        loggingServiceProvider,
        atlasServiceProvider,
        imageServiceProvider,
        mapServiceProvider,
        dbServiceProvider,
        chatMessageNotifierProvider,
        notificationServiceProvider);
  }

  @Override
  public void injectMembers(Services instance) {
    // The order of these writes has no effect, since none of them reads another field and no
    // provider is consulted until a Lazy is first read.
    injectLocationService(instance, DoubleCheck.lazy(locationServiceProvider));
    injectLoggingService(instance, DoubleCheck.lazy(loggingServiceProvider));
    // DoubleCheck.lazy returns a Lazy that calls its provider once and caches the result, locking
    // so that concurrent first reads still see one instance.
    injectAtlasService(instance, DoubleCheck.lazy(atlasServiceProvider));
    injectImageService(instance, DoubleCheck.lazy(imageServiceProvider));
    injectMapService(instance, DoubleCheck.lazy(mapServiceProvider));
    injectDbService(instance, DoubleCheck.lazy(dbServiceProvider));
    injectChatMessageNotifier(instance, DoubleCheck.lazy(chatMessageNotifierProvider));
    injectNotificationService(instance, DoubleCheck.lazy(notificationServiceProvider));
  }

  /**
   * Each helper assigns straight into a package-private field of Services. Renaming a field or
   * making it private therefore means changing the matching helper here.
   */
  public static void injectLocationService(
      Services instance, Lazy<LocationService> locationService) {
    instance.locationService = locationService;
  }

  public static void injectLoggingService(
      Services instance, Lazy<LoggingService> loggingService) {
    instance.loggingService = loggingService;
  }

  public static void injectAtlasService(Services instance, Lazy<AtlasService> atlasService) {
    instance.atlasService = atlasService;
  }

  public static void injectImageService(Services instance, Lazy<ImageService> imageService) {
    instance.imageService = imageService;
  }

  public static void injectMapService(Services instance, Lazy<MapService> mapService) {
    instance.mapService = mapService;
  }

  public static void injectDbService(Services instance, Lazy<DbService> dbService) {
    instance.dbService = dbService;
  }

  public static void injectChatMessageNotifier(
      Services instance, Lazy<ChatMessageNotifier> chatMessageNotifier) {
    instance.chatMessageNotifier = chatMessageNotifier;
  }

  public static void injectNotificationService(
      Services instance, Lazy<NotificationService> notificationService) {
    // After this last write every field is set. Calling injectMembers again on the same object
    // replaces the handles, and the accessors then drop any services the old handles had already
    // built.
    instance.notificationService = notificationService;
  }
}
