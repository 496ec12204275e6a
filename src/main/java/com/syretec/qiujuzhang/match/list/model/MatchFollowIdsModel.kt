/*
 * Holds a nullable list of integer ids, which stays null until it is set.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
class MatchFollowIdsModel {
    var list: List<Int>? = null
}
