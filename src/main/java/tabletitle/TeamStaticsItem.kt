package tabletitle

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.live.basketball.vhs.BasketTeamStaticsVh
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.detail.model.MatchStaticsModel

/**
 * 篮球的
 */
@RenderedViewHolder(BasketTeamStaticsVh::class)
class TeamStaticsItem(
    val matchInfo: MatchDetailInfoModel?,
    staticsList: List<MatchStaticsModel>?
) : RefreshableItem<List<MatchStaticsModel>>(staticsList)
