/*
 * Home-page tips article parsed with fastjson. Fields with JSONField map snake_case JSON keys to
 * camelCase properties, and fields without it bind by their own name. It nests author, match,
 * content, style, order and card models.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

// 首页tips model
@Keep
class HomeArticleLiaoModel {
    @JSONField(name = "is_active")
    var active: String? = null

    @JSONField(name = "article_id")
    var articleId: String? = null

    @JSONField(name = "user")
    var author: LiaoAuthorModel? = null

    /**
     * This is non-null with a default of 0, so a missing key leaves 0 rather than null.
     */
    @JSONField(name = "buy_end_time")
    var buyEndTime: Long = 0

    @JSONField(name = "price")
    var price: Int = 0

    @JSONField(name = "price_type")
    var priceType: String? = null

    /**
     * Unlike price, this count is a nullable Int, so an absent count can be told apart from zero.
     */
    @JSONField(name = "total_num")
    var totalNum: Int? = null

    @JSONField(name = "visit_num")
    var visitNum: String? = null

    @JSONField(name = "created_at")
    var created_at: Long? = null

    @JSONField(name = "is_followed")
    var followed: Int = 0

    @JSONField(name = "is_win")
    var win: Int = 0

    @JSONField(name = "predict_status")
    var predictStatus: String? = null

    @JSONField(name = "title")
    var title: String? = null

    @JSONField(name = "match_info")
    var matchInfo: List<LiaoMatchInfo>? = null

    /**
     * These fields carry no JSONField, so their property names serve as the JSON keys.
     */
    var content: List<TipsContentModel>? = null
    var free_content: List<TipsContentModel>? = null
    var style_info: LiaoArticleStyleInfo? = null
    var hit_img: String? = null
    var order_info: OrderInfoModel? = null
    var can_view: Boolean = false
    var sport_id: String? = null
    var match_type: String? = null
    var uid: String? = null
    var card_info: WeekCardInfo? = null

    @JSONField(name = "content_words_num")
    var content_words_num: Int = 0
}
