/*
 * fastjson maps shareJson to a BaseShareResponse and shareTypeArray to a list of integer share
 * types.
 */
package com.syretec.qiujuzhang.platform.share.helper

import androidx.annotation.Keep

import com.alibaba.fastjson.annotation.JSONField
import com.syretec.qiujuzhang.platform.share.model.BaseShareResponse

@Keep
class CommonWebShareModel {
    @JSONField(name = "shareJson")
    var shareParams: BaseShareResponse? = null

    @JSONField(name = "shareTypeArray")
    var typeList: List<Int>? = null
}
