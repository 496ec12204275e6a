/*
 * Fetches per-team stats for a tournament season on a background thread, turns them into three
 * grouped tables and hands the flat row list to the bound view. loadData runs the request,
 * buildTables calls createStats three times per response entry and makeList once per table, and
 * the result is stored in dataList before renderView reads it. Row items call back into
 * initRecyclerView, which registers each list in a shared set so that scrolling one list moves all
 * the others to the same position. savedPosition and savedOffset carry that position over to lists
 * registered later.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.half

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ModelHolder
import app.halffull.HalfFullGroup
import app.halffull.HalfFullTeam
import app.resources.ColorUtils
import app.standings.TeamSeasonStats
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.data.detail.tab.football.half.model.SoccerHalfFullResp
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import util.DensityUtils

class SoccerHalfFullPresenter(
    val tournamentId: String?,
    val matchType: String?
) : SoccerHalfContract.SoccerHalfPresenter {
    private var view: SoccerHalfContract.SoccerHalfView? = null
    private var disposable: Disposable? = null
    private var dataList: List<Any>? = null
    /**
     * A value of -1 in either field means no scroll sync has happened yet, so newly registered
     * lists keep their own starting position.
     */
    private var savedPosition: Int = -1
    private var savedOffset: Int = -1
    /**
     * Every list passed to initRecyclerView stays here until clearObserverList is called, and both
     * the touch handler and the scroll listener act on all of them.
     */
    private val recyclerViews: MutableSet<RecyclerView> = HashSet<RecyclerView>()

    /**
     * Appends one table to result: a group row, then everything in the group's mFtList, which now
     * ends with the team rows in input order and an 8 dp spacer. The group's click callback
     * forwards to the view, and both the group and each team route their lists into
     * initRecyclerView.
     */
    private fun makeList(seasonType: String, list: ArrayList<TeamSeasonStats>, result: MutableList<Any>) {
        val seasonGroup = HalfFullGroup(seasonType, "", list, true, {
            view?.onLeagueClick(it)
        }, { initRecyclerView(it) })

        val listData = list.mapIndexed { index, it ->
            HalfFullTeam(it, index) { recyclerView -> initRecyclerView(recyclerView) }
        }

        seasonGroup.mFtList.addAll(listData)
        seasonGroup.mFtList.add(CommonPlaceHolderModel(ColorUtils.getColorInt(R.color.c_F7F7F7), DensityUtils.dp2px(8F)))

        // The group is added on its own and its children after it, so the view receives a flat
        // list rather than a nested one.
        result.add(seasonGroup)
        result.addAll(seasonGroup.mFtList)
    }

    private fun buildTables(list: List<SoccerHalfFullResp>?) {
        val aListData = mutableListOf<Any>()

        // Null or empty input still replaces dataList, so a previous season's rows are not
        // rendered again.
        if (list.isNullOrEmpty()) {
            dataList = emptyList()
            return
        }

        val allList = ArrayList<TeamSeasonStats>()
        val homeList = ArrayList<TeamSeasonStats>()
        val awayList = ArrayList<TeamSeasonStats>()
        // Each response entry yields one stats object each from the total, home and away counters,
        // so the three lists keep the same length and team order.
        list.forEach {
            allList.add(createStats(it.team_id,
                it.season_id,
                it.team_name,
                it.logo_url,
                it.total_win_win_matches,
                it.total_win_draw_matches,
                it.total_win_loss_matches,
                it.total_draw_win_matches,
                it.total_draw_draw_matches,
                it.total_draw_loss_matches,
                it.total_loss_win_matches,
                it.total_loss_draw_matches,
                it.total_loss_loss_matches,))
            //主场
            homeList.add(createStats(it.team_id,
                it.season_id,
                it.team_name,
                it.logo_url,
                it.home_win_win_matches,
                it.home_win_draw_matches,
                it.home_win_loss_matches,
                it.home_draw_win_matches,
                it.home_draw_draw_matches,
                it.home_draw_loss_matches,
                it.home_loss_win_matches,
                it.home_loss_draw_matches,
                it.home_loss_loss_matches,))
            //客场
            awayList.add(createStats(it.team_id,
                it.season_id,
                it.team_name,
                it.logo_url,
                it.away_win_win_matches,
                it.away_win_draw_matches,
                it.away_win_loss_matches,
                it.away_draw_win_matches,
                it.away_draw_draw_matches,
                it.away_draw_loss_matches,
                it.away_loss_win_matches,
                it.away_loss_draw_matches,
                it.away_loss_loss_matches,))
        }

        // Tables are always built in the order all, home, away, with "1", "2" and "3" passed as
        // their season types.
        makeList("1", allList, aListData)
        makeList("2", homeList, aListData)
        makeList("3", awayList, aListData)
        dataList = aListData
    }

    /**
     * Copies the identity fields and the nine result-pair counters into a new TeamSeasonStats; the
     * counts stay strings and are not parsed, so null or non-numeric values reach the rows
     * unchanged.
     */
    private fun createStats(
        team_id: String?,
        season_id: String?,
        team_name: String?,
        logo_url: String?,
        win_win: String?,
        win_draw: String?,
        win_loss: String?,
        draw_win: String?,
        draw_draw: String?,
        draw_loss: String?,
        loss_win: String?,
        loss_draw: String?,
        loss_loss: String?,
    ) = TeamSeasonStats().apply {
        this.team_name = team_name
        this.team_logo_url = logo_url
        this.team_id = team_id
        this.season_id = season_id
        this.win_win = win_win
        this.win_draw = win_draw
        this.win_loss = win_loss
        this.draw_win = draw_win
        this.draw_draw = draw_draw
        this.draw_loss = draw_loss
        this.loss_win = loss_win
        this.loss_draw = loss_draw
        this.loss_loss = loss_loss
    }

    fun clearObserverList() = recyclerViews.clear()

    /**
     * Returns false in every case, so the touch is not consumed and the touched list still handles
     * it. The only effect is to stop any running scroll on all registered lists when a first or
     * extra finger goes down.
     */
    private val stopScrollOnTouch: (v: View, event: MotionEvent) -> Boolean =
        onTouch@{ v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    run {
                        return@onTouch recyclerViews.forEach { it ->
                            it.stopScroll()
                        }.let { false }
                    }
                }
                MotionEvent.ACTION_POINTER_DOWN -> {
                    run { return@onTouch recyclerViews.forEach { it -> it.stopScroll() }.let { false } }
                }
            }
            return@onTouch false
        }

    @SuppressLint("ClickableViewAccessibility")
    fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        // The cast requires a LinearLayoutManager to be set already; with any other manager, or
        // none, it throws here.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // A list registered after a sync jumps straight to the shared position, using the same
        // position + 1 rule as the scroll listener below.
        if (savedPosition >= 0 && savedOffset >= 0) {
            linearLayoutManager.scrollToPositionWithOffset(savedPosition + 1, savedOffset)
        }

        recyclerViews.add(recyclerView)

        recyclerView.setOnTouchListener(stopScrollOnTouch)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                val firstView = linearLayoutManager.getChildAt(0)
                if (firstView != null) {
                    // This is the right edge of the first child, decorations included, and it
                    // becomes the start offset of the next item in the other lists.
                    val firstViewRight = linearLayoutManager.getDecoratedRight(firstView)
                    recyclerViews.forEach {
                        if (recyclerView != it) {
                            val layoutManager = it.layoutManager as? LinearLayoutManager
                            if (layoutManager != null) {
                                // The position is saved only when at least one other list is
                                // registered, so scrolling a lone list leaves it unchanged.
                                savedPosition = firstVisibleItemPosition
                                savedOffset = firstViewRight
                                // For example, if this list shows item 3 first and its right edge
                                // is at 40 px, every other list places item 4 starting 40 px from
                                // its edge. With equal item widths, this lines the other lists up
                                // with this one.
                                layoutManager.scrollToPositionWithOffset(savedPosition + 1,
                                    firstViewRight)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun loadData(seasonId: String?) {
        DisposableUtils.toDispose(disposable)
        // The request runs inside map on Schedulers.io() with a blocking execute(), and the result
        // is delivered on the main thread. Any earlier subscription is first passed to
        // DisposableUtils.toDispose and then replaced.
        disposable = Observable.just("")
            .map {
                val response = ApiClient.getApiService()
                    .getSoccerHalfFull(tournamentId, seasonId)
                    .execute()
                // A non-successful response gives null data, which buildTables treats like an
                // empty list. Exceptions thrown by execute() go to the error callback instead.
                val data = if (response.isSuccessful) {
                    response.body()?.data
                } else {
                    null
                }
                // The data is wrapped because RxJava 2 does not allow map to emit null.
                ModelHolder(data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // view is null before bindView and after onDestroy, and results that arrive then
                // are dropped.
                if (null == view) return@subscribe
                // buildTables must run first because renderView reads the dataList it has just
                // replaced.
                buildTables(it.model)
                view?.renderView(dataList)
            }, {
                if (null == view) return@subscribe
                view?.renderView(emptyList())
            })
    }

    override fun onDestroy() {
        // Clearing view before disposing makes any result that still arrives a no-op.
        view = null
        DisposableUtils.toDispose(disposable)
    }

    override fun bindView(view: SoccerHalfContract.SoccerHalfView) {
        this.view = view
    }
}
