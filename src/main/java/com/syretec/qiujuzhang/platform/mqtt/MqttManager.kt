/*
 * Keeps one MQTT client for the process, connects it in the background and restores topic
 * subscriptions after each successful connect. initClient must come first: it stores the config,
 * replaces any old client, installs the callback that Base64-decodes incoming messages for
 * MqttMessageHandler, registers a default-network callback and starts a connect. Connect attempts,
 * subscribes and unsubscribes all run on one single-thread executor, so they run in the order they
 * were submitted, and the connecting flag allows at most one pending retry loop. subscribedTopics
 * holds the wanted topics even while offline, and stop tears everything down.
 */
package com.syretec.qiujuzhang.platform.mqtt

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import app.config.AppConfig
import app.context.AppContextHolder
import com.syretec.qiujuzhang.common.utils.Base64Utils
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class MqttManager {

    private var client: MqttClient? = null
    private var config: MqttConfig? = null
    /**
     * Read by other threads only through copyTopics, which takes the same lock as the synchronized
     * methods that change the list.
     */
    private val subscribedTopics =ArrayList<String>()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * True while a retry loop is queued or running; connectIfNeeded sets it with compareAndSet and
     * clears it in finally, and stop clears it too.
     */
    private val connecting = AtomicBoolean(false)
    /**
     * One entry per attempt, so at most three tries: at once, after 2 s, then after 5 s more, 7 s
     * after the start in all.
     */
    private val retryDelaysMs = longArrayOf(0L, 2_000L, 5_000L)
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    @Synchronized
    fun stop() {
        // Unregistered first so that network changes no longer call connectIfNeeded during
        // teardown.
        unregisterNetworkCallback()
        connecting.set(false)
        try {
            subscribedTopics.forEach { topic ->
                client?.unsubscribe(topic)
            }
            // One try covers the unsubscribes and the disconnect, so an exception from one of them
            // skips the rest; close below runs in its own try anyway.
            client?.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        subscribedTopics.clear()

        try {
            client?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        client = null
        // With config cleared, connectIfNeeded returns at once until initClient is called again.
        config = null
    }

    private fun connectClient(config: MqttConfig) {
        try {
            if (client?.isConnected == true) {
                return
            }

            // Options are rebuilt on every attempt; a failure is only logged, and only in debug
            // builds, so the retry loop just moves on to its next delay.
            val mqttConnectOptions = MqttConnectOptionsBuilder(config).mqttConnectOptions
            client?.connect(mqttConnectOptions)
        } catch (e: Exception) {
            if (AppConfig.isDebug) {
                Log.i("devtag", "mqtt 连接失败：${e.message}")
                e.printStackTrace()
            }
        }
    }

    private fun buildServerUri(config: MqttConfig): String {
      return  StringBuffer().append("tcp://").append(config.endpoint).append(":").append(config.port).toString()
    }


    private fun connectIfNeeded() {
        val config = config
        if (config == null) {
            return
        }
        // Only the caller that flips the flag from false to true queues a loop; while one is
        // pending, other calls return.
        if (!connecting.compareAndSet(false, true)) {
            return
        }
        executor.submit {
            try {
                // 按延迟依次尝试连接，已连接时跳过
                for (delay in retryDelaysMs) {
                    if (client?.isConnected == true) {
                        continue
                    }
                    if (delay > 0) {
                        Thread.sleep(delay)
                    }
                    // Checked again after the sleep so that no attempt is made if the client's
                    // automatic reconnect succeeded during the wait.
                    if (client?.isConnected == true) {
                        continue
                    }
                    connectClient(config)
                }
            } catch (e: Exception) {

                e.printStackTrace()
            } finally {
                // Reset even when the loop throws, so a later trigger can start a new loop.
                connecting.set(false)
            }
        }
    }

    private fun registerNetworkCallback() {
        if (networkCallback != null) {
            return
        }
        try {
            val context = AppContextHolder.getGlobalContext()
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    if (client?.isConnected == true) {
                        return
                    }
                    // Each time a default network becomes available while the client is down,
                    // another retry loop is requested.
                    connectIfNeeded()
                }
            }
            cm.registerDefaultNetworkCallback(callback)
            // Stored only after registration succeeds, so a failed registration is tried again on
            // the next initClient.
            networkCallback = callback
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAppForeground() {
        if (client?.isConnected == true) {
            return
        }
        connectIfNeeded()
    }

    private fun resubscribeAll() {
        if (UserLoginManager.instance.isLogin) {
            // subscribeTopic adds the user's topic to the set only if it is missing; the loop
            // below then queues a subscribe for every stored topic, this one included.
            subscribeTopic(MqttTopics.TOPIC_USER_MSG + UserLoginManager.instance.currentUserId)
        }
        copyTopics().forEach { topic ->
            subscribeInternal(topic)
        }
    }

    private fun subscribeInternal(topic: String) {
        try {
            executor.submit {
                if (client?.isConnected == true) {
                    // Subscribes at QoS 0. The connected check runs when the task executes, so a
                    // subscribe queued while offline is dropped and depends on resubscribeAll
                    // after the next connect.
                    client?.subscribe(arrayOf(topic), intArrayOf(0))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unregisterNetworkCallback() {
        val callback = networkCallback ?: return
        // Cleared before unregistering, so even a failed unregister leaves the field null and a
        // later registerNetworkCallback can register again.
        networkCallback = null
        try {
            val context = AppContextHolder.getGlobalContext()
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            cm?.unregisterNetworkCallback(callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initClient(config: MqttConfig?) {
        if (config == null) {
            return;
        }
        this.config = config
        try {
            // The old client is disconnected and closed before being replaced; errors here do not
            // stop the new client from being built.
            if (client?.isConnected == true) {
                client?.disconnect()
            }
            client?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
           // MemoryPersistence keeps in-flight message state only in memory.
           client= MqttClient(buildServerUri(config), config.client_id, MemoryPersistence())
            if (AppConfig.isDebug){
                Log.i("devtag","初始 client :$client")
            }
            client?.setCallback(object : MqttCallbackExtended {
                override fun connectionLost(e: Throwable?) {
                    if (AppConfig.isDebug){
                        Log.i("devtag","mqtt 断开连接")
                        e?.printStackTrace()
                    }
                }

                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    try {
                        // The payload text is Base64-decoded before dispatch; a null or empty
                        // topic or decoded body is dropped.
                        val messageContent = Base64Utils.decode(message.toString())
                        if (topic.isNullOrEmpty() || messageContent.isNullOrEmpty()) {
                            return
                        }
                        if (AppConfig.isDebug){
                            Log.i("devtag","mqtt topic:$topic => msg:$messageContent")
                        }
                        MqttMessageHandler.instance.handleMessage(topic,messageContent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {

                }

                // Called after the first connect and after every automatic reconnect; the options
                // request a clean session, so subscriptions are sent again each time.
                override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                    if (AppConfig.isDebug){
                        Log.i("devtag","mqtt 连接成功")
                    }
                    resubscribeAll()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        registerNetworkCallback()
        connectIfNeeded()
    }



    @Synchronized
    fun subscribeTopic(topic: String) {
        // A topic already in the set is ignored; a new one is stored even while offline and is
        // sent now if connected, otherwise on the next connect.
        if (subscribedTopics.contains(topic)) {
            return
        }
        subscribedTopics.add(topic)
        subscribeInternal(topic)
    }

    @Synchronized
    fun unSubscribeTopic(topic: String) {
        if (!subscribedTopics.contains(topic)) {
            return
        }
        // Removed from the set first, so it is no longer replayed on reconnect even if the queued
        // unsubscribe finds the client offline.
        subscribedTopics.remove(topic)
        try {
            executor.submit {
                if (client?.isConnected == true) {
                    client?.unsubscribe(topic)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    private fun copyTopics(): List<String> {
        // Returns a snapshot, so resubscribeAll can iterate without holding the lock while other
        // threads change the list.
        return ArrayList(subscribedTopics)
    }


    // 单例实现
    companion object {
        /**
         * Gives the property getter a different JVM name so that it does not clash with
         * getInstance() below, which stays the accessor for Java callers.
         */
        @get:JvmName("instanceValue")
        val instance: MqttManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MqttManager()
        }

        fun getInstance(): MqttManager = instance
    }
}
