/*
 * Holds a user's uid and usable balance, both as nullable strings.
 */
package com.syretec.qiujuzhang.discover.group.model

import androidx.annotation.Keep

@Keep
class GroupUserInfoModel {
    var uid: String? = null
    var usable_balance: String? = null
}
