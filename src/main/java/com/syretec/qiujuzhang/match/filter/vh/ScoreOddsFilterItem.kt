/*
 * Wraps one odds filter option and works out how many matches it contributes. The count is the
 * size of its footballList, and it applies only while the option is selected. The callback takes
 * no arguments, so listeners must read the state again after a toggle.
 */
package com.syretec.qiujuzhang.match.filter.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.filter.model.OddsFilterWrapperModel

/**
 * 刷新用框架
 */
@RenderedViewHolder(ScoreOddsFilterItemVh::class)
class ScoreOddsFilterItem(
    model: OddsFilterWrapperModel,
    val callback: () -> Unit
) :
    RefreshableItem<OddsFilterWrapperModel>(model) {

    fun getAllCount(): Int {
        return itemData.footballList.size
    }

    fun getCount(): Int {
        return if (itemData.selected) {
            itemData.footballList.size
        } else {
            0
        }
    }
}
