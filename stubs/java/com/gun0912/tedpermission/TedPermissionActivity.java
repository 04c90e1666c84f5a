// Stand-in for TedPermission 2.x (com.gun0912.tedpermission.TedPermissionActivity): a window-less
// activity that asks Android for the permissions, optionally offers the app's settings screen after
// a denial, and hands the outcome back. Must be declared in the manifest.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseArray;

import java.util.List;

public class TedPermissionActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_SETTING_BUTTON = "setting_button";
    static final String EXTRA_REQUEST_ID = "request_id";
    private static final int REQ_PERMISSION = 10;
    private static final int REQ_SETTINGS = 31;
    /**
     * Fixed English texts here; the real TedPermission lets the caller set the denied message and
     * both button labels with setDeniedMessage, setDeniedCloseButtonText and
     * setGotoSettingButtonText.
     */
    private static final String DENIED_MESSAGE =
            "Permission was denied. You can turn it on in Settings > Permissions.";
    private static final String SETTINGS = "Settings";
    private static final String CLOSE = "Close";

    private static final SparseArray<TedPermission.Callback> CALLBACKS = new SparseArray<>();
    private static int nextId;

    static synchronized int register(TedPermission.Callback callback) {
        int id = ++nextId;
        CALLBACKS.put(id, callback);
        return id;
    }

    private String[] permissions;
    private boolean delivered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null) permissions = new String[0];
        // No rationale dialog comes before the request here, unlike TedPermission, which shows one
        // first when setRationaleMessage was given.
        if (savedInstanceState == null) requestPermissions(permissions, REQ_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        if (requestCode != REQ_PERMISSION) return;
        List<String> denied = TedPermission.deniedPermissions(this, permissions);
        if (!denied.isEmpty() && getIntent().getBooleanExtra(EXTRA_SETTING_BUTTON, false)) {
            new AlertDialog.Builder(this)
                    .setMessage(DENIED_MESSAGE)
                    .setCancelable(false)
                    .setPositiveButton(SETTINGS, (d, w) -> startActivityForResult(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null)), REQ_SETTINGS))
                    .setNegativeButton(CLOSE, (d, w) -> deliver())
                    .show();
            return;
        }
        deliver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SETTINGS) deliver();
    }

    private void deliver() {
        if (delivered) return;
        delivered = true;
        int id = getIntent().getIntExtra(EXTRA_REQUEST_ID, 0);
        TedPermission.Callback callback;
        synchronized (TedPermissionActivity.class) {
            callback = CALLBACKS.get(id);
            CALLBACKS.remove(id);
        }
        if (callback != null)
            callback.onResult(new TedPermissionResult(TedPermission.deniedPermissions(this, permissions)));
        finish();
        overridePendingTransition(0, 0);
    }
}
