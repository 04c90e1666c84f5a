// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService):
// the app's messaging service gets FCM's intents (action com.google.firebase.MESSAGING_EVENT with
// the message as extras, or ...NEW_TOKEN with "token") and turns them into onMessageReceived /
// onNewToken. With no FCM here, deliverMessage/deliverNewToken let a run push a message or a token
// into the service that the manifest registers for MESSAGING_EVENT.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
    }

    public void onNewToken(@NonNull String token) {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Runs the callback that FCM's intent asks for. */
    public void handleIntent(@Nullable Intent intent) {
        if (intent == null) return;
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null) onNewToken(token);
        } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
    }

    /** FCM's intent for a message with this data map, aimed at the app's messaging service. */
    @NonNull
    public static Intent messageIntent(@NonNull Context context, @NonNull Map<String, String> data) {
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        intent.putExtras(RemoteMessage.fromData(data).toBundle());
        return intent;
    }

    /** Delivers a message with this data map to the app's messaging service, on this thread. */
    public static void deliverMessage(@NonNull Context context, @NonNull Map<String, String> data) {
        deliverMessage(context, RemoteMessage.fromData(data));
    }

    /** Delivers the message to the app's messaging service, on this thread. */
    public static void deliverMessage(@NonNull Context context, @NonNull RemoteMessage message) {
        FirebaseMessagingService service = createService(context);
        if (service == null)
            throw new IllegalStateException("No service is declared for " + ACTION_MESSAGING_EVENT);
        try {
            service.onMessageReceived(message);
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
