package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

/**
 * Fixed title over the odds-change rows; the layout holds its text.
 */
class IndexOddListTitleVh(context: Context, parent: ViewGroup) :
    BaseVh<IndexOddListTitleItem>(context, parent, R.layout.index_odd_list_title_vh_layout) {
    override fun onBind(data: IndexOddListTitleItem?, position: Int) {
    }
}
