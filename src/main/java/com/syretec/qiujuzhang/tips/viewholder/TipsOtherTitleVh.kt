/*
 * Binds a TipsOtherTitleItem by copying its string into the tips_other_title TextView.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class TipsOtherTitleVh (context: Context, parent: ViewGroup) : BaseVh<TipsOtherTitleItem>(context, parent, R.layout.tips_other_title_vh_layout) {

    override fun onBind(data: TipsOtherTitleItem?, position: Int) {
        data?.let {
            // A null title skips the assignment, so a recycled holder keeps whatever text it last
            // showed.
            it.itemData?.let { otherTitle->
                containerView.findViewById<TextView>(R.id.tips_other_title).text = otherTitle
            }
        }
    }
}
