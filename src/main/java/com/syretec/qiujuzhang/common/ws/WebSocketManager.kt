/*
 * Wraps one OkHttp WebSocket to a fixed url, with 30-second pings, and forwards open, message,
 * close and error events to a single callback. setCallback should come before openWebSocket, or
 * onOpen may be missed. openWebSocket resets the retry state and connects. After a failure, the
 * listener retries up to five times, three seconds apart, unless closeWebSocket has set isClosed.
 */
package com.syretec.qiujuzhang.common.ws

import com.syretec.qiujuzhang.common.utils.L
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketManager(private val url: String) {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .pingInterval(30, TimeUnit.SECONDS)
        .build()
    private var webSocket: WebSocket? = null
    private var callback: WebSocketCallback? = null

    /**
     * This flag is true from openWebSocket until onOpen, until retries run out, or until close.
     * While it is true, openWebSocket returns at once.
     */
    private var isConnecting = false
    private var reconnectAttempts = 0
    private val maxReconnectAttempts = 5
    /**
     * Volatile because it is written on the caller's thread and read in listener callbacks on
     * OkHttp threads.
     */
    @Volatile
    private var isClosed = false

    fun setCallback(callback: WebSocketCallback) {
        this.callback = callback
    }

    fun openWebSocket() {
        if (isConnecting) return // 如果正在连接中则返回
        
        isConnecting = true
        isClosed = false
        reconnectAttempts = 0
        connect()
    }

    // 建立连接，重连时不重置计数
    private fun connect() {
        val request = Request.Builder().url(url).build()
        L.e("Ws [onOpen]  webSocket URL = $url")
        // Every attempt replaces this reference, so send and close target the latest socket.
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                isConnecting = false
                reconnectAttempts = 0
                if (callback != null) {
                    callback!!.onOpen()
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                if (callback != null) {
                    callback!!.onMessage(text)
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                if (callback != null) {
                    callback!!.onClose()
                }
            }

            // The count goes from 1 to 5 across retries; a sixth failure reaches the else branch.
            // A successful onOpen resets the count, so a later drop gets five fresh retries.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                callback?.onError(t)
                
                // 尝试重连
                if (!isClosed && reconnectAttempts < maxReconnectAttempts) {
                    reconnectAttempts++
                    Thread.sleep(3000) // 等待3秒后重试
                    // isClosed is checked again after the wait, so a close during the sleep stops
                    // the retry.
                    if (!isClosed) connect()
                } else {
                    isConnecting = false
                }
            }
        })
    }

    fun send(message: String) {
        // With no socket the message is dropped; send's boolean result is ignored.
        if (webSocket != null) {
            webSocket!!.send(message)
        }
    }

    fun closeWebSocket() {
        L.e("Ws [closeWebSocket]  closeWebSocket")
        isClosed = true
        if (webSocket != null) {
            // 1000 is the normal-closure code, and isClosed is set first so that failure handling
            // does not reconnect.
            webSocket!!.close(1000, "Goodbye")
        }
        isConnecting = false
    }

    interface WebSocketCallback {
        fun onOpen()

        fun onMessage(text: String?)

        fun onClose()

        fun onError(e: Throwable?)
    }
}
