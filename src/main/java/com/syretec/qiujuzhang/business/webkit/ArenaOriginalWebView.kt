/*
 * Wraps a JS-bridge WebView so that every page load sends default request params as headers and as
 * cookies, and so that load outcomes reach a single listener. Any URL that does not start with
 * javascript: goes through loadUrlWithHeaders, which records mOriginUri, merges headers, rewrites
 * the cookie store for the URL's host and then loads. The inner client clears pageFailed when a
 * page starts and sets it on SSL errors, main-frame HTTP errors and errors whose URL matches
 * mOriginUri. When the page finishes, it reports success or failure and then finish. The chrome
 * client forwards progress, and destroy detaches the view and drops the listener.
 */
package com.syretec.qiujuzhang.business.webkit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import app.config.VersionChecker
import app.resources.HttpUtils
import com.github.lzyzsd.jsbridge.BridgeNativeWebView
import com.github.lzyzsd.jsbridge.BridgeNativeWebViewClient
import com.syretec.qiujuzhang.business.webkit.help.OriginalWebJsHelper
import com.syretec.qiujuzhang.business.webkit.help.WebRequestParams
import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 原生WebView 支持 JS 回调接口调用native
 *
 */
@SuppressLint("SetJavaScriptEnabled")
open class ArenaOriginalWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BridgeNativeWebView(context, attrs, defStyleAttr) {
    /**
     * Receives all load callbacks; it is nulled on detach and on destroy, so a reattached view
     * reports nothing until it is set again.
     */
    var loadListener: WebLoadAdapter? = null

    /**
     * URI of the last non-javascript load; reportError only flags failures whose URL matches it.
     */
    var mOriginUri: Uri? = null

    private val errorAwareClient = ErrorAwareWebViewClient()

    /**
     * Failure flag for the current page: cleared in onPageStarted, set by the error callbacks,
     * read once in onPageFinished.
     */
    private var pageFailed = false

    private fun loadUrlWithHeaders(
        url: String,
        headers: Map<String, String>,
    ) {
        mOriginUri = Uri.parse(url)
        // Defaults go in first and caller headers are put after them, so a caller header with the
        // same key overrides the default.
        val defaultParams = HashMap<String, String>()
        WebRequestParams.addParams(defaultParams)
        defaultParams.putAll(headers)
        // A separate map filled with the same default params becomes the cookies; caller headers
        // never reach the cookie store.
        val cookie = HashMap<String, String>()
        WebRequestParams.addParams(cookie)
        syncCookies(url, cookie)
        super.loadUrl(url, defaultParams)
    }

    private fun syncCookies(
        url: String,
        cookieMap: HashMap<String, String>,
    ) {
        // Cookies are keyed by host; if the URL cannot be parsed, the whole URL string is used as
        // the domain instead.
        val domain =
            try {
                URL(url).host
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                url
            }

        CookieManager.getInstance().apply {
            // Every cookie for every site is wiped on each load before the param cookies are
            // written.
            removeAllCookies(null)
            setAcceptCookie(true)
            // Each entry becomes one "key=value" cookie; for example, key a with value 1 is set as
            // "a=1" on the host.
            cookieMap.keys.forEach { key ->
                setCookie(domain, "$key=${cookieMap[key]}")
            }
            setAcceptThirdPartyCookies(this@ArenaOriginalWebView, true)
            flush()
        }

        // Blocks the calling thread for 100 ms on every non-javascript load.
        SystemClock.sleep(100)
    }

    override fun destroy() {
        // The view detaches itself from its parent first; a parent that is not a ViewGroup fails
        // the cast, which is caught and printed.
        if (parent != null) {
            try {
                (parent as ViewGroup).removeView(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Loading is stopped, JS is switched off, children are cleared and the listener is dropped
        // before the platform destroy runs.
        stopLoading()
        settings.javaScriptEnabled = false
        clearView()
        removeAllViewsInLayout()
        removeAllViews()
        loadListener = null
        super.destroy()
    }

    /**
     * Passes an empty mutable map so that plain loads also go through the header and cookie path.
     */
    override fun loadUrl(url: String) {
        loadUrl(url, LinkedHashMap())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadListener = null
    }

    override fun loadUrl(
        url: String,
        headers: MutableMap<String, String>,
    ) {
        // javascript: URLs skip the origin, header and cookie handling, so running script does not
        // reset mOriginUri or wipe cookies.
        if (url.startsWith(JAVASCRIPT_PREFIX)) {
            super.loadUrl(url)
            return
        }
        loadUrlWithHeaders(
            url = url,
            headers = headers,
        )
    }

    companion object {
        const val JAVASCRIPT_PREFIX: String = "javascript:"
    }

    /**
     * WebViewClient with error tracking &mdash; flags [pageFailed] on load
     * errors, routes errors to [loadListener], and refuses to navigate to
     * non-HTTP(S) URLs.
     */
    private inner class ErrorAwareWebViewClient : BridgeNativeWebViewClient(this@ArenaOriginalWebView) {
        override fun onPageFinished(
            view: WebView?,
            url: String?,
        ) {
            super.onPageFinished(view, url)
            // Network images are unblocked again on every page finish.
            settings.blockNetworkImage = false
            // The listener gets success or fail first, then always finish.
            if (!pageFailed) {
                loadListener?.onLoadSuccess()
            } else {
                loadListener?.onLoadFail()
            }
            loadListener?.onLoadFinish()
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            // The flag is cleared before the base client runs, so errors from a previous page do
            // not carry over.
            pageFailed = false
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            // The request URL is only read when judgeGE21 passes and the request exists, and the
            // code and message only when judgeGE23 passes; otherwise reportError receives nulls.
            val requestUrl =
                if (VersionChecker.judgeGE21() && request != null) {
                    request.url?.toString()
                } else {
                    null
                }
            var errCode: String? = null
            var errMsg: String? = null
            if (VersionChecker.judgeGE23()) {
                errCode = error?.errorCode?.toString()
                errMsg = error?.description?.toString()
            }
            reportError(requestUrl, errCode, errMsg)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // When judgeGE21 passes, only a main-frame error fails the page, but every HTTP error,
            // subresources included, is reported. Otherwise any HTTP error fails the page.
            if (VersionChecker.judgeGE21()) {
                if (request != null && request.isForMainFrame) {
                    pageFailed = true
                }
                loadListener?.onStepError(
                    "onReceivedHttpError",
                    errorResponse?.statusCode?.toString(),
                    errorResponse?.reasonPhrase,
                )
            } else {
                pageFailed = true
                loadListener?.onStepError("onReceivedHttpError", null, null)
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            // The handler is cancelled, so the load does not proceed past the bad certificate; the
            // page is marked failed and the error's string form is reported.
            handler?.cancel()
            pageFailed = true
            loadListener?.onStepError("onReceivedSslError", null, error?.toString())
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            // The bridge client is asked first. After that, navigation is blocked for non-HTTP
            // URLs only when judgeGE21 passes; otherwise the view navigates.
            if (super.shouldOverrideUrlLoading(view, request)) return true
            return VersionChecker.judgeGE21() && !HttpUtils.isHttpRequest(request?.url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?,
        ): Boolean {
            if (super.shouldOverrideUrlLoading(view, url)) return true
            // The string overload blocks any URL that HttpUtils does not treat as HTTP, with no
            // version check.
            return !HttpUtils.isHttpRequest(url)
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            reportError(failingUrl, errorCode.toString(), description)
        }

        private fun reportError(
            failUrl: String?,
            errCode: String?,
            errMsg: String?,
        ) {
            // Errors on URLs other than the recorded origin, such as subresources, are ignored
            // entirely: no flag and no callback.
            if (HttpUtils.isSameUri(Uri.parse(failUrl ?: ""), mOriginUri)) {
                pageFailed = true
                loadListener?.onStepError("onReceivedError", errCode, errMsg)
            }
        }
    }

    init {
        // Installing the error-tracking client here means every instance reports through
        // loadListener.
        webViewClient = errorAwareClient
        webChromeClient =
            object : WebChromeClient() {
                override fun onProgressChanged(
                    view: WebView?,
                    newProgress: Int,
                ) {
                    super.onProgressChanged(view, newProgress)
                    loadListener?.onLoadProgress(newProgress)
                }
            }

        setBackgroundColor(Color.WHITE)
        // Keeps the white background at alpha 2 of 255, so it is almost transparent.
        background?.alpha = 2

        settings.apply {
            setGeolocationEnabled(false)
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            useWideViewPort = true
            textZoom = 100
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isForceDarkAllowed = true
            }
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            javaScriptCanOpenWindowsAutomatically = true
            setSupportZoom(false)
            setBlockNetworkImage(false)
            // Compatibility mode lets some HTTP subresources load inside HTTPS pages.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        }
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        OriginalWebJsHelper(this)
    }
}
