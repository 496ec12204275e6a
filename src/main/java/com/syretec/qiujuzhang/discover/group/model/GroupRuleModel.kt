/*
 * Holds two nullable strings, an agreement URL and a rule image.
 */
package com.syretec.qiujuzhang.discover.group.model

import androidx.annotation.Keep

@Keep
class GroupRuleModel {
    var agreement_url: String? = null
    var group_rule_img: String? = null
}
