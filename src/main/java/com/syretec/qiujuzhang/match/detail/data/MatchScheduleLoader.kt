/*
 * Fetches the schedule data for one match and wraps it in a ModelHolder, whose type is the third
 * value LoadDataTripleCombiner takes.
 */
package com.syretec.qiujuzhang.match.detail.data

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataMatchScheduleResp

class MatchScheduleLoader(private val matchId: String?) : (String) -> ModelHolder<NativeDataMatchScheduleResp> {
    // The input is ignored; the request is made for matchId.
    override fun invoke(it: String): ModelHolder<NativeDataMatchScheduleResp> {
        val resp = ApiClient.getApiService()
            .getMatchSchedule(matchId).execute()
        // An unsuccessful response or missing body or data gives a null model.
        if (resp.isSuccessful) {
            return ModelHolder(resp.body()?.data)
        }
        return ModelHolder(null)
    }
}
