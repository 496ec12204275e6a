/*
 * Holds a response's list of match details and a server time value.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

@Keep
class MatchListResp {
    var match_list: List<MatchDetailInfoModel>? = null
    var server_time: Long = 0
}
