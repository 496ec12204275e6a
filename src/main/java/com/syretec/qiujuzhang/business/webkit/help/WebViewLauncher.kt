/*
 * Opens one of two web page activities with a URL, an optional title and an optional top bar
 * style, all passed as Intent extras under the keys declared here. Both launchers follow the same
 * steps. They reject a null context or an empty URL, use a title found in the URL's query in place
 * of the passed one, and add a new-task flag when the context is not an Activity.
 */
package com.syretec.qiujuzhang.business.webkit.help

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.syretec.qiujuzhang.business.webkit.activity.CommonOriginalWebViewActivity
import com.syretec.qiujuzhang.business.webkit.activity.CommonWebViewActivity
import java.net.URLDecoder

/**
 * 初始化一些公用的字段
 */
object WebViewLauncher {
    const val KEY_URL: String = "key_url"
    const val TITLE: String = "title"
    const val TOP_BAR_STYLE: String = "top_bar_style"

    /**
     * 获取url中某一个字段 如果url中存在  title=review
     * 输出 review
     */
    private fun extractQueryParam(url: String?, key: String): String? {
        if (url.isNullOrEmpty()) {
            return null
        }
        // The fragment is cut off first so a "#..." tail never ends up inside the last value. For
        // example, "p?a=1&title=review#top" becomes "p?a=1&title=review" and yields "review".
        var url: String = url
        if (url.contains("#")) {
            val i = url.indexOf("#")
            url = url.substring(0, i)
        }
        val separator = "?"
        // With no "?", indexOf returns -1, so the scan starts at index 0 and the whole URL is
        // treated as the query.
        val segments: List<String> =
            url.substring(url.indexOf(separator) + 1).split("&")
        for (segment in segments) {
            // Matching "key=" rather than the bare key keeps a segment such as "subtitle=x" from
            // matching "title".
            if (segment.startsWith("$key=")) {
                val value = segment.substring(key.length + 1)
                // A malformed percent escape makes decode throw IllegalArgumentException, and in
                // that case the raw undecoded text is returned.
                return try {
                    URLDecoder.decode(value, "utf-8")
                } catch (e: IllegalArgumentException) {
                    value
                }
            }
        }
        return null
    }

    /**
     * 启动原生WebView
     */
    fun launchOriginalWebView (
        context: Context?, url: String?,
        title: CharSequence? = null, topBarStyle: Int? = null
    ) {
        if (context == null || TextUtils.isEmpty(url)) {
            return
        }
        val intent: Intent = Intent(context, CommonOriginalWebViewActivity::class.java)
        intent.putExtra(KEY_URL, url)
        // 如果有,就使用QueryParams 中title字段， 页面标题title 更新
        val extractTitle = extractQueryParam(url, TITLE)
        // A title taken from the URL wins, and the title argument is used only when the URL has
        // none.
        intent.putExtra(TITLE, extractTitle ?: title)
        if (topBarStyle != null) {
            intent.putExtra(TOP_BAR_STYLE, topBarStyle)
        }
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 启动X5浏览器
     */
    fun launchX5WebView(
        context: Context?, url: String?,
        title: CharSequence? = null, topBarStyle: Int? = null
    ) {
        if (context == null || TextUtils.isEmpty(url)) {
            return
        }
        val intent: Intent = Intent(context, CommonWebViewActivity::class.java)
        intent.putExtra(KEY_URL, url)
        // 如果有,就使用QueryParams 中title字段， 页面标题title 更新
        val extractTitle = extractQueryParam(url, TITLE)
        intent.putExtra(TITLE, extractTitle ?: title)
        if (topBarStyle != null) {
            intent.putExtra(TOP_BAR_STYLE, topBarStyle)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
