// Stand-in for XXPermissions' (26.x) IPermission: one permission by its platform name.
package com.hjq.permissions.permission.base;

public interface IPermission {
    String getPermissionName();
}
