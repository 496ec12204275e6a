/*
 * Runs a blocking call for one user id's "live" article list and returns the parsed items in a
 * ModelHolder; the String argument is not used.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.contract

import com.syretec.qiujuzhang.business.net.ApiClient
import app.common.ModelHolder
import app.resources.ArticleParser

internal class ArticleListRequest(private val uid: String) :
    Function1<String, ModelHolder<List<Any>?>> {
    override fun invoke(it: String): ModelHolder<List<Any>?> {
        // execute() blocks the calling thread, and body() is null when the response is
        // unsuccessful.
        var string = ApiClient.getApiService().getExpertNewsList(uid, null, "live")
            .execute().body()
        val list = ArticleParser.getArticleList(string);
        return ModelHolder(list)
    }
}
