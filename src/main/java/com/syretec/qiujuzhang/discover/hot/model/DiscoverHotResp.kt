/*
 * Holds the parsed discover hot page response: fastjson fills each nullable property from its
 * @JSONField key, or from the property name when there is none. Any key missing from the payload
 * leaves its property null, so every list and banner must be null-checked.
 */
package com.syretec.qiujuzhang.discover.hot.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.login.model.ImGroupItemModel
import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import com.syretec.qiujuzhang.news.model.ColumnItemModel
import com.syretec.qiujuzhang.tips.model.ExpertWallResp
import com.syretec.qiujuzhang.tips.model.TipsFocusEventModel
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo

@Keep
class DiscoverHotResp {
    /**
     * 顶部banner
     */
    @JSONField(name = "top_banner_list")
    var bannerList: MutableList<CommonBannerModel>? = null

    @JSONField(name = "home_ad_info")
    var homeAdInfo: CommonBannerModel? = null

    @JSONField(name = "top_live_list")
    var liveList: List<LiveListInfo>? = null

    @JSONField(name = "new_live_list")
    var newLiveList: List<LiveListInfo>? = null

    @JSONField(name = "column_list")
    var columnList: List<ColumnItemModel>? = null

    @JSONField(name = "dv_article_filter")
    var articleFilter: MutableList<TipsHomeFilterModel>? = null

    /**
     * 专家推荐
     */
    @JSONField(name = "dv_user_wall")
    var dvUserWall: MutableList<ExpertWallResp>? = null

    /**
     * 热门群聊
     */
    var hot_group_list: MutableList<ImGroupItemModel>? = null

    /**
     * 热门赛事
     */
    @JSONField(name = "hot_match_list")
    var hotMatchList: MutableList<TipsFocusEventModel>? = null

    var expert_recruit_info: CommonBannerModel? = null

    var live_backup_info: CommonBannerModel? = null
}
