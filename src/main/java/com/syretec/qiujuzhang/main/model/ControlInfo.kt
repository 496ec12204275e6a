/*
 * Carries Int switches, one for each about_ key; any key that the payload leaves out stays at 0.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class ControlInfo {

    var about_module: Int = 0

    var about_match: Int = 0

    var about_find: Int = 0

    var about_dv: Int = 0

    var about_news: Int = 0

    var about_live: Int = 0

    var about_jc : Int = 0

    var about_plan : Int = 0

    var about_coin : Int = 0

    var about_odds : Int = 0

    var about_banner : Int = 0

    var about_group : Int = 0
}
