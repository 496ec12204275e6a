/*
 * Holds one change entry as nullable strings: a change type plus down, up and constant values.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep

@Keep
class ChangeInfoData {

    var change_type: String? = null

    var down: String? = null

    var up: String? = null

    var constant: String? = null
}
