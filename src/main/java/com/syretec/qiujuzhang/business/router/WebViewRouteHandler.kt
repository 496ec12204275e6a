/*
 * Handles any http or https URI by opening it in the X5 web view, then reports code 200 to the
 * router. The page title and top bar style come from the URL's own query parameters.
 */
package com.syretec.qiujuzhang.business.router

import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.syretec.qiujuzhang.business.core.utils.StringHelper
import com.syretec.qiujuzhang.business.webkit.help.WebViewLauncher

class WebViewRouteHandler : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val uri = request.uri
        val title = uri.getQueryParameter("title")
        val topBarStyle = uri.getQueryParameter("top_bar_style")
        WebViewLauncher.launchX5WebView(
            request.context,
            uri.toString(),
            title,
            StringHelper.toInt(topBarStyle)
        )
        callback.onComplete(200)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        // The scheme is lowercased, so HTTPS or Http also match; a URI with no scheme gives null
        // and is not handled here.
        return when (request.uri.scheme?.lowercase()) {
            "http", "https" -> true
            else -> false
        }
    }

}
