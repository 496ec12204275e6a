/*
 * Binds one 足彩 draw-result row: sale total and pool through formatted string resources, the first,
 * second and rj prize amounts with their winner counts, and fourteen per-match result cells. Every
 * text is set on each bind, so a reused holder keeps nothing from its previous item, unless data
 * or itemData is null, which returns before any view changes.
 */
package com.syretec.qiujuzhang.match.list.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.MatchZcResult
import java.util.Locale

/**
 * 足彩开奖
 */
class FootballZcResultVh(val context: Context, parent: ViewGroup)
    : BaseVh<FootballZcResult>(context, parent, R.layout.football_zc_result_vh_layout) {

    override fun onBind(data: FootballZcResult?, position: Int) {
        if (data == null) return
        val itemData = data.itemData ?: return

        // Formatting with Locale.CHINA makes any locale-sensitive conversion in the resource
        // string independent of the device locale.
        containerView.findViewById<TextView>(R.id.zc_result_sale_count).text =
            String.format(Locale.CHINA, context.getString(R.string.match_zc_sale_money), itemData.total_sale_amount)

        containerView.findViewById<TextView>(R.id.zc_result_sale_pool).text =
            String.format(Locale.CHINA, context.getString(R.string.match_zc_pool_money), itemData.draw_after_pool)

        // Amounts and counts are inserted as they arrive, with no number formatting: a
        // first_stake_amount of 5000 and a first_stake_count of 3 show as "¥5000" and "3注".
        containerView.findViewById<TextView>(R.id.zc_result_first_amount).text = "¥${itemData.first_stake_amount}"
        containerView.findViewById<TextView>(R.id.zc_result_first_count).text = "${itemData.first_stake_count}注"
        containerView.findViewById<TextView>(R.id.zc_result_second_amount).text = "¥${itemData.second_stake_amount}"
        containerView.findViewById<TextView>(R.id.zc_result_second_count).text = "${itemData.second_stake_count}注"
        containerView.findViewById<TextView>(R.id.zc_result_rj_amount).text = "¥${itemData.rj_stake_amount}"
        containerView.findViewById<TextView>(R.id.zc_result_rj_count).text = "${itemData.rj_stake_count}注"

        // The result string is comma-separated, with one entry per match. Any count other than
        // 14, or a null result, empties the cells, so a reused holder shows no earlier results.
        val result = itemData.result?.split(",")?.takeIf { it.size == 14 } ?: List(14) { "" }

        // Entry i goes to cell ft_zc_result(i+1). The list has exactly 14 entries here, so indexes
        // 0 to 13 stay in range, and the fallback of empty strings clears every cell.
        result.apply {
                    containerView.findViewById<TextView>(R.id.ft_zc_result1).text = this[0]
                    containerView.findViewById<TextView>(R.id.ft_zc_result2).text = this[1]
                    containerView.findViewById<TextView>(R.id.ft_zc_result3).text = this[2]
                    containerView.findViewById<TextView>(R.id.ft_zc_result4).text = this[3]
                    containerView.findViewById<TextView>(R.id.ft_zc_result5).text = this[4]
                    containerView.findViewById<TextView>(R.id.ft_zc_result6).text = this[5]
                    containerView.findViewById<TextView>(R.id.ft_zc_result7).text = this[6]
                    containerView.findViewById<TextView>(R.id.ft_zc_result8).text = this[7]
                    containerView.findViewById<TextView>(R.id.ft_zc_result9).text = this[8]
                    containerView.findViewById<TextView>(R.id.ft_zc_result10).text = this[9]
                    containerView.findViewById<TextView>(R.id.ft_zc_result11).text = this[10]
                    containerView.findViewById<TextView>(R.id.ft_zc_result12).text = this[11]
                    containerView.findViewById<TextView>(R.id.ft_zc_result13).text = this[12]
                    containerView.findViewById<TextView>(R.id.ft_zc_result14).text = this[13]
        }

    }

}
