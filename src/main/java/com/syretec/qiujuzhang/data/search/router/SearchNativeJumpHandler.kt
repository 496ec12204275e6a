/*
 * Route handler that answers a native jump by starting SearchDataActivity from the request's
 * context and then reporting 200 to the callback. It returns false from canLaunchH5.
 */
package com.syretec.qiujuzhang.data.search.router

import android.content.Intent
import android.os.Bundle
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriRequest
import com.syretec.qiujuzhang.business.router.BaseRouteHandler
import com.syretec.qiujuzhang.data.search.SearchDataActivity

/**
 * 搜索页面路由处理器
 */
class SearchNativeJumpHandler : BaseRouteHandler() {

    /**
     * The intentExtra bundle is not read, so the activity starts with a bare intent.
     */
    override fun handleNativeJump(request: UriRequest, callback: UriCallback, intentExtra: Bundle?) {
        request.context.startActivity(Intent(request.context, SearchDataActivity::class.java))
        // 200 is reported as soon as startActivity returns, without waiting for the page to
        // appear.
        callback.onComplete(200)
    }

    override fun canLaunchH5(): Boolean = false
}
