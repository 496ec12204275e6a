/*
 * Refreshable entry that wraps one HomeArticleLiaoModel for TipsMatchOtherItemVh and adds no
 * fields; TipsUserOtherItem wraps the same model type.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel

@RenderedViewHolder(TipsMatchOtherItemVh::class)
class TipsMatchOtherItem(model: HomeArticleLiaoModel) : RefreshableItem<HomeArticleLiaoModel>(model)
