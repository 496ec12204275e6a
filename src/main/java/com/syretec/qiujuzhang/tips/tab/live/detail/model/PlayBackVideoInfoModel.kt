/*
 * Playback video details of the type playOfficialVideo receives: id, title, video URL and
 * play_auth, all nullable strings.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.model

import androidx.annotation.Keep

@Keep
class PlayBackVideoInfoModel {

    var video_id: String? = null
    var title: String? = null
    var video_url: String? = null
    var play_auth: String? = null
}
