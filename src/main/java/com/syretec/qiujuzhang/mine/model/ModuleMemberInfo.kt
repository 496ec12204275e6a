/*
 * Membership data holding only a nullable expiry timestamp.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep

@Keep
class ModuleMemberInfo {
    var expire_timestamp: Long? = null
}
