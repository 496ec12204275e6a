/*
 * Reads code, message and result from a JSON envelope; code 200 delivers result to the
 * HttpCallBack, and any other code reports message as an error.
 */
package com.syretec.qiujuzhang.common.http

import io.reactivex.rxjava3.functions.Consumer

import org.json.JSONObject

class MatchLiveSuccessConsumer(private val callback:HttpCallBack<String>):Consumer<String> {
    override fun accept(response: String) {
        // An empty string skips parsing and calls no callback method.
        if (response.isNotEmpty()){
            val json = JSONObject(response)
            val code = json.getInt("code")
            // message is read before code is checked, so if it is missing JSONObject throws even
            // when code is 200.
            val message = json.getString("message")
            if (code == 200){
                val result = json.getString("result")
                callback.onResponse(result!!)
            }else{
                callback.onError(Throwable(message = message))
            }
        }
    }
}
