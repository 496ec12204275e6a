/*
 * Binds the column header row above the state and handicap comparison rows, writing the same three
 * headings into the left and right sides so both teams' columns read alike.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class TechStateTitleVh(context: Context, parent:ViewGroup)
    :BaseVh<TechStateTitle>(context, parent, R.layout.tech_state_title_vh_layout) {

    val context = context;

    override fun onBind(data: TechStateTitle?, position: Int) {
        // Only an itemData of exactly 1 selects the status / last 6 / all headings; any other
        // value, or a null data, falls to the away / home / all set, and the third heading is all
        // in both cases.
        val home = data?.itemData == 1
        if (home){
            containerView.findViewById<TextView>(R.id.leftTitle1).text = "状态"
            containerView.findViewById<TextView>(R.id.leftTitle2).text = "近6场"
            containerView.findViewById<TextView>(R.id.leftTitle3).text = "全部"
            containerView.findViewById<TextView>(R.id.rightTitle1).text = "状态"
            containerView.findViewById<TextView>(R.id.rightTitle2).text = "近6场"
            containerView.findViewById<TextView>(R.id.rightTitle3).text = "全部"
        }else{
            containerView.findViewById<TextView>(R.id.leftTitle1).text = "客场"
            containerView.findViewById<TextView>(R.id.leftTitle2).text = "主场"
            containerView.findViewById<TextView>(R.id.leftTitle3).text = "全部"
            containerView.findViewById<TextView>(R.id.rightTitle1).text = "客场"
            containerView.findViewById<TextView>(R.id.rightTitle2).text = "主场"
            containerView.findViewById<TextView>(R.id.rightTitle3).text = "全部"
        }

    }

}
