/*
 * Fetches the basketball Jc list with a blocking call keyed by the issue's issue field rather than
 * its date, plus a book id. An unsuccessful response gives a ModelHolder holding null.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import Match.MatchOuterClass.MatchSchedule
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel

/**
 * 竞彩篮球数据获取
 */
class BasketballJcFetcher(private val issue: MatchIssueModel?, private val bookId: Int) :
    Function1<String, ModelHolder<MatchSchedule>> {

    override fun invoke(p1: String): ModelHolder<MatchSchedule> {
        // A null issue passes null as the issue value.
        val response = ApiClient.apiService.getBasketballJcData(issue?.issue, bookId).execute()
        return ModelHolder(if (response.isSuccessful) response.body() else null)
    }
}
