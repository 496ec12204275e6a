/*
 * A team's name, logo URL and id, each a nullable string.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class TipsTeamModel {
    var team_name: String? = null
    var logo_url: String? = null
    var team_id: String? = null
}
