/*
 * Describes a home tab whose string fields default to empty rather than null; is_default maps to
 * default and tab_name maps to name.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class HomeTabModel {

    @JSONField(name = "is_default")
    var default: Int = 0

    @JSONField(name = "tab_name")
    var name: String = ""

    var tab: String = ""

    var type: String = ""

    var id: Int = 0

    var tournament_id: String = ""
}
