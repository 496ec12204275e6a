/*
 * Banner entry parsed by fastjson that also feeds the banner library through its image URL.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.stx.xhb.androidx.entity.SimpleBannerInfo

@Keep
class CommonBannerModel : SimpleBannerInfo() {
    var id: String? = null
    var title: String? = null
    var img_url: String? = null

    /**
     * Accepts either jump_url or url as the JSON key.
     */
    @JSONField(name = "jump_url", alternateNames = ["url"])
    var url: String? = null
    var type: String? = null
    var show_close: String? = null
    /**
     * A missing image URL yields an empty string because the return type is non-null.
     */
    override fun getXBannerUrl(): Any {
        return img_url ?: ""
    }
}
