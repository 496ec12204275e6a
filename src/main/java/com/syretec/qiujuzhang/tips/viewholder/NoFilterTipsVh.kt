/*
 * Shows the empty state of a filtered tips list, with a button that calls the resetFilterKey
 * callback carried by the data.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class NoFilterTipsVh(context: Context, parent: ViewGroup) :
    BaseVh<NoFilterTips>(context, parent, R.layout.tips_no_filter_layout) {

    override fun onBind(data: NoFilterTips?, position: Int) {
        // The listener keeps the data from this bind. If the data or its callback is null, a tap
        // does nothing.
        containerView.findViewById<TextView>(R.id.tips_more_btn).setIntervalClickListener {
            data?.resetFilterKey?.invoke()
        }
    }
}
