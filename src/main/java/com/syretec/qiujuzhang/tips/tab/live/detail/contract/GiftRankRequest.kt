/*
 * Fetches the gift ranking for one live id and rank type with a blocking call. The holder carries
 * the reply's data only when the response is successful.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveGiftRankModel
import app.common.ModelHolder

internal class GiftRankRequest(private val liveId: String, private val type: String) :
    Function1<String, ModelHolder<LiveGiftRankModel?>> {
    override fun invoke(it: String): ModelHolder<LiveGiftRankModel?> {
        val holder = ApiClient.getApiService()
            .getGiftRank(liveId, type)
            .execute()
        // Unsuccessful responses fall through to a holder with a null model.
        if (holder.isSuccessful) {
            return ModelHolder<LiveGiftRankModel?>(holder.body()?.data)
        }
        return ModelHolder(null)
    }
}
