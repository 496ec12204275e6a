/*
 * Holds one recent message: avatar link, text and user id, all nullable.
 */
package com.syretec.qiujuzhang.login.model

import androidx.annotation.Keep

@Keep
class ImGroupMsgItemModel {
    var avatar_url:String?=null
    var text:String?=null
    var uid:String?=null
}
