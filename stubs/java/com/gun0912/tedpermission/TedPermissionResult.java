// Stand-in for TedPermission 2.x (com.gun0912.tedpermission.TedPermissionResult): the outcome of a
// permission request.
package com.gun0912.tedpermission;

import java.util.ArrayList;
import java.util.List;

public class TedPermissionResult {
    private final List<String> deniedPermissions;

    public TedPermissionResult(List<String> deniedPermissions) {
        this.deniedPermissions = deniedPermissions == null ? new ArrayList<>() : new ArrayList<>(deniedPermissions);
    }

    public boolean isGranted() {
        return deniedPermissions.isEmpty();
    }

    public List<String> getDeniedPermissions() {
        return new ArrayList<>(deniedPermissions);
    }
}
