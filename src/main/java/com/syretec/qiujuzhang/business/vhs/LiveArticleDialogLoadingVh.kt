/*
 * A view holder that inflates the live article dialog loading layout; onBind ignores its data and
 * position, so nothing is bound.
 */
package com.syretec.qiujuzhang.business.vhs

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveArticleDialogLoadingVh(context: Context, parent: ViewGroup) :
    BaseVh<LiveArticleDialogLoadingVhItem>(context, parent, R.layout.live_article_dialog_loading_vh_layout) {
    override fun onBind(data: LiveArticleDialogLoadingVhItem?, position: Int) {}
}
