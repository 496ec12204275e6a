/*
 * Pairs a nullable image URL with a nullable image path, both unset by default.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.model

import androidx.annotation.Keep

@Keep
class LiveReportImageModel {

    var image_url: String? = null

    var image_path: String? = null

}
