/*
 * Holds the fields that parseThumbModel reads from an appGenerateImg message.
 */
package com.syretec.qiujuzhang.business.webkit.help

import androidx.annotation.Keep

@Keep
class ThumbModel {
    var url: String? = null
    var thumb_url: String? = null
    var desc: String? = null
    var source: Boolean? = null
}
