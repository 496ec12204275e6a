/*
 * Fragment that shows a league season's grouped statistics list, loaded through a presenter.
 * setTeamInfo stores the tournament id, match type and season model. initViews builds the
 * presenter from them, wires up the list and binds the stored season. Each season change asks the
 * presenter to load and shows a loading state until renderView fills the shared adapter. Group
 * headers expand by inserting their child rows after themselves and collapse by having those rows
 * remove themselves. A scroll listener clears the presenter's observers and rebinds the list
 * whenever scrolling stops.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.half

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.halffull.HalfFullGroup
import app.halffull.HalfFullTeam
import app.league.detail.LeagueDetailView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.data.detail.LeagueBaseYearFragment
import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel
import java.lang.ref.WeakReference
import java.util.Collections

class SoccerHalfFull : LeagueBaseYearFragment(), LeagueDetailView, SoccerHalfContract.SoccerHalfView {
    private var adapter = CommonSelfRefreshAdapter()
    /**
     * The presenter is created in initViews and released in onDestroyView; it is null before the
     * view exists, so callers use ?..
     */
    private var presenter: SoccerHalfFullPresenter?= null
    private var tournamentId: String?= null
    private var matchType: String?= null


    override fun getLayoutId(): Int {
        return R.layout.soccer_half_full_layout
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // tournamentId and matchType are read here, so setTeamInfo must run before the view is
        // created for the presenter to receive them.
        presenter = SoccerHalfFullPresenter(tournamentId, matchType)
        presenter!!.bindView(this)
        requireView().findViewById<MListView>(R.id.soccer_half_full_list).recyclerList.layoutManager = LinearLayoutManager(requireContext())
         requireView().findViewById<MListView>(R.id.soccer_half_full_list).recyclerList.adapter = adapter
        // The listener holds the fragment through a WeakReference, so it does not keep the
        // fragment alive.
        requireView().findViewById<MListView>(R.id.soccer_half_full_list).recyclerList.addOnScrollListener(FragmentScrollListener(this))
        bindYearModel(mYearLeagueModel)
    }

    override fun onYearModelChanged(model: LeagueYearModel?) {
        // A null model passes a null season id to the presenter.
        presenter?.loadData(model?.season_id)
        view?.findViewById<MListView>(R.id.soccer_half_full_list)?.startLoading()
    }

    override fun onDestroyView() {
        presenter?.clearObserverList()
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onLeagueClick(data: HalfFullGroup?) {
        // An empty child list means the group has nothing to expand or collapse; a null list falls
        // through.
        if (data?.mFtList != null && data.mFtList.isEmpty()) {
            // 表示这组没有数据了
            return
        }
        // 获取位置
        var binIndex = -1
        // Rows are matched by equality; if several rows match, the last index wins.
        adapter.dataList.forEachIndexed { index, item ->
            if (item == data) {
                binIndex = index
            }
        }
        if (binIndex > -1) {
            // When fold is true, the group expands and its children go right after the header.
            if (true == data?.fold) {
                adapter.insertList(binIndex + 1, data.mFtList)
            } else {
                // 收起
                (data?.mFtList ?: return).forEach {
                    // Only placeholder and team rows are removed; other child types stay in the
                    // list.
                    when (it) {
                        is CommonPlaceHolderModel -> {
                            it.removeSelf()
                        }
                        is HalfFullTeam -> {
                            it.removeSelf()
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    override fun refreshLeagueSeason(yearModel: LeagueYearModel?) {
        mYearLeagueModel = yearModel
        bindYearModel(yearModel)
    }

    override fun renderView(data: List<Any>?) {
        requireView().findViewById<MListView>(R.id.soccer_half_full_list).finishLoading()
        // An empty list shows one placeholder row; a null list is passed to setDataList unchanged.
        if (data != null && data.isEmpty()) {
            adapter.setDataList(
                Collections.singletonList(
                    EmptyVhFactory.getEmptyVh(
                        "暂无数据~",
                        R.drawable.ic_vh_no_data
                    )
                )
            )
        } else {
            adapter.setDataList(data)
        }
    }

    override fun onVisible() {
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

    companion object {
        private class FragmentScrollListener constructor(fragment: SoccerHalfFull) : RecyclerView.OnScrollListener() {
            private val fragmentRef = WeakReference(fragment)
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val fragment: SoccerHalfFull = fragmentRef.get() ?: return
                // This acts only when scrolling stops: presenter observers are cleared and every
                // row is rebound.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fragment.presenter?.clearObserverList()
                    fragment.adapter.notifyDataSetChanged()
                }
            }

        }
    }
}
