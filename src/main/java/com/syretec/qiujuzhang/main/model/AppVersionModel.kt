/*
 * Version record parsed from JSON, with the download URL, file signature and the rules for showing
 * it.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class AppVersionModel {
    var channel: String? = null
    var file_sign: String? = null
    var version_code = 0
    var version_name: String? = null
    var url: String? = null
    var description: String? = null

    /**
     * The JSON key is_mandatory is stored in force, an int that defaults to 0.
     */
    @JSONField(name = "is_mandatory")
    var force = 0
    var start_time: String? = null
    var end_time: String? = null
    var show_win = 0
    /**
     * freq and freq_num each default to 1 when the JSON omits them.
     */
    var freq = 1
    var freq_num = 1
}
