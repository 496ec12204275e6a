/*
 * User wrapper exposing only membership info, which may be null.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep

@Keep
class ModuleUserInfo {
    var member_info: ModuleMemberInfo? = null
}
