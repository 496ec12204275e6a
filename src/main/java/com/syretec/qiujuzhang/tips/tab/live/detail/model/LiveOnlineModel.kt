/*
 * Online viewer count for a live room, carried as a nullable string rather than a number.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.model

import androidx.annotation.Keep

@Keep
class LiveOnlineModel {

    var online_num: String? = null
}
