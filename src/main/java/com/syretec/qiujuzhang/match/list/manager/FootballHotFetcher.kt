/*
 * Loads the hot football match list for one issue's date and a book id, and wraps the body in a
 * ModelHolder. The String argument to invoke is unused.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import Match.MatchOuterClass.MatchList
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel

class FootballHotFetcher (
    private val issue: MatchIssueModel?,
    private val bookId: Int
) : Function1<String, ModelHolder<MatchList>> {
    override fun invoke(p1: String): ModelHolder<MatchList> {
        val apiService = ApiClient.getApiService()
        // Uses the issue's date, not its issue field. A null issue passes null here.
        val request = apiService.getFootballHotData(issue?.date,bookId)
        val response = request.execute()
        // A null response or a failed status gives a null model, not an exception.
        var data = if (response?.isSuccessful ?: false) {
            response.body()
        } else {
            null
        }
        return ModelHolder(data)
    }
}
