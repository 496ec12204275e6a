/*
 * Wraps a RedPlanUserModel as a list row rendered by RedPlanResultItemVh, adding no fields of its
 * own.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanUserModel

@RenderedViewHolder(RedPlanResultItemVh::class)
class RedPlanResultItem (model: RedPlanUserModel): DataHolder<RedPlanUserModel>(model)
