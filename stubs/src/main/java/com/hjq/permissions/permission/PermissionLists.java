// Stand-in for XXPermissions' (26.x) PermissionLists.
package com.hjq.permissions.permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {
    private PermissionLists() {
    }

    /**
     * Only two getters exist here; XXPermissions' PermissionLists has many more.
     */
    public static IPermission getCameraPermission() {
        return () -> Manifest.permission.CAMERA;
    }

    public static IPermission getRecordAudioPermission() {
        return () -> Manifest.permission.RECORD_AUDIO;
    }
}
