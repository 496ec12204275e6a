/*
 * Title row drawn by TeamAttackDefenseTitleVh. It keeps the possibly null match info as its
 * DataHolder record instead of in a separate field.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

@RenderedViewHolder(TeamAttackDefenseTitleVh::class)
class TeamAttackDefenseTitle(matchInfo: MatchDetailInfoModel?) :
    DataHolder<MatchDetailInfoModel>(matchInfo)
