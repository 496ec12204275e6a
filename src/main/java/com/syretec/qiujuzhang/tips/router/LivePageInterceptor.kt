/*
 * Opens LiveActivity for a routed live request. Any extras are copied first, and then live_id and
 * playback_id are taken from the request only when the extras lack those keys. The request is
 * always reported complete with code 200 after the start.
 */
package com.syretec.qiujuzhang.tips.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriRequest
import com.syretec.qiujuzhang.business.router.BaseRouteHandler
import com.syretec.qiujuzhang.tips.tab.live.detail.page.LiveActivity

class LivePageInterceptor : BaseRouteHandler() {

    override fun handleNativeJump(request: UriRequest, callback: UriCallback, intentExtra: Bundle?) {
        val context: Context = request.context
        val intent = Intent(context, LiveActivity::class.java)
        intentExtra?.let { intent.putExtras(it) }
        // The check `!= true` also matches a null bundle, so with no extras both ids come from the
        // request.
        if (intentExtra?.containsKey("live_id") != true) {
            intent.putExtra("live_id", request.getStringField("live_id"))
        }
        if (intentExtra?.containsKey("playback_id") != true) {
            intent.putExtra("playback_id", request.getStringField("playback_id"))
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        callback.onComplete(200)
    }
}
