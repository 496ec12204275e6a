/*
 * Wraps an ExpertSwitchModel as a refreshable list entry drawn by ExpertHomeSwitchVh. It also
 * carries a mutable index and a switch callback that takes an Int.
 */
package com.syretec.qiujuzhang.tips.viewholder

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.tips.model.ExpertSwitchModel

@RenderedViewHolder(ExpertHomeSwitchVh::class)
class ExpertHomeSwitch(
    model: ExpertSwitchModel,
    var index: Int,
    val switch: (Int) -> Unit
) : RefreshableItem<ExpertSwitchModel>(model) {
}
