/*
 * Opens the tips article page from a router request: handleNativeJump picks the article id, starts
 * TipsDetailActivity with it, then reports completion to the router callback.
 */
package com.syretec.qiujuzhang.tips.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriRequest
import com.syretec.qiujuzhang.business.router.BaseRouteHandler
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity

class ArticleRouteHandler : BaseRouteHandler() {

    override fun handleNativeJump(request: UriRequest, callback: UriCallback, intentExtra: Bundle?) {
        val context: Context = request.context
        // The id passed in the extras takes precedence over the request field
        val articleId = intentExtra?.getString("article_id") ?: request.getStringField("article_id")
        val intent = Intent(context, TipsDetailActivity::class.java)
        intent.putExtra("article_id", articleId)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // 200 is reported after startActivity returns, whether or not an article id was found.
        callback.onComplete(200)
    }
}
