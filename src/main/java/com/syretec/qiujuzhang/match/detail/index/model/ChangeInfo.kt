/*
 * Holds up to four ChangeInfoData entries, read from the JSON object keys "1" to "4" through
 * fastjson's JSONField mapping; a missing key leaves its field null.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ChangeInfo {


    @JSONField(name = "1")
    var changeInfoData1: ChangeInfoData? = null


    @JSONField(name = "2")
    var changeInfoData2: ChangeInfoData? = null


    @JSONField(name = "3")
    var changeInfoData3: ChangeInfoData? = null


    @JSONField(name = "4")
    var changeInfoData4: ChangeInfoData? = null

}
