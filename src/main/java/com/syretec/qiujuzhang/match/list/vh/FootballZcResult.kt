/*
 * Wraps one MatchZcResult as a refreshable list item, paired by annotation with
 * FootballZcResultVh.
 */
package com.syretec.qiujuzhang.match.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.list.model.MatchZcResult

@RenderedViewHolder(FootballZcResultVh::class)
class FootballZcResult(model: MatchZcResult) :
    RefreshableItem<MatchZcResult>(model)
