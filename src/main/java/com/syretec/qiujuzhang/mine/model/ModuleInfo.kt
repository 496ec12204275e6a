/*
 * Titled module whose user info leads to membership expiry.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep

@Keep
class ModuleInfo {
    var title: String? = null
    var user_info: ModuleUserInfo? = null
}
