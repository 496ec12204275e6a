/*
 * Holds the data object of a global MQTT message, filled by Gson from JSON. @Keep stops shrinking
 * tools from removing or renaming its fields, so reflection-based parsing still matches the JSON
 * keys. The handler reads item, userid, orderid and amount.
 */
package com.syretec.qiujuzhang.platform.mqtt

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

@Keep
class MqttMsgDataModel {

    companion object{


        const val MQTT_MESSAGE_TYPE_CHAT_MSG = "text_chat_msg"
        const val MQTT_MESSAGE_TYPE_JOIN_CHAT = "join_chat_msg"

        const val TYPE_RECHARGE_COUPON = "recharge_coupon" // 充值结束弹窗
        const val TYPE_REGISTER_COUPON = "coupon_pop" // 注册新人优惠券弹窗

    }
    var item: String? = null
        private set

    var userid: String? = null
        private set

    var orderid: String? = null
        private set

    var amount: String? = null

    var nick_name: String? = null
        private set

    var msgType:String? = null

    var type: String? = null

    var img_url:String? =null

    var content: String? = null
        private set

    var uid: String? = null
        private set

    var trade_no: String? = null

    /**
     * Maps to the JSON key msg_id for both Gson and fastjson.
     */
    @JSONField(name = "msg_id")
    @SerializedName("msg_id")
    var msgId: String? = null
        private set

    var subtype: String? = null
        private set
}
