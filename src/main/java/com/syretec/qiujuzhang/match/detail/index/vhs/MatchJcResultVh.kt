/*
 * Fills a results row with one MatchJcResultPartView per entry in itemData, each taking an equal
 * share of the width. Only the final part is told it is the last one.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.view.MatchJcResultPartView

class MatchJcResultVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<MatchJcResultItem>(context,parent, R.layout.match_jc_result_vh_layout) {
    override fun onBind(data: MatchJcResultItem?, position: Int) {
        data ?: return
        val list = data.itemData
        // The container is cleared and rebuilt only when itemData is non-null. A null list leaves
        // whatever views are already there.
        list?.let {
            containerView.findViewById<LinearLayout>(R.id.jc_result_container).removeAllViews()
            list.forEachIndexed { index, it ->
                val view = MatchJcResultPartView(context)

                // A width of 0 with weight 1 splits the row evenly, so three entries each take a
                // third.
                val layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )

                layoutParams.weight = 1f

                view.layoutParams = layoutParams

                // The third argument is true only for the final index, for example index 2 of 3.
                view.setViewData(it,data.sportId,index == list.size - 1)
                containerView.findViewById<LinearLayout>(R.id.jc_result_container).addView(view)
            }
        }
    }
}
