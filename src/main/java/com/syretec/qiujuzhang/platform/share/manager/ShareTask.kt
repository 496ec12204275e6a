/*
 * Carries a share job: an integer type, an optional string event map and an untyped payload.
 */
package com.syretec.qiujuzhang.platform.share.manager

class ShareTask(val taskType: Int) {
    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4
    }

    var eventMap: Map<String, String>? = null

    var taskObj: Any? = null
}
