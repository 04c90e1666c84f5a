// Stand-in for TedPermission 2.x RxJava2 (com.tedpark.tedpermission.rx2.TedRx2Permission): a
// permission request whose outcome comes as a Single.
package com.tedpark.tedpermission.rx2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gun0912.tedpermission.TedPermission;
import com.gun0912.tedpermission.TedPermissionResult;

import io.reactivex.Single;

public final class TedRx2Permission {
    private TedRx2Permission() {
    }

    public static Builder with(@NonNull Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String[] permissions = new String[0];
        private boolean gotoSettingButton;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setGotoSettingButton(boolean gotoSettingButton) {
            this.gotoSettingButton = gotoSettingButton;
            return this;
        }

        /** Asks when subscribed; emits once the user has answered (or at once if all are granted). */
        public Single<TedPermissionResult> request() {
            return Single.<TedPermissionResult>create(emitter ->
                    TedPermission.request(context, permissions, gotoSettingButton, emitter::onSuccess));
        }
    }
}
