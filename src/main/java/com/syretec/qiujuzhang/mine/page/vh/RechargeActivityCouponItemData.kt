/*
 * Puts a RechargeActivityCouponModel in a plain DataHolder, unlike the RefreshableItem rows
 * nearby, for rendering by RechargeActivityCouponItemVh.
 */
package com.syretec.qiujuzhang.mine.page.vh

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.page.model.RechargeActivityCouponModel

@RenderedViewHolder(RechargeActivityCouponItemVh::class)
class RechargeActivityCouponItemData(model: RechargeActivityCouponModel) : DataHolder<RechargeActivityCouponModel>(model)
