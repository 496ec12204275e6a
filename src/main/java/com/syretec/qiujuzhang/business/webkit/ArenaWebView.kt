/*
 * A WebView subclass that loads pages with extra request headers and matching host cookies, tracks
 * whether the main page failed, and reports progress and outcome to one WebLoadCallback. Each
 * non-JavaScript load goes through loadUrl(url, headers) to loadSafeUrl, which records mOriginUri,
 * merges headers and resets cookies. The inner pageClient sets pageErrored from error callbacks,
 * and onPageFinished turns it into onLoadSuccess or onLoadFail, followed by onLoadFinish. The
 * listener is dropped on detach and destroy, so it must be set again before reuse.
 */
package com.syretec.qiujuzhang.business.webkit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.webkit.help.WebRequestParams
import com.syretec.qiujuzhang.business.webkit.help.X5WebJsHelper
import app.config.AppConfig
import app.config.VersionChecker
import app.resources.HttpUtils
import java.net.MalformedURLException
import java.net.URL

@SuppressLint("SetJavaScriptEnabled")
open class ArenaWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BridgeWebView(context, attrs, defStyleAttr) {


    companion object {
        /**
         * Loads starting with this prefix run script in the current page and skip header, cookie
         * and origin handling.
         */
        const val JAVASCRIPT_PREFIX = "javascript:"
    }

    var clickListener: ClickListener? = null
    /**
     * Set through setWebLoadListener and dropped on detach or destroy.
     */
    private var webLoadListener: WebLoadCallback? = null
    /**
     * True once the current main page has failed; reset at each page start and read at page
     * finish.
     */
    private var pageErrored = false
    /**
     * URL of the last non-JavaScript load; an error counts against the page only when its URL
     * matches this.
     */
    var mOriginUri: Uri? = null

    /**
     * Headers start from WebRequestParams, and the caller's map is added after, so when both
     * define a key the caller's value wins. The default parameters alone, without the caller
     * headers, become cookies for the target host.
     */
    private fun loadSafeUrl(safeUrl: String, headers: MutableMap<String, String>) {
        mOriginUri = Uri.parse(safeUrl)
        val headerMap = HashMap<String, String>()
        WebRequestParams.addParams(headerMap)
        headerMap.putAll(headers)

        val cookieMap = HashMap<String, String>()
        WebRequestParams.addParams(cookieMap)
        syncCookies(safeUrl, cookieMap)
        super.loadUrl(safeUrl, headerMap)
    }

    /**
     * Clears every cookie in the store, then writes each entry as key=value against the URL's host
     * only; a URL that cannot be parsed skips the sync silently and the load still goes ahead.
     */
    private fun syncCookies(url: String, cookieMap: HashMap<String, String>) {
        try {
            val host = URL(url).host
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            cookieManager.setAcceptCookie(true)
            for (key in cookieMap.keys) {
                cookieManager.setCookie(host, "$key=${cookieMap[key]}")
            }
            cookieManager.setAcceptThirdPartyCookies(this, true)
            // The sleep that follows blocks the calling thread for 100 ms on every non-JavaScript
            // load.
            cookieManager.flush()
            // Brief pause after flushing cookies
            SystemClock.sleep(100)
        } catch (e: MalformedURLException) {
        }
    }

    /**
     * Detaches from the parent first, then stops loading, turns off JavaScript and drops the
     * client and listeners so no callback reaches them, and only then releases the base view; a
     * parent that is not a ViewGroup is ignored.
     */
    override fun destroy() {
        if (parent != null) {
            try {
                (parent as ViewGroup).removeView(this)
            } catch (e: Exception) {
            }
        }
        stopLoading()
        settings.javaScriptEnabled = false
        clearView()
        removeAllViewsInLayout()
        removeAllViews()
        webViewClient = null
        clickListener = null
        webLoadListener = null
        super.destroy()
    }

    /**
     * Passes a fresh mutable map so the header overload can add entries to it.
     */
    override fun loadUrl(url: String) {
        this.loadUrl(url, LinkedHashMap())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // No load events reach the listener after detaching, even if the page keeps loading.
        webLoadListener = null
    }

    override fun loadUrl(url: String, headers: MutableMap<String, String>) {
        if (url.startsWith(JAVASCRIPT_PREFIX)) {
            super.loadUrl(url)
        } else {
            // For URLs with this prefix a Referer chosen by the debug flag is added, replacing any
            // Referer the caller passed.
            if (url.startsWith("https://wx.tenpay.com")) {
                if (AppConfig.isDebug()) {
                    headers["Referer"] = "https://androidDebug.referer.example"
                } else {
                    headers["Referer"] = "https://android.referer.example"
                }
            }
            loadSafeUrl(url, headers)
        }
    }

    private val pageClient: BridgeWebViewClient = object : BridgeWebViewClient(this) {
        private fun reportLoadError(failUrl: String?, errCode: String?, errMsg: String?) {
            // Only failures whose URL matches mOriginUri mark the page as failed, so subresource
            // errors are ignored; a null URL is compared as an empty one.
            if (HttpUtils.isSameUri(Uri.parse(failUrl ?: ""), mOriginUri)) {
                pageErrored = true
                webLoadListener?.onStepError("onReceivedError", errCode, errMsg)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            settings.blockNetworkImage = false
            if (!pageErrored) {
                webLoadListener?.onLoadSuccess()
            } else {
                webLoadListener?.onLoadFail()
            }
            webLoadListener?.onLoadFinish()
        }

        override fun onPageStarted(view: WebView?, url: String?, icon: Bitmap?) {
            // Clearing here stops a failure from the previous page carrying over to this one.
            pageErrored = false
            super.onPageStarted(view, url, icon)
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // The failing URL is read only on API 21 and up, and the error code and text only on
            // API 23 and up; below those they stay null.
            val failUrl = if (VersionChecker.judgeGE21() && request != null) request.url?.toString() else null
            val (errCode, errMsg) = if (VersionChecker.judgeGE23()) {
                error?.errorCode?.toString() to error?.description?.toString()
            } else {
                null to null
            }
            reportLoadError(failUrl, errCode, errMsg)
        }

        override fun onReceivedHttpError(
            view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // On API 21 and up only main-frame HTTP errors fail the page, though every one is
            // reported through onStepError; on older versions every HTTP error fails it.
            if (VersionChecker.judgeGE21()) {
                if (request != null) {
                    if (request.isForMainFrame) {
                        pageErrored = true
                    }
                }
                webLoadListener?.onStepError(
                    "onReceivedHttpError",
                    errorResponse?.statusCode?.toString(),
                    errorResponse?.reasonPhrase
                )
            } else {
                pageErrored = true
                webLoadListener?.onStepError("onReceivedHttpError", null, null)
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Any certificate error stops the load and marks the page failed.
            handler?.cancel()
            pageErrored = true
            webLoadListener?.onStepError("onReceivedSslError", null, error?.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view != null && url != null && url.isNotEmpty()) {
                // Links using the alipays or weixin scheme are opened through an ACTION_VIEW
                // intent and consumed; if starting the activity throws, false is returned and the
                // WebView handles the URL; other non-HTTP links go to the base client.
                if (!HttpUtils.isHttpRequest(url)) {
                    try {
                        if (url.startsWith("alipays://") || url.startsWith("weixin://")) {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(url)
                            context.startActivity(intent)
                            return true
                        }
                    } catch (exception: Exception) {
                        return false
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            } else {
                return false
            }
        }

        // Callback form without a request object; it goes through the same origin check.
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            reportLoadError(failingUrl, errorCode.toString(), description)
        }
    }

    init {
        webViewClient = pageClient
        webChromeClient = object: WebChromeClient(){
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                webLoadListener?.onLoadProgress(newProgress)
            }
        }
        this.setBackgroundColor(ColorUtils.getColor(R.color.c_white))
        // Alpha 2 out of 255 leaves the white background almost transparent.
        background?.alpha = 2
        with(settings) {
            setGeolocationEnabled(false)
            setLoadWithOverviewMode(true)
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
            setAllowFileAccess(true)
            setAllowContentAccess(true)
            setUseWideViewPort(true)
            textZoom = 100
            if (Build.VERSION.SDK_INT >= 29) {
                this@ArenaWebView.isForceDarkAllowed = true
            }
            setJavaScriptCanOpenWindowsAutomatically(true)
            setSupportZoom(false)
            // Network images stay blocked until onPageFinished lifts this.
            blockNetworkImage = true
            // Compatibility mode lets an HTTPS page load some insecure HTTP content.
            mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        }

        X5WebJsHelper(this)
    }

    /**
     * Replaces any previous listener; takes the adapter type, so callers override only the events
     * they need.
     */
    fun setWebLoadListener(listener: WebLoadAdapter) {
        webLoadListener = listener
    }
}
