/*
 * Wrapper holding a live room's gift ranking rows as a nullable list.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.model

import androidx.annotation.Keep

@Keep
class LiveGiftRankModel {
    var list: List<LiveGiftRankItemModel>? = null
}
