package com.syretec.qiujuzhang.business.router

import android.content.Context
import com.sankuai.waimai.router.core.UriRequest

/**
 * A route request for a URI that ArenaRouter does not handle itself; its query parameters are the
 * fields the route handlers read.
 */
class WebRouteTask(context: Context, uri: String) : UriRequest(context, uri) {
    init {
        getUri().queryParameterNames.forEach { putField(it, getUri().getQueryParameter(it)) }
    }
}
