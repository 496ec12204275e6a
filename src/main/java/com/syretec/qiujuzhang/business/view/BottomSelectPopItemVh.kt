/*
 * Binds one row of a bottom selection popup. The row text gets the highlight color and fake bold
 * when the item's selected value equals this row's position, and the divider is hidden on the last
 * row. A debounced click passes the item and its position back to the item's own callback.
 */
package com.syretec.qiujuzhang.business.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class BottomSelectPopItemVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<BottomSelectPopItem>(context, parent, R.layout.bottom_pop_select_item_vh_layout) {
    /**
     * Both colors are resolved once per holder and reused on every bind.
     */
    private val mSelectColor = ContextCompat.getColor(context, R.color.c_1867FF)
    private val mNormalColor = ContextCompat.getColor(context, R.color.c_666666)
    override fun onBind(data: BottomSelectPopItem?, position: Int) {
        containerView.findViewById<TextView>(R.id.scrollTextView)?.let {
            // If selected is 2, only the row at position 2 is highlighted. A null item compares as
            // null, so it takes the normal branch.
            if (data?.selected == position) {
                it.setTextColor(mSelectColor)
                it.paint.isFakeBoldText = true
            } else {
                it.setTextColor(mNormalColor)
                it.paint.isFakeBoldText = false
            }
            it.text = data?.name
        }
        containerView.findViewById<View>(R.id.scrollLineView)?.let {
            it.visibility = if (data?.isLast == true) View.GONE else View.VISIBLE
        }
        ClickUtils.applyGlobalDebouncing(itemView) {
            data?.itemClick?.invoke(data, position)
        }
    }
}
