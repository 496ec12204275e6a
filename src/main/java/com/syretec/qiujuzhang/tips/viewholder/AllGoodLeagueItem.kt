/*
 * Wraps an ExpertHomeGoodLeagueModel as a list row rendered by AllGoodLeagueItemVh, carrying a
 * nullable uid and name alongside the model.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertHomeGoodLeagueModel

@RenderedViewHolder(AllGoodLeagueItemVh::class)
class AllGoodLeagueItem(model: ExpertHomeGoodLeagueModel,val uid: String? , val name:String?) : DataHolder<ExpertHomeGoodLeagueModel>(model)
