/*
 * Opens links marked external_web=1 through an implicit VIEW intent, so the system chooses an app
 * such as a browser, then reports success to the router.
 */
package com.syretec.qiujuzhang.business.router

import android.content.Intent
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriHandler
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class ExternalBrowserRouteHandler : UriHandler() {

    override fun handleInternal(request: UriRequest, callback: UriCallback) {
        val intent = Intent()
        intent.setAction("android.intent.action.VIEW")
        intent.setData(request.uri)
        request.context.startActivity(intent)
        callback.onComplete(UriResult.CODE_SUCCESS)
    }

    override fun shouldHandle(request: UriRequest): Boolean {
        // Any other value, or no parameter at all, leaves the request to the next handler.
        return request.uri.getQueryParameter("external_web") == "1"
    }

}
