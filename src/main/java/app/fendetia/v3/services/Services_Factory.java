/*
 * Builds a Services object for the component: get creates a fresh instance and stores each of the
 * eight providers in it, wrapped by DoubleCheck.lazy. No provider is asked for a value here, so
 * building Services creates none of the services; each one is created on its first accessor call.
 * Keeping one Services per component is left to the component, because this factory makes a new
 * one on every get.
 */
package app.fendetia.v3.services;

import app.fendetia.v3.modules.conversation.ChatMessageNotifier;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Services_Factory implements Factory<Services> {
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<LoggingService> loggingServiceProvider;

  private final Provider<AtlasService> atlasServiceProvider;

  private final Provider<ImageService> imageServiceProvider;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<DbService> dbServiceProvider;

  private final Provider<ChatMessageNotifier> chatMessageNotifierProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  /**
   * Only keeps the providers; nothing is resolved until get runs.
   */
  public Services_Factory(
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

  @Override
  public Services get() {
    // Uses the static inject helpers from Services_MembersInjector, so these field writes match
    // the ones that class performs in injectMembers.
    Services instance = newInstance();
    // Each call wraps the provider in a new memoizing Lazy, so two Services built by this factory
    // do not share Lazy handles. Whether they share service instances depends on how each provider
    // is scoped.
    Services_MembersInjector.injectLocationService(
        instance, DoubleCheck.lazy(locationServiceProvider));
    Services_MembersInjector.injectLoggingService(
        instance, DoubleCheck.lazy(loggingServiceProvider));
    Services_MembersInjector.injectAtlasService(instance, DoubleCheck.lazy(atlasServiceProvider));
    Services_MembersInjector.injectImageService(instance, DoubleCheck.lazy(imageServiceProvider));
    Services_MembersInjector.injectMapService(instance, DoubleCheck.lazy(mapServiceProvider));
    Services_MembersInjector.injectDbService(instance, DoubleCheck.lazy(dbServiceProvider));
    Services_MembersInjector.injectChatMessageNotifier(
        instance, DoubleCheck.lazy(chatMessageNotifierProvider));
    Services_MembersInjector.injectNotificationService(
        instance, DoubleCheck.lazy(notificationServiceProvider));
    return instance;
  }

  public static Services_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<AtlasService> atlasServiceProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<MapService> mapServiceProvider,
      Provider<DbService> dbServiceProvider,
      Provider<ChatMessageNotifier> chatMessageNotifierProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new Services_Factory(
        locationServiceProvider,
        loggingServiceProvider,
        atlasServiceProvider,
        imageServiceProvider,
        mapServiceProvider,
        dbServiceProvider,
        chatMessageNotifierProvider,
        notificationServiceProvider);
  }

  /**
   * Only calls the no-argument constructor; every field of the returned object stays null until it
   * is injected.
   */
  public static Services newInstance() {
    return new Services();
  }
}
