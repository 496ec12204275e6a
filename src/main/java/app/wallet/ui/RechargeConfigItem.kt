/*
 * Recharge option row whose refreshable data is a selected index, while config, index and listener
 * stay fixed; refreshSelected stores a new selected index and redraws only this row.
 */
package app.wallet.ui

import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.RefreshableItem
import com.syretec.qiujuzhang.business.core.view.rv.render.RenderedViewHolder
import com.syretec.qiujuzhang.wallet.model.RechargeConfigModel
import com.syretec.qiujuzhang.wallet.vh.RechargeConfigItemVh

@RenderedViewHolder(RechargeConfigItemVh::class)
class RechargeConfigItem(
    val config: RechargeConfigModel,
    val index: Int?,
    val listener: RechargeConfigClickListener?
) : RefreshableItem<Int?>(index) {
    /**
     * 刷新选中状态
     */
    fun refreshSelected(selected: Int) {
        // 更新数据
        this.setItemData(selected)
        // 只刷新当前项
        this.refreshSelf()
    }
}
