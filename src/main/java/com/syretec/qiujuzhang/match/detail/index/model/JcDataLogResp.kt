/*
 * Wraps a nullable list of FootballJcTypeData records.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep

@Keep
class JcDataLogResp {

    var list: List<FootballJcTypeData>? = null
}
