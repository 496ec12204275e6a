package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.model.CommonBannerModel

// 在此处定义ViewHolder跟数据的绑定关系
@RenderedViewHolder(DyBannerVh::class)
class DyBanner(model: CommonBannerModel): DataHolder<CommonBannerModel>(model){
}
