/*
 * Starts the news detail route. It returns early on a null context or an empty id, and sends the
 * id under newsIdKey, which NewsDetailHandler reads.
 */
package news.router

import android.content.Context
import com.sankuai.waimai.router.common.DefaultUriRequest

object NewsRouter {
    val instance get() = this
    const val newsDetailPath = "/news/detail"
    const val newsIdKey = "news_id"

    fun jumpNewsDetail(context: Context?, id: String?) {
        if (context == null) return
        if (id.isNullOrEmpty()) return
        DefaultUriRequest(context, newsDetailPath)
                .from(2)
                .putExtra(newsIdKey, id)
                .start()
    }
}
