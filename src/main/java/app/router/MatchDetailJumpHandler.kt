/*
 * Turns a routed request into a start of MatchDetailActivity. It carries the match id, sport id,
 * tab index and live id under the same MatchRouter keys used to send them. Values come from the
 * request fields and are replaced by any non-null string in intentExtra. The callback is told 200
 * once startActivity returns.
 */
package app.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.router.MatchRouter.LIVE_ID
import app.router.MatchRouter.MATCH_ID
import app.router.MatchRouter.SPORT_ID
import app.router.MatchRouter.TAB_INDEX
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriRequest
import com.syretec.qiujuzhang.business.router.BaseRouteHandler
import com.syretec.qiujuzhang.match.detail.MatchDetailActivity

/**
 * 比赛详情页路由
 */
class MatchDetailJumpHandler: BaseRouteHandler() {

    override fun handleNativeJump(request: UriRequest, callback: UriCallback, intentExtra: Bundle?) {
        val context: Context = request.context

        var matchId = request.getStringField(MATCH_ID)
        var sportId = request.getStringField(SPORT_ID)
        var tabIndex = request.getStringField(TAB_INDEX)
        var liveId = request.getStringField(LIVE_ID)

        // Bundle values override request fields one by one. A key absent from the bundle keeps the
        // request value, which may be null.
        if (intentExtra != null){
            intentExtra.getString(MATCH_ID)?.let { matchId = it }
            intentExtra.getString(SPORT_ID)?.let { sportId = it }
            intentExtra.getString(TAB_INDEX)?.let { tabIndex = it }
            intentExtra.getString(LIVE_ID)?.let { liveId = it }
        }

        val jumpIntent = Intent(context, MatchDetailActivity::class.java).apply {
            // No id is checked here, so null values go through as null extras.
            putExtra(SPORT_ID, sportId)
            putExtra(MATCH_ID, matchId)
            putExtra(TAB_INDEX,tabIndex)
            putExtra(LIVE_ID,liveId)
        }
        if (context !is Activity) {
            // 如果context不是Activity，添加FLAG_ACTIVITY_NEW_TASK标志。
            jumpIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(jumpIntent)
        callback.onComplete(200)
    }

}
