package com.syretec.qiujuzhang.business.webkit.activity

import android.content.ClipboardManager
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.webkit.ArenaWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CommonWebViewActivityTest {

    @Test
    fun aPageInTheWebContainerReachesTheAppsBridgeHandlerAndGetsItsAnswer() {
        val url = StartHarness.server() + "/article/agreement/1"
        StartHarness.run(maxScreens = 1) { _, dialog ->
            dialog?.findViewById<TextView>(com.syretec.qiujuzhang.main.R.id.tvtrue)?.performClick()
        }
        val app = RuntimeEnvironment.getApplication()
        ArenaRouter.startUri(app, url)
        StartHarness.idle()
        val page = Robolectric.buildActivity(CommonWebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val web = page.findViewById<ArenaWebView>(R.id.commonWebView).view as android.webkit.WebView
        val shadow = shadowOf(web)
        assertEquals(url, shadow.lastLoadedUrl)

        // the page has loaded: the bridge is injected, then the page's script calls the app's "appPasteString"
        shadow.webViewClient.onPageFinished(web, url)
        val bridge = shadow.getJavascriptInterface("__JsBridge")
        bridge.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, "appPasteString", """{"paste":"3:1"}""", "js_1")
        StartHarness.idle()

        val clip = (page.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text
        assertEquals("3:1", clip.toString())
        assertEquals("""WebViewJavascriptBridge._reply("js_1","{\"code\":0,\"msg\":\"\"}");""", shadow.lastEvaluatedJavascript)
    }
}
