/*
 * Fetches football basic data for one match and wraps it in a ModelHolder, whose type is the
 * middle value LoadDataTripleCombiner takes.
 */
package com.syretec.qiujuzhang.match.detail.data

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataBasicModel

class FootballDataModelLoader(private val matchId: String?) : (String) -> ModelHolder<NativeDataBasicModel> {
    // The input is ignored; the request is made for matchId.
    override fun invoke(it: String): ModelHolder<NativeDataBasicModel> {
        val resp = ApiClient.getApiService()
            .getFootballData(matchId).execute()
        // An unsuccessful response and a response without a body or data both give a null model.
        if (resp.isSuccessful) {
            return ModelHolder(resp.body()?.data)
        }
        return ModelHolder(null)
    }
}
