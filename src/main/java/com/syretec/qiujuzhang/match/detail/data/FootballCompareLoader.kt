/*
 * Fetches football comparison data for one match, always sending the football sport type, and
 * wraps it in a ModelHolder whose model is null on failure.
 */
package com.syretec.qiujuzhang.match.detail.data

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.detail.data.model.FootballCompareModel
import com.syretec.qiujuzhang.match.list.model.SportType

class FootballCompareLoader(private val matchId: String?) : (String) -> ModelHolder<FootballCompareModel> {
    // The input is ignored; the request is made for matchId.
    override fun invoke(it: String): ModelHolder<FootballCompareModel> {
        val resp = ApiClient.getApiService()
            .getFootballCompare(SportType.SPORT_FOOTBALL.type, matchId).execute()
        // An exception thrown by execute() is not caught here and reaches the caller of invoke.
        if (resp.isSuccessful) {
            return ModelHolder(resp.body()?.data)
        }
        return ModelHolder(null)
    }
}
