/*
 * Holds the World Cup page data: a top banner, the tournament id, recent matches, quick navigation
 * tabs, ad, weekly VIP and three-rewards banners with their grouping, an expert wall and the
 * article filter. Every field is nullable and starts as null, so any part that is never set stays
 * null.
 */
package com.syretec.qiujuzhang.data.cup.model

import androidx.annotation.Keep

import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import com.syretec.qiujuzhang.tips.model.ExpertWallResp

@Keep
class WorldCupModel {

    /**
     * 顶部banner
     */
    var top_banner: CommonBannerModel? = null

    /**
     * 赛事id
     */
    var tournament_id: String? = null

    /**
     * 比赛赛程
     */
    var recent_match: List<WorldMatchModel>? = null

    /**
     * 快速导航
     */
    var quick_nav_list: List<CommonTabModel>? = null

    /**
     * 广告
     */
    var ad_banner: CommonBannerModel? = null

    /**
     * VIP
     */
    var week_vip: CommonBannerModel? = null

    /**
     * 三饵奖信息
     */
    var three_rewards: CommonBannerModel? = null

    /**
     * 三饵奖分组
     */
    var three_rewards_list: WorldCupThreeRewards? = null

    /**
     * 世界杯专家列表
     */
    var dv_user_wall: ExpertWallResp? = null

    /**
     * 世界杯文章筛选
     */
    var dv_article: WorldFilterModel? = null
}
