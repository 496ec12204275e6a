/*
 * Binds the header of a score totals table, labelling the left and right sides with total, home
 * and away headings plus their counts.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class TotalScoreTitleVh(context: Context, parent: ViewGroup)
    : BaseVh<TotalScoreTitle>(context, parent, R.layout.total_score_title_vh_layout) {

    val context = context;

    override fun onBind(data: TotalScoreTitle?, position: Int) {
        data?.let {
            // Each label has two lines, the heading and then its count in parentheses; for
            // example, an all_left_num of 12 gives 总 over (12). A null data leaves the previous
            // labels in place.
            containerView.findViewById<TextView>(R.id.all_left).text = "总\n(${data.all_left_num})"
            containerView.findViewById<TextView>(R.id.home_left).text = "主\n(${data.home_left_num})"
            containerView.findViewById<TextView>(R.id.away_left).text = "客\n(${data.away_left_num})"

            containerView.findViewById<TextView>(R.id.all_right).text = "总\n(${data.all_right_num})"
            containerView.findViewById<TextView>(R.id.home_right).text = "主\n(${data.home_right_num})"
            containerView.findViewById<TextView>(R.id.away_right).text = "客\n(${data.away_right_num})"
        }
    }
}
