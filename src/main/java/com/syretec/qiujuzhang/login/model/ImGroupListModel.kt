/*
 * Wraps an id string and a nullable list of group entries.
 */
package com.syretec.qiujuzhang.login.model

import androidx.annotation.Keep

@Keep
class ImGroupListModel {
    var ctc_id:String?=null
    var list:MutableList<ImGroupItemModel>?=null
}
