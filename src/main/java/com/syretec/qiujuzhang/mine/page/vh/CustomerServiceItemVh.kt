/*
 * Binds a customer-service row. It always sets the same fixed prompt text and forwards taps on the
 * online-service view to the click callback carried by the item data.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class CustomerServiceItemVh(val context: Context, parent: ViewGroup) : BaseVh<CustomerServiceItemData>(context, parent, R.layout.customer_service_item) {
    override fun onBind(data: CustomerServiceItemData?, position: Int) {
        containerView.findViewById<TextView>(R.id.service_content).text = "如有疑问,请联系在线客服"
        // Global debouncing with a 3000 ms window is applied to the view. When the data or its
        // callback is null, a tap has no effect.
        ClickUtils.applyGlobalDebouncing(containerView.findViewById<TextView>(R.id.online_service), 3000L) {
            data?.click?.invoke()
        }
    }
}
