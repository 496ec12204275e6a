/*
 * Fetches the Bd football list with a blocking call, keyed by the issue's issue field and a book
 * id. An unsuccessful response yields a ModelHolder holding null.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import Match.MatchOuterClass.MatchList
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel

/**
 * 北单数据获取
 */
class FootballBdFetcher(private val issue: MatchIssueModel?, private val bookId: Int) :
    Function1<String, ModelHolder<MatchList>> {

    override fun invoke(p1: String): ModelHolder<MatchList> {
        // The issue field, not the date, is sent, and it is null when issue is null.
        val response = ApiClient.apiService.getFootballBdData(issue?.issue, bookId).execute()
        return ModelHolder(if (response.isSuccessful) response.body() else null)
    }
}
