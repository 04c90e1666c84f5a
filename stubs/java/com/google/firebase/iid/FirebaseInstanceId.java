// Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId): an install id and
// a messaging token made on the device (random, kept in SharedPreferences). A new
// token is handed to the app's FirebaseMessagingService.onNewToken, as FCM does.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.security.SecureRandom;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid";
    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseInstanceId instance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    @NonNull
    public static synchronized FirebaseInstanceId getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) instance = new FirebaseInstanceId(context);
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @NonNull
    public String getId() {
        String id = prefs().getString(KEY_ID, null);
        if (id == null) {
            id = random(16);
            prefs().edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    /** The id and token; a token is made (and onNewToken called) the first time. */
    @NonNull
    public Task<InstanceIdResult> getInstanceId() {
        final String id = getId();
        String stored = prefs().getString(KEY_TOKEN, null);
        if (stored == null) {
            stored = id + ":APA91b" + random(100);
            prefs().edit().putString(KEY_TOKEN, stored).apply();
            // The service's onNewToken runs here, within this call on the caller's thread; with
            // the real SDK it comes later from FCM.
            FirebaseMessagingService.deliverNewToken(context, stored);
        }
        final String token = stored;
        // The task is complete when returned, unlike the real SDK's, which completes after the
        // token arrives from Firebase's servers.
        return Tasks.forResult(new InstanceIdResult() {
            @NonNull
            @Override
            public String getId() {
                return id;
            }

            @NonNull
            @Override
            public String getToken() {
                return token;
            }
        });
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
