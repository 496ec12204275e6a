/*
 * Header row drawn by TotalScoreTitleVh. It holds six nullable counts, for all, home and away on
 * the left and right sides, and passes no RefreshableItem record.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(value = TotalScoreTitleVh::class)
class TotalScoreTitle(
    val all_left_num: Int?,
    val home_left_num: Int?,
    val away_left_num: Int?,
    val all_right_num: Int?,
    val home_right_num: Int?,
    val away_right_num: Int?
) : RefreshableItem<Any>(null)
