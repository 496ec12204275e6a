/*
 * Maps each live stream kind to its lowercase string key.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

@Keep
enum class LiveType(val type:String) {
    EXPERT("expert"),
    OFFICIAL("official"),
    ANIME("anime")
}
