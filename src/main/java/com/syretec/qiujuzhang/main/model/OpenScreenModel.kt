/*
 * Holds a splash image, a jump URL, a stay time in seconds, and start and end times stored as
 * Long.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class OpenScreenModel {

    var img_url : String? = null

    var jump_url : String? = null

    var stay_seconds : Int = 0

    var start_time : Long = 0

    var end_time : Long = 0
}
