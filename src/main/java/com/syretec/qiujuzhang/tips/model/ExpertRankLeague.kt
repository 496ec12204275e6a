/*
 * Names one tournament for a user, and the tournament id is a String here.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class ExpertRankLeague {
    var uid: String? = null
    var tournament_id: String? = null
    var tournament_name: String? = null
}
