/*
 * Holds MQTT connection settings as nullable strings, port included. @Keep stops shrinking tools
 * from renaming or removing the fields.
 */
package com.syretec.qiujuzhang.platform.mqtt

import androidx.annotation.Keep

@Keep
class MqttConfig {

    var access_key: String? = null

    var client_id: String? = null

    var endpoint: String? = null

    var group_id: String? = null

    var instance_id: String? = null

    var password: String? = null

    var port: String? = null

    var type: String? = null
}
