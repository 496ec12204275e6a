package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

/**
 * Fixed header under each date of the lottery odds log; the layout holds its text.
 */
class JcDetailTopVh(context: Context, parent: ViewGroup) :
    BaseVh<JcDetailTopItem>(context, parent, R.layout.jc_detail_top_vh_layout) {
    override fun onBind(data: JcDetailTopItem?, position: Int) {
    }
}
