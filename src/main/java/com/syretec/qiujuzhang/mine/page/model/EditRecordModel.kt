/*
 * Pairs a UserBaseInfoModel with an integer state and a reason text, all nullable.
 */
package com.syretec.qiujuzhang.mine.page.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.login.model.UserBaseInfoModel

@Keep
class EditRecordModel {
    var user_info: UserBaseInfoModel? = null
    var state: Int? = null
    var reason: String? = null
}
