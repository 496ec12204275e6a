/*
 * Holds one playback quality option: its label and video address.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.model

import androidx.annotation.Keep

/**
 * 回放清晰度
 *
 */
@Keep
class ClearStreamModel {

    var title: String? = null
    var video_url: String? = null
}
