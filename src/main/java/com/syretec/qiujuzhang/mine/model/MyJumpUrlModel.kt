/*
 * Nullable target URLs for the contact-us and extend entries.
 */
package com.syretec.qiujuzhang.mine.model

import androidx.annotation.Keep

@Keep
class MyJumpUrlModel {
    var contact_us:String?=null
    var extend:String?=null
}
