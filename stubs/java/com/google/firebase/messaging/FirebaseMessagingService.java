// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService):
// the base of the app's messaging service, with its onMessageReceived / onNewToken callbacks. With
// no FCM here, deliverMessage/deliverNewToken let a run push a message or a token into the service
// that the manifest registers for com.google.firebase.MESSAGING_EVENT.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public abstract class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
    }

    public void onNewToken(@NonNull String token) {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Delivers a message with this data map to the app's messaging service, on this thread. */
    public static void deliverMessage(@NonNull Context context, @NonNull Map<String, String> data) {
        FirebaseMessagingService service = createService(context);
        if (service == null)
            throw new IllegalStateException("No service is declared for " + ACTION_MESSAGING_EVENT);
        try {
            service.onMessageReceived(RemoteMessage.fromData(data));
        } finally {
            service.onDestroy();
        }
    }

    /** Hands a new token to the app's messaging service, if it declares one. */
    public static void deliverNewToken(@NonNull Context context, @NonNull String token) {
        FirebaseMessagingService service = createService(context);
        if (service == null) return;
        try {
            service.onNewToken(token);
        } finally {
            service.onDestroy();
        }
    }

    /** Makes the service class that the manifest registers for MESSAGING_EVENT, on the app's context. */
    @Nullable
    private static FirebaseMessagingService createService(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Intent query = new Intent(ACTION_MESSAGING_EVENT).setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(query, PackageManager.MATCH_ALL);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) return null;
        try {
            Class<?> type = Class.forName(services.get(0).serviceInfo.name, true, app.getClassLoader());
            FirebaseMessagingService service = (FirebaseMessagingService) type.getDeclaredConstructor().newInstance();
            service.attachBaseContext(app);
            service.onCreate();
            return service;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + services.get(0).serviceInfo.name, e);
        }
    }
}
