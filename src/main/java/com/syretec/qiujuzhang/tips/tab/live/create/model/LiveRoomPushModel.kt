/*
 * Carries a single nullable URL string, null until it is assigned.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.model

import androidx.annotation.Keep

@Keep
class LiveRoomPushModel {

    /**
     * 推流地址
     */
    var url: String? = null

}
