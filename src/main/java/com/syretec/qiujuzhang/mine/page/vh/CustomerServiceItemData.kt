/*
 * Row data for CustomerServiceItemVh, carrying only a click callback.
 */
package com.syretec.qiujuzhang.mine.page.vh

import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder

@RenderedViewHolder(CustomerServiceItemVh::class)
class CustomerServiceItemData(
    val click:()-> Unit
)
