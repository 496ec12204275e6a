/*
 * Opens the URL passed in the intent in a WebView with JavaScript on. It also registers a bridge
 * object so the loaded page can close the screen itself.
 */
package com.syretec.qiujuzhang.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.main.databinding.ActivityBaseWebBinding

class BaseWebActivity : BaseActivity<ActivityBaseWebBinding>() {
    private var baseUrl: String? = null

    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent(context, BaseWebActivity::class.java)
            intent.putExtra("URL", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)

        baseUrl = intent.getStringExtra("URL")

        bodyBinding.mWeb.settings.javaScriptEnabled = true
        bodyBinding.mWeb.webViewClient = WebViewClient()
        // A missing URL extra makes the !! throw, so start, whose url parameter is non-null, is
        // the expected way in.
        bodyBinding.mWeb.loadUrl(baseUrl!!)
        bodyBinding.mWeb.addJavascriptInterface(JsObject(), "android")
    }

    /**
     * Registered under the name android, so page script can call android.goBack() to finish the
     * activity.
     */
    inner class JsObject {
        @JavascriptInterface
        fun goBack() {
            finish()
        }
    }
}
