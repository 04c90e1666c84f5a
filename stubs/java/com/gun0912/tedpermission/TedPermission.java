// Stand-in for TedPermission 2.x (com.gun0912.tedpermission.TedPermission): asks Android for
// runtime permissions (through TedPermissionActivity when some are missing) and reports what
// Android grants.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class TedPermission {
    private TedPermission() {
    }

    /** True when Android has granted every one of these permissions. */
    public static boolean isGranted(@NonNull Context context, @NonNull String... permissions) {
        return deniedPermissions(context, permissions).isEmpty();
    }

    public static List<String> deniedPermissions(@NonNull Context context, @NonNull String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                denied.add(permission);
        }
        return denied;
    }

    /** Called with the outcome of one request. */
    public interface Callback {
        void onResult(TedPermissionResult result);
    }

    /**
     * Requests the permissions: the callback runs at once when all are already granted, otherwise
     * after the user answers in TedPermissionActivity.
     */
    public static void request(@NonNull Context context, @NonNull String[] permissions, boolean gotoSettingButton,
                               @NonNull Callback callback) {
        List<String> denied = deniedPermissions(context, permissions);
        if (denied.isEmpty()) {
            callback.onResult(new TedPermissionResult(denied));
            return;
        }
        int id = TedPermissionActivity.register(callback);
        Intent intent = new Intent(context, TedPermissionActivity.class)
                .putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, permissions)
                .putExtra(TedPermissionActivity.EXTRA_SETTING_BUTTON, gotoSettingButton)
                .putExtra(TedPermissionActivity.EXTRA_REQUEST_ID, id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
