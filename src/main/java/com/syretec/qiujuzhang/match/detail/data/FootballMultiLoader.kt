/*
 * Fetches multi-dimension football data for one match, always sending the football sport type, and
 * returns it in a ModelHolder that FootballCompareDataCombiner takes first.
 */
package com.syretec.qiujuzhang.match.detail.data

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.detail.data.model.NativeMultiDimensionResp
import com.syretec.qiujuzhang.match.list.model.SportType

class FootballMultiLoader(private val matchId: String?) : (String) -> ModelHolder<NativeMultiDimensionResp> {
    // The input is ignored; the request is made for matchId.
    override fun invoke(it: String): ModelHolder<NativeMultiDimensionResp> {
        val resp = ApiClient.getApiService()
            .getFootballMulti(SportType.SPORT_FOOTBALL.type, matchId).execute()
        // The model is null on an unsuccessful response or when the body or its data is null.
        if (resp.isSuccessful) {
            return ModelHolder(resp.body()?.data)
        }
        return ModelHolder(null)
    }
}
