/*
 * Share content read by fastjson from snake_case keys; all fields are nullable, and thumb_url
 * parses into an image model.
 */
package com.syretec.qiujuzhang.platform.share.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.business.model.CommonImageModel

@Keep
class BaseShareResponse {
    @JSONField(name = "text")
    var text: String? = null

    @JSONField(name = "title")
    var title: String? = null

    @JSONField(name = "share_preview")
    var sharePreview: String? = null

    @JSONField(name = "thumb_url")
    var thumbUrl: CommonImageModel? = null

    @JSONField(name = "url")
    var url: String? = null

    /**
     * Lacks JSONField, so the key is the property name.
     */
    var articleId: String? = null
}
