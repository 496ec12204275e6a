/*
 * Fetches the zc result for the issue's issue field and wraps the body's data field in a
 * ModelHolder. The String argument to invoke is ignored.
 */
package com.syretec.qiujuzhang.match.list.manager

import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel
import com.syretec.qiujuzhang.match.list.model.MatchZcResult

class FootballZcResultFetcher(
    private val issue: MatchIssueModel?
) : Function1<String, ModelHolder<MatchZcResult>> {
    override fun invoke(p1: String): ModelHolder<MatchZcResult> {
        val apiService = ApiClient.getApiService()
        val response = apiService.getFootballZcResult(issue?.issue).execute()
        // Reads the body directly with no success branch, so the model is null whenever the body
        // or its data is null.
        var data = response.body()?.data
        return ModelHolder(data)
    }
}
