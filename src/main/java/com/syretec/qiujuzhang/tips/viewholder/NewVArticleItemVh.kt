/*
 * Binds one article entry by passing its item data to a TipsExpandItemView. It also sets that
 * view's top margin from marginTop, so the spacing above each entry comes from the data.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.view.TipsExpandItemView

class NewVArticleItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<NewVArticleItem>(context, parent, R.layout.new_v_article_item_vh_layout) {
    override fun onBind(data: NewVArticleItem?, position: Int) {
        data?.run {
            // If data or itemData is null, nothing is bound, and the view keeps its content and
            // margin from an earlier bind.
            itemData?.let {
                containerView.findViewById<TipsExpandItemView>(R.id.tips_item_view).setViewData(it)
                // The current params are cast to MarginLayoutParams, changed in place and assigned
                // back, which makes the view lay itself out again.
                containerView.findViewById<TipsExpandItemView>(R.id.tips_item_view).layoutParams =
                    (containerView.findViewById<TipsExpandItemView>(R.id.tips_item_view).layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin = data.marginTop
                    }
            }
        }
    }
}
