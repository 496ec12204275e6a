/*
 * Polls basketball data with a blocking call. The book id comes from the basketball setting, or 31
 * when that setting or its bookId is null, and an unsuccessful response gives a ModelHolder
 * holding null.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import Match.MatchOuterClass.MatchSchedule
import com.syretec.qiujuzhang.match.settting.manager.BasketballSettingManager

/**
 * 获取篮球轮询数据
 */
internal object BasketballPollingFetcher : Function1<Long, ModelHolder<MatchSchedule>> {

    override fun invoke(p1: Long): ModelHolder<MatchSchedule> {
        val bookId = BasketballSettingManager.instance.btSetting?.bookId ?: 31
        val response = ApiClient.apiService.getBasketballPolling(bookId).execute()
        return ModelHolder(if (response.isSuccessful) response.body() else null)
    }
}
