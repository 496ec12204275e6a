/*
 * Refreshable row that shows an ExpertHomeSportDataModel through ExpertHitTrendVh.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportDataModel

// 在此处定义ViewHolder跟数据的绑定关系
@RenderedViewHolder(ExpertHitTrendVh::class)
class ExpertHitTrend (model: ExpertHomeSportDataModel): RefreshableItem<ExpertHomeSportDataModel>(model){
    /**
     * Starts at 0; as mutable state on the item, it persists across rebinds of a recycled holder.
     */
    var index:Int = 0
}
