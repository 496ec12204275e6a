/*
 * Fetches module info for a fixed module id and wraps the response data in a ModelHolder. Callers
 * always get a holder back, even when no data came.
 */
package com.syretec.qiujuzhang.match.detail.index

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.model.ModuleInfo
import app.common.ModelHolder

internal object LoadVipInfoFunction : (String) -> ModelHolder<ModuleInfo> {
    override fun invoke(p1: String): ModelHolder<ModuleInfo> {
        // execute() sends the request synchronously on the calling thread, and body() is nullable.
        val resp = ApiClient.getApiService().getModuleInfo("102")
                .execute()
                .body()
        // A null body and a null data field both give a holder whose model is null.
        val moduleInfo = resp?.data
        return ModelHolder(moduleInfo)
    }
}
