/*
 * A base screen for one league's details. The caller first stores the tournament, season, target
 * tab, match and sub-tab with setPageData. initViews then builds the presenter from those values,
 * asks it to load data, and registers the tab and page listeners. renderView, the LeagueView
 * callback, works out the tab keys for the sport and picks a season. It builds and caches the
 * child pages, binds them to the ViewPager and TabLayout, and jumps to the requested tab. The
 * season picker pushes a new season to every cached child. Subclasses supply the layout, views,
 * tab styling and header rendering.
 */
package com.syretec.qiujuzhang.data.detail.tab

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.view.BottomScrollSelectPop
import com.syretec.qiujuzhang.business.view.ConfirmListener
import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel
import com.syretec.qiujuzhang.data.detail.tab.basket.ranking.BasketRanking
import com.syretec.qiujuzhang.data.detail.tab.basket.schedule.BasketSchedule
import com.syretec.qiujuzhang.data.detail.tab.football.ball.SoccerBall
import com.syretec.qiujuzhang.data.detail.tab.football.half.SoccerHalfFull
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.SoccerRanking
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.SoccerSchedule
import com.syretec.qiujuzhang.match.detail.model.MatchLeagueInfo
import com.syretec.qiujuzhang.match.list.model.SportType
import app.league.detail.LeagueDetailView
import java.lang.ref.WeakReference

/**
 * 赛事明细详情Fragment
 *
 */
abstract class SportLeagueBaseFragment : BaseFragment(), LeagueContract.LeagueView {

    override fun getLayoutId(): Int = layout

    /**
     * Layout resource returned through getLayoutId; the subclass supplies the views below from
     * this layout.
     */
    abstract val layout: Int

    abstract val tabLayout: TabLayout?

    abstract val viewPager: ViewPager?

    abstract val seasonLayout: View?

    abstract val seasonTextView: TextView?

    /**
     * 赛事id
     */
    private var tournamentId: String? = null

    /**
     * 赛季id
     */
    private var season: String? = null

    /**
     * 跳转到指定的tab
     */
    private var tab: String? = null

    /**
     * 联赛类型
     */
    private var leagueType: String? = null

    /**
     * 比赛id
     */
    private var matchId: String? = null

    /**
     * 积分榜子tab
     */
    private var subTab: Int? = null

    /**
     * 设置外部参数(辅助跳转指定的tabIndex)
     */
    fun setPageData(
        tournamentId: String?,
        season: String? = null,
        tab: String? = null,
        matchId: String? = null,
        subTab: Int? = null,
    ) {
        // setPageData must run before initViews, because the presenter copies tournamentId and
        // season when it is created and does not see later changes.
        this.tournamentId = tournamentId
        this.season = season
        this.tab = tab
        this.matchId = matchId
        this.subTab = subTab

    }

    override fun onVisible() {}

    private var presenter: SportLeagueBasePresenter? = null

    /**
     * Child pages are created on the first renderView and cached, so later renders reuse the same
     * instances.
     */
    private var scheduleFragment: Fragment? = null
    private var rankingFragment: Fragment? = null
    private var halfFullFragment: Fragment? = null
    private var ballFragment: Fragment? = null

    /**
     * tabLayout listener(没有绑定viewPager的listener)
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null
    private var pageListener: ViewPager.OnPageChangeListener? = null

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // The presenter is built from the values stored by setPageData, then bound to this view
        // before loadData is called.
        presenter = SportLeagueBasePresenter(tournamentId, season)
        presenter?.bindView(this)
        presenter?.loadData()

        // Both listeners are kept in fields so onDestroyView can remove the same instances.
        tabListener = TabSelectedListener(this).also { tabLayout?.addOnTabSelectedListener(it) }
        pageListener = PageChangeListener(this).also { viewPager?.addOnPageChangeListener(it) }

    }

    override fun onDestroyView() {
        // Listeners are detached before super.onDestroyView, so the views stop sending events to
        // this fragment.
        tabListener?.apply { tabLayout?.removeOnTabSelectedListener(this) }
        pageListener?.apply { viewPager?.removeOnPageChangeListener(this) }
        super.onDestroyView()
    }

    /**
     * Index into the current seasonList; renderView and the season picker both read and write it.
     */
    private var selectedSeasonIndex = 0

    private var seasonYear: String? = null

    /**
     * Default football keys; renderView replaces them whenever mInfo is non-null. Position i here
     * must match page i of the adapter, since tab indexes and titles are derived from it.
     */
    private var tabKeys = arrayOf("rank", "schedule", "half_full", "goal")

    override fun renderView(mInfo: MatchLeagueInfo?, seasonList: List<LeagueYearModel>?) {
        // 更新header信息
        renderLeagueInfo(mInfo)
        // 适配tab
        mInfo?.apply {
            tabKeys = if (sport_id == SportType.SPORT_FOOTBALL.type) {
                arrayOf("rank", "schedule", "half_full", "goal")
            } else {
                arrayOf("rank", "schedule")
            }
            // leagueType is set here, before the child pages receive it through setTeamInfo; if
            // mInfo is null it keeps its previous value.
            leagueType = this@apply.type
            // 获取最新赛季
            val currentId = if (this@SportLeagueBaseFragment.season.isNullOrEmpty().not()) this@SportLeagueBaseFragment.season else current_season_id
            // The ?: 0 applies when seasonList is null or when no entry matches, so the first
            // season is then used.
            selectedSeasonIndex = seasonList?.indexOfFirst { it.season_id == currentId }?.takeIf { it >= 0 } ?: 0
        }
        // When the chosen season has no year, the season selector is made INVISIBLE, which keeps
        // its space in the layout.
        seasonYear = seasonList?.getOrNull(selectedSeasonIndex)?.season_year
        if(seasonYear.isNullOrEmpty()){
            seasonLayout?.visibility = View.INVISIBLE
        }else{
            seasonLayout?.visibility = View.VISIBLE
            seasonTextView?.text = seasonYear
        }

        // 适配fragment
        val fragmentList = mutableListOf<Fragment>()
        // Only the first render configures the page through setTeamInfo; later renders keep the
        // first configuration.
        if (rankingFragment == null) {
            // Football gets the soccer page; any other sport_id, including a null mInfo, gets the
            // basketball page.
            rankingFragment = if (mInfo?.sport_id == SportType.SPORT_FOOTBALL.type) SoccerRanking() else BasketRanking()
            (rankingFragment as? LeagueDetailView)?.setTeamInfo(tournamentId, leagueType, seasonList?.getOrNull(selectedSeasonIndex), null, null, subTab)
            if (rankingFragment is BasketRanking) (rankingFragment as? BasketRanking)?.setDescription(mInfo?.description)
        }
        // Not null here, because the block above assigns it when it is missing.
        fragmentList.add(rankingFragment!!)

        if (scheduleFragment == null) {
            scheduleFragment = if (mInfo?.sport_id == SportType.SPORT_FOOTBALL.type) SoccerSchedule() else BasketSchedule()
            (scheduleFragment as? LeagueDetailView)?.setTeamInfo(tournamentId, leagueType, seasonList?.getOrNull(selectedSeasonIndex), mInfo?.sport_id, matchId)
        }
        fragmentList.add(scheduleFragment!!)

        // The half/full and goal pages exist only for football, matching the four football tab
        // keys.
        if (mInfo?.sport_id == SportType.SPORT_FOOTBALL.type) {
            if (halfFullFragment == null) {
                halfFullFragment = SoccerHalfFull()
                (halfFullFragment as? LeagueDetailView)?.setTeamInfo(tournamentId, leagueType, seasonList?.getOrNull(selectedSeasonIndex))
            }
            fragmentList.add(halfFullFragment!!)

            if (ballFragment == null) {
                ballFragment = SoccerBall()
                (ballFragment as? LeagueDetailView)?.setTeamInfo(tournamentId, leagueType, seasonList?.getOrNull(selectedSeasonIndex))
            }
            fragmentList.add(ballFragment!!)
        }

        // A new adapter is set on each render, built from the cached page instances.
        viewPager?.adapter = NoDestroyFragmentPageAdapter(childFragmentManager, fragmentList)

        // Creates one tab per adapter page; updateTabs then restyles each tab through customTab.
        tabLayout?.setupWithViewPager(viewPager, false)
        // 跳转到指定的tab
        var tabIndex = 0
        if (tab.isNullOrEmpty().not()) {
            // Finds the position of the requested key. For example, tab "schedule" gives index 1,
            // and an unknown key leaves index 0.
            tabKeys.forEachIndexed { i, s -> if (s == tab) tabIndex = i }
        }
        // Styling is applied directly because setCurrentItem on the page already shown, such as
        // index 0, fires no page-selected callback.
        updateTabs(tabIndex)
        viewPager?.setCurrentItem(tabIndex, false)


        // Debounced click that opens the picker with the seasonList from this render.
        ClickUtils.applyGlobalDebouncing(seasonLayout) {
            showSeasonPicker(seasonList)
        }
    }

    /**
     * 展示赛季选择弹窗
     */
    private fun showSeasonPicker(seasonList: List<LeagueYearModel>?) {
        // 赛季年份列表
        val seasonYearList = seasonList?.map { it.season_year ?: "" } ?: arrayListOf()

        // Seasons without a year appear as empty strings, so picker positions stay aligned with
        // seasonList.
        val pickerDialog = BottomScrollSelectPop().initPopList(
            seasonYearList, selectedSeasonIndex,
            confirmListener = object : ConfirmListener {
                override fun onConfirm(position: Int, item: String) {
                    // Confirming the season that is already selected does nothing.
                    if (position == selectedSeasonIndex) return
                    selectedSeasonIndex = position

                    // UI
                    seasonTextView?.text = item

                    // 刷新fragment
                    val seasonInfo = seasonList?.getOrNull(selectedSeasonIndex)
                    // Every cached child that implements LeagueDetailView gets the new season;
                    // children that were never created are skipped.
                    refreshSeasonFragments(seasonInfo)

                }

            },
            null
        )

        // The picker is shown on the activity's fragment manager rather than this fragment's child
        // manager.
        val supportFragmentManager = requireActivity().supportFragmentManager
        pickerDialog.show(supportFragmentManager, "league_select_year")
    }

    /**
     * 刷新赛季界面
     */
    private fun refreshSeasonFragments(it: LeagueYearModel?) {
        (scheduleFragment as? LeagueDetailView)?.refreshLeagueSeason(it)
        (rankingFragment as? LeagueDetailView)?.refreshLeagueSeason(it)
        (halfFullFragment as? LeagueDetailView)?.refreshLeagueSeason(it)
        (ballFragment as? LeagueDetailView)?.refreshLeagueSeason(it)
    }

    private fun selectTab(it: TabLayout.Tab?) {
        // A null tab is treated as position 0.
        updateTabs(it?.position ?: 0)
    }

    private fun onPageSelected(position: Int) {
        updateTabs(position)
        // Only visibility is recomputed on a page change; the season text keeps the last value
        // set.
        if(seasonYear.isNullOrEmpty()){
            seasonLayout?.visibility = View.INVISIBLE
        }else{
            seasonLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Maps each key to its title and marks only position tabIndex as selected. For example,
     * basketball keys with index 1 style "赛程" as selected and "积分榜" as unselected.
     */
    private fun updateTabs(tabIndex: Int) {
        tabKeys.forEachIndexed { i, s ->
            val title = when (s) {
                "rank" -> "积分榜"
                "schedule" -> "赛程"
                "half_full" -> "半全场"
                "goal" -> "进球"
                else -> "积分榜"
            }
            // getTabAt returns null when the position has no tab, and customTab then receives
            // null.
            customTab(title, tabLayout?.getTabAt(i), tabIndex == i)
        }
    }


    /**
     * Subclass styles one tab with its title and selection state.
     */
    abstract fun customTab(
        title: String?,
        tab: TabLayout.Tab?,
        selected: Boolean
    )

    /**
     * Subclass draws the league header; it may receive null.
     */
    abstract fun renderLeagueInfo(info: MatchLeagueInfo?)

    companion object {
        /**
         * 弱引用fragment，避免listener持有fragment
         */
        private class TabSelectedListener(fragment: SportLeagueBaseFragment) : TabLayout.OnTabSelectedListener {
            /**
             * The listener is registered on views, so it holds the fragment only weakly; after the
             * fragment is collected, events are ignored.
             */
            private val fragmentRef = WeakReference(fragment)

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                fragmentRef.get()?.selectTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        }

        private class PageChangeListener(fragment: SportLeagueBaseFragment) : ViewPager.SimpleOnPageChangeListener() {
            /**
             * Same weak reference scheme as TabSelectedListener, forwarding page selection to the
             * fragment.
             */
            private val fragmentRef = WeakReference(fragment)

            override fun onPageSelected(position: Int) {
                fragmentRef.get()?.onPageSelected(position)
            }
        }
    }

}
