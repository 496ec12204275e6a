/*
 * Wraps a nullable GlobalPopupModel that is read from the general_popup key.
 */
package com.syretec.qiujuzhang.main.model

import androidx.annotation.Keep

@Keep
class GlobalDialogModel {

    var general_popup: GlobalPopupModel? = null
}
