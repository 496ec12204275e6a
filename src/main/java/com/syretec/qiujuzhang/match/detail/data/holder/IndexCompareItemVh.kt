/*
 * Binds one team's row in a comparison list: team name, match count, win/draw/loss counts with a
 * win percentage, and over/push/under counts with an over percentage. Missing counts count as 0,
 * and a zero total shows "0%" instead of dividing by zero.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import java.util.Locale

class IndexCompareItemVh(val context: Context,parent: ViewGroup): BaseVh<IndexCompareItem>(
    context,parent,R.layout.index_compare_item_vh_layout
) {
    @SuppressLint("SetTextI18n")
    override fun onBind(data: IndexCompareItem?, position: Int) {
        // Returns without touching any view when data or its itemData is null, so a recycled row
        // keeps whatever text it showed before.
        data?.itemData?:return
        containerView.findViewById<TextView>(R.id.compare_team_name).text = data.teamName
        containerView.findViewById<TextView>(R.id.compare_num).text = "${data.itemData!!.total_matches}"
        val win = data.itemData!!.total_as_win?:0
        val no = data.itemData!!.total_as_no?:0
        val lose = data.itemData!!.total_as_loss?:0
        containerView.findViewById<TextView>(R.id.compare_wdl).text = "${win}/${no}/${lose}"
        // the ratio is rounded to two decimals, then shown as a whole percent
        containerView.findViewById<TextView>(R.id.compare_win_rate).text = when {
            win+no+lose <= 0 -> "0%"
            else-> {
                // Locale.ROOT keeps "." as the decimal separator so toFloat can parse the string
                // back; e.g. 3 wins, 2 draws, 2 losses gives 3/7 = 0.4286, formatted "0.43", shown
                // as "43%" after toInt truncates.
                val winRate = String.format(Locale.ROOT,"%.2f",win.toFloat()/(no+win+lose).toFloat())
                "${(winRate.toFloat()*100f).toInt()}%"
            }
        }
        val over = data.itemData!!.total_tl_over?:0
        val noOver = data.itemData!!.total_tl_no?:0
        val underOver = data.itemData!!.total_tl_under?:0
        containerView.findViewById<TextView>(R.id.compare_bsz).text = "${over}/${noOver}/${underOver}"
        // Same rounding as the win rate but over the over count; e.g. 1 over, 0 push, 3 under
        // gives 0.25, "0.25", "25%".
        containerView.findViewById<TextView>(R.id.compare_big_rate).text = when {
            underOver+noOver+over <= 0 -> "0%"
            else-> {
                val winRate = String.format(Locale.ROOT,"%.2f",over.toFloat()/(noOver+underOver+over).toFloat())
                "${(winRate.toFloat()*100f).toInt()}%"
            }
        }
    }
}
