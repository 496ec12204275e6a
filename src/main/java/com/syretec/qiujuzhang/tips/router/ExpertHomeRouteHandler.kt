/*
 * Turns a router request into a launch of ExpertHomeActivity with "uid" and "tab" extras. Each
 * value is read from the request fields, and a non-null value of the same key in the caller's
 * intentExtra Bundle replaces it.
 */
package com.syretec.qiujuzhang.tips.router

import android.os.Bundle
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriRequest
import com.syretec.qiujuzhang.business.router.BaseRouteHandler
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity

class ExpertHomeRouteHandler : BaseRouteHandler() {
    
        override fun handleNativeJump(request: UriRequest, callback: UriCallback, intentExtra: Bundle?) {
        val context = request.context
        var uidValue = request.getStringField("uid")
        // For example, a request field uid "5" with an extra uid "9" launches with "9". A missing
        // extra, or a null one, keeps "5".
        if (intentExtra != null) {
            val bundleUid = intentExtra.getString("uid")
            if (bundleUid != null) {
                uidValue = bundleUid
            }
        }
        var tabValue = request.getStringField("tab")
        if (intentExtra != null) {
            val bundleTab = intentExtra.getString("tab")
            if (bundleTab != null) {
                tabValue = bundleTab
            }
        }
        val intent = android.content.Intent(context, ExpertHomeActivity::class.java)
        intent.putExtra("uid", uidValue)
        intent.putExtra("tab", tabValue)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (context !is android.app.Activity) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // Reports completion with 200 right after startActivity, without waiting for the page.
        callback.onComplete(200)
    }
}
