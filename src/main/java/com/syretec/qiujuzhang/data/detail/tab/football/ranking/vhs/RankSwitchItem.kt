/*
 * Item rendered by RankSwitchVh that holds the current tab index and a callback to switch tabs;
 * its base data is null.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(RankSwitchVh::class)
class RankSwitchItem(
    var currentTab: Int,
    val switchTab: (Int) -> Unit,
) : RefreshableItem<Any>(null)
