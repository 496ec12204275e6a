/*
 * Shows a popup with the given message at the top of the screen while the system permission
 * request runs. launchPermissionRequest builds a new popup, keeps it in popup and starts the
 * request at once. finishPermissionRequest dismisses the last popup kept, and tapping the popup
 * also closes it.
 */
package com.syretec.qiujuzhang.common.utils

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.hjq.permissions.IPermissionInterceptor
import com.syretec.qiujuzhang.common.databinding.PermissionDescriptionPopupBinding

/** Shows why the permissions are asked for (a popup at the top) while the system asks for them. */
class PermissionInterceptor(private val message: String) : IPermissionInterceptor {
    private var popup: PopupWindow? = null

    override fun launchPermissionRequest(activity: Activity, permissions: List<String>, request: Runnable) {
        val binding = PermissionDescriptionPopupBinding.inflate(activity.layoutInflater)
        binding.tvPermissionDescriptionMessage.text = message
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = true
        this.popup = popup
        binding.root.setOnClickListener { popup.dismiss() }
        val decor = activity.window.decorView
        // Posted to the decor view so the popup appears on the next UI pass, and skipped if the
        // activity is finishing by then.
        decor.post { if (!activity.isFinishing) popup.showAtLocation(decor, Gravity.TOP, 0, 0) }
        request.run()
    }

    override fun finishPermissionRequest(activity: Activity, permissions: List<String>) {
        popup?.dismiss()
    }
}
