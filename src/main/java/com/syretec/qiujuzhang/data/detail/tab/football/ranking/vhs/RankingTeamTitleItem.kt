/*
 * Title row rendered by RankingTeamTitleViewVh, whose data is only the nullable title string.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(RankingTeamTitleViewVh::class)
class RankingTeamTitleItem(title: String?) :
    RefreshableItem<String?>(title)
