/*
 * Holds one banner entry parsed by fastjson; each field maps to the JSON key named in its
 * annotation and stays null when that key is absent.
 */
package com.syretec.qiujuzhang.match.detail.chat.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.business.model.CommonImageModel

@Keep
class ChatBanner {
    @JSONField(name="type")
    var type: String? = null

    @JSONField(name="url")
    var url: String? = null

    /**
     * A nested image object, unlike url, which is a plain string.
     */
    @JSONField(name="img_url")
    var imgUrl :CommonImageModel? = null

    @JSONField(name="mark")
    var mark: String? = null

    @JSONField(name="content")
    var content: String? = null

    @JSONField(name="id")
    var id: Int? = null
}
