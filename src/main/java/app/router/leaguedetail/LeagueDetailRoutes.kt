/*
 * String keys shared by routes and Intent extras; the league jump handler reads and forwards only
 * tournament, season and tab.
 */
package app.router.leaguedetail

object LeagueDetailRoutes {
    /** 联赛详情 Activity 路由路径 */
    const val TOURNAMENT_DETAIL_PATH = "/tournament/detail"

    // ── 参数 key ──
    const val KEY_TOURNAMENT_ID = "tournament_id"
    const val KEY_SEASON_ID = "season_id"
    const val KEY_TAB = "tab"
    const val KEY_MATCH_ID = "match_id"
    const val KEY_SUB_TAB = "sub_tab"
}
