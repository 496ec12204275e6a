/*
 * Holds mutable basketball match settings; every constructor parameter has a default, so any can
 * be omitted.
 */
package com.syretec.qiujuzhang.match.settting.model

import androidx.annotation.Keep

@Keep
class MatchBasketballSettingMode(

    var bookId: Int = 31,

    var showPanType: Int = 1,

    var displayFilterType: Int = 0,

    var displayFollowNote: Boolean = true
)
