/*
 * Loads the jc football match list for one issue and book id, and wraps the body in a ModelHolder.
 * The String argument to invoke is unused.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import Match.MatchOuterClass.MatchList
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel

class FootballJcFetcher (
    private val issue: MatchIssueModel?,
    private val bookId: Int
) : Function1<String, ModelHolder<MatchList>> {
    override fun invoke(p1: String): ModelHolder<MatchList> {
        val apiService = ApiClient.getApiService()
        // Keys the request on the issue's issue field, unlike the hot fetcher, which sends the
        // date. A null issue passes null.
        val request = apiService.getFootballJcData(issue?.issue,bookId)
        val response = request.execute()
        // A null response or a failed status yields a null model.
        var data = if (response?.isSuccessful ?: false) {
            response.body()
        } else {
            null
        }
        return ModelHolder(data)
    }
}
