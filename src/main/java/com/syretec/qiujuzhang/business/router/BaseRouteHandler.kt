/*
 * Base router interceptor for paths that can be opened either as a web page or natively. A request
 * with is_h5=1 opens in the X5 web view when canLaunchH5 allows it; otherwise the subclass's
 * handleNativeJump takes it. intercept is final, so every subclass keeps this split and overrides
 * only the two hooks.
 */
package com.syretec.qiujuzhang.business.router

import android.os.Bundle
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.syretec.qiujuzhang.business.core.utils.StringHelper
import com.syretec.qiujuzhang.business.webkit.help.WebViewLauncher

abstract class BaseRouteHandler : UriInterceptor {

    final override fun intercept(request: UriRequest, callback: UriCallback) {
        val uri = request.uri
        // Putting the literal first means a missing is_h5 parameter simply selects the native
        // branch.
        if ("1" == uri.getQueryParameter("is_h5") && canLaunchH5()) {
            WebViewLauncher.launchX5WebView(
                request.context,
                uri.toString(),
                uri.getQueryParameter("title"),
                StringHelper.toInt(uri.getQueryParameter("top_bar_style"))
            )
            callback.onComplete(200)
        } else {
            // Intent extras are recovered only from DefaultUriRequest, read from the router's
            // activity intent-extra field; any other request type passes null.
            handleNativeJump(
                request,
                callback,
                (request as? DefaultUriRequest)?.getField(
                    Bundle::class.java,
                    "com.sankuai.waimai.router.activity.intent_extra",
                    null
                )
            )
        }
    }

    protected open fun canLaunchH5(): Boolean = true

    abstract fun handleNativeJump(request: UriRequest, callback: UriCallback, intentExtra: Bundle?)

}
