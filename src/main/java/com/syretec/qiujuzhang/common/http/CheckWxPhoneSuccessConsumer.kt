/*
 * Parses the JSON response itself and reports to an HttpCallBack: code 200 sends the string
 * "result" field to onResponse, any other code sends "message" wrapped in a Throwable to onError.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

import org.json.JSONObject

class CheckWxPhoneSuccessConsumer(private val callback: HttpCallBack<String>) : Consumer<String> {
    override fun accept(response: String) {

        // An empty response calls neither callback method, so the caller gets no reply.
        if (response.isNotEmpty()) {
            val jsonObject = JSONObject(response)
            val code = jsonObject.getInt("code")
            val message = jsonObject.getString("message")


            if (code == 200) {

                val result=    jsonObject.getString("result")
                callback.onResponse(result)

            } else {
                callback.onError(Throwable(message))
            }
        }
    }
}
