/*
 * Polls football data with a blocking call. The book id comes from the football setting, or 31
 * when that setting or its bookId is null, and an unsuccessful response yields a ModelHolder
 * holding null.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import Match.MatchOuterClass.MatchList
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager

/**
 * 获取足球轮询数据
 */
internal object FootballPollingFetcher : Function1<Long, ModelHolder<MatchList>> {

    override fun invoke(p1: Long): ModelHolder<MatchList> {
        val bookId = FootballSettingManager.instance.ftSetting?.bookId ?: 31
        val response = ApiClient.apiService.getFootballPolling(bookId).execute()
        return ModelHolder(if (response.isSuccessful) response.body() else null)
    }
}
