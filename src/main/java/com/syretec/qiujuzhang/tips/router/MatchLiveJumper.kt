/*
 * Builds router requests to the live detail path. Each method returns quietly when the context is
 * null or the id is null or empty, so callers need not check these first.
 */
package com.syretec.qiujuzhang.tips.router

import android.content.Context
import com.sankuai.waimai.router.common.DefaultUriRequest

/**
 * 直播间路由：比赛/专家直播按 live_id 打开，官方回放按 playback_id 打开（live_id 为空）
 */
object MatchLiveJumper {

    const val LIVE_PATH = "/video/live/detail"

    fun jumpMatchLive(context: Context?, liveId: String?) {
        if (context == null || liveId.isNullOrEmpty()) {
            return
        }
        DefaultUriRequest(context, LIVE_PATH)
            .putExtra("live_id", liveId)
            .start()
    }

    fun jumpOfficialLive(context: Context?, id: String?) {
        if (context == null || id.isNullOrEmpty()) {
            return
        }
        // live_id is put as an empty string rather than left out, so the request carries both
        // keys.
        DefaultUriRequest(context, LIVE_PATH)
            .putExtra("live_id", "")
            .putExtra("playback_id", id)
            .start()
    }
}
