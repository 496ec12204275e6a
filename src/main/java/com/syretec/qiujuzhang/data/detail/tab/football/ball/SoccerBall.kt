/*
 * Shows a horizontal strip of eight statistics tabs above a list whose rows come from
 * SoccerBallPresenter through renderView. setTeamInfo has to run before initViews, because the
 * presenter is built there from the stored tournament id and match type. Each season change calls
 * loadData and starts a loading state that renderView ends. Tapping a tab marks it selected in
 * every tab item, asks the presenter for that tab's rows and scrolls the strip. The four click
 * callbacks expand or collapse a group row by inserting its child rows after it or by having them
 * remove themselves.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.league.detail.LeagueDetailView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.data.detail.LeagueBaseYearFragment
import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.RankingTabItem
import football.ball.vh.GoalTimeTeam
import football.ball.vh.LeagueStaticsTeam
import football.ball.vh.ProportionTeam
import football.ball.vh.SoccerBallScroll
import java.lang.ref.WeakReference
import java.util.Collections

class SoccerBall: LeagueBaseYearFragment(), LeagueDetailView, SoccerBallContract.View2 {

    /**
     * Set by setTeamInfo and read only when initViews creates the presenter, so later changes do
     * not reach a presenter that already exists.
     */
    private var tournamentId: String? = null
    private var matchType: String? = null
    private var presenter: SoccerBallPresenter? = null
    /**
     * Index of the selected tab; it starts at 0 and only a tap on a different tab changes it.
     */
    private var currentTab = 0
    private val tabAdapter = CommonSelfRefreshAdapter()
    /**
     * Rows come from renderView and from the expand and collapse callbacks below.
     */
    private val listAdapter = CommonSelfRefreshAdapter()
    override fun getLayoutId(): Int = R.layout.soccer_ball_layout

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        presenter = SoccerBallPresenter(tournamentId, matchType).apply {
            bindView(this@SoccerBall)
        }

        val tabList = requireView().findViewById<RecyclerView>(R.id.ball_tab_list)
        tabList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        tabList.adapter = tabAdapter

        var mlv = requireView().findViewById<MListView>(R.id.soccer_ball_list)
        var listView = mlv.recyclerList
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.adapter = listAdapter
        // The listener holds the fragment weakly, so the list does not keep a destroyed fragment
        // alive.
        listView.addOnScrollListener(ScrollListener(this))

        // Applies the season that setTeamInfo stored before the views existed.
        bindYearModel(mYearLeagueModel)
        val tabsTitle = arrayListOf("进球统计", "半场统计", "双方进球", "零封对手", "不进球", "上下半场", "联盟统计", "进球时间")
        var index = 0
        val dataList = ArrayList<Any>()
        tabsTitle.forEach {
            // index++ gives the items positions 0 to 7 in title order, and each item also gets the
            // tab that is currently selected.
            val item = RankingTabItem(it, index++, currentTab) { position ->
                if (currentTab != position) {
                    currentTab = position
                    // Every tab item gets the new position, not only the old and the new tab, so
                    // exactly one of them shows as selected.
                    dataList.forEach { any ->
                        if (any is RankingTabItem) {
                            any.currentPosition = position
                            any.refreshSelf()
                        }
                    }
                    presenter?.setTabData(position)
                    //左右选择
                    scrollToCenter(requireView().findViewById(R.id.ball_tab_list), currentTab)
                }
            }
            dataList.add(item)
        }
        tabAdapter.dataList = dataList
    }

    /**
     * Scrolls the tab strip so the tapped tab moves toward the middle. For example, with tabs 0 to
     * 4 visible, middleItem is 2; tapping 4 gives a distance of 2, so the strip scrolls right by
     * the left edge of child 2. Tapping 0 gives the same distance and scrolls left by that amount.
     */
    private fun scrollToCenter(recyclerView: RecyclerView, position: Int) {
        val firstVisibleItem: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItem: Int = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val middleItem: Int = (firstVisibleItem + lastVisibleItem) / 2

        val target: Int
        var itemPosition = position - middleItem
        if (itemPosition < 0) {
            itemPosition = -itemPosition
        }

        // childCount counts only the attached children, so the distance must be below it for
        // getChildAt to return a view; otherwise the tab is simply brought on screen.
        if (itemPosition < recyclerView.childCount) {
            val childView: View = recyclerView.getChildAt(itemPosition)
            if (position < middleItem) {
                target = childView.left * -1
                recyclerView.scrollBy(target, 0)
            } else {
                target = childView.left
                recyclerView.scrollBy(target, 0)
            }
        } else {
            recyclerView.scrollToPosition(position)
        }
    }

    override fun onVisible() {
    }

    /**
     * Reloads for the new season and shows the list's loading state until renderView calls
     * finishLoading.
     */
    override fun onYearModelChanged(yearModel: LeagueYearModel?) {
        presenter?.loadData(yearModel?.season_id)
        view?.findViewById<MListView>(R.id.soccer_ball_list)?.startLoading()
    }

    /**
     * Releases the presenter's observers and its pending work before the view goes away.
     */
    override fun onDestroyView() {
        presenter?.clearObserverList()
        presenter?.onDestroy()
        super.onDestroyView()
    }

    companion object {
        private class ScrollListener(fragment: SoccerBall): RecyclerView.OnScrollListener() {
            private val fragmentRef = WeakReference(fragment)

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val frag = fragmentRef.get()?: return
                // When scrolling stops on tab 0 or tab 1, the presenter's observer list is cleared
                // and every row is bound again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (frag.currentTab == 0) {
                        frag.presenter?.clearObserverList()
                        frag.listAdapter.notifyDataSetChanged()
                    } else if (frag.currentTab == 1) {
                        frag.presenter?.clearObserverList()
                        frag.listAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Only stores the values, and they must arrive before initViews to reach the presenter.
     */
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
        mYearLeagueModel = yearModel
    }

    override fun refreshLeagueSeason(yearModel: LeagueYearModel?) {
        mYearLeagueModel = yearModel
        bindYearModel(yearModel)
    }

    /**
     * An empty list is replaced by a single empty-state row; a null list is passed to the adapter
     * as it is.
     */
    override fun renderView(data: List<Any>?) {
        view?.findViewById<MListView>(R.id.soccer_ball_list)?.finishLoading()
        if (data?.isEmpty() == true) {
            listAdapter.dataList = Collections.singletonList(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data))
        } else {
            listAdapter.dataList = data
        }
    }

    /**
     * Expands or collapses a ProportionTeam row. The loop keeps the last index equal to the group;
     * if the group is found and fold is true, its children are inserted right after it (a group at
     * index 3 gets children from index 4 on), otherwise each child removes itself. An empty child
     * list does nothing.
     */
    override fun onProportionClick(group: ProportionTeam?) {
        val mFtList1 = group?.mFtList
        if (mFtList1?.isEmpty() != true) {
            val datas = listAdapter.dataList
            var itemPosition = -1
            datas.forEachIndexed { index, any ->
                if (any == group) {
                    itemPosition = index
                }
            }
            if (itemPosition > -1) {
                if (group?.fold == true) {
                    listAdapter.insertList(itemPosition + 1, mFtList1 as List<Any>)
                } else {
                    mFtList1?.forEach {
                        it.removeSelf()
                    }
                }
            }
        }
    }

    /**
     * Same steps as onProportionClick, applied to a SoccerBallScroll row.
     */
    override fun onLeagueClick(group: SoccerBallScroll?) {
        val mFtList1 = group?.mFtList
        if (mFtList1?.isEmpty() != true) {
            val datas = listAdapter.dataList
            var itemPosition = -1
            datas.forEachIndexed { index, any ->
                if (any == group) {
                    itemPosition = index
                }
            }
            if (itemPosition > -1) {
                if (group?.fold == true) {
                    listAdapter.insertList(itemPosition + 1, mFtList1 as List<Any>)
                } else {
                    mFtList1?.forEach {
                        it.removeSelf()
                    }
                }
            }
        }
    }

    /**
     * Same steps as onProportionClick, applied to a GoalTimeTeam row.
     */
    override fun onGoalTimeClick(group: GoalTimeTeam?) {
        val mFtList1 = group?.mFtList
        if (mFtList1?.isEmpty() != true) {
            val datas = listAdapter.dataList
            var itemPosition = -1
            datas.forEachIndexed { index, any ->
                if (any == group) {
                    itemPosition = index
                }
            }
            if (itemPosition > -1) {
                if (group?.fold == true) {
                    listAdapter.insertList(itemPosition + 1, mFtList1 as List<Any>)
                } else {
                    mFtList1?.forEach {
                        it.removeSelf()
                    }
                }
            }
        }
    }

    /**
     * Same steps as onProportionClick, applied to a LeagueStaticsTeam row.
     */
    override fun onStatisticsClick(group: LeagueStaticsTeam?) {
        val mFtList1 = group?.mFtList
        if (mFtList1?.isEmpty() != true) {
            val datas = listAdapter.dataList
            var itemPosition = -1
            datas.forEachIndexed { index, any ->
                if (any == group) {
                    itemPosition = index
                }
            }
            if (itemPosition > -1) {
                if (group?.fold == true) {
                    listAdapter.insertList(itemPosition + 1, mFtList1 as List<Any>)
                } else {
                    mFtList1?.forEach {
                        it.removeSelf()
                    }
                }
            }
        }
    }
}
