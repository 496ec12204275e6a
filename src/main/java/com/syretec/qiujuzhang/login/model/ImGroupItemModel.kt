/*
 * Holds one group entry parsed from JSON, with price options and recent messages as nested
 * nullable lists.
 */
package com.syretec.qiujuzhang.login.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ImGroupItemModel {
    var group_id:String?=null
    var group_name:String?=null
    var type:String?=null
    var member_num:String?=null
    var img_url:String?=null
    /**
     * The JSON key is_hot is bound to this property named hot.
     */
    @JSONField(name = "is_hot")
    var hot:String?=null
    var introduction:String?=null
    var price_info:MutableList<ImGroupPriceInfo>?=null
    var eid:String?=null
    var recent_msg:MutableList<ImGroupMsgItemModel>?=null
    var im_group_id:String?=null
}
