/*
 * Unwraps a JSON envelope: a code of 200 sends the result field to onResponse, and any other code
 * sends the message field to onError as a Throwable.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject

internal class WsMatchLiveSuccessConsumer(
    private val callback: HttpCallBack<String>
) : Consumer<String> {
    override fun accept(response: String) {
        // An empty reply reaches neither callback; message is read before code is checked, so it
        // must be present even on success.
        if (response.isNotEmpty()) {
            val `object` = JSONObject(response)
            val code = `object`.getInt("code")
            val message = `object`.getString("message")
            if (code == 200) {
                val result = `object`.getString("result")
                callback.onResponse(result)
            } else {
                callback.onError(Throwable(message))
            }
        }
    }
}
