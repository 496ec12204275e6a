/*
 * Holds one optional pasted string, kept intact through code shrinking by @Keep.
 */
package com.syretec.qiujuzhang.business.webkit

import androidx.annotation.Keep

@Keep
class PasteModel {
    var paste: String? = null
}
