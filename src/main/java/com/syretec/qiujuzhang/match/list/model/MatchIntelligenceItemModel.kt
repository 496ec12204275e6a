/*
 * Holds one match intelligence entry as a mutable bean, and MatchIntelligenceModel gathers these
 * in its list. Unset text stays empty, numbers stay zero, and image, match_info and tag_info stay
 * null.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.business.model.CommonImageModel

/**
 * is_top is a string, not a boolean, and publish_time may be null.
 */
@Keep
class MatchIntelligenceItemModel {
    /**
     * id
     */
    var id = 0

    /**
     * 所属球队
     */
    var belong_team = ""

    /**
     * image
     */
    var image: CommonImageModel? = null

    /**
     * match_info
     */
    var match_info: MatchIntelligenceMatchInfo? = null

    /**
     * 评级
     */
    var rank = 0

    /**
     * 简介
     */
    var content = ""

    /**
     * 是否置顶
     */
    var is_top = ""



    /**
     * tag_info
     */
    var tag_info: MatchIntelligenceTag? = null
    /**
     * 标题
     */
    var title = ""

    /**
     * 发布时间
     */
    var publish_time: String? = null

}
