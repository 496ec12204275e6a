/*
 * Sends expert-related HTTP requests with RxHttp, each carrying an Authorization header built from
 * a supplied token or from the user token held by CommonAppConfig. The callback methods read the
 * body as a string and hand it to callBackResult, which unwraps the JSON envelope into onResponse
 * or onError. Request failures go straight to onError. The suspend methods instead return a
 * deferred raw body started in the caller's scope, leaving parsing to whoever awaits it.
 */
package com.syretec.qiujuzhang.common.http

import com.syretec.qiujuzhang.common.CommonAppConfig
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import rxhttp.async
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class HttpsExpertUtils {
    companion object {
        /**
         * The param string is merged into the JSON request body through addAll, so it must hold a
         * JSON object.
         */
        fun applyExpert(token: String, param: String, callback: MatchCallBack<String>) {
            RxHttp.postJson("/api/expert/v1/app/expert/apply")
                .addHeader("Authorization", token, true)
                .addAll(param)
                .toObservableString()
                .subscribe({
                    callBackResult(it, callback);
                }, {
                    callback.onError(it);
                })
        }

        fun applyStatus(token: String, callback: MatchCallBack<String>) {
            RxHttp.get("/api/expert/v1/app/expert/applyStatus")
                .addHeader("Authorization", token, true)
                .toObservableString()
                .subscribe({
                    callBackResult(it, callback);
                }, {
                    callback.onError(it);
                })
        }

        /**
         * Returns at once with a deferred raw body started in scope. That body skips
         * callBackResult, and a null CommonAppConfig.instance throws at the !! before any request
         * is made.
         */
        suspend fun blackRank(scope: CoroutineScope) =
            RxHttp.get("/api/expert/v1/app/recommend/blackRank")
                .addHeader("Authorization", CommonAppConfig.instance!!.userToken, true)
                .toAwait<String>()
                .async(scope)

       suspend fun redRank(scope: CoroutineScope) =
            RxHttp.get("/api/expert/v1/app/recommend/redRank")
                .addHeader("Authorization", CommonAppConfig.instance!!.userToken, true)
                .toAwait<String>()
                .async(scope)

        suspend fun returnRank(scope: CoroutineScope) =
            RxHttp.get("/api/expert/v1/app/recommend/returnRank")
                .addHeader("Authorization", CommonAppConfig.instance!!.userToken, true)
                .toAwait<String>()
                .async(scope)

        suspend fun recentMatch(scope: CoroutineScope) =
            RxHttp.get("/api/expert/v1/app/recommend/matches")
                .addHeader("Authorization", CommonAppConfig.instance!!.userToken, true)
                .toAwait<String>()
                .async(scope)

        /**
         * Unlike applyExpert and applyStatus, this takes the token from CommonAppConfig, and the
         * three integers travel as query parameters.
         */
        fun recommendPlanList(
            channelType: Int,
            passType: Int,
            pageIndex: Int,
            callback: MatchCallBack<String>
        ) {
            RxHttp.get("/api/expert/v1/app/recommend/list")
                .addHeader("Authorization", CommonAppConfig.instance!!.userToken, true)
                .add("channelType", channelType, true)
                .add("passType", passType, true)
                .add("pageIndex", pageIndex, true)
                .toObservableString()
                .subscribe({
                    callBackResult(it, callback)
                }, {
                    callback.onError(it)
                })
        }

        /**
         * An empty body is reported to the caller through onError.
         */
        fun callBackResult(response: String, callBack: MatchCallBack<String>) {
            if (response.isNotEmpty()) {
                val obj = JSONObject(response);
                // getInt and getString throw when code or message is absent, so even a successful
                // body must carry a message.
                val code = obj.getInt("code") //获取code
                val message = obj.getString("message")    //获取消息
                if (code == 200) {
                    // A non-string result, such as an object, comes back as its JSON text; e.g.
                    // {"code":200,"message":"ok","result":{"id":1}} delivers {"id":1}.
                    val result = obj.getString("result")   //获取结果
                    callBack.onResponse(result)
                } else {
                    callBack.onError(Throwable(message))
                }
            } else {
                callBack.onError(Throwable("Empty response"))
            }
        }
    }
}
