/*
 * Holds one Lazy handle per shared service, giving access to logging, location, map, database,
 * notification and other services without building any of them until first asked. Each accessor
 * calls get on its handle. With the DoubleCheck wrappers that fill these fields, the first call
 * builds the service and later calls return that same instance.
 */
package app.fendetia.v3.services;

import app.fendetia.v3.modules.conversation.ChatMessageNotifier;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Services {

    @Inject
    Lazy<LoggingService> loggingService;
    @Inject
    Lazy<LocationService> locationService;
    @Inject
    Lazy<AtlasService> atlasService;
    @Inject
    Lazy<ImageService> imageService;
    @Inject
    Lazy<MapService> mapService;
    @Inject
    Lazy<DbService> dbService;
    @Inject
    Lazy<ChatMessageNotifier> chatMessageNotifier;
    @Inject
    Lazy<NotificationService> notificationService;

    /**
     * The empty constructor lets the component create the object; the fields are filled afterwards
     * from this package.
     */
    @Inject
    Services() {
    }

    public LoggingService loggingService() {
        return loggingService.get();
    }

    public LocationService locationService() {
        return locationService.get();
    }

    public AtlasService atlasService() {
        return atlasService.get();
    }

    public ImageService imageService() {
        return imageService.get();
    }

    public MapService mapService() {
        return mapService.get();
    }

    public DbService dbService() {
        return dbService.get();
    }

    public ChatMessageNotifier chatMessageNotifier() {
        return chatMessageNotifier.get();
    }

    public NotificationService notificationService() {
        return notificationService.get();
    }
}
