/*
 * Holds half and whole LeagueTeamItemModel standings; each JSONField name equals its property
 * name.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class NativeDataCupLeagueModel {

    @JSONField(name = "half")
    var half: LeagueTeamItemModel? = null

    @JSONField(name = "whole")
    var whole: LeagueTeamItemModel? = null

}
