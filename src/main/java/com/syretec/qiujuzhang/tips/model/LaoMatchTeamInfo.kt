/*
 * One team within a match, with its id, display name and logo image model; JSONField maps each
 * snake_case key.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.business.model.CommonImageModel

@Keep
class LaoMatchTeamInfo {
    @JSONField(name = "logo")
    var logo: CommonImageModel? = null

    @JSONField(name = "team_id")
    var teamId: String? = null

    @JSONField(name = "team_name")
    var teamName: String? = null
}
