/*
 * Holds topic prefixes and chat message type strings. MqttManager appends the user id to
 * TOPIC_USER_MSG, and MqttMessageHandler routes each topic by checking these prefixes with
 * startsWith.
 */
package com.syretec.qiujuzhang.platform.mqtt

import androidx.annotation.Keep

@Keep
class MqttTopics {




    companion object{
        const val TOPIC_MATCH_CHAT = "match/chat/"


        const val MQTT_MESSAGE_TYPE_CHAT_MSG = "text_chat_msg"
        const val MQTT_MESSAGE_TYPE_JOIN_CHAT = "join_chat_msg"

        // 打赏礼物
        const val MQTT_MESSAGE_TYPE_CHAT_GIFT = "gift_send"
        //举报聊天
        const val MQTT_MESSAGE_TYPE_CHAT_REPORT = "report_chat_msg"
        //管理删除聊天
        const val MQTT_MESSAGE_TYPE_CHAT_DELETE = "delete_chat_msg"


        const val TOPIC_USER_MSG = "global/msg/" // 用于蹦屏
    }
}
