/*
 * List row data carrying an optional coupon and an integer type, rendered by CouponItemVh.
 */
package com.syretec.qiujuzhang.mine.page.vh

import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.mine.page.model.CouponModel

@RenderedViewHolder(CouponItemVh::class)
class CouponItemData(
    val data: CouponModel?,
    val type: Int
)
