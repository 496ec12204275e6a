/*
 * Hosts one web page in a plain screen with a back button, a title bar and a load progress bar.
 * The url, title and top bar style come from the starting intent. onCreate first builds the layout
 * and starts loading through setupWebView, then styles the status bar and top frame through
 * applyTopBarStyle. That styling step is skipped when setup has already finished the activity. The
 * web view's load callbacks drive the progress bar, and onDestroy tears the web view down.
 */
package com.syretec.qiujuzhang.business.webkit.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMShareAPI
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.utils.StringHelper
import com.syretec.qiujuzhang.business.webkit.ArenaOriginalWebView
import com.syretec.qiujuzhang.business.webkit.WebLoadAdapter
import kotlinx.android.synthetic.main.common_original_webview_activity.*
import app.statusbar.StatusBarStyler
import app.resources.DarkModeUtils
import java.net.URLDecoder

/**
 * 原生的加载外部方法类
 */
class CommonOriginalWebViewActivity : BaseActivity() {
    companion object {
        /**
         * These values are read from the top_bar_style intent extra; a missing or unknown value
         * falls to the default branch of applyTopBarStyle.
         */
        const val STYLE_DEFAULT = 0 // 白色底色，黑色文字
        const val STYLE_LIGHT_TEXT = 1 // 透明底色，白色文字
        const val STYLE_HIDDEN_DARK = 2 // 隐藏title，深色文字
        const val STYLE_HIDDEN_TRANSPARENT = 3 // 隐藏title，透明状态栏
    }

    @BindIntentParam(key = "key_url")
    private var url: String? = null

    @BindIntentParam(key = "title")
    private var title: CharSequence? = null // 标题

    @BindIntentParam(key = "top_bar_style")
    private var topBarStyle: Int? = null

    private fun setupWebView() {
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        // The layout must be in place before the synthetic view references below and before
        // applyTopBarStyle touches webViewTopFrame and webViewTitle.
        setContentView(R.layout.common_original_webview_activity)
        webViewBack.setOnClickListener {
            finish()
        }
        webViewTitle.text = title
        commonOriginalWebView.loadListener = object : WebLoadAdapter() {
            override fun onLoadProgress(progress: Int) {
                super.onLoadProgress(progress)
                // Values below 100 move the bar; at 100 the bar is hidden, and nothing here shows
                // it again for later loads.
                if (progress < 100) {
                    webProgress.progress = progress
                } else {
                    webProgress.visibility = View.GONE
                }
            }

            override fun onLoadFail() {
                onLoadFailed()
            }

            override fun onLoadFinish() {
            }
        }
        // The page loads only when StringHelper.isHttpUrl accepts the url; otherwise the screen
        // stays open with an empty web view.
        if (StringHelper.isHttpUrl(url)) {
            commonOriginalWebView.loadUrl(url!!)
        }
    }



    override fun initStatusBar() {

    }

    private fun applyTopBarStyle() {
        // A null topBarStyle matches no constant and takes the default branch, so an intent
        // without the extra gets a white frame and a black title.
        when (topBarStyle) {
            STYLE_LIGHT_TEXT -> {
                StatusBarStyler.setTransparentBgAndLightText(this)
                webViewTitle.setTextColor(Color.WHITE)
                webViewTopFrame.setBackgroundColor(Color.TRANSPARENT)
            }
            STYLE_HIDDEN_DARK -> {
                webViewTopFrame.visibility = View.GONE
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(!DarkModeUtils.isDarkModel(), 0.0f)
                    .keyboardEnable(true)
                    .autoDarkModeEnable(true, 0.2f)
                    .navigationBarWithKitkatEnable(true)
                    .init()
            }
            STYLE_HIDDEN_TRANSPARENT -> {
                webViewTopFrame.visibility = View.GONE
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false, 0.0f)
                    .keyboardEnable(true)
                    .autoDarkModeEnable(true, 0.2f)
                    .navigationBarWithKitkatEnable(true)
                    .init()
            }
            else -> {
                // 默认
                webViewTitle.setTextColor(Color.BLACK)
                webViewTopFrame.setBackgroundColor(Color.WHITE)

                ImmersionBar.with(this)
                    .statusBarView(webStatusBar)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .statusBarColor(R.color.c_white)
                    .autoDarkModeEnable(true, 0.2f)
                    .init()
            }
        }
    }

    /**
     * 解析url参数
     */
    fun getValue(url: String?, key: String): String? {
        if (url.isNullOrEmpty()) return null
        try {
            val uri = Uri.parse(URLDecoder.decode(url, "utf-8"))
            return uri.getQueryParameter(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWebView()
        // setupWebView finishes without setting the layout when url is empty, so applyTopBarStyle
        // would find none of its views.
        if (isFinishing) return
        applyTopBarStyle()
    }

    override fun onDestroy() {
        UMShareAPI.get(this).release()
        // Loading is stopped and child views are removed before destroy, all ahead of
        // super.onDestroy. The ?. calls tolerate a screen that closed before its layout was set.
        commonOriginalWebView?.stopLoading()
        commonOriginalWebView?.removeAllViewsInLayout()
        commonOriginalWebView?.removeAllViews()
        commonOriginalWebView?.destroy()
        super.onDestroy()
    }

    private fun onLoadFailed() {
    }
}
