/*
 * Fetches playback video info for one video id with a blocking call and returns the reply's data
 * in a ModelHolder.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.tips.tab.live.detail.model.PlayBackVideoInfoModel
import app.common.ModelHolder

internal class OfficialVideoInfoRequest(private val vid: String) :
    Function1<String, ModelHolder<PlayBackVideoInfoModel?>> {
    override fun invoke(it: String): ModelHolder<PlayBackVideoInfoModel?> {
        val response = ApiClient.getApiService()
            .getLivePlayBackList(vid)
            .execute().body()
        // A failed call has no body, so the model is null.
        val data = response?.data
        return ModelHolder(data)
    }
}
