/*
 * Top-level envelope of a global MQTT message, which Gson fills from JSON.
 */
package com.syretec.qiujuzhang.platform.mqtt

import androidx.annotation.Keep

@Keep
class MqttMsgModel {


    var sub_type: String? = null
        private set

    var type: String? = null
        private set

    var data: MqttMsgDataModel? = null
        private set
}
