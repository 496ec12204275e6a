/*
 * Holds one chat message; fastjson binds fields without @JSONField to JSON keys of the same name,
 * so snake_case names such as match_id must stay as they are.
 */
package com.syretec.qiujuzhang.match.detail.chat.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ChatTextMessageEntity{

    /**
     * Has no annotation, so it is bound by name to the key msgType.
     */
    var msgType:String? = null

    @JSONField(name = "msg_id")
    var msg_id:String? = null

    @JSONField(name = "content")
    var content:String? = null

    @JSONField(name = "nick_name")
    var nick_name:String? = null

    @JSONField(name = "uid")
    var uid:String? = null

    var avatar_url: String? = null
    var match_id: String? = null

    var type_id:Int? = null
    var ovarue:String? = null
    var ovarue0:String? = null
    var initial_left:String? = null
    var initial_right:String? = null
    var current_left:String? = null
    var current_right:String? = null
    var active:String? = null


    var gift_id:String? = null
    var gift_name:String? = null
    var gift_num:String? = null
    /**
     * Prints only the type, id and content, and leaves out every other field.
     */
    override fun toString(): String {
        return "msgType:$msgType   msgId:$msg_id   content:$content"
    }
}
