/*
 * Holds one gift entry; with no annotations, fastjson binds the keys id, price and name by name.
 */
package com.syretec.qiujuzhang.match.detail.chat.model

import androidx.annotation.Keep

@Keep
class GiftConfigModel {
    var id :String?=null
    var price :String? = null
    var name :String? = null
}
