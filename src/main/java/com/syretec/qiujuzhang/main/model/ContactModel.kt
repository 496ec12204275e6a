/*
 * Holds one nullable string that is filled from the dv_kf_wechat key.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class ContactModel {

    var dv_kf_wechat: String? = null
}
