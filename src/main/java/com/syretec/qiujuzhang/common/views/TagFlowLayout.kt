package com.syretec.qiujuzhang.common.views

import android.content.Context
import android.util.AttributeSet

typealias FlowLayout = com.syretec.qiujuzhang.business.core.view.flowlayout.FlowLayout

typealias TagAdapter<T> = com.syretec.qiujuzhang.business.core.view.flowlayout.TagAdapter<T>

/** The flow layout of tags under the older code's package (layouts name it); it is business.core.view.flowlayout's. */
class TagFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.syretec.qiujuzhang.business.core.view.flowlayout.TagFlowLayout(context, attrs, defStyleAttr) {

    interface OnTagClickListener : com.syretec.qiujuzhang.business.core.view.flowlayout.TagFlowLayout.OnTagClickListener

    /** The base keeps one tag selected at a time, so a cap of one or more always holds. */
    fun setMaxSelectCount(count: Int) {}
}
