/*
 * Subtitle row whose nullable title string is the refreshable payload drawn by
 * GoalStaticCommonSubTitleVh.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(GoalStaticCommonSubTitleVh::class)
class GoalSubTitleItem(
    title: String?
) : RefreshableItem<String?>(title)
