/*
 * Binds a recharge option row that shows the coin and yuan amounts from config, and forwards taps
 * to the item's listener along with the row position.
 */
package com.syretec.qiujuzhang.wallet.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import app.wallet.ui.RechargeConfigItem

class RechargeConfigItemVh(val context: Context, parent: ViewGroup)
    : BaseVh<RechargeConfigItem>(context, parent, R.layout.charge_config_item_layout) {

    override fun onBind(data: RechargeConfigItem?, position: Int) {
        data?.config?.let {
            containerView.findViewById<TextView>(R.id.recharge_v_count).text = "${it.rechargeAmount}金币"
            containerView.findViewById<TextView>(R.id.rechargeRmbCount).text = "${it.money}元"
        }
        // Repeat taps within 2,000 ms are ignored. The handler is set even when config is null, so
        // the listener can receive a null config.
        ClickUtils.applyGlobalDebouncing(itemView, 2_000) {
            data?.listener?.onConfigClick(data.config, position)
        }
    }
}
