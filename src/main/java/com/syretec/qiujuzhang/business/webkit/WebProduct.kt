/*
 * Holds a price string and an optional list of WebProductModel entries; @Keep preserves their
 * names.
 */
package com.syretec.qiujuzhang.business.webkit

import androidx.annotation.Keep

@Keep
class WebProduct {
    var price: String? = null
    var list: MutableList<WebProductModel>? = null
}
