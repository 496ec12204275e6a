/*
 * Wraps XXPermissions to request runtime permissions from an AppCompatActivity and to query
 * permission and notification state. Each request method names its permissions and attaches a
 * PermissionInterceptor that carries an explanation text. The caller's Callback runs only when the
 * library reports every requested permission as granted; a partial grant shows a toast and the
 * callback is not called. The general permission set is fixed once, from the running SDK level,
 * when the object is first used.
 */
package com.syretec.qiujuzhang.common.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object PermissionUtil {
    // 定义静态权限数组
    private val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android 13 及更高版本
        arrayOf(
            Permission.READ_MEDIA_IMAGES,
            Permission.READ_MEDIA_VIDEO,
            Permission.READ_MEDIA_AUDIO,
            Permission.READ_PHONE_STATE
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Android 11 及更高版本
        arrayOf(
            Permission.MANAGE_EXTERNAL_STORAGE,
            Permission.READ_PHONE_STATE
        )
    } else {
        // Android 10 及更低版本
        arrayOf(
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_PHONE_STATE
        )
    }
    // 权限请求回调接口
    interface Callback {
        /**
         * Called only after a fully granted request, with the granted list the library passed in.
         */
        fun onPermissionsResult(grantedList: MutableList<String>)
    }

    /**
     * Requests the SDK-dependent set. On API 33 and up that is the three media permissions plus
     * phone state; on API 30 to 32, all-files access plus phone state; below 30, read and write
     * storage plus phone state.
     */
    fun requestPermissions(context: AppCompatActivity, callback: Callback) {

        XXPermissions.with(context)
            .permission(permissions)
            .interceptor(PermissionInterceptor("获取手机状态参数，用于提供手机号一键登录能力"))
            .request { grantedList, allGranted ->
                if (!allGranted) {
                    Toast.makeText(context, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show()
                } else {
                    callback.onPermissionsResult(grantedList)
                }
            }
    }

    fun cameraPermissions(context: AppCompatActivity, callback: Callback) {

        XXPermissions.with(context)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor("我们需要访问相机权限来拍摄照片。请授予此权限以继续使用该功能。"))
            .request { grantedList, allGranted ->
                if (!allGranted) {
                    Toast.makeText(context, "相机权限未授予", Toast.LENGTH_SHORT).show()
                } else {
                    callback.onPermissionsResult(grantedList)
                }
            }
    }

    /**
     * Asks for the three media permissions on every SDK level, unlike requestPermissions, which
     * picks the storage permissions by version.
     */
    fun redReadPermissions(context: AppCompatActivity, callback: Callback) {
        val showDialogPermissions = listOf(
            Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_AUDIO
        )
        XXPermissions.with(context)
            .permission(showDialogPermissions)
            .interceptor(PermissionInterceptor("我们需要访问相册选择头像上传。请授予此权限以继续使用该功能。"))
            .request { grantedList, allGranted ->
                if (!allGranted) {
                    Toast.makeText(context, "您已拒绝权限，部分功能将不可用", Toast.LENGTH_SHORT).show()
                } else {
                    callback.onPermissionsResult(grantedList)
                }
            }
    }
    /**
     * Reports a partial grant through ToastUtil.show rather than Toast.makeText on the activity.
     */
    fun redReadPhonePermissions(context: AppCompatActivity, callback: Callback) {
        XXPermissions.with(context)
            .permission(Permission.READ_PHONE_STATE)
            .interceptor(PermissionInterceptor("我们需要访问访问设备状态信息，如设备唯一标识符（IMEI）、电话号码等，用于手机号一键登录。请授予此权限以继续使用该功能。"))
            .request { grantedList, allGranted ->
                if (!allGranted) {
                    ToastUtil.show("您已拒绝权限，部分功能将不可用")
                } else {
                    callback.onPermissionsResult(grantedList)
                }
            }
    }
    /**
     *  是否允许指定的权限
     */
    fun isGranted(context: Context, mPermission: String): Boolean {
        return XXPermissions.isGranted(context, mPermission)
    }

    /**
     *  是否允许通知
     */
    fun isNotify(context:Context): Boolean {
        // Checks the app-wide notification switch through NotificationManagerCompat, not any
        // single notification channel.
        val notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }
    fun startQX(activity: Activity) {
        // Hands the activity to XXPermissions.startPermissionActivity, which opens a system
        // settings screen where the user can change the app's permissions.
        XXPermissions.startPermissionActivity(activity)
    }
}
