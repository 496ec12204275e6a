/*
 * Binds a basketball handicap comparison card: it sets the title from SecretKeyHolder.secretModel,
 * attaches the holder's adapter to the nested list, and builds a flat row list for the two sides
 * from handicapRecord. When matchInfo.reverse() returns 1, the home and away records,
 * descriptions, names and logos all swap places. The "(主)" suffix always follows the home team's
 * name, wherever that team ends up. Each side whose record is non-null adds five rows: a team
 * title, a column title and three items indexed 0 to 2 over the same record.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.CanHorizontallyRecyclerView
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import secret.SecretKeyHolder

class BasketIndexCompareVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<BasketIndexCompare>(context, parent, R.layout.basket_index_compare_vh_layout) {

    /**
     * Kept from the latest bind and read again when the team title rows pick names and logos.
     */
    private var mMatchInfo: MatchDetailInfoModel? = null

    /**
     * One adapter per holder, reused across binds; each bind replaces its whole data set through
     * setDataList.
     */
    private var mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: BasketIndexCompare?, position: Int) {
        mMatchInfo = data?.matchInfo
        data?.let {
            containerView.findViewById<TextView>(R.id.league_odds_trend_title)
                .setText(SecretKeyHolder.secretModel?.league_odds_trend)

            val listView =
                containerView.findViewById<CanHorizontallyRecyclerView>(R.id.basket_index_compare_list)
            listView?.apply {
                // The layout manager and adapter are assigned again on every bind, including when
                // the holder is recycled.
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            // True only when reverse() returns exactly 1; a null matchInfo or any other value
            // keeps the home-first order.
            val calPList = data.matchInfo?.reverse() == 1

            //reverse 为 1 时主客队数据互换
            val startWillP =
                if (calPList) data.handicapRecord?.away else data.handicapRecord?.home
            val endWillP =
                if (calPList) data.handicapRecord?.home else data.handicapRecord?.away
            val startRealP =
                if (calPList) data.handicapRecord?.away_description else data.handicapRecord?.home_description
            val endRealP =
                if (calPList) data.handicapRecord?.home_description else data.handicapRecord?.away_description

            // Example: with both records present this holds 10 rows (5 for the first side, then 5
            // for the second); with only one present it holds 5.
            val listData = mutableListOf<Any>()
            // A null record drops that side's five rows entirely, while a null description still
            // lets the title row be added with it.
            startWillP?.also { startWillP ->
                listData.add(
                    BasketIndexCompareTeamTitle(
                        if (mMatchInfo?.reverse() == 1) mMatchInfo?.away_team_name else "${mMatchInfo?.home_team_name}(主)",
                        if (mMatchInfo?.reverse() == 1) mMatchInfo?.away_logo_url else mMatchInfo?.home_logo_url,
                        startRealP
                    )
                )
                listData.add(BasketIndexCompareTitle())
                // The three items share one record and differ only by the index 0, 1 or 2.
                listData.add(BasketIndexCompareItem(0, startWillP))
                listData.add(BasketIndexCompareItem(1, startWillP))
                listData.add(BasketIndexCompareItem(2, startWillP))
            }
            // Mirrors the block above with the other side's record, so after a swap the home team
            // appears second.
            endWillP?.also { endWillP ->
                listData.add(
                    BasketIndexCompareTeamTitle(
                        if (mMatchInfo?.reverse() == 1) "${mMatchInfo?.home_team_name}(主)" else mMatchInfo?.away_team_name,
                        if (mMatchInfo?.reverse() == 1) mMatchInfo?.home_logo_url else mMatchInfo?.away_logo_url,
                        endRealP
                    )
                )
                listData.add(BasketIndexCompareTitle())
                listData.add(BasketIndexCompareItem(0, endWillP))
                listData.add(BasketIndexCompareItem(1, endWillP))
                listData.add(BasketIndexCompareItem(2, endWillP))
            }
            // Replaces the previous rows, so a side missing on this bind disappears from the list.
            mAdapter.setDataList(listData)

        }
    }
}
