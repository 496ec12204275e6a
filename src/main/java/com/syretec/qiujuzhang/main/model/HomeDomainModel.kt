/*
 * Pairs a display string with a jump URL; both are nullable.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class HomeDomainModel {

    var show_info: String? = null

    var jump_url: String? = null
}
