/*
 * One tracking entry with type value, text and team name; up defaults to true.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
class TrackingItemModel {

    var type_value: String? = null
    var type_text: String? = null
    var up: Boolean = true
    var team_name: String? = null
}
