/*
 * Wrapper for a batch of system messages, where the list may be null.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep

@Keep
class SystemMsgList {
    var list: List<SystemMsgModel>? = null
}
