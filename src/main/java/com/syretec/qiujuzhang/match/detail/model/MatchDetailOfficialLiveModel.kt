/*
 * Official stream entry; only its title decides whether it shows.
 */
package com.syretec.qiujuzhang.match.detail.model

import androidx.annotation.Keep

@Keep
class MatchDetailOfficialLiveModel {

    var title: String? = null

    var video_url: String? = null
}
