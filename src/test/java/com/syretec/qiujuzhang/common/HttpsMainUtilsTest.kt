/*
 * Checks the HTTP helper against a local JDK HttpServer. A user-signature request must reach the
 * server named by app.server.url, with the token as its Authorization header. callBackResult must
 * unwrap a code-200 envelope to its result field and turn other codes or an empty body into
 * errors. Recorder logs each callback as a tagged string and counts down a latch, so the test can
 * wait for the asynchronous request.
 */
package com.syretec.qiujuzhang.common

import com.sun.net.httpserver.HttpServer
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HttpsMainUtilsTest {

    /**
     * The latch opens on the first callback; any later callback is still logged, and the equality
     * assert would then fail.
     */
    private class Recorder(val done: CountDownLatch = CountDownLatch(1)) : MatchCallBack<String> {
        val calls = ArrayList<String>()
        override fun onResponse(response: String) { calls += "ok:$response"; done.countDown() }
        override fun onError(throwable: Throwable) { calls += "error:${throwable.message}"; done.countDown() }
    }

    /**
     * Port 0 lets the system pick a free port, read back later from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() {
        // stop(0) closes at once without waiting for open exchanges; the property is cleared so
        // other tests see the built-in hosts.
        server.stop(0)
        System.clearProperty("app.server.url")
    }

    @Test
    fun requestGoesToConfiguredServerWithTokenAndResultIsUnwrapped() {
        // Echoes the request path and Authorization header inside a code-200 envelope, so the
        // unwrapped result shows where and how the call arrived.
        server.createContext("/") { exchange ->
            val body = "${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")}"
                .let { """{"code":200,"message":"ok","result":"$it"}""" }.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Set after start, because the chosen port is known only once the server is bound.
        System.setProperty("app.server.url", "http://127.0.0.1:${server.address.port}")

        val recorder = Recorder()
        HttpsMainUtils.getUserSig("token-1", recorder)
        // Waits up to ten seconds; if no callback comes, the assert below fails on an empty list
        // instead of hanging.
        recorder.done.await(10, TimeUnit.SECONDS)
        // The result is "path token": /api/im/v1/app/user/sig followed by token-1.
        assertEquals(listOf("ok:/api/im/v1/app/user/sig token-1"), recorder.calls)
    }

    @Test
    fun otherCodesGiveServerMessageAndEmptyBodyGivesAnError() {
        val recorder = Recorder()
        // Called directly and synchronously, so the log keeps call order: code 500 yields its
        // message busy, then the empty string yields empty response.
        HttpsMainUtils.callBackResult("""{"code":500,"message":"busy"}""", recorder)
        HttpsMainUtils.callBackResult("", recorder)
        assertEquals(listOf("error:busy", "error:empty response"), recorder.calls)
    }
}
