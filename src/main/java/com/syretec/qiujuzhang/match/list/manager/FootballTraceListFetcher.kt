/*
 * A singleton function that loads the football track list and wraps the body's data field in a
 * ModelHolder. The model is null when the call fails or the data is missing.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.list.model.FootballTrackModel

object FootballTraceListFetcher : Function1<String, ModelHolder<FootballTrackModel>> {
    override fun invoke(p1: String): ModelHolder<FootballTrackModel> {
        val res = ApiClient.getApiService().getFootballTraceList().execute()
        val result = if (res?.isSuccessful ?: false) res.body()?.data else null
        return ModelHolder(result)
    }
}
