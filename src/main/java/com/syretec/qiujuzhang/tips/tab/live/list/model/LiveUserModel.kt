/*
 * Plain holder of five optional user strings, which @Keep protects from removal or renaming during
 * code shrinking.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.model

import androidx.annotation.Keep

@Keep
class LiveUserModel {
    var uid: String? = null
    var nick_name: String? = null
    var avatar: String? = null
    var custom_desc: String? = null
    var user_desc: String? = null
}
