/*
 * Holds an IM SDK message plus optional title, group type and icon strings; @Keep keeps it from
 * being removed or renamed by code shrinking.
 */
package com.syretec.qiujuzhang.discover.group.model

import androidx.annotation.Keep
import com.tencent.imsdk.v2.V2TIMMessage

@Keep
class GroupNotificationWrapper {
    var msg : V2TIMMessage?  = null
    var title: String? = null
    var groupType: String? = null
    var icon: String? = null
}
