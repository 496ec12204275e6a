/*
 * Binds a plain function row in the mine tab: the item's icon and title go into the row, and a tap
 * on the row is passed to the item's optional callback along with the row's context. A null item
 * leaves the views untouched.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class MineMainTabFuncListVh(context: Context, parent: ViewGroup) :
    BaseVh<MineMainTabFuncItem>(context, parent, R.layout.mine_tab_func_list_common_item) {
    val context: Context = context

    override fun onBind(data: MineMainTabFuncItem?, position: Int) {
        data?.also { it ->
            containerView.findViewById<ImageView>(R.id.iv_config_pic).setImageResource(it.resIcon)
            containerView.findViewById<TextView>(R.id.tv_mine_config_content).text = it.title
            setIntervalClickListener(itemView) {
                // An item without a callback makes the row do nothing on tap.
                data.callback?.invoke(itemView.context, data)
            }
        }
    }
}
