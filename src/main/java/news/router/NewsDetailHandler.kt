/*
 * Handles the news detail route by opening NewsDetailActivity with an article id, then reports
 * completion to the router callback.
 */
package news.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriRequest
import com.syretec.qiujuzhang.business.router.BaseRouteHandler
import com.syretec.qiujuzhang.news.detail.NewsDetailActivity

class NewsDetailHandler : BaseRouteHandler() {
    override fun handleNativeJump(request: UriRequest, callback: UriCallback, intentExtra: Bundle?) {
        val context = request.context
        var id: String? = request.getStringField(NewsRouter.newsIdKey)
        // An id in intentExtra overrides the one in the request. If neither has one, the intent
        // still carries a null id.
        intentExtra?.getString(NewsRouter.newsIdKey)?.let {
            id = it
        }
        val intent = Intent(context, NewsDetailActivity::class.java)
        intent.putExtra(NewsRouter.newsIdKey, id)
        // A non-Activity context has no task to start into, so startActivity needs the new-task
        // flag.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // Completes right after startActivity and does not wait for any result from the activity.
        callback.onComplete(200);//完成路由跳转
    }
}
