package app.fendetia.v3.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.fendetia.R;
import app.fendetia.v3.app.FendeTiaApp;

import javax.inject.Inject;

/**
 * Makes the notification channel that pushes are posted to (default_notification_channel_id,
 * used by MyFirebaseMessagingService). On Android 8 and above a notification sent to a channel
 * that does not exist is dropped, so the channel is created as soon as this service is built.
 */
public class NotificationService {

    @Inject
    Context appContext;
    @Inject
    ResourceLoader resourceLoader;

    public NotificationService() {
        // Fills the @Inject fields, which the channel set-up below reads.
        FendeTiaApp.getDiComponent().injects(this);
        createDefaultChannel();
    }

    /**
     * Creating a channel that already exists changes nothing, so this is safe on every start.
     */
    private void createDefaultChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(resourceLoader.getText(R.string.default_notification_channel_id),
                resourceLoader.getText(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);
    }
}
