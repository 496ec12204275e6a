/*
 * Shows a red or black icon chosen by the bound item's text.
 */
package com.syretec.qiujuzhang.tips.tab.red.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class RedBlackVh(context: Context, parent: ViewGroup) : BaseVh<RedRecordItem>(context,parent,R.layout.red_black_vh_layout) {
    override fun onBind(t: RedRecordItem?, postion: Int) {
        // With a null item or itemData the icon is left as is, so a recycled view keeps its old
        // background.
        t?.itemData?.let {
            // Only the exact text 红 gives red; any other text shows black.
            if(it == "红"){
                containerView.findViewById<ImageView>(R.id.red_black_icon).setBackgroundResource(R.drawable.ic_red_plan_red)
            }else{
                containerView.findViewById<ImageView>(R.id.red_black_icon).setBackgroundResource(R.drawable.ic_red_plan_black)
            }
        }
    }
}
