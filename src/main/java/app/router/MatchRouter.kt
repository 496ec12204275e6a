/*
 * Sends match-detail navigation through the router to DETAIL_PATH, where MatchDetailJumpHandler
 * reads the values back by the same keys.
 */
package app.router

import android.content.Context
import com.sankuai.waimai.router.common.DefaultUriRequest

/**
 * 比赛业务路由
 */
object MatchRouter {

    const val DETAIL_PATH = "/match/detail"

    const val MATCH_ID = "match_id"
    const val SPORT_ID = "sport_id"
    const val TAB_INDEX = "tab_index"
    const val LIVE_ID = "live_id"

    const val MATCH_INFO = "match_info"

    /**
     * 跳转比赛详情，matchId 或 sportId 为空时不跳转
     * @param tab 比赛详情的 tab 索引
     */
    fun jumpMatchDetail(context: Context?, sportId:String?,
                        matchId: String?, tab: String? = null, liveId: String? = null){
        // The jump is dropped without notice for a null context or a null or empty id. tab and
        // liveId may stay null.
        if(context == null || matchId.isNullOrEmpty() || sportId.isNullOrEmpty()){
            return
        }
        DefaultUriRequest(context, DETAIL_PATH)
            .from(2)
            .putExtra(SPORT_ID, sportId)
            .putExtra(MATCH_ID, matchId)
            .putExtra(TAB_INDEX, tab)
            .putExtra(LIVE_ID, liveId)
            .start()
    }

}
