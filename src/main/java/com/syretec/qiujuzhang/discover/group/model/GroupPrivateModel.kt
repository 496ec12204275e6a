/*
 * Bundles the four nullable parts of a private group: base info, payment preview, user info and
 * share config, which GroupView.renderView receives together.
 */
package com.syretec.qiujuzhang.discover.group.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.login.model.ImGroupItemModel

@Keep
class GroupPrivateModel {

    var base_info: ImGroupItemModel? = null
    var payment_preview: GroupRuleModel? = null
    var user_info: GroupUserInfoModel? = null
    var share_config_info: GroupShareModel? = null
}
