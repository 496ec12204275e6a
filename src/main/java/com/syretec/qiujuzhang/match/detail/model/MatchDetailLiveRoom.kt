/*
 * One selectable live room; isFree stays true when the payload omits it.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

@Keep
class MatchDetailLiveRoom {
    var title: String? = null
    var type: LiveType? = null
    var url: String? = null
    var id: String? = null
    var isFree = true
}
