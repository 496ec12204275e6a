/*
 * A view holder that inflates the cup article empty layout; onBind ignores its data and position,
 * so nothing is bound.
 */
package com.syretec.qiujuzhang.business.vhs

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class CupArticleEmptyVh(context: Context, parent: ViewGroup) :
    BaseVh<CupArticleEmptyVhItem>(context, parent, R.layout.cup_article_empty_vh_layout) {
    override fun onBind(data: CupArticleEmptyVhItem?, position: Int) {}
}
