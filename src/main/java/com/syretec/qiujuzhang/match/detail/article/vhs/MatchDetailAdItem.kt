/*
 * Banner item for MatchDetailAdVh holding a CommonBannerModel as its data plus an onClose
 * callback, which this class stores but never calls.
 */
package com.syretec.qiujuzhang.match.detail.article.vhs

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.model.CommonBannerModel

@RenderedViewHolder(MatchDetailAdVh::class)
class MatchDetailAdItem(
    model :CommonBannerModel,
    val onClose: () -> Unit
) : RefreshableItem<CommonBannerModel?>(model) {

}
