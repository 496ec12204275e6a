/*
 * Binds a block that shows home and away comparison rows in a nested list. It toggles a title
 * block, fills two headings from SecretKeyHolder.secretModel, attaches this holder's adapter to
 * the inner list, and then gives it up to two IndexCompareItem rows. Each row pairs one side's
 * data with that side's team name from the match info.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.CanHorizontallyRecyclerView
import com.syretec.qiujuzhang.match.detail.data.model.IndexCompareModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import secret.SecretKeyHolder

class IndexCompareVh(val context: Context,parent: ViewGroup): BaseVh<IndexCompare>(
    context,parent,R.layout.index_compare_vh_layout
) {
    /**
     * A single adapter per holder, reused on every bind and handed a freshly built list each time.
     */
    private var mAdapter = CommonSelfRefreshAdapter()

    /**
     * Home goes in before away, and a null side is skipped, so the list holds zero, one or two
     * rows; a null matchInfo leaves the team names null.
     */
    private fun genIndexCompare(feature:IndexCompareModel?,matchInfo:MatchDetailInfoModel?):List<Any> {
        val list = mutableListOf<Any>()
        feature?.home?.apply {
            list.add(IndexCompareItem(this@apply,matchInfo?.home_team_name))
        }
        feature?.away?.apply {
            list.add(IndexCompareItem(this@apply,matchInfo?.away_team_name))
        }
        return list
    }

    override fun onBind(data: IndexCompare?, position: Int) {
        val rv =  containerView.findViewById<CanHorizontallyRecyclerView>(R.id.index_compare_list)
        // Only an explicit true shows the block; false or null data hides it.
        containerView.findViewById<View>(R.id.newDataTitleBlockView).visibility = if(data?.isShowLine==true) View.VISIBLE else View.GONE
        containerView.findViewById<TextView>(R.id.league_odds_compare).text = SecretKeyHolder.secretModel?.league_odds_compare
        containerView.findViewById<TextView>(R.id.win_odds_rate_tv).text = SecretKeyHolder.secretModel?.win_odds_rate
        rv?.apply {
            // A new LinearLayoutManager is created and set each time the holder binds.
            val linearlayoutManager = LinearLayoutManager(context)
            layoutManager = linearlayoutManager
            adapter = mAdapter
        }
        mAdapter.setDataList(genIndexCompare(data?.data,data?.matchInfo))
    }
}
