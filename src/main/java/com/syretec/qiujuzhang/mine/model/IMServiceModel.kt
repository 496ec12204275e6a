/*
 * Fastjson-mapped IM service link with an image, a target, an IM user id and a visibility flag.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class IMServiceModel {
    var img_url: String? = null

    var jump_url: String? = null

    /**
     * Read from is_show and kept as a string.
     */
    @JSONField(name = "is_show")
    var show: String? = null

    var im_uid:String?=null

    var type: String? = null
}
