/*
 * Refreshable row holding a TipsHomeFilterModel for ArticleFilterVh, with a callback that takes
 * such a model and a selection string that starts as null.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel

// 在此处定义ViewHolder跟数据的绑定关系
@RenderedViewHolder(ArticleFilterVh::class)
class ArticleFilterItem(model: TipsHomeFilterModel, val call:(TipsHomeFilterModel)->Unit): RefreshableItem<TipsHomeFilterModel>(model){
    var mSelected:String ?= null
}
