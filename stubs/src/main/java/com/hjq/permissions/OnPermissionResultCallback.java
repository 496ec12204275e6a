// Stand-in for XXPermissions' (26.x) result callback: the granted and the denied permissions.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionResultCallback {
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
