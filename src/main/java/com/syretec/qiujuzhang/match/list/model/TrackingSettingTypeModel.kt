/*
 * A named filter group, identified by key, holding its selectable options.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
class TrackingSettingTypeModel {
    var name: String? = null
    var key: String? = null

    var options: List<TrackingSettingItemModel>? = null
}
