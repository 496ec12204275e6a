package com.syretec.qiujuzhang.business.router

import android.content.Context
import com.sankuai.waimai.router.core.UriRequest

/**
 * A route request for a URI that ArenaRouter does not handle itself.
 */
class WebRouteTask(context: Context, uri: String) : UriRequest(context, uri)
