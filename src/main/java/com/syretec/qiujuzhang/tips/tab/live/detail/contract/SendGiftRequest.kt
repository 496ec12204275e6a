/*
 * Sends a gift to one live room with a blocking call. It returns the whole Retrofit response in a
 * ModelHolder and leaves the status and message checks to the caller.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.BaseResponse
import com.syretec.qiujuzhang.match.detail.chat.model.GiftConfigModel
import app.common.ModelHolder
import retrofit2.Response

internal class SendGiftRequest(
    private val liveId: String,
    private val type: String,
    private val presenter: LivePresenter,
    private val giftModel: GiftConfigModel,
    private val count: Int
) : Function1<String, ModelHolder<Response<BaseResponse<Any>>?>> {
    override fun invoke(it: String): ModelHolder<Response<BaseResponse<Any>>?> {
        return ModelHolder(
            ApiClient.getApiService()
                .sendLiveGift(liveId, type, presenter.groupId, giftModel.id, count.toString())
                .execute()
        )
    }
}
