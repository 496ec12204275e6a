/*
 * Refreshable entry that wraps one CommonBannerModel as its data for TipsInsertAdVh, with no
 * further fields or behaviour.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.model.CommonBannerModel

@RenderedViewHolder(TipsInsertAdVh::class)
class TipsInsertAdItem(ad: CommonBannerModel) : RefreshableItem<CommonBannerModel>(ad)
