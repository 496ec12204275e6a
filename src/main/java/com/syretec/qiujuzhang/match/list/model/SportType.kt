/*
 * Pairs each sport with its string code: football 1, basketball 2.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
enum class SportType(val type: String) {
    SPORT_FOOTBALL("1"), SPORT_BASKETBALL("2")
}
