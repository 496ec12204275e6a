/*
 * Wraps one MatchIntelligenceItemModel as a list data holder, and the annotation pairs it with
 * BottomInformationItemVh for rendering.
 */
package com.syretec.qiujuzhang.match.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.match.list.model.MatchIntelligenceItemModel

@RenderedViewHolder(BottomInformationItemVh::class)
class BottomInformationItem(info: MatchIntelligenceItemModel) :
    DataHolder<MatchIntelligenceItemModel>(info)
