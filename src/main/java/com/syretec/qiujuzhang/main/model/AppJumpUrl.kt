/*
 * Web page URLs sent by the server. For the channel dy_qjz, the privacy and register getters
 * return fixed URLs and ignore the parsed values. Every other channel gets the value from the
 * JSON.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep
import app.config.AppConfig

@Keep
class AppJumpUrl {
    var common_kf_url: String? = null
    /**
     * The setter still stores the parsed value in the backing field, but under dy_qjz the getter
     * never reads it.
     */
    var privacy_policy_url: String? = null
        get() =  if (AppConfig.APP_CHANNEL == "dy_qjz") {
            "https://wap.sportsapp.example/common/help/privacy_policy_dy?title=%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96&top_bar_style=0"
        } else {
            field
        }
    var register_protocol_url: String? = null
        get() =  if (AppConfig.APP_CHANNEL == "dy_qjz") {
            "https://wap.sportsapp.example/common/help/register_protocol_dy?title=%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE&top_bar_style=0"
        } else {
            field
        }
}
