/*
 * Shows the item's title text, or hides the TextView with GONE when the item or its text is null
 * or empty.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class RankingTeamTitleViewVh(val context: Context, parent: ViewGroup) :
    BaseVh<RankingTeamTitleItem>(context, parent, R.layout.ranking_team_title_view_layout) {
    override fun onBind(data: RankingTeamTitleItem?, position: Int) {

        val itemData = data?.itemData
        val isShow =
            itemData != null && itemData.isNotEmpty()

        containerView.findViewById<TextView>(R.id.rankingTitle).apply {
            // When the view is hidden its old text is left in place, and only the visibility
            // changes.
            if (isShow) {
                text = itemData

            }
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }
}
