// Stand-in for XXPermissions' (26.x) request built by XXPermissions.with(ctx).permissions(list).
package com.hjq.permissions;

import android.content.Context;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public final class PermissionsRequest {
    private final Context context;
    private final List<IPermission> permissions;

    PermissionsRequest(Context context, List<IPermission> permissions) {
        this.context = context;
        this.permissions = new ArrayList<>(permissions);
    }

    public void request(OnPermissionResultCallback callback) {
        List<String> names = new ArrayList<>();
        for (IPermission permission : permissions) {
            names.add(permission.getPermissionName());
        }
        XXPermissions.request(context, names, null, (granted, denied) -> {
            List<IPermission> grantedList = new ArrayList<>();
            List<IPermission> deniedList = new ArrayList<>();
            for (IPermission permission : permissions) {
                (granted.contains(permission.getPermissionName()) ? grantedList : deniedList).add(permission);
            }
            callback.onResult(grantedList, deniedList);
        });
    }
}
