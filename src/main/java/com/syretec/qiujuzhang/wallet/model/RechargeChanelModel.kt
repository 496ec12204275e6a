/*
 * Wraps the list of ChanelModel payment channels; it is null when the list key is absent.
 */
package com.syretec.qiujuzhang.wallet.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class RechargeChanelModel {

    @JSONField(name = "list")
    var list: List<ChanelModel>? = null
}
