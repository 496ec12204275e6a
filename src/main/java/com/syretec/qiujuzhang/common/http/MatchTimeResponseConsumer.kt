/*
 * Unwraps a JSON envelope: code 200 sends the "result" string to onResponse, and any other code
 * wraps "message" in a Throwable for onError.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject

class MatchTimeResponseConsumer(private val callBack: HttpCallBack<String>) : Consumer<String> {
    @Throws(Exception::class)
    override fun accept(response: String) {
        // An empty response is ignored; no callback is invoked
        if (response.isNotEmpty()) {
            val obj = JSONObject(response)
            val code = obj.getInt("code")
            // This key is read before the code is checked, so a missing "message" throws even when
            // the code is 200.
            val message = obj.getString("message")
            if (code == 200) {
                val result = obj.getString("result")
                callBack.onResponse(result)
            } else {
                callBack.onError(Throwable(message))
            }
        }
    }
}
