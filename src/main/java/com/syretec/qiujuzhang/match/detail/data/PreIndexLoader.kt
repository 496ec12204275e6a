package com.syretec.qiujuzhang.match.detail.data

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataPreIndexResponse

class PreIndexLoader(private val matchId: String?, private val sportId: String?) :
    (String) -> ModelHolder<NativeDataPreIndexResponse> {
    // The input is ignored; the request is made for matchId and sportId.
    override fun invoke(it: String): ModelHolder<NativeDataPreIndexResponse> {
        // No request is made while the app config controls odds.
        if (AppConfigManager.getInstance().isControlOdds) {
            // This result cannot be told apart from a failed request.
            return ModelHolder(null)
        }
        // execute() blocks the calling thread; exceptions it throws reach the caller.
        val resp = ApiClient.getApiService().getPreIndex(matchId, sportId).execute()
        // A failed status or a null body both give a null model.
        if (resp.isSuccessful) {
            return ModelHolder(resp.body()?.data)
        }
        return ModelHolder(null)
    }
}
