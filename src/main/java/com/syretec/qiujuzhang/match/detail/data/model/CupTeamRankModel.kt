/*
 * The same whole and half TeamRankModel lists, but read from the keys "whole" and "half" through
 * JSONField.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class CupTeamRankModel {
    @JSONField(name = "half")
    var half_rank: MutableList<TeamRankModel>? = null

    @JSONField(name = "whole")
    var whole_rank: MutableList<TeamRankModel>? = null
}
