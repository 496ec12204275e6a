/*
 * A named, typed group of wall entries; the list stays null when its key is absent.
 */
package com.syretec.qiujuzhang.tips.model

import androidx.annotation.Keep

@Keep
class ExpertWallResp {
    var type: String? = null
    var name: String? = null
    var list: List<ExpertWallModel>? = null
}
