/*
 * Shows a league's promotion section and ranking table in one list, built from two child adapters
 * inside a group adapter. setTeamInfo must run before initViews, because the presenter is built
 * from the ids stored at that moment. After that, each season change goes to the presenter's
 * loadData, and renderPromotion and renderRankView fill the two adapters. Clicking a category row
 * expands or collapses it by inserting or removing its team rows in the ranking adapter. The share
 * icon shows only when a promotion chart row is present and sharing is enabled.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppConfig
import app.league.detail.LeagueDetailView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.ChildAdapter
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.GroupAdapter
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.data.cup.view.LeagueShareDialog
import com.syretec.qiujuzhang.data.detail.LeagueBaseYearFragment
import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.PromotionChartItem
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.RankingCategoryItem
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.RankingColorsItem
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.RankingTeamItem
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.RankingTeamTitleItem

class SoccerRanking :
    LeagueBaseYearFragment(), LeagueDetailView,
    RankingContract.RankingView {
    /**
     * Stored by setTeamInfo. initViews reads it once, and the share click reads it each time, so a
     * later change reaches the share dialog but not the existing presenter or shareEnabled.
     */
    private var tournamentId: String? = null
    private var matchType: String? = null
    /**
     * Initial tab position. It is applied to the presenter only when greater than 0, so null or 0
     * leaves the presenter's own default in place.
     */
    private var subTab: Int? = null

    private var presenter: SoccerRankingPresenter? = null
    /**
     * Computed once in initViews: true in debug builds or when tournamentId equals "8".
     * renderPromotion combines it with the presence of a chart row.
     */
    private var shareEnabled = false


    override fun getLayoutId(): Int {
        return R.layout.soccer_ranking_layout
    }

    override fun onVisible() {
    }


    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // A null tournamentId or matchType is passed to the presenter unchanged.
        presenter = SoccerRankingPresenter(tournamentId, matchType)
        presenter?.bindView(this)
        subTab?.let {
            if (it > 0) {
                presenter?.currentPosition = it
            }
        }
        // The three adapters are property initializers, so they already exist here even though
        // they are declared further down.
        groupAdapter.addChildAdapter(promotionAdapter)//升降级区域
        groupAdapter.addChildAdapter(rankAdapter)//榜单区域
        requireView().findViewById<MListView>(R.id.soccer_ranking_list).recyclerList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupAdapter
        }
        bindYearModel(mYearLeagueModel)
        shareEnabled = AppConfig.isDebug() || "8" == tournamentId
        // The dialog reads tournamentId and the season id at click time, so it follows whichever
        // season is currently stored.
        requireView().findViewById<ImageView>(R.id.league_share_image).setIntervalClickListener {
            LeagueShareDialog(requireActivity(), tournamentId, mYearLeagueModel?.season_id)
                .showAtLocation(requireActivity().window.decorView, 0, 0, 0)
        }
    }

    override fun onYearModelChanged(model: LeagueYearModel?) {
        // A null model or season id still triggers a load, with null. The loading state started
        // below is ended in renderRankView.
        presenter?.loadData(model?.season_id)
        // view is null when the fragment has no view; in that case only the load request is made.
        view?.findViewById<MListView>(R.id.soccer_ranking_list)
            ?.startLoading()
    }

    private val groupAdapter = GroupAdapter()
    private val rankAdapter = ChildAdapter()
    private val promotionAdapter = ChildAdapter()
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onLeagueClick(group: RankingCategoryItem?) {
        val mFtList = group?.mFtList
        if (mFtList?.isEmpty() == true) {
            return//分组的数据为空，避免收起
        }
        // Rows are matched by equality. If the category row is not in the ranking list, the index
        // is -1 and the click does nothing.
        val leagueIndex = rankAdapter.dataList.indexOfLast { it == group }
        if (leagueIndex > -1) {
            if (group?.fold == true) {//展开状态
                // Team rows go directly after the category row. For example, a header at index 3
                // puts the first child at index 4.
                rankAdapter.insertList(leagueIndex + 1, mFtList as List<Any>)
            } else {
                // Collapsing removes only children of these four row types; a child of any other
                // type stays in the list.
                mFtList?.forEach {
                    when (it) {
                        is RankingTeamTitleItem -> it.removeSelf()
                        is RankingTeamItem -> it.removeSelf()
                        is RankingColorsItem -> it.removeSelf()
                        is CommonPlaceHolderModel -> it.removeSelf()
                    }
                }
            }
        }
    }

    override fun refreshLeagueSeason(model: LeagueYearModel?) {
        // The stored model is what the share dialog and any later rebinding read.
        this.mYearLeagueModel = model
        bindYearModel(model)
    }

    override fun renderPromotion(data: List<Any>) {
        // Empty data keeps the previous promotion rows, so the share icon below is judged on those
        // old rows.
        if (data.isNotEmpty()) {
            promotionAdapter.dataList = data
        }
        val containsChat = promotionAdapter.dataList.any { it is PromotionChartItem }
        // Example: a chart row is present but sharing is off, as in a release build for another
        // tournament, so the icon is hidden.
        if (containsChat && shareEnabled) {
            requireView().findViewById<ImageView>(R.id.league_share_image).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.league_share_image).visibility = View.GONE
        }
    }

    override fun renderRankView(data: List<Any>?) {
        requireView().findViewById<MListView>(R.id.soccer_ranking_list).apply {
            // Loading ends before either branch, so an empty result also ends the loading state
            // started in onYearModelChanged.
            finishLoading()
        }
        // Null or empty data replaces the whole ranking list with one placeholder row.
        // renderPromotion, by contrast, keeps its old rows.
        if (data.isNullOrEmpty()) {
            rankAdapter.dataList = listOf(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data))
        } else {
            rankAdapter.dataList = data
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
        // Only stores the values and loads nothing. initViews and the share click read them later.
        this.tournamentId = tournamentId
        this.matchType = matchType
        this.subTab = subTab
        this.mYearLeagueModel = yearModel
    }
}
