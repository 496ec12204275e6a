/*
 * Wraps one NewsRewardItem as a refreshable item for RewardConfigItemVh, with a mutable Int
 * selected value and a click callback that takes a NewsRewardItem.
 */
package com.syretec.qiujuzhang.news.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.news.model.NewsRewardItem

@RenderedViewHolder(RewardConfigItemVh::class)
class RewardConfigItem(
    config: NewsRewardItem,
    var selected: Int,
    val click: (config: NewsRewardItem) -> Unit,
) : RefreshableItem<NewsRewardItem>(config)
