/*
 * Holds the nullable share URL found in GroupPrivateModel's share config.
 */
package com.syretec.qiujuzhang.discover.group.model

import androidx.annotation.Keep

@Keep
class GroupShareModel {

    var share_url: String? = null
}
