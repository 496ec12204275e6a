/*
 * Holds a text string and a nickname, either of which may be null.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class TipsFocusUserInfo {
    var text: String? = null
    var nick_name: String? = null
}
