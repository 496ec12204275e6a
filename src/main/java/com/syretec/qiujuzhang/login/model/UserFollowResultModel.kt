/*
 * Holds a join result: ids, message text and a join_group number defaulting to 0.
 */
package com.syretec.qiujuzhang.login.model

import androidx.annotation.Keep

@Keep
class UserFollowResultModel {
    var eid:  String? = null
    var join_msg:  String? = null
    var join_group: Int = 0
    var im_group_id: String?=null
    constructor()
}
