/*
 * Drives the in-app web page screen under Robolectric. It routes a URL on the test server, then
 * plays the page's part by calling the injected JavaScript bridge. It checks the result through
 * the clipboard the app wrote and the reply script the shadow WebView recorded. A second test
 * checks that the header title comes from the exact title query parameter.
 */
package com.syretec.qiujuzhang.business.webkit.activity

import android.content.ClipboardManager
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.openApp
import com.syretec.qiujuzhang.StartHarness.route
import com.syretec.qiujuzhang.business.webkit.ArenaWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonWebViewActivityTest {

    @Test
    fun aPageInTheWebContainerReachesTheAppsBridgeHandlerAndGetsItsAnswer() {
        openApp()
        val url = StartHarness.server() + "/article/agreement/1"
        val page = route(url)
        // ArenaWebView wraps a platform WebView, reached through its view property; the shadow
        // records loaded URLs, the web client, interfaces and evaluated scripts.
        val web = page.findViewById<ArenaWebView>(R.id.commonWebView).view as android.webkit.WebView
        val shadow = shadowOf(web)
        assertEquals(url, shadow.lastLoadedUrl)

        // the page has loaded: the bridge is injected, then the page's script calls the app's "appPasteString"
        shadow.webViewClient.onPageFinished(web, url)
        // getJavascriptInterface returns the object added under that name; asking before
        // onPageFinished would find nothing to call.
        val bridge = shadow.getJavascriptInterface("__JsBridge")
        // send is reached by reflection with isAccessible set; its three strings are the handler
        // name, the JSON data and the callback id that the reply must echo.
        bridge.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, "appPasteString", """{"paste":"3:1"}""", "js_1")
        // Runs the queued main-thread work, so the handler's clipboard write and reply are done
        // before the asserts.
        StartHarness.idle()

        // The handler copied the paste field of the data, 3:1, into the primary clip.
        val clip = (page.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text
        assertEquals("3:1", clip.toString())
        // The reply script carries the same callback id js_1, code 0 and an empty msg; a different
        // id would leave the page's callback unmatched.
        assertEquals("""WebViewJavascriptBridge._reply("js_1","{\"code\":0,\"msg\":\"\"}");""", shadow.lastEvaluatedJavascript)
    }

    @Test
    fun theTitleComesFromTheTitleParameterNotOneWhoseNameEndsInTitle() {
        openApp()
        // The query holds both subtitle and title; only the exact key title feeds the header, so
        // agreement shows and abc does not.
        val page = route(StartHarness.server() + "/article/agreement/1?subtitle=abc&title=agreement")
        assertEquals("agreement", page.findViewById<TextView>(R.id.commonWebViewTitle).text.toString())
    }
}
