/*
 * Describes one team trend entry; isUp is true when indexOf finds 胜, 赢 or 大 in state_desc at an
 * index above zero.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
class MatchTeamStatusItemInfo {

    var odds_type_id = 0
    var odds_type_name = ""
    var state_type = 0
    var state_desc = ""
    var count = 0
    var count_text = ""

    fun isUp(): Boolean {
        return (state_desc.indexOf("胜")) > 0
                || (state_desc.indexOf("赢")) > 0
                || (state_desc.indexOf("大") > 0)
    }
}
