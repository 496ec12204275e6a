/*
 * Holds an icon, a jump URL and a title, each null unless set.
 */
package com.syretec.qiujuzhang.wallet.model

import androidx.annotation.Keep

@Keep
class OnlineServiceModel {
    var icon: String? = null
    var jump_url: String? = null
    var title: String? = null
}
