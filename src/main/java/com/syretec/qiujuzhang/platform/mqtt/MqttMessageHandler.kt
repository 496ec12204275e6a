/*
 * Routes decoded MQTT payloads by topic prefix. Chat topics are parsed with org.json, and their
 * data object is posted as a ChatTextMessageEntity on a LiveEventBus channel named after the full
 * topic. User-message topics are parsed with Gson into MqttMsgModel and, by sub_type, either
 * posted to the coupon window channel or reported to OpenInstall or Umeng. Unknown prefixes and
 * unknown sub_types are ignored.
 */
package com.syretec.qiujuzhang.platform.mqtt

import android.text.TextUtils
import app.context.AppContextHolder
import com.blankj.utilcode.util.GsonUtils
import com.fm.openinstall.OpenInstall
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextMessageEntity
import org.json.JSONObject

class MqttMessageHandler {


    fun handleMessage(topic:String,msg:String)
    {
        if (topic.startsWith(MqttTopics.TOPIC_MATCH_CHAT))
        {
            dispatchChatMessage(msg,topic)
        }
        // A separate if rather than else-if, so a topic is checked against both prefixes.
        if (topic.startsWith(MqttTopics.TOPIC_USER_MSG)){
            dispatchGlobalMessage(msg)
        }
    }



    private fun dispatchGlobalMessage(msg: String) {
        var entity = GsonUtils.fromJson(msg, MqttMsgModel::class.java)

        entity?.apply {
            when(sub_type){
                "popup" -> {
                    LiveEventBus.get().with("live_event_coupon_window_type").post(data)
                }
                "recharge_info" -> {
                    // For example "30" gives 30, while "30.5", a null amount (which turns into the
                    // string "null") or missing data gives 0, and nothing is reported.
                    val money = (data?.amount).toString().toIntOrNull() ?: 0
                    if (money > 0) {
                        OpenInstall.reportEffectPoint("rechargeOrder", money.toLong())
                    }
                }

                "um_pay_info" -> { // 支付并行成功
                    // Sent only when item is non-empty; any other missing field becomes an empty
                    // string in the event map.
                    if (!TextUtils.isEmpty(data?.item)) {
                        val map: MutableMap<String, String> = HashMap()
                        map["userid"] = data?.userid ?: ""
                        map["orderid"] = data?.orderid ?: ""
                        map["item"] = data?.item ?: ""
                        map["amount"] = data?.amount ?: ""
                        MobclickAgent.onEvent(AppContextHolder.getGlobalContext(), "__finish_payment", map)
                    }
                }
            }
        }
    }

    private fun dispatchChatMessage(message:String,topic: String) {
        try {
            val obj = JSONObject(message)
            // Both keys are optional; only type "app" is handled, and a missing sub_type becomes
            // an empty msgType.
            val type = if (obj.has("type")) obj.getString("type") else null
            val subType = if (obj.has("sub_type")) obj.getString("sub_type") else null
            if (type == "app") {
                try {
                    val dataStr = obj.getJSONObject("data").toString()
                    val data = GsonUtils.fromJson(
                        dataStr,
                        ChatTextMessageEntity::class.java
                    )

                    data.msgType= subType ?: "";
                    // Subscribers listen on the exact topic string, so each chat topic gets its
                    // own channel.
                    LiveEventBus.get().with(topic).post(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // 单例实现
    companion object {
        val instance: MqttMessageHandler by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MqttMessageHandler()
        }
    }
}
