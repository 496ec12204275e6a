/*
 * Builds Paho connect options from an MqttConfig once, in the constructor, and exposes them
 * read-only; MqttManager makes a new builder for each connect attempt.
 */
package com.syretec.qiujuzhang.platform.mqtt

import org.eclipse.paho.client.mqttv3.MqttConnectOptions

class MqttConnectOptionsBuilder(val config: MqttConfig) {
    var mqttConnectOptions: MqttConnectOptions?
        private set

    init {
        val mqttConnectOptions = MqttConnectOptions()
        // The user name joins three config fields with pipes, for example type "a", key "k" and
        // instance "i" give "a|k|i".
        mqttConnectOptions.userName = config.type + "|" + config.access_key + "|" + config.instance_id
        mqttConnectOptions.password = config.password?.toCharArray()
        mqttConnectOptions.isCleanSession = true
        mqttConnectOptions.keepAliveInterval = 5
        mqttConnectOptions.isAutomaticReconnect = true
        mqttConnectOptions.mqttVersion = MqttConnectOptions.MQTT_VERSION_3_1_1
        mqttConnectOptions.connectionTimeout = 10
        this.mqttConnectOptions = mqttConnectOptions
    }
}
