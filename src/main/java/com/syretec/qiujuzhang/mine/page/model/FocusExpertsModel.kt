/*
 * Wraps a nullable list of ExpertsModel entries, and @Keep holds the class through code shrinking.
 */
package com.syretec.qiujuzhang.mine.page.model

import androidx.annotation.Keep

@Keep
class FocusExpertsModel {
    var list: List<ExpertsModel>? = null
}
