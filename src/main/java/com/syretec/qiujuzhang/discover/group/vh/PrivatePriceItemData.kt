/*
 * Wraps one price option with the currently selected day and the callback fired on tap; both are
 * var and can be reassigned after creation.
 */
package com.syretec.qiujuzhang.discover.group.vh

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.login.model.ImGroupPriceInfo

@RenderedViewHolder(PrivatePriceItemVh::class)
class PrivatePriceItemData(
    model:ImGroupPriceInfo,
    var currentDay: String?,
    var itemClick: (ImGroupPriceInfo) -> Unit
):RefreshableItem<ImGroupPriceInfo>(model)
