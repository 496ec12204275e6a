/*
 * Wraps a nullable list of MsgModel entries, and @Keep holds the class through code shrinking.
 */
package com.syretec.qiujuzhang.mine.page.model

import androidx.annotation.Keep

@Keep
class MsgCenterModel {
    var list: List<MsgModel>? = null
}
