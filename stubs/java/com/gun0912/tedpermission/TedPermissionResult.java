// Stand-in for TedPermission 2.x (com.gun0912.tedpermission.TedPermissionResult): the outcome of a
// permission request.
package com.gun0912.tedpermission;

import java.util.List;

public class TedPermissionResult {
    private final boolean granted;

    public TedPermissionResult(List<String> deniedPermissions) {
        granted = deniedPermissions == null || deniedPermissions.isEmpty();
    }

    public boolean isGranted() {
        return granted;
    }
}
