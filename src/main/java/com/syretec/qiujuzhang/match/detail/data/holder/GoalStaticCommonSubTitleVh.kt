/*
 * Shows one subtitle string in a row built from goal_static_sub_title_vh_layout, where the item's
 * itemData is the text itself.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class GoalStaticCommonSubTitleVh(val context: Context, parent: ViewGroup) : BaseVh<GoalSubTitleItem>(
    context, parent,R.layout.goal_static_sub_title_vh_layout ) {

    override fun onBind(data: GoalSubTitleItem?, position: Int) {
        // If the item or its itemData is null, the text is set to null, which a TextView shows as
        // empty.
        containerView.findViewById<TextView>(R.id.goalStaticSubTitle).text = data?.itemData
    }
}
