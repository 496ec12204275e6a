/*
 * Describes one tab as fastjson deserializes it, with child tabs in list and one nested sub_tab,
 * so a single object can hold a whole tree of tabs. The tab key is matched against the companion
 * constants, which are grouped by the page whose tab bar they belong to.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.mine.model.CommonBannerModel

@Keep
class CommonTabModel {

    /**
     * An Int flag read from is_default; this model stores it as it arrives and does not interpret
     * it.
     */
    @JSONField(name = "is_default")
    var default : Int = 0

    /**
     * With alternateNames, fastjson fills this field from either tab or key, so payloads that use
     * either name give the same field.
     */
    @JSONField(alternateNames = arrayOf("key"), name = "tab")
    var tab : String? = null
    /**
     * Read from tab_name or name, whichever key the payload carries.
     */
    @JSONField(alternateNames = arrayOf("name"), name = "tab_name")
    var tabName : String? = null

    /**
     * Read from sub_name, so the property name does not match the JSON key.
     */
    @JSONField(name = "sub_name")
    var desc : String? = null

    @JSONField(name = "is_jc")
    var jc : Int = 0

    /**
     * Child tabs of this same type, read from list or tab_list; this stays null when the payload
     * has neither key, so callers must check for null and not only for an empty list.
     */
    @JSONField(alternateNames = arrayOf("tab_list"), name = "list")
    var list : List<CommonTabModel>? = null

    var banner : CommonBannerModel? = null

    var info : String? = null

    /**
     * A single nested tab, kept apart from the children in list.
     */
    var sub_tab: CommonTabModel? = null

    var season_id: String? = null

    var tournament_id: String? = null

    var alert_msg: String? = null

    var special_notes: String? = null

    var jump_url: String? = null

    /**
     * Values repeat across groups; for example, live appears under discover, expert home, tips and
     * match detail. A key therefore only has meaning together with the page where it is compared.
     */
    companion object {

        // 底部TAB对应的key
        const val MAIN_BOTTOM_TAB_MATCH = "match"
        const val MAIN_BOTTOM_TAB_DISCOVERY = "discover"
        const val MAIN_BOTTOM_TAB_MINE = "my"
        const val MAIN_BOTTOM_TAB_DATA = "model"
        const val MAIN_BOTTOM_TAB_TIPS = "tips"

        // 数据页面对应的key
        const val DATA_MAIN_TAB_WORLD_CUP = "world_cup"
        const val DATA_MAIN_TAB_MODULE = "mould"
        const val DATA_MAIN_TAB_DATA = "data"

        // 发现页面对应的key
        const val DISCOVER_MAIN_TAB_FOLLOW = "follow"
        const val DISCOVER_MAIN_TAB_HOT = "hot"
        const val DISCOVER_MAIN_TAB_CHOICE = "choice"

        // 精选页面对应的key
        const val DiSCOVER_CHOICE_TAB_HOT = "hot"
        const val DiSCOVER_CHOICE_TAB_COMING = "coming"
        const val DiSCOVER_CHOICE_TAB_REPORT = "report"

        // 专家页面对应的key
        const val EXPERT_RANK_TYPE_RATE = "rate"
        const val EXPERT_RANK_TYPE_RETURN = "return"
        const val EXPERT_RANK_TYPE_RED = "red"
        const val EXPERT_HOME_TAB_LIVE = "live"
        const val EXPERT_HOME_TAB_STATISTICS = "stats"
        const val EXPERT_HOME_TAB_ARTICLE = "article"


        const val DISCOVER_MAIN_TAB_LIVE = "live"
        const val DISCOVER_MAIN_TAB_GROUP = "group"


        const val TIPS_MAIN_TAB_LIVE = "live"
        const val TIPS_MAIN_TAB_TIPS = "tips"
        const val TIPS_MAIN_TAB_PROFIT = "profit_plan"
        const val TIPS_MAIN_TAB_RED = "expert_plan"
        const val TIPS_MAIN_TAB_OVERSEAS = "overseas"

        const val LEAGUE_DETAIL_TAB_HALF_FULL = "half_full"
        const val LEAGUE_DETAIL_TAB_SCHEDULE = "schedule"
        const val LEAGUE_DETAIL_TAB_GOAL = "goal"
        const val LEAGUE_DETAIL_TAB_RANK = "rank"

        const val MATCH_DETAIL_PAGE_LIVE = "live"
        const val MATCH_DETAIL_PAGE_CHAT = "chat"
        const val MATCH_DETAIL_PAGE_ODDS = "zs"
        const val MATCH_DETAIL_PAGE_DATA = "data"
        const val MATCH_DETAIL_PAGE_MSG = "msg"
        const val MATCH_DETAIL_PAGE_LINEUP = "lineup"
        const val MATCH_DETAIL_PAGE_ARTICLE_MODULE = "mould"
        const val MATCH_DETAIL_PAGE_ARTICLE_TIPS = "article"
        const val MATCH_DETAIL_PAGE_ARTICLE_RED = "expert_plan"
        const val MATCH_DETAIL_PAGE_ROOM = "video"
        const val MATCH_DETAIL_PAGE_TIPS = "tips"
    }

}
