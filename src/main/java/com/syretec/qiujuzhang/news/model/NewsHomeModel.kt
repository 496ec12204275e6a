/*
 * Groups one response's top banners, a nested LiveInfoModel, an ExpertWallModel list and
 * ColumnItemModel entries, which fastjson fills from the matching keys. Each is left null if its
 * key is absent.
 */
package com.syretec.qiujuzhang.news.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import com.syretec.qiujuzhang.tips.model.ExpertWallModel

@Keep
class NewsHomeModel {

    @JSONField(name = "top_banner_list")
    var top_banner_list: List<CommonBannerModel>? = null

    @JSONField(name = "live_info")
    var live_info: LiveInfoModel? = null

    @JSONField(name = "dv_user_list")
    var dv_user_list: List<ExpertWallModel>? = null

    @JSONField(name = "column_list")
    var column_list: List<ColumnItemModel>? = null

}
