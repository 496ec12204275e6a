/*
 * Groups a nullable list of ImGroupItemModel items with a text string and a highlight_text string.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.login.model.ImGroupItemModel

@Keep
class ExpeirdListModel {

    var list: List<ImGroupItemModel>? = null

    var text: String? = null

    var highlight_text: String? = null
}
