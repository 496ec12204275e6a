/*
 * Groups one bookmaker's three odds kinds, as, eu and tl. Each is a NativeDataPreCompanyIndexModel
 * paired with its own jump link, under one book_id.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep

@Keep
class NativeDataPreMatchIndex {

    @com.alibaba.fastjson.annotation.JSONField(name = "as_info")
    var as_info: NativeDataPreCompanyIndexModel? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "as_jump_url")
    var as_jump_url: String? = null

    /**
     * Stored as an Int, while each nested info model carries book_id as a String.
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "book_id")
    var book_id: Int? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "eu_info")
    var eu_info: NativeDataPreCompanyIndexModel? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "eu_jump_url")
    var eu_jump_url: String? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "tl_info")
    var tl_info: NativeDataPreCompanyIndexModel? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "tl_jump_url")
    var tl_jump_url: String? = null

}
