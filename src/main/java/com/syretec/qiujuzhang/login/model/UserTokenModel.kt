/*
 * Token response model, where genTokenStr joins the token type and token into one header value and
 * firstLogin reads the first-login flag.
 */
package com.syretec.qiujuzhang.login.model

import android.text.TextUtils
import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class UserTokenModel {
    var access_token: String? = null
    var token_type: String? = null
    var uid: Int? = null
    var expires_in: Int? = null
    var nick_name: String? = null
    var sign: String? = null
    @JSONField(name = "is_first_login")
    var first_login: Int? = null // 1 第一次登录
    var login_popup: RegisterCouponInfo? = null
    /**
     * Returns null if either part is null or empty; e.g. token_type Bearer with access_token abc
     * gives "Bearer abc".
     */
    fun genTokenStr(): String? {
        return if (TextUtils.isEmpty(access_token)
            || TextUtils.isEmpty(token_type)
        ) {
            null
        } else {
            "$token_type $access_token"
        }
    }

    /**
     * False when first_login is null or any value other than 1.
     */
    fun firstLogin(): Boolean {
        return 1 == first_login
    }
}
