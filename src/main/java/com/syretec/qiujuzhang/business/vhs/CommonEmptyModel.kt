/*
 * Holds optional settings for an empty-state row drawn by CommonEmptyVh; fields default to null
 * (isWarp to false), and the view holder supplies a default for each.
 */
package com.syretec.qiujuzhang.business.vhs

import android.view.View
import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(CommonEmptyVh::class)
class CommonEmptyModel : DataHolder<Any?>(null) {
    var showMsg: String? = null
    var iconRes: Int? = null
    var callbackText: String? = null

    var callbackTextBg: Int? = null

    var callbackTextColor: Int? = null
    var callback: ((View) -> Unit)? = null

    var marginTop: Int? = null

    /** 为 true 时内容置顶，否则居中 */
    var isWarp: Boolean? = false
}
