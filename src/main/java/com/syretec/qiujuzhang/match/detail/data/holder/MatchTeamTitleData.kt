/*
 * A title item whose MatchDetailInfoModel is both kept in info and passed as the payload; isHome
 * is null when omitted, which is a state apart from false.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(MatchTeamTitleVh::class)
class MatchTeamTitleData(val title: String, val info: MatchDetailInfoModel?, val isHome: Boolean? = null) :
    RefreshableItem<MatchDetailInfoModel>(info)
