/*
 * One selectable option holding a nullable name and value string.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
class TrackingSettingItemModel {
    var name: String? = null
    var value: String? = null

}
