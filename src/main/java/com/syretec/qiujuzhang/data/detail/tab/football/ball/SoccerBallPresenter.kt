/*
 * Fetches three season statistics responses for one tournament at the same time and turns them
 * into eight flat row lists, one per tab, each holding a total, a home and an away section in
 * which a header object is followed by its own rows. loadData blocks on each request on an io
 * thread, zips the three results, rebuilds every list on the main thread and re-renders the
 * current tab. setTabData picks a list by tab index, sets fold on its SoccerBallScroll headers and
 * passes it to the view. Headers and rows of the goal statistics tabs call back into
 * initRecyclerView, which puts each RecyclerView they pass into one shared set so that scrolling
 * any of them moves all others to the same column and remembers that column for lists registered
 * later. The view must be bound before results arrive for anything to be built, and onDestroy
 * drops it and disposes the pending request.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ModelHolder
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.GoalModel
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.GoalStatisticsData
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.GoalTimeData
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.GoalTimeResp
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.LeagueStaticsData
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.LeagueStaticsResp
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.ProportionData
import disposable.DisposableUtils
import football.ball.vh.GoalBallTeam
import football.ball.vh.GoalTimeTeam
import football.ball.vh.GoalTimeView
import football.ball.vh.LeagueStaticsTeam
import football.ball.vh.LeagueStaticsView
import football.ball.vh.ProportionItem
import football.ball.vh.ProportionTeam
import football.ball.vh.SoccerBallScroll
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.HashSet

/**
 * tournamentId is sent with the season id to every one of the three requests; a null value is
 * passed through unchanged.
 */
class SoccerBallPresenter(
        val tournamentId: String?,
        val matchType: String?,
) : SoccerBallContract.Presenter {
    /**
     * Null until bindView and again after onDestroy; the result handlers check it and the row
     * click callbacks use a safe call, so anything arriving without a view is dropped.
     */
    private var view: SoccerBallContract.View2? = null
    /**
     * Holds only the latest zipped request, so loadData can dispose the previous one before
     * replacing it.
     */
    private var disposable: Disposable? = null

    /**
     * Remembered so that a load finishing later re-renders the tab the user is on; it starts at 0,
     * the full-time list.
     */
    private var tabPosition = 0
    /**
     * Tab index to list: 0 full time, 1 half time, 2 bothTeamScored, 3 cleanSheet, 4 notScored, 5
     * halfScored, 6 league statistics, 7 goal time. Each list is cleared and refilled in place and
     * never replaced, so the object handed to the view stays the same across loads.
     */
    private var fullTimeStatistics = ArrayList<Any>()
    private var halfTimeStatistics = ArrayList<Any>()
    private var bothTeamScoredList = ArrayList<Any>()
    private var cleanSheetList = ArrayList<Any>()
    private var notScoredList = ArrayList<Any>()
    private var halfScoredList = ArrayList<Any>()
    private var leagueStatisticsList = ArrayList<Any>()
    private var goalTimeList = ArrayList<Any>()

    /**
     * Column last synced between the registered lists, stored as the first visible position and
     * the right edge of that item; -1 means nothing has been synced yet, and initRecyclerView
     * restores only when both values are zero or more.
     */
    private var savedPosition = -1
    private var savedOffset = -1
    /**
     * A set, so registering the same RecyclerView twice keeps one entry; entries are removed only
     * by clearObserverList.
     */
    private val observerList = HashSet<RecyclerView>()

    /**
     * Only stores the reference; nothing is rendered until a load finishes or setTabData is
     * called.
     */
    override fun bindView(view: SoccerBallContract.View2) {
        this.view = view
    }

    /**
     * Stops syncing with the lists registered so far. savedPosition and savedOffset are kept, so
     * lists registered afterwards still restore the last synced column.
     */
    override fun clearObserverList() {
        observerList.clear()
    }

    /**
     * The three requests start together once subscribed, and zip delivers one combined result only
     * after all of them have emitted, so the lists are rebuilt once per load.
     */
    override fun loadData(seasonId: String?) {
        val footObservable = loadGoalBall(seasonId)
        val leagueObservable = loadAllianceStatistics(seasonId)
        val goalTimeObservable = loadGoalTime(seasonId)
        // Disposes any earlier load first, so an older response cannot arrive after this one and
        // overwrite the lists.
        DisposableUtils.instance.toDispose(disposable)
        // Each source emits exactly one item, so the combiner runs once; the Triple holds the
        // three unwrapped models, any of which may be null when that request was not successful.
        disposable =
                Observable.zip(footObservable, leagueObservable, goalTimeObservable) { t1, t2, t3 ->
                            Triple<List<GoalModel>?, LeagueStaticsResp?, List<GoalTimeResp>?>(
                                    t1.model,
                                    t2.model,
                                    t3.model
                            )
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { data: Triple<List<GoalModel>?, LeagueStaticsResp?, List<GoalTimeResp>?> ->
                                    if (view == null) {
                                        // With no view the response is dropped without rebuilding,
                                        // so the lists keep what they held before.
                                        return@subscribe
                                    }
                                    // Each builder clears and fills only its own lists, so the
                                    // order of these three calls does not matter; setTabData must
                                    // come last so the current tab is drawn from the new data.
                                    buildGoalStatistics(data.first)
                                    buildLeagueStatics(data.second)
                                    buildGoalTimeList(data.third)
                                    setTabData(tabPosition)
                                }
                        ) { throwable: Throwable? ->
                            if (view == null) {
                                return@subscribe
                            }
                            // An exception from any of the three requests lands here and shows an
                            // empty list; the eight lists are not touched, so selecting another
                            // tab afterwards still shows what they held.
                            view!!.renderView(Collections.emptyList())
                        }
    }

    /**
     * The view is cleared before disposing, so any callback that still runs finds it null and does
     * nothing.
     */
    override fun onDestroy() {
        view = null
        DisposableUtils.instance.toDispose(disposable)
    }

    /**
     * The position is stored even when it is outside 0 to 7; such a position renders nothing but
     * is used again after the next load. For example, 3 folds and shows cleanSheetList.
     */
    override fun setTabData(position: Int) {
        tabPosition = position
        when (position) {
            0 -> {
                // Folding happens on every selection, so a section opened earlier is folded again
                // when the user comes back to its tab.
                foldScrolls(fullTimeStatistics)
                view?.renderView(fullTimeStatistics)
            }
            1 -> {
                foldScrolls(halfTimeStatistics)
                view?.renderView(halfTimeStatistics)
            }
            2 -> {
                foldScrolls(bothTeamScoredList)
                view?.renderView(bothTeamScoredList)
            }
            3 -> {
                foldScrolls(cleanSheetList)
                view?.renderView(cleanSheetList)
            }
            4 -> {
                foldScrolls(notScoredList)
                view?.renderView(notScoredList)
            }
            5 -> {
                foldScrolls(halfScoredList)
                view?.renderView(halfScoredList)
            }
            6 -> {
                foldScrolls(leagueStatisticsList)
                view?.renderView(leagueStatisticsList)
            }
            7 -> {
                foldScrolls(goalTimeList)
                view?.renderView(goalTimeList)
            }
        }
    }

    // 让所有滚动折叠
    private fun foldScrolls(list: List<Any?>?) {
        // A null list is skipped; only items that are SoccerBallScroll are changed and all other
        // rows are left as they are.
        list?.forEach {
            if (it is SoccerBallScroll) {
                it.fold = true
            }
        }
    }

    /** 构建进球情况列表(全场/半场) */
    private fun buildGoalStatistics(footList: List<GoalModel>?) {
        // Clears the six lists first, so a null or empty response leaves those tabs empty instead
        // of showing the previous load; the league and goal time lists are cleared by their own
        // builders.
        clearStatisticLists()
        if (footList == null || footList.isEmpty()) {
            return
        }

        // Rows for every team are collected in these per-split lists first and sorted and grouped
        // only afterwards, so each ranking covers all teams of the response.
        val overallList = ArrayList<Any>()
        val overallTotalGoalStatistics = ArrayList<GoalStatisticsData>()
        val overallHomeGoalStatistics = ArrayList<GoalStatisticsData>()
        val overallAwayGoalStatistics = ArrayList<GoalStatisticsData>()

        val halfTimeList = ArrayList<Any>()
        val halfTimeTotalGoalStatistics = ArrayList<GoalStatisticsData>()
        val halfTimeHomeGoalStatistics = ArrayList<GoalStatisticsData>()
        val halfTimeAwayGoalStatistics = ArrayList<GoalStatisticsData>()

        val bothTeamScoredItemList = ArrayList<Any>()
        val bothTeamScoredTotal = ArrayList<ProportionData>()
        val bothTeamScoredHome = ArrayList<ProportionData>()
        val bothTeamScoredAway = ArrayList<ProportionData>()

        val cleanSheetItemList = ArrayList<Any>()
        val cleanSheetTotal = ArrayList<ProportionData>()
        val cleanSheetHome = ArrayList<ProportionData>()
        val cleanSheetAway = ArrayList<ProportionData>()

        val notScoredItemList = ArrayList<Any>()
        val notScoredTotal = ArrayList<ProportionData>()
        val notScoredHome = ArrayList<ProportionData>()
        val notScoredAway = ArrayList<ProportionData>()

        val halfScoredItemList = ArrayList<Any>()
        val halfScoredTotal = ArrayList<ProportionData>()
        val halfScoredHome = ArrayList<ProportionData>()
        val halfScoredAway = ArrayList<ProportionData>()

        // Each GoalModel adds one row to every one of the eighteen per-split lists, six goal
        // statistics and twelve proportion lists; with 20 teams each of them holds 20 rows before
        // sorting.
        for (data in footList) {
            addGoalStatistics(
                    data,
                    overallTotalGoalStatistics,
                    overallHomeGoalStatistics,
                    overallAwayGoalStatistics,
                    halfTimeTotalGoalStatistics,
                    halfTimeHomeGoalStatistics,
                    halfTimeAwayGoalStatistics,
            )

            addProportionRows(
                    data,
                    bothTeamScoredTotal,
                    bothTeamScoredHome,
                    bothTeamScoredAway,
                    cleanSheetTotal,
                    cleanSheetHome,
                    cleanSheetAway,
                    notScoredTotal,
                    notScoredHome,
                    notScoredAway,
                    halfScoredTotal,
                    halfScoredHome,
                    halfScoredAway,
            )
        }

        // The type number, 1 for full time and 2 for half time, is passed on to every section
        // built for this list.
        sortAndAddStatistics(
                overallTotalGoalStatistics,
                overallHomeGoalStatistics,
                overallAwayGoalStatistics,
                overallList,
                1,
        )
        // Built in a local list and then appended to the cleared field, which keeps the field
        // object the same.
        fullTimeStatistics.addAll(overallList)

        sortAndAddStatistics(
                halfTimeTotalGoalStatistics,
                halfTimeHomeGoalStatistics,
                halfTimeAwayGoalStatistics,
                halfTimeList,
                2,
        )
        halfTimeStatistics.addAll(halfTimeList)

        // The numbers 3 to 6 go to sortProportions and on to each ProportionTeam header; only 5,
        // used for notScored, reverses the sort to ascending.
        addProportionGroup(
                bothTeamScoredTotal,
                bothTeamScoredHome,
                bothTeamScoredAway,
                bothTeamScoredItemList,
                3,
        )
        this.bothTeamScoredList.addAll(bothTeamScoredItemList)

        addProportionGroup(
                cleanSheetTotal,
                cleanSheetHome,
                cleanSheetAway,
                cleanSheetItemList,
                4,
        )
        this.cleanSheetList.addAll(cleanSheetItemList)

        // With type 5 the notScored rows are ranked from the lowest proportion up, while the other
        // three groups rank from the highest down.
        addProportionGroup(notScoredTotal, notScoredHome, notScoredAway, notScoredItemList, 5)
        this.notScoredList.addAll(notScoredItemList)

        addProportionGroup(halfScoredTotal, halfScoredHome, halfScoredAway, halfScoredItemList, 6)
        this.halfScoredList.addAll(halfScoredItemList)
    }

    /**
     * Clears only the six goal-derived lists; leagueStatisticsList and goalTimeList are cleared in
     * their own builders.
     */
    private fun clearStatisticLists() {
        fullTimeStatistics.clear()
        halfTimeStatistics.clear()
        bothTeamScoredList.clear()
        cleanSheetList.clear()
        notScoredList.clear()
        halfScoredList.clear()
    }

    /**
     * Maps one GoalModel into six GoalStatisticsData rows, full-time and half-time for the total,
     * home and away splits. Every row copies the team identity fields and takes the matches count
     * of its split together with that split's average, threshold and count fields.
     */
    private fun addGoalStatistics(
            data: GoalModel,
            overallTotalGoalStatistics: ArrayList<GoalStatisticsData>,
            overallHomeGoalStatistics: ArrayList<GoalStatisticsData>,
            overallAwayGoalStatistics: ArrayList<GoalStatisticsData>,
            halfTimeTotalGoalStatistics: ArrayList<GoalStatisticsData>,
            halfTimeHomeGoalStatistics: ArrayList<GoalStatisticsData>,
            halfTimeAwayGoalStatistics: ArrayList<GoalStatisticsData>,
    ) {
        // Full-time total row: total_matches with the total_normal fields.
        overallTotalGoalStatistics.add(
                GoalStatisticsData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.total_matches,
                        data.total_normal_goal_avg,
                        data.total_normal_05,
                        data.total_normal_15,
                        data.total_normal_25,
                        data.total_normal_35,
                        data.total_normal_45,
                        data.total_normal_55,
                        data.total_normal_bts,
                        data.total_normal_fts,
                        data.total_normal_cs,
                        data.total_normal_wts,
                        data.total_normal_lts,
                )
        )

        overallHomeGoalStatistics.add(
                GoalStatisticsData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.home_matches,
                        data.home_normal_goal_avg,
                        data.home_normal_05,
                        data.home_normal_15,
                        data.home_normal_25,
                        data.home_normal_35,
                        data.home_normal_45,
                        data.home_normal_55,
                        data.home_normal_bts,
                        data.home_normal_fts,
                        data.home_normal_cs,
                        data.home_normal_wts,
                        data.home_normal_lts,
                )
        )

        overallAwayGoalStatistics.add(
                GoalStatisticsData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.away_matches,
                        data.away_normal_goal_avg,
                        data.away_normal_05,
                        data.away_normal_15,
                        data.away_normal_25,
                        data.away_normal_35,
                        data.away_normal_45,
                        data.away_normal_55,
                        data.away_normal_bts,
                        data.away_normal_fts,
                        data.away_normal_cs,
                        data.away_normal_wts,
                        data.away_normal_lts,
                )
        )

        // Half-time rows reuse the same matches count as the full-time rows of their split, while
        // the average and every count come from the half fields.
        halfTimeTotalGoalStatistics.add(
                GoalStatisticsData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.total_matches,
                        data.total_half_normal_goal_avg,
                        data.total_half_05,
                        data.total_half_15,
                        data.total_half_25,
                        data.total_half_35,
                        data.total_half_45,
                        data.total_half_55,
                        data.total_half_bts,
                        data.total_half_fts,
                        data.total_half_cs,
                        data.total_half_wts,
                        data.total_half_lts,
                )
        )
        halfTimeHomeGoalStatistics.add(
                GoalStatisticsData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.home_matches,
                        data.home_half_normal_goal_avg,
                        data.home_half_05,
                        data.home_half_15,
                        data.home_half_25,
                        data.home_half_35,
                        data.home_half_45,
                        data.home_half_55,
                        data.home_half_bts,
                        data.home_half_fts,
                        data.home_half_cs,
                        data.home_half_wts,
                        data.home_half_lts,
                )
        )
        halfTimeAwayGoalStatistics.add(
                GoalStatisticsData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.away_matches,
                        data.away_half_normal_goal_avg,
                        data.away_half_05,
                        data.away_half_15,
                        data.away_half_25,
                        data.away_half_35,
                        data.away_half_45,
                        data.away_half_55,
                        data.away_half_bts,
                        data.away_half_fts,
                        data.away_half_cs,
                        data.away_half_wts,
                        data.away_half_lts,
                )
        )
    }

    /**
     * Maps one GoalModel into twelve ProportionData rows, four measures for each of the total,
     * home and away splits. Each row is built from the count of its measure, the matches count of
     * its split and the matching _pre field, whose value is what sortProportions parses and ranks.
     */
    private fun addProportionRows(
            data: GoalModel,
            bothTeamScoredTotal: ArrayList<ProportionData>,
            bothTeamScoredHome: ArrayList<ProportionData>,
            bothTeamScoredAway: ArrayList<ProportionData>,
            cleanSheetTotal: ArrayList<ProportionData>,
            cleanSheetHome: ArrayList<ProportionData>,
            cleanSheetAway: ArrayList<ProportionData>,
            notScoredTotal: ArrayList<ProportionData>,
            notScoredHome: ArrayList<ProportionData>,
            notScoredAway: ArrayList<ProportionData>,
            halfScoredTotal: ArrayList<ProportionData>,
            halfScoredHome: ArrayList<ProportionData>,
            halfScoredAway: ArrayList<ProportionData>,
    ) {
        // bothTeamScored rows use the bts fields; the cleanSheet and notScored rows below use the
        // cs and fts fields in the same argument order.
        bothTeamScoredTotal.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.total_normal_bts,
                        data.total_matches,
                        data.total_normal_bts_pre,
                )
        )
        bothTeamScoredHome.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.home_normal_bts,
                        data.home_matches,
                        data.home_normal_bts_pre,
                )
        )
        bothTeamScoredAway.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.away_normal_bts,
                        data.away_matches,
                        data.away_normal_bts_pre,
                )
        )
        cleanSheetTotal.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.total_normal_cs,
                        data.total_matches,
                        data.total_normal_cs_pre,
                )
        )
        cleanSheetHome.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.home_normal_cs,
                        data.home_matches,
                        data.home_normal_cs_pre,
                )
        )
        cleanSheetAway.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.away_normal_cs,
                        data.away_matches,
                        data.away_normal_cs_pre,
                )
        )
        notScoredTotal.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.total_normal_fts,
                        data.total_matches,
                        data.total_normal_fts_pre,
                )
        )
        notScoredHome.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.home_normal_fts,
                        data.home_matches,
                        data.home_normal_fts_pre,
                )
        )
        notScoredAway.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.away_normal_fts,
                        data.away_matches,
                        data.away_normal_fts_pre,
                )
        )
        // halfScored rows use the half_normal_goal count and its _pre value rather than one of the
        // full-time measures.
        halfScoredTotal.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.total_half_normal_goal,
                        data.total_matches,
                        data.total_half_normal_goal_pre,
                )
        )
        halfScoredHome.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.home_half_normal_goal,
                        data.home_matches,
                        data.home_half_normal_goal_pre,
                )
        )
        halfScoredAway.add(
                ProportionData(
                        data.team_id,
                        data.season_id,
                        data.tournament_id,
                        data.team_name,
                        data.logo_url,
                        data.away_half_normal_goal,
                        data.away_matches,
                        data.away_half_normal_goal_pre,
                )
        )
    }

    /** 构建进球统计数据列表 */
    private fun sortAndAddStatistics(
            total: ArrayList<GoalStatisticsData>,
            home: ArrayList<GoalStatisticsData>,
            away: ArrayList<GoalStatisticsData>,
            target: ArrayList<Any>,
            type: Int,
    ) {
        // 总数据排序
        total.sortWith { l1, l2 ->
            val f1 = l1.goal_avg?.toFloatOrNull() ?: 0f
            // goal_avg is parsed as a float, and a null or unparseable value counts as 0;
            // comparing f2 with f1 sorts from highest to lowest, so "2.3", "1.8" and null end up
            // in that order. The sort is stable, so equal values keep the response order.
            val f2 = l2.goal_avg?.toFloatOrNull() ?: 0f
            (f2).compareTo(f1)
        }

        // 主队进球数据排序
        home.sortWith { l1, l2 ->
            val f1 = l1.goal_avg?.toFloatOrNull() ?: 0f
            val f2 = l2.goal_avg?.toFloatOrNull() ?: 0f
            (f2).compareTo(f1)
        }

        // 客队进球数据排序
        away.sortWith { l1, l2 ->
            val f1 = l1.goal_avg?.toFloatOrNull() ?: 0f
            val f2 = l2.goal_avg?.toFloatOrNull() ?: 0f
            (f2).compareTo(f1)
        }

        // 添加到列表
        addGoalSection("1", total, target, type)
        // Sections are appended in a fixed order, total "1", home "2", away "3", each header
        // immediately followed by its rows.
        addGoalSection("2", home, target, type)
        addGoalSection("3", away, target, type)
    }

    /** 构建百分比数据 */
    private fun addProportionGroup(
            total: ArrayList<ProportionData>,
            home: ArrayList<ProportionData>,
            away: ArrayList<ProportionData>,
            target: ArrayList<Any>,
            type: Int,
    ) {
        // Every split is sorted on its own before its section is appended, so the three sections
        // can rank teams differently.
        sortProportions(total, type)
        sortProportions(home, type)
        sortProportions(away, type)
        addProportionSection("1", total, target, type)
        addProportionSection("2", home, target, type)
        addProportionSection("3", away, target, type)
    }

    private fun sortProportions(total: ArrayList<ProportionData>, type: Int) {
        total.sortWith { l1, l2 ->
            val f1 = l1.proportion?.toFloatOrNull() ?: 0f
            val f2 = l2.proportion?.toFloatOrNull() ?: 0f
            // proportion is parsed as a float, and a value that does not parse counts as 0. With
            // type 5 the order is ascending, so "10" comes before "25"; any other type puts "25"
            // first. Because the sort is stable, equal values keep the response order.
            if (type == 5) {
                (f1).compareTo(f2)
            } else {
                (f2).compareTo(f1)
            }
        }
    }

    /**
     * Clears first, so a null response leaves the tab empty. Each split gets eight rows in a fixed
     * order that is never sorted: six 15-minute ranges from 0 to 90 minutes, then the first half
     * and the second half, each with its count and _pre value.
     */
    private fun buildLeagueStatics(data: LeagueStaticsResp?) {
        leagueStatisticsList.clear()
        data ?: return
        val index = ArrayList<Any>()

        val total = ArrayList<LeagueStaticsData>()
        val home = ArrayList<LeagueStaticsData>()
        val away = ArrayList<LeagueStaticsData>()

        // 全场
        total.add(
                LeagueStaticsData(
                        "0-15'",
                        data.total_first_quarter,
                        data.total_first_quarter_pre
                )
        )
        total.add(
                LeagueStaticsData(
                        "16-30'",
                        data.total_second_quarter,
                        data.total_second_quarter_pre
                )
        )
        total.add(
                LeagueStaticsData(
                        "31-45'",
                        data.total_third_quarter,
                        data.total_third_quarter_pre
                )
        )
        total.add(
                LeagueStaticsData(
                        "46-60'",
                        data.total_fourth_quarter,
                        data.total_fourth_quarter_pre
                )
        )
        total.add(
                LeagueStaticsData(
                        "61-75'",
                        data.total_fifth_quarter,
                        data.total_fifth_quarter_pre
                )
        )
        total.add(
                LeagueStaticsData(
                        "76-90'",
                        data.total_sixth_quarter,
                        data.total_sixth_quarter_pre
                )
        )
        total.add(
                LeagueStaticsData(
                        "上半场",
                        data.total_first_half,
                        data.total_first_half_pre
                )
        )
        total.add(
                LeagueStaticsData(
                        "下半场",
                        data.total_second_half,
                        data.total_second_half_pre
                )
        )

        // 主队
        home.add(
                LeagueStaticsData(
                        "0-15'",
                        data.home_first_quarter,
                        data.home_first_quarter_pre
                )
        )
        home.add(
                LeagueStaticsData(
                        "16-30'",
                        data.home_second_quarter,
                        data.home_second_quarter_pre
                )
        )
        home.add(
                LeagueStaticsData(
                        "31-45'",
                        data.home_third_quarter,
                        data.home_third_quarter_pre
                )
        )
        home.add(
                LeagueStaticsData(
                        "46-60'",
                        data.home_fourth_quarter,
                        data.home_fourth_quarter_pre
                )
        )
        home.add(
                LeagueStaticsData(
                        "61-75'",
                        data.home_fifth_quarter,
                        data.home_fifth_quarter_pre
                )
        )
        home.add(
                LeagueStaticsData(
                        "76-90'",
                        data.home_sixth_quarter,
                        data.home_sixth_quarter_pre
                )
        )
        home.add(
                LeagueStaticsData(
                        "上半场",
                        data.home_first_half,
                        data.home_first_half_pre
                )
        )
        home.add(
                LeagueStaticsData(
                        "下半场",
                        data.home_second_half,
                        data.home_second_half_pre
                )
        )

        // 客队
        away.add(
                LeagueStaticsData(
                        "0-15'",
                        data.away_first_quarter,
                        data.away_first_quarter_pre
                )
        )
        away.add(
                LeagueStaticsData(
                        "16-30'",
                        data.away_second_quarter,
                        data.away_second_quarter_pre
                )
        )
        away.add(
                LeagueStaticsData(
                        "31-45'",
                        data.away_third_quarter,
                        data.away_third_quarter_pre
                )
        )
        away.add(
                LeagueStaticsData(
                        "46-60'",
                        data.away_fourth_quarter,
                        data.away_fourth_quarter_pre
                )
        )
        away.add(
                LeagueStaticsData(
                        "61-75'",
                        data.away_fifth_quarter,
                        data.away_fifth_quarter_pre
                )
        )
        away.add(
                LeagueStaticsData(
                        "76-90'",
                        data.away_sixth_quarter,
                        data.away_sixth_quarter_pre
                )
        )
        away.add(
                LeagueStaticsData(
                        "上半场",
                        data.away_first_half,
                        data.away_first_half_pre
                )
        )
        away.add(
                LeagueStaticsData(
                        "下半场",
                        data.away_second_half,
                        data.away_second_half_pre
                )
        )

        // Three headers with eight rows each give 27 items in total, in the order total, home,
        // away.
        addLeagueStaticsSection("1", total, index)
        addLeagueStaticsSection("2", home, index)
        addLeagueStaticsSection("3", away, index)

        leagueStatisticsList.addAll(index)
    }

    /**
     * Clears first; a null or empty response leaves the tab empty. Each team adds one GoalTimeData
     * row to each split, holding six "scored:conceded" strings, one for each 15-minute range, and
     * rows keep the response order because they are not sorted.
     */
    private fun buildGoalTimeList(list: List<GoalTimeResp>?) {
        goalTimeList.clear()
        list ?: return
        if (list.isEmpty()) {
            return
        }
        val index = ArrayList<Any>()
        val total = ArrayList<GoalTimeData>()
        val home = ArrayList<GoalTimeData>()
        val away = ArrayList<GoalTimeData>()
        for (resp in list) {
            total.add(
                    GoalTimeData(
                            resp.team_id,
                            resp.season_id,
                            resp.tournament_id,
                            resp.team_name,
                            resp.logo_url,
                            "${resp.total_scored_first_quarter?:"0"}:${resp.total_conceded_first_quarter?:"0"}",
                            "${resp.total_scored_second_quarter?:"0"}:${resp.total_conceded_second_quarter?:"0"}",
                            "${resp.total_scored_third_quarter?:"0"}:${resp.total_conceded_third_quarter?:"0"}",
                            "${resp.total_scored_fourth_quarter?:"0"}:${resp.total_conceded_fourth_quarter?:"0"}",
                            "${resp.total_scored_fifth_quarter?:"0"}:${resp.total_conceded_fifth_quarter?:"0"}",
                            "${resp.total_scored_sixth_quarter?:"0"}:${resp.total_conceded_sixth_quarter?:"0"}",
                    )
            )
            home.add(
                    GoalTimeData(
                            resp.team_id,
                            resp.season_id,
                            resp.tournament_id,
                            resp.team_name,
                            resp.logo_url,
                            "${resp.home_scored_first_quarter?:"0"}:${resp.home_conceded_first_quarter?:"0"}",
                            "${resp.home_scored_second_quarter?:"0"}:${resp.home_conceded_second_quarter?:"0"}",
                            "${resp.home_scored_third_quarter?:"0"}:${resp.home_conceded_third_quarter?:"0"}",
                            "${resp.home_scored_fourth_quarter?:"0"}:${resp.home_conceded_fourth_quarter?:"0"}",
                            "${resp.home_scored_fifth_quarter?:"0"}:${resp.home_conceded_fifth_quarter?:"0"}",
                            "${resp.home_scored_sixth_quarter?:"0"}:${resp.home_conceded_sixth_quarter?:"0"}",
                    )
            )
            away.add(
                    GoalTimeData(
                            resp.team_id,
                            resp.season_id,
                            resp.tournament_id,
                            resp.team_name,
                            resp.logo_url,
                            "${resp.away_scored_first_quarter?:"0"}:${resp.away_conceded_first_quarter?:"0"}",
                            "${resp.away_scored_second_quarter?:"0"}:${resp.away_conceded_second_quarter?:"0"}",
                            "${resp.away_scored_third_quarter?:"0"}:${resp.away_conceded_third_quarter?:"0"}",
                            "${resp.away_scored_fourth_quarter?:"0"}:${resp.away_conceded_fourth_quarter?:"0"}",
                            "${resp.away_scored_fifth_quarter?:"0"}:${resp.away_conceded_fifth_quarter?:"0"}",
                            "${resp.away_scored_sixth_quarter?:"0"}:${resp.away_conceded_sixth_quarter?:"0"}",
                    )
            )
        }
        // With n teams the list ends up with 3 + 3n items, one header and n rows per split.
        addGoalTimeSection("1", total, index)
        addGoalTimeSection("2", home, index)
        addGoalTimeSection("3", away, index)
        goalTimeList.addAll(index)
    }

    /**
     * The rows are added both to the header's mFtList and to the flat target right after the
     * header, so the same objects appear in both places; the row index starts again at 0 in each
     * section.
     */
    private fun addLeagueStaticsSection(
            type: String,
            total: ArrayList<LeagueStaticsData>,
            target: ArrayList<Any>,
    ) {
        // Header clicks are forwarded to onStatisticsClick through a safe call, so they do nothing
        // once the view has been cleared.
        val container = LeagueStaticsTeam(type, true) { view?.onStatisticsClick(it) }
        total.forEachIndexed { index, item ->
            container.mFtList.add(LeagueStaticsView(item, index))
        }
        target.add(container)
        target.addAll(container.mFtList)
    }

    private fun addGoalSection(
            type: String,
            total: ArrayList<GoalStatisticsData>,
            target: ArrayList<Any>,
            home: Int,
    ) {
        // The header gets two callbacks: clicks go to onLeagueClick, and any RecyclerView it
        // passes in goes to initRecyclerView. Each GoalBallTeam row gets the same initRecyclerView
        // callback, so every list built for these items joins the shared scroll sync.
        val container = SoccerBallScroll(type, true, { view?.onLeagueClick(it) }, { initRecyclerView(it) })
        total.forEachIndexed { index, item ->
            container.mFtList.add(GoalBallTeam(item, index) { initRecyclerView(it) })
        }
        target.add(container)
        target.addAll(container.mFtList)
    }

    private fun addGoalTimeSection(
            type: String,
            total: ArrayList<GoalTimeData>,
            target: ArrayList<Any>,
    ) {
        // Header clicks are forwarded to onGoalTimeClick, which does nothing after onDestroy.
        val container = GoalTimeTeam(type, true) { view?.onGoalTimeClick(it) }
        total.forEachIndexed { index, item ->
            container.mFtList.add(GoalTimeView(item, index))
        }
        target.add(container)
        target.addAll(container.mFtList)
    }

    private fun addProportionSection(
            type: String,
            total: ArrayList<ProportionData>,
            target: ArrayList<Any>,
            style: Int,
    ) {
        // The style number, 3 to 6, reaches the header, so one header type can serve all four
        // proportion tabs.
        val container = ProportionTeam(type, true, style) { view?.onProportionClick(it) }
        total.forEachIndexed { index, item ->
            container.mFtList.add(ProportionItem(item, index))
        }
        target.add(container)
        target.addAll(container.mFtList)
    }

    /**
     * The layout manager must be a LinearLayoutManager or the cast throws. If a column was synced
     * earlier, the new list jumps to it: item savedPosition + 1 is placed savedOffset pixels from
     * the start edge, where the right edge of the saved first item was. For example, saved 2 and
     * 40 put item 3 at 40 px.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (savedPosition >= 0 && savedOffset >= 0) {
            layoutManager.scrollToPositionWithOffset(savedPosition + 1, savedOffset)
        }

        // Registers the list so that its scrolling moves the others and theirs moves it; it stays
        // registered until clearObserverList.
        observerList.add(recyclerView)
        // Any first or extra finger down on one list stops scrolling in every registered list,
        // this one included, so a fling still running in another list cannot keep moving it.
        // Returning false leaves the event to the RecyclerView's own touch handling.
        recyclerView.setOnTouchListener { _, event ->
            val action = event.actionMasked
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                // 一旦有recyclerview被按下，让所有停止滑动
                val iter = observerList.iterator()
                while (iter.hasNext()) {
                    iter.next().stopScroll()
                }
            }
            false
        }
        recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        // Child 0 is the first laid-out child, and its decorated right edge
                        // includes item decorations. When it is missing, for example in an empty
                        // list, nothing is synced.
                        val firstVisible = layoutManager.findFirstVisibleItemPosition()
                        val firstView = layoutManager.getChildAt(0)
                        if (firstView != null) {
                            val decoratedRight = layoutManager.getDecoratedRight(firstView)
                            val iter = observerList.iterator()
                            while (iter.hasNext()) {
                                val observer = iter.next()
                                // The list that scrolled is skipped, and registered lists without
                                // a LinearLayoutManager are passed over. The saved column is
                                // written only when at least one other list is updated.
                                if (recyclerView !== observer) {
                                    val lm = (observer.layoutManager as? LinearLayoutManager) ?: continue
                                    savedPosition = firstVisible
                                    savedOffset = decoratedRight
                                    // Places the item after the first visible one at the same
                                    // right edge, so with firstVisible 4 and a right edge of 30
                                    // px, every other list shows item 5 starting 30 px from its
                                    // start edge.
                                    lm.scrollToPositionWithOffset(savedPosition + 1, decoratedRight)
                                }
                            }
                        }
                    }
                }
        )
    }

    /**
     * Observable.just only starts the chain; the request runs blocking inside map on an io thread.
     * A response that is not successful, or has no body, yields a null model, wrapped in
     * ModelHolder because RxJava 2 does not allow emitting null. An exception thrown by execute
     * becomes an error that makes the whole zip fail.
     */
    private fun loadGoalBall(seasonId: String?): Observable<ModelHolder<List<GoalModel>>> =
            Observable.just("")
                    .map {
                        val response =
                                ApiClient.getApiService()
                                        .getGoalBall(tournamentId, seasonId)
                                        .execute()
                        // body() can be null even on success, and then the model is null as well.
                        val entity = if (response.isSuccessful) {
                            response.body()?.data
                        } else {
                            null
                        }
                        ModelHolder(entity)
                    }
                    .subscribeOn(Schedulers.io())

    /**
     * Same pattern for the goal time list: a null model here leaves the goal time tab empty, while
     * a thrown exception fails the zip for all tabs.
     */
    private fun loadGoalTime(seasonId: String?): Observable<ModelHolder<List<GoalTimeResp>>> =
            Observable.just("")
                    .map {
                        val response =
                                ApiClient.getApiService()
                                        .getGoalTime(tournamentId, seasonId)
                                        .execute()
                        val entity = if (response.isSuccessful) {
                            response.body()?.data
                        } else {
                            null
                        }
                        ModelHolder(entity)
                    }
                    .subscribeOn(Schedulers.io())

    /**
     * Same pattern for the single league statistics object; a null model here clears only the
     * league tab when the zip succeeds.
     */
    private fun loadAllianceStatistics(
            seasonId: String?
    ): Observable<ModelHolder<LeagueStaticsResp>> =
            Observable.just("")
                    .map {
                        val response =
                                ApiClient.getApiService()
                                        .getAllianceStatistics(tournamentId, seasonId)
                                        .execute()
                        val entity = if (response.isSuccessful) {
                            response.body()?.data
                        } else {
                            null
                        }
                        ModelHolder(entity)
                    }
                    .subscribeOn(Schedulers.io())
}
