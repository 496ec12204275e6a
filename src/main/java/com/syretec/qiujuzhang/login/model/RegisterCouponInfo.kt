/*
 * Holds a type and image link; UserTokenModel carries it as login_popup.
 */
package com.syretec.qiujuzhang.login.model

import androidx.annotation.Keep

@Keep
class RegisterCouponInfo {
    var type: String? = null
    var img_url: String? = null
}
