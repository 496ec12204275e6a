/*
 * Holds a single nullable user_sig string parsed from a response.
 */
package com.syretec.qiujuzhang.login.model

import androidx.annotation.Keep

@Keep
class ImLoginInfoModel {
    var user_sig:String?=null
}
