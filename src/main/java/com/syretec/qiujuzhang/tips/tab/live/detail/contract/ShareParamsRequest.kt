/*
 * Requests share data with the "live" argument and the JSON object sent as a string, using a
 * blocking call. The reply's data is wrapped in a ModelHolder.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.google.gson.JsonObject
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.platform.share.model.BaseShareResponse
import app.common.ModelHolder

internal class ShareParamsRequest(private val json: JsonObject) :
    Function1<String, ModelHolder<BaseShareResponse?>> {
    override fun invoke(it: String): ModelHolder<BaseShareResponse?> {
        return ModelHolder(
            ApiClient.getApiService().getShareData("live", json.toString())
                .execute().body()?.data
        )
    }
}
