/*
 * Shows an explanatory dialog only when some of the permissions are missing, then requests them
 * through XXPermissions. When the request finishes, it closes the dialog and calls either granted
 * or denied.
 */
package com.syretec.qiujuzhang.business.permission

import android.content.Context
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

object PermissionRequester {

    /**
     * @param granted: (Boolean) -> Unit  回调当前权限已经获取
     */
    fun requestPermission(context: Context,
                          title: String,
                          content: String,
                          permissions: List<IPermission>,
                          granted: (Boolean) -> Unit,
                          denied: (Boolean) -> Unit) {
        var mDialog: PermissionPopDialog? = null
        // If everything is already granted, no dialog is created, but the request still runs and
        // leads to the granted callback.
        if (!XXPermissions.isGrantedPermissions(context, permissions)) {
            mDialog = PermissionPopDialog(context, title, content).apply {
                show()
            }
        }
        XXPermissions.with(context)
            .permissions(permissions)
            .request { _, deniedList ->
                mDialog?.dismiss()
                // A single denied permission routes to denied. The callbacks receive constant true
                // and false values, not per-permission results.
                if (deniedList.isEmpty()) {
                    granted(true)
                } else {
                    denied(false)
                }
            }
    }

}
