/*
 * Carries the subscription flag, which is read from the JSON key is_subscribe.
 */
package com.syretec.qiujuzhang.tips.tab.win.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class WinFollowStatusModel {
    //是否订阅，0：未订阅，1：订阅
    @JSONField(name = "is_subscribe")
    var subscribe = 0
}
