/*
 * Pairs match rows with the filter groups offered alongside them.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
class MatchStatusModel {

    var list: List<MatchStatusItemModel>? = null
    var filter_list: List<TrackingSettingTypeModel>? = null

}
