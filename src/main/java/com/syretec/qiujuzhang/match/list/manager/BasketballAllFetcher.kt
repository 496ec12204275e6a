/*
 * Fetches the full basketball schedule for the issue's date and a book id with a blocking call on
 * the caller's thread. A response that is not successful gives a ModelHolder whose model is null.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import Match.MatchOuterClass.MatchSchedule
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel

/**
 * 篮球全部数据获取
 */
class BasketballAllFetcher(
    private val issue: MatchIssueModel?,
    private val bookId: Int,
) : Function1<String, ModelHolder<MatchSchedule>> {

    override fun invoke(p1: String): ModelHolder<MatchSchedule> {
        // A null issue sends a null date to the service.
        val response = ApiClient.apiService.getBasketballAllData(issue?.date, bookId).execute()
        return ModelHolder(if (response.isSuccessful) response.body() else null)
    }
}
