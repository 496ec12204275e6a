/*
 * Wraps a nullable list of user profiles read from the list field.
 */
package com.syretec.qiujuzhang.login.model

import androidx.annotation.Keep

@Keep
class UserListModel {
    var list: MutableList<UserBaseInfoModel>? = null
}
