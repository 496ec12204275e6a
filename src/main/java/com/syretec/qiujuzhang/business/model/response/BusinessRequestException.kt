/*
 * An exception that carries a server response code and msg, with field names mapped for fastjson.
 * Callers can compare code against the error constants.
 */
package com.syretec.qiujuzhang.business.model.response

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class BusinessRequestException(
    @JSONField(name = "code")
    var code: Int? = null,
    @JSONField(name = "msg")
    var msg: String? = null
) : java.lang.Exception() {
    companion object {
        // 鉴权失败、token失效；
        const val ERROR_CODE_TOKEN_INVALID = 5401

        // v币不足
        const val ERROR_CODE_V_COIN_LESS = 5500
    }
}
