/*
 * Router handler that opens the league detail activity: it reads tournament, season and tab from
 * the route fields, lets the passed Bundle override each one, forwards all three as string extras
 * and then reports code 200 to the callback.
 */
package app.router.leaguedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriRequest
import com.syretec.qiujuzhang.business.router.BaseRouteHandler
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity

/**
 * 联赛详情页跳转处理器
 */
class LeagueDetailJumpHandler : BaseRouteHandler() {

    override fun handleNativeJump(
        request: UriRequest,
        callback: UriCallback,
        intentExtra: Bundle?
    ) {
        val context = request.context

        // 从路由字段获取参数，Bundle 中的值优先
        var tournamentId = request.getStringField(LeagueDetailRoutes.KEY_TOURNAMENT_ID)
        var seasonId = request.getStringField(LeagueDetailRoutes.KEY_SEASON_ID)
        var tab = request.getStringField(LeagueDetailRoutes.KEY_TAB)
        // Override is per key: a Bundle value wins only when present, so a missing key keeps the
        // route value instead of becoming null.
        if (intentExtra != null) {
            tournamentId = intentExtra.getString(LeagueDetailRoutes.KEY_TOURNAMENT_ID) ?: tournamentId
            seasonId = intentExtra.getString(LeagueDetailRoutes.KEY_SEASON_ID) ?: seasonId
            tab = intentExtra.getString(LeagueDetailRoutes.KEY_TAB) ?: tab
        }
        // 创建 Intent 并传递参数
        val intent = Intent(context, LeagueDetailActivity::class.java).apply {
            // Values can still be null here when neither the route nor the Bundle supplied them;
            // they are passed on as null string extras.
            putExtra(LeagueDetailRoutes.KEY_TOURNAMENT_ID, tournamentId)
            putExtra(LeagueDetailRoutes.KEY_SEASON_ID, seasonId)
            putExtra(LeagueDetailRoutes.KEY_TAB, tab)
        }

        // 如果 context 不是 Activity，需要添加 FLAG_ACTIVITY_NEW_TASK
        if (context !is Activity) {
            // Starting an activity from a non-Activity context, such as the application, requires
            // a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)

        // 返回成功
        callback.onComplete(200)
    }
}
