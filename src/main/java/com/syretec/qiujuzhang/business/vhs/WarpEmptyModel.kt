/*
 * Holds the display settings for an empty-state row rendered by CommonWarpEmptyVh, and every field
 * starts as null.
 */
package com.syretec.qiujuzhang.business.vhs

import android.view.View
import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(CommonWarpEmptyVh::class)
class WarpEmptyModel : DataHolder<Any?>(null) {
    var callback: ((View?) -> Unit)? = null
    var showMsg: String? = null
    var iconRes: Int? = null
    var callbackText: String? = null
    /**
     * A colour int, not a resource id, as getNetErrorVh resolves it through ColorUtils.
     */
    var callbackTextColor: Int? = null
    var callbackTextBg: Int? = null
    var marginTop: Int? = null
}
