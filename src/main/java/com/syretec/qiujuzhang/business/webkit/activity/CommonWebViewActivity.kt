/*
 * Hosts a web page like the plain variant, and adds event reporting through its base class, a
 * reload after login changes and an optional refresh when the user returns. onCreate runs the
 * overridable setupWebView, then applyTopBarStyle unless setup finished the activity. Progress and
 * login callbacks reach the activity through weakly held listeners, so the web view and the login
 * manager do not keep a finished activity reachable. onResume reloads the page on later resumes
 * when the url asks for it.
 */
package com.syretec.qiujuzhang.business.webkit.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMShareAPI
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.utils.StringHelper
import com.syretec.qiujuzhang.business.event.BaseEventWebViewActivity
import com.syretec.qiujuzhang.business.webkit.ArenaWebView
import com.syretec.qiujuzhang.business.webkit.WebLoadAdapter
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import kotlinx.android.synthetic.main.common_webview_activity.*
import app.statusbar.StatusBarStyler
import app.resources.DarkModeUtils
import java.lang.ref.WeakReference
import java.net.URLDecoder

/**
 * 通用的加载外部方法类
 */
open class CommonWebViewActivity : BaseEventWebViewActivity() {
    companion object {
        /**
         * These values are read from the top_bar_style intent extra; null or unknown values take
         * the default branch of applyTopBarStyle.
         */
        const val STYLE_DEFAULT = 0 // 白色底色，黑色文字
        const val STYLE_LIGHT_TEXT = 1 // 透明底色，白色文字
        const val STYLE_HIDDEN_DARK = 2 // 隐藏title，深色文字
        const val STYLE_HIDDEN_TRANSPARENT = 3 // 隐藏title，透明状态栏

        /**
         * Holds the activity weakly. Once the activity has been collected, progress updates are
         * silently dropped.
         */
        private class ProgressListener(act: CommonWebViewActivity) : WebLoadAdapter() {
            private val activityRef = WeakReference<CommonWebViewActivity>(act)

            override fun onLoadProgress(progress: Int) {
                super.onLoadProgress(progress)

                val activity = activityRef.get()
                activity?.updateProgress(progress)
            }
        }

        /**
         * On any login state change this observer reloads the start url, so the page is requested
         * again under the new login state.
         */
        private class LoginStateObserver(act: CommonWebViewActivity) : LoginStateAdapter() {
            private val activityRef = WeakReference<CommonWebViewActivity>(act)

            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)

                val activity = activityRef.get()
                activity?.loadUrl()
            }
        }
    }

    @BindIntentParam(key = "key_url")
    private var url: String? = null

    @BindIntentParam(key = "title")
    private var title: CharSequence? = null // 标题

    @BindIntentParam(key = "top_bar_style")
    private var topBarStyle: Int? = null

    /**
     * Stays false until the first onResume completes, so the resume right after creation never
     * triggers a reload.
     */
    var isCanRefresh = false
    /**
     * onCreate calls applyTopBarStyle after this method unless the activity is finishing, so an
     * override must either set this layout or finish.
     */
    protected open fun setupWebView(instanceState: Bundle?) {
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        setContentView(R.layout.common_webview_activity)

        commonWebViewBack.setOnClickListener {
            finish()
        }
        commonWebViewTitle.text = title

        val progressListener = ProgressListener(this)
        commonWebView.setWebLoadListener(progressListener)

        val loginStateObserver = LoginStateObserver(this)
        // Registered with this activity passed as the lifecycle owner alongside the observer.
        UserLoginManager.getInstance().addLifecycleObserver(this, loginStateObserver)

        if (StringHelper.isHttpUrl(url)) {
            commonWebView.loadUrl(url!!)
            // The url is recorded as an event parameter only when the page was actually loaded.
            putEventParam("url", url ?: "")
        }
    }

    /**
     * Fixed category and action strings supplied to BaseEventWebViewActivity for this page.
     */
    override fun getEventCategory(): String? {
        return "page_web"
    }

    override fun getEventAction(): String? {
        return "web页面"
    }

    override fun initStatusBar() {

    }

    private fun applyTopBarStyle() {
        when (topBarStyle) {
            STYLE_LIGHT_TEXT -> {
                StatusBarStyler.setTransparentBgAndLightText(this)
                commonWebViewTitle.setTextColor(Color.WHITE)
                commonWebViewTopFrame.setBackgroundColor(Color.TRANSPARENT)
            }
            STYLE_HIDDEN_DARK -> {
                commonWebViewTopFrame.visibility = View.GONE
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(!DarkModeUtils.isDarkModel(), 0.0f)
                    .keyboardEnable(true)
                    .autoDarkModeEnable(true, 0.2f)
                    .navigationBarWithKitkatEnable(true)
                    .init()
            }
            STYLE_HIDDEN_TRANSPARENT -> {
                commonWebViewTopFrame.visibility = View.GONE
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
                commonWebViewTitle.setTextColor(Color.BLACK)
                commonWebViewTopFrame.setBackgroundColor(Color.WHITE)

                ImmersionBar.with(this)
                    .statusBarView(commonWebStatusBar)
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .statusBarColor(R.color.c_white)
                    .autoDarkModeEnable(true, 0.2f)
                    .init()
            }
        }
    }

    private fun updateProgress(progress: Int) {
        // Values below 100 advance the bar; at 100 it is hidden for good, including when a later
        // reload starts.
        if (progress < 100) {
            commonWebProgress.progress = progress
        } else {
            commonWebProgress.visibility = View.GONE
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
        setupWebView(savedInstanceState)
        if (isFinishing) return
        applyTopBarStyle()
    }

    override fun onDestroy() {
        UMShareAPI.get(this).release()
        // The web view is torn down before super.onDestroy. The ?. calls cover a screen that
        // closed before its layout was set.
        commonWebView?.stopLoading()
        commonWebView?.removeAllViewsInLayout()
        commonWebView?.removeAllViews()
        commonWebView?.destroy()
        super.onDestroy()
    }

    private var refreshFlag = "1"
    override fun onResume() {
        super.onResume()
        if (getValue(url,
                "isRefresh"
            ) == "1" && isCanRefresh
        ) {
            commonWebView?.reload()
        }
        isCanRefresh = true
    }

    /**
     * Reached only from LoginStateObserver. Unlike setupWebView, it skips non-http urls silently
     * and does not record the event parameter again.
     */
    private fun loadUrl() {
        if (StringHelper.isHttpUrl(url)) {
            commonWebView.loadUrl(url!!)
        }
    }

    private fun onLoadFinished() {
    }


}
