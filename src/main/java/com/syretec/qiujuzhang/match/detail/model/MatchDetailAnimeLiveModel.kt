/*
 * Holds the title and link for an anime live stream.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

@Keep
class MatchDetailAnimeLiveModel {
    var title:String? = null
    var url:String? = null
}
