/*
 * Binds a title row: it writes the let_odds text from SecretKeyHolder.secretModel into two labels,
 * then shows exactly one of the left or right sub-layouts depending on data.itemData.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import secret.SecretKeyHolder

class BattleSimpleTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<BattleSimpleTitleData>(
        context,
        parent,
        R.layout.battle_simple_title_vh_layout
    ) {
    override fun onBind(data: BattleSimpleTitleData?, position: Int) {
        // Both labels are set on every bind, even when data is null.
        containerView.findViewById<TextView>(R.id.sub_title_let_odds)
            .setText(SecretKeyHolder.secretModel?.let_odds)
        containerView.findViewById<TextView>(R.id.let_odds_sub_tv)
            .setText(SecretKeyHolder.secretModel?.let_odds)
        // Only itemData == true shows the left layout; false, null itemData or null data all show
        // the right one. Both visibilities are set each time, so a recycled row never keeps both
        // visible.
        if (data?.itemData == true) {
            containerView.findViewById<LinearLayout>(R.id.simple_left_root).visibility = View.VISIBLE
            containerView.findViewById<LinearLayout>(R.id.simple_right_root).visibility = View.GONE
        } else {
            containerView.findViewById<LinearLayout>(R.id.simple_left_root).visibility = View.GONE
            containerView.findViewById<LinearLayout>(R.id.simple_right_root).visibility =
                View.VISIBLE
        }
    }
}
