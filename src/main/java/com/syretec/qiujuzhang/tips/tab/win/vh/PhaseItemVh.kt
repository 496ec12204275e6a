/*
 * Shows one purchasable period as a bracketed label in the plan card's phase list.
 */
package com.syretec.qiujuzhang.tips.tab.win.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class PhaseItemVh(context: Context, parent: ViewGroup) :
    BaseVh<PhaseItemData>(context, parent, R.layout.phase_item_vh_layout) {

    override fun onBind(data: PhaseItemData?, position: Int) {
        val phaseText: TextView
        containerView.findViewById<TextView>(R.id.phase_text).also { phaseText = it }
        // For example, "12" becomes "[第12期]", while a null item or null string is concatenated as
        // the text "null".
        phaseText.setText("[第" + data?.itemData + "期]")
    }
}
