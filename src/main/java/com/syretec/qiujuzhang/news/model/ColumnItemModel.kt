/*
 * Plain data holder for one column entry, filled by fastjson through the @JSONField key names;
 * each field is a nullable string that stays null when its key is absent.
 */
package com.syretec.qiujuzhang.news.model

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField

@Keep
open class ColumnItemModel {

    @JSONField(name = "id")
    var id: String? = null

    @JSONField(name = "column_type")
    var column_type: String? = null

    @JSONField(name = "column_type_text")
    var column_type_text: String? = null

    @JSONField(name = "jump_url")
    var jump_url: String? = null

    @JSONField(name = "icon")
    var icon: String? = null

    @JSONField(name = "bubble_type")
    var bubble_type: String? = null

    @JSONField(name = "bubble_text")
    var bubble_text: String? = null

    @JSONField(name = "bubble_img")
    var bubble_img: String? = null

}
