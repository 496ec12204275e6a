/*
 * One configurable entry of the profile page, grouped by group_id and hidden or shown by its mark.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class MineConfigList {

    //分组id
    var group_id: Int? = null

    //配置唯一标识
    var mark: String? = null

    var name: String? = null

    var jump_url: String? = null

    var img_url: String? = null

    /**
     * Read from is_login and kept as a string.
     */
    @JSONField(name = "is_login")
    var login: String? = null

    //数量
    var red_num: Int = 0

}
