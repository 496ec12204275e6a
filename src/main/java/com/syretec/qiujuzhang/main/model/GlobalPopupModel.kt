/*
 * Holds the popup's fields as nullable strings; frequency and position are kept unparsed.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class GlobalPopupModel {

    var id: String? = null

    var frequency: String? = null

    var icon_url: String? = null

    var position: String? = null

    var jump_url: String? = null
}
