/*
 * Refreshable ExpertHomeSportDataModel row for ExpertHitRedVh; statisticsPage is true unless the
 * caller passes false.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportDataModel

// 在此处定义ViewHolder跟数据的绑定关系
@RenderedViewHolder(ExpertHitRedVh::class)
class ExpertHitRed (mode: ExpertHomeSportDataModel,val statisticsPage: Boolean=true): RefreshableItem<ExpertHomeSportDataModel>(mode){
    /**
     * Both indices start at 0 and are kept on the item rather than on any view holder.
     */
    var trendIndex: Int = 0
    var countIndex: Int = 0
}
