/*
 * Wraps one HomeArticleLiaoModel as a refreshable entry drawn by ExpertHomeTipsVh. It adds isLast
 * and isHistory flags, plus an optional tipSource, tipId and a click callback that takes a
 * nullable String; all three optional values default to null.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel

@RenderedViewHolder(ExpertHomeTipsVh::class)
class ExpertHomeTips(
    model: HomeArticleLiaoModel, val isLast: Boolean, val isHistory: Boolean,
    val tipSource: String? = null, val tipId: String? = null, val itemClick: ((String?) -> Unit)? = null
) : RefreshableItem<HomeArticleLiaoModel>(model) {
}
