/*
 * Shows a basketball ranking list for one tournament and season, with a header text that follows
 * the team group at the top of the list. The host passes ids in through setTeamInfo and
 * setDescription, and initViews builds the presenter from them. When the season changes, the
 * presenter is asked to load that season. The presenter answers through renderView, which fills
 * the adapter and updates the header, and a scroll listener updates the header again on every
 * scroll.
 */
package com.syretec.qiujuzhang.data.detail.tab.basket.ranking

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.data.detail.LeagueBaseYearFragment
import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel
import app.league.detail.LeagueDetailView
import basket.ranking.vh.BasketRankingTeamItem
import basket.ranking.vh.BasketRankingTeamTitle
import java.lang.ref.WeakReference
import java.util.Collections

class BasketRanking : LeagueBaseYearFragment(), LeagueDetailView,
    BasketRankingContract.BasketRankingView {
    private var tournamentId: String? = null
    private var matchType: String? = null
    private var description: String? = null

    private var presenter: BasketRankingPresenter? = null
    private var adapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // The presenter is built from fields set by setTeamInfo and setDescription, so those must
        // be called before the views are initialised.
        presenter = BasketRankingPresenter(tournamentId, matchType, description)
        presenter!!.bindView(this)
        val listView = requireView().findViewById<MListView>(R.id.basket_ranking_list)
            .recyclerList
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.adapter = adapter
        bindYearModel(mYearLeagueModel)
        requireView().findViewById<MListView>(R.id.basket_ranking_list)
            .recyclerList.addOnScrollListener(
                WeakScrollListener(
                    this
                )
            )
    }

    override fun refreshLeagueSeason(yearModel: LeagueYearModel?) {
        // Storing the model as well lets initViews bind the same season when the view is rebuilt.
        mYearLeagueModel = yearModel
        bindYearModel(yearModel)
    }

    companion object {
        private class WeakScrollListener(fragment: BasketRanking) : RecyclerView.OnScrollListener() {
            private var fragmentRef: WeakReference<BasketRanking>

            init {
                fragmentRef = WeakReference(fragment)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scroll events that arrive after the fragment has been collected are ignored.
                val fragment = fragmentRef.get() ?: return
                fragment.refreshLeagueName()
            }
        }
    }


    override fun renderView(data: List<Any>?) {
        requireView().findViewById<MListView>(R.id.basket_ranking_list)
            .finishLoading()
        // A non-null empty list becomes a single placeholder row, while null is handed to the
        // adapter unchanged.
        if (data != null && data.isEmpty()) {
            val ems = EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data)
            adapter.setDataList(Collections.singletonList(ems))
        } else {
            adapter.setDataList(data)
        }
        refreshLeagueName()
    }

    private fun refreshLeagueName() {
        val listView = requireView().findViewById<MListView>(R.id.basket_ranking_list)
            .recyclerList

        val layoutManager: LinearLayoutManager = listView.layoutManager as LinearLayoutManager
        // This is -1 when no rows are visible; getOrNull then returns null and the header is left
        // as it is.
        var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val isTeamItem: Boolean =
            adapter.dataList?.getOrNull(firstVisibleItemPosition) is BasketRankingTeamItem
        val isTeamTitle: Boolean =
            adapter.dataList?.getOrNull(firstVisibleItemPosition) is BasketRankingTeamTitle
        if (isTeamItem || isTeamTitle) {
            // when the top row is not a titled item, the title comes from the item just above it
            val teamItem: BasketRankingTeamItem? = if (isTeamItem) {
                adapter.dataList?.getOrNull(firstVisibleItemPosition) as BasketRankingTeamItem?
            } else
                (adapter.dataList?.getOrNull(firstVisibleItemPosition - 1) as? BasketRankingTeamItem)
            requireView().findViewById<TextView>(R.id.league_name).setText(teamItem?.title)
        }
    }


    override fun setTeamInfo(
        tournamentId: String?,
        matchType: String?,
        yearModel: LeagueYearModel?,
        sportId: String?,
        matchId: String?,
        subTab: Int?
    ) {
        this.tournamentId = tournamentId
        this.matchType = matchType
        this.mYearLeagueModel = yearModel
    }

    override fun getLayoutId(): Int {
        return R.layout.basket_ranking_layout
    }

    override fun onYearModelChanged(yearModel: LeagueYearModel?) {
        // Both calls are null-safe, so a season change before initViews, or after the view is
        // gone, does nothing; a null year model loads with a null season id.
        presenter?.loadData(yearModel?.season_id)
        view?.findViewById<MListView>(R.id.basket_ranking_list)
            ?.startLoading()
    }

    override fun onVisible() {

    }

    fun setDescription(description: String?) {
        this.description = description
    }
}
