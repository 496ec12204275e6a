/*
 * Turns push payload strings into a type string and a value JSON object, then hands both to
 * dispatchJump for routing. jPushMessageJump reads type and value from the top level of the
 * payload. roomPushMessageJump reads them from a JSON string stored under n_extras. Parse errors
 * are swallowed, so dispatchJump is always called, possibly with both arguments null.
 */
package com.syretec.qiujuzhang.platform.push.jpush

import android.content.Context
import org.json.JSONObject

/**
 * 推送消息跳转
 */
class PushJumpManager {

    companion object {
        /**
         * Created once, on first access, under synchronization.
         */
        val instance: PushJumpManager by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED
        ) { PushJumpManager() }
    }

    /**
     * 极光推送跳转
     */
    fun jPushMessageJump(msg: String?, context: Context) {
        var type: String? = null
        var valueJson: JSONObject? = null
        try {
            // A null msg is parsed as "{}", which leaves both type and valueJson null.
            val jsonObject = JSONObject(msg ?: "{}")
            type = if (jsonObject.has("type")) jsonObject.getString("type") else null
            // getJSONObject throws if value is not an object. Because type is already assigned,
            // {"type":"a","value":"s"} reaches dispatchJump with type "a" and valueJson null.
            valueJson = if (jsonObject.has("value"))
                jsonObject.getJSONObject("value") else null
        } catch (ignored: Exception) {
        }
        // 跳转操作
        dispatchJump(type, valueJson, context)
    }

    /**
     * 房间内部推送跳转
     */
    fun roomPushMessageJump(msg: String?, context: Context) {
        var type: String? = null
        var valueJson: JSONObject? = null
        try {
            val jsonObject = JSONObject(msg ?: "{}")
            // n_extras holds JSON as a string and is parsed a second time. For example,
            // {"n_extras":"{\"type\":\"1\"}"} yields type "1" and valueJson null.
            if (jsonObject.has("n_extras")) {
                val mn_extras: String? = jsonObject.getString("n_extras")
                val extraJson = JSONObject(mn_extras ?: "{}")
                type = if (extraJson.has("type")) extraJson.getString("type") else null
                valueJson = if (extraJson.has("value"))
                    extraJson.getJSONObject("value") else null
            }
        } catch (ignored: Exception) {
        }
        // 跳转操作
        dispatchJump(type, valueJson, context)
    }

    /**
     * 根据type跳转
     */
    private fun dispatchJump(type: String?, valueJson: JSONObject?, context: Context) {

    }

}
