/*
 * List row that hands a possibly null list of CommonBannerModel straight to DataHolder, tagged
 * with BannerVh through the annotation.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.model.CommonBannerModel

@RenderedViewHolder(BannerVh::class)
class BannerItem(result: List<CommonBannerModel>?): DataHolder<List<CommonBannerModel>>(result)
