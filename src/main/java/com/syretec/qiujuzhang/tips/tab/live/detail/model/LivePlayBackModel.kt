/*
 * One playback entry of a live room: video id, title, duration and cover, all nullable strings.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.model

import androidx.annotation.Keep

@Keep
class LivePlayBackModel {
    var video_id: String? = null
    var title: String? = null
    var duration: String? = null
    var cover: String? = null
}
