/*
 * Shows a league's schedule for one group as a single scrolling list of round titles and match
 * rows, under a header that names the current round and has previous, next and select controls. A
 * season change goes to the presenter. The returned schedule reaches renderView, which picks the
 * group and round from matchId or the next match, fills the adapter through bindScheduleItems, and
 * scrolls to the target match. The header buttons move roundIndex and scroll to that round's
 * title, and the scroll listener keeps roundIndex and the header in step with the first visible
 * row. A group and round picked in FixedHeightActivity come back through onActivityResult, which
 * rebuilds the list; groupList, roundList, groupIndex, roundIndex and groupName are the state all
 * these paths share.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.schedule

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.league.detail.LeagueDetailView
import app.schedule.ScheduleItem
import app.schedule.ScheduleListTitle
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.data.detail.LeagueBaseYearFragment
import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.NextMatchModel
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleData
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleListModel
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleResp
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.view.FixedHeightActivity
import com.syretec.qiujuzhang.match.list.model.SportType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import util.DensityUtils
import java.lang.ref.WeakReference

/**
 * Acts as both the league detail view and the schedule view that SoccerSchedulePresenter is bound
 * to in initViews.
 */
class SoccerSchedule : LeagueBaseYearFragment(), LeagueDetailView,
    SoccerScheduleContract.ScheduleView {

    /**
     * Set by setTeamInfo and read when the presenter is created in initViews, so setTeamInfo has
     * to run before initViews for the presenter to receive it.
     */
    private var tournamentId: String? = null
    private var sportId: String? = null
    /**
     * When non-empty, renderView selects the group and round that contain this match.
     * locateCurrentMatch then parses it with toIntOrNull, so a non-numeric id falls back to
     * nextMatch's id there.
     */
    private var matchId: String? = null
    /**
     * Fallback target when no matchId is given; its round_type and round are compared as strings
     * against group and round names.
     */
    private var nextMatch: NextMatchModel? = null
    private var presenter: SoccerSchedulePresenter? = null
    /**
     * Holds one flat list: a ScheduleListTitle row for each round, followed by that round's
     * ScheduleItem rows, then one divider placeholder. Otherwise it holds a single empty-state
     * row.
     */
    private var adapter = CommonSelfRefreshAdapter()
    private var isBasketball = false  // 是否是篮球
    /**
     * Every group of the loaded season's schedule; groupIndex indexes into it.
     */
    private var groupList: List<ScheduleListModel>? = null
    /**
     * Rounds of the selected group; roundIndex indexes into it, and its size decides when the
     * next-round button hides.
     */
    private var roundList: List<ScheduleData>? = null
    /**
     * Prefix put before the round name in the roundTv header text.
     */
    private var groupName: String? = null
    private var groupIndex: Int = 0
    private var roundIndex: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.soccer_schedule_layout
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        presenter = SoccerSchedulePresenter(tournamentId)
        presenter?.bindView(this)

        var listView = contentView.findViewById<MListView>(R.id.basket_schedule_list)
        var recyclerList = listView.recyclerList

        //setLayoutManager
        recyclerList.layoutManager = LinearLayoutManager(requireContext())
        recyclerList.adapter = adapter


        bindYearModel(mYearLeagueModel)

        // There is no bounds check here; this relies on previousRound being INVISIBLE at
        // roundIndex 0, since an invisible view takes no touches.
        ClickUtils.applyGlobalDebouncing(contentView.findViewById<LinearLayout>(R.id.previousRound)) {
            roundIndex--
            updateRoundHeader()
        }
        ClickUtils.applyGlobalDebouncing(contentView.findViewById<LinearLayout>(R.id.selectRound)) {
            openRoundSelector()
        }
        // Likewise relies on nextRound being hidden at the last round index.
        ClickUtils.applyGlobalDebouncing(contentView.findViewById<LinearLayout>(R.id.nextRound)) {
            roundIndex++
            updateRoundHeader()
        }

        // Each scroll event recomputes the header from the first visible row through
        // scrollSetData.
        var scrollListener = FragmentScrollListener(this)
        listView.recyclerList.addOnScrollListener(scrollListener)
    }

    companion object {
        /**
         * Holds the fragment only weakly, so the RecyclerView's listener does not keep a destroyed
         * fragment reachable. Once the fragment is collected, scroll events are ignored.
         */
        private class FragmentScrollListener(fragment: SoccerSchedule) :
            RecyclerView.OnScrollListener() {
            private val fragmentRef: WeakReference<SoccerSchedule> = WeakReference(fragment)

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = fragmentRef.get() ?: return
                fragment.scrollSetData()
            }
        }
    }


    /**
     * Hides the round header until new data arrives, asks the presenter for the chosen season's
     * schedule, and starts the list's loading state, which renderView ends.
     */
    override fun onYearModelChanged(model: LeagueYearModel?) {
        requireView().findViewById<LinearLayout>(R.id.roundSelectRoot).visibility = View.GONE
        presenter?.loadData(model?.season_id)
        requireView().findViewById<MListView>(R.id.basket_schedule_list)?.startLoading()
    }

    override fun refreshLeagueSeason(model: LeagueYearModel?) {
        mYearLeagueModel = model
        bindYearModel(mYearLeagueModel)
    }

    /**
     * A null response or an empty schedule_list shows the empty-state row and returns early. That
     * skips locateCurrentMatch, so the round header stays as onYearModelChanged left it.
     */
    override fun renderView(data: ScheduleResp?) {
        requireView().findViewById<MListView>(R.id.basket_schedule_list).finishLoading()
        if (data?.schedule_list.isNullOrEmpty()) {
            adapter.dataList = listOf(
                EmptyVhFactory.getEmptyVh(
                    "暂无数据~", R.drawable.ic_vh_no_data
                )
            )
            return
        } else {
            data?.run {
                //页面定位
                this@SoccerSchedule.isBasketball =
                    this@SoccerSchedule.sportId == SportType.SPORT_BASKETBALL.type
                //当前轮次
                this@SoccerSchedule.nextMatch = next_match
                //数据源
                groupList = schedule_list

                // With no matchId but a nextMatch, the group is the first whose name equals
                // round_type as a string, and the round is the first whose name equals round; each
                // falls back to 0 when not found. Example: round_type 2 with group names ["1","2"]
                // gives groupIndex 1. With neither matchId nor nextMatch, both indexes keep their
                // previous values.
                if (this@SoccerSchedule.matchId.isNullOrEmpty()) {
                    if (this@SoccerSchedule.nextMatch != null) {
                        //初始化组别
                        this@SoccerSchedule.groupIndex =
                            groupList?.indexOfFirst { it.name == this@SoccerSchedule.nextMatch?.round_type.toString() }
                                ?.takeIf { it >= 0 } ?: 0
                        //初始化轮次
                        this@SoccerSchedule.roundIndex =
                            this@SoccerSchedule.groupList?.getOrNull(this@SoccerSchedule.groupIndex)?.list?.indexOfFirst {
                                it.name == this@SoccerSchedule.nextMatch?.round.toString()
                            }?.takeIf { it >= 0 } ?: 0
                    }
                } else {
                    // Scans every match of every round with no early exit, so if the id appears
                    // more than once, the last occurrence decides both indexes. If the id is not
                    // found, the indexes keep their previous values.
                    groupList?.forEachIndexed { groupIndex, group ->
                        group.list?.forEachIndexed { roundIndex, round ->
                            round.list?.forEach {
                                if (it.match_id.toString() == this@SoccerSchedule.matchId) {
                                    this@SoccerSchedule.groupIndex = groupIndex
                                    this@SoccerSchedule.roundIndex = roundIndex
                                }
                            }
                        }
                    }
                }

                // Derived only after the indexes are settled, because everything below reads
                // roundList and groupName.
                roundList =
                    this@SoccerSchedule.groupList?.getOrNull(this@SoccerSchedule.groupIndex)?.list
                this@SoccerSchedule.groupName = groupList?.getOrNull(this@SoccerSchedule.groupIndex)?.name
                //数据源变化动态隐藏轮次切换框
                requireView().findViewById<LinearLayout>(R.id.previousRound).visibility =
                    if (this@SoccerSchedule.roundIndex == 0) View.INVISIBLE else View.VISIBLE
                // Example: with 5 rounds, roundIndex 4 hides next. A null or empty roundList gives
                // -1 as the last index, so next stays visible while selectRound is hidden below.
                requireView().findViewById<LinearLayout>(R.id.nextRound).visibility =
                    if (this@SoccerSchedule.roundIndex == (this@SoccerSchedule.roundList?.size
                            ?: 0) - 1
                    ) View.INVISIBLE else View.VISIBLE
            }

            // A null roundList falls to the else branch, where bindScheduleItems produces an empty
            // list.
            if (roundList?.isEmpty() == true) {
                requireView().findViewById<LinearLayout>(R.id.selectRound).visibility = View.GONE
                adapter.dataList = listOf(
                    EmptyVhFactory.getEmptyVh(
                        "暂无数据~", R.drawable.ic_vh_no_data
                    )
                )
            } else {
                requireView().findViewById<LinearLayout>(R.id.selectRound).visibility = View.VISIBLE
                bindScheduleItems(roundList)
            }
        }
        // Runs after the adapter has its new rows, so the search and scroll see the fresh data.
        locateCurrentMatch()
    }


    //刷新数据
    private fun bindScheduleItems(roundList: List<ScheduleData>?) {

        //赛程数据
        val list = mutableListOf<Any>()
        // Example: rounds A (2 matches) and B (1 match) give Title A idx 0, Item, Item, Title B
        // idx 1, Item, Divider, which is 6 rows.
        roundList?.forEachIndexed { roundIndex, round ->
            list.add(ScheduleListTitle(title = round.name, index = roundIndex, mSportId = sportId))
            round.list?.forEachIndexed { position, item ->
                list.add(
                    ScheduleItem(
                        item,
                        round.name,
                        roundIndex,
                        position,
                        isBasketball,
                        round.name
                    )
                )
            }
        }
        //最后补一条
        list.let {
            // The divider follows real rows only, so an empty roundList leaves the adapter with no
            // rows rather than a lone divider.
            if (it.isNotEmpty()) {
                it.add(
                    CommonPlaceHolderModel(
                        ColorUtils.getColor(R.color.c_F3F3F3), DensityUtils.dp2px(0.5f)
                    )
                )
            }
        }
        //适配器
        adapter.dataList = (list)
    }

    /**
     * Holds the list rebuild started in onActivityResult so that onDestroyView can dispose it.
     */
    private var subscription: Disposable? = null
    //选择轮次
    private fun openRoundSelector() {
        // There is nothing to pick from before a schedule loads. The choice comes back through
        // onActivityResult, which handles request code 103.
        if (!groupList.isNullOrEmpty()) {
            FixedHeightActivity.launchToResult(
                requireActivity(),
                groupList,
                this@SoccerSchedule.roundIndex,
                this@SoccerSchedule.groupIndex
            )
        }
    }

    /**
     * The first visible row decides roundIndex and the header text. Any other row type, such as
     * the divider or the empty state, or a position outside the list, returns without touching the
     * buttons.
     */
    private fun scrollSetData() {
        var listView = requireView().findViewById<MListView>(R.id.basket_schedule_list)
        var recyclerList = listView.recyclerList
        val layoutManager = recyclerList.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        when (val item = adapter.dataList?.getOrNull(firstVisiblePosition)) {

            is ScheduleItem -> {
                requireView().findViewById<TextView>(R.id.roundTv).text =
                    groupName + item.dataType
                // Keeps roundIndex in step with what is on screen, so previous and next step from
                // the round being viewed.
                roundIndex = item.titleIndex
            }

            is ScheduleListTitle -> {
                requireView().findViewById<TextView>(R.id.roundTv).text = groupName + item.title
                roundIndex = item.index
            }

            else -> return
        }

        requireView().findViewById<LinearLayout>(R.id.previousRound).visibility =
            if (roundIndex == 0) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.nextRound).visibility =
            if (this@SoccerSchedule.roundIndex == (this@SoccerSchedule.roundList?.size
                    ?: 0) - 1
            ) View.INVISIBLE else View.VISIBLE

    }


    /**
     * The indexOfFirst predicate also writes the header for each ScheduleItem it passes. The
     * header therefore ends on the target match's dataType, or on the last item's when no match is
     * found; with no ScheduleItem rows the text is left unchanged. The round header is then shown
     * only if that text is non-empty.
     */
    private fun locateCurrentMatch() {
        val list = adapter.dataList
        val position = list.indexOfFirst {
            if (it is ScheduleItem) {
                requireView().findViewById<TextView>(R.id.roundTv).text =
                    groupName + it.dataType
                val currentId = matchId?.toIntOrNull() ?: nextMatch?.match_id
                it.itemData.match_id == currentId
            } else {
                false
            }
        }
        val roundSelectRoot = requireView().findViewById<LinearLayout>(R.id.roundSelectRoot)
        roundSelectRoot.visibility =
            if (requireView().findViewById<TextView>(R.id.roundTv).text.isNotEmpty()) View.VISIBLE else View.GONE
        // Scrolls one row above the match, so the preceding row (the round title, for a round's
        // first match) sits at the top. Position 0 is used as is.
        val recyclerView = requireView().findViewById<MListView>(R.id.basket_schedule_list).recyclerList
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            if (position > 0) position - 1 else position,
            0
        )

    }


    //点击轮次切换
    private fun updateRoundHeader() {
        // The caller has already changed roundIndex. The header takes the round's name from
        // roundList, then the list scrolls so this round's title row is at the top.
        requireView().findViewById<TextView>(R.id.roundTv).text =
            groupName + roundList?.getOrNull(roundIndex)?.name
        // Finds the title row by its index, which bindScheduleItems and onActivityResult set to
        // the round's position in roundList.
        val selectPosition =
            adapter.dataList.indexOfFirst { it is ScheduleListTitle && it.index == roundIndex }
        val listView = requireView().findViewById<MListView>(R.id.basket_schedule_list)
        val recyclerList = listView.recyclerList
        (recyclerList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            selectPosition,
            0
        )
        //轮次
        requireView().findViewById<LinearLayout>(R.id.previousRound).visibility =
            if (roundIndex == 0) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.nextRound).visibility =
            if (this@SoccerSchedule.roundIndex == (this@SoccerSchedule.roundList?.size
                    ?: 0) - 1
            ) View.INVISIBLE else View.VISIBLE

    }

    override fun onVisible() {

    }

    /**
     * Only stores values; initViews, renderView and locateCurrentMatch use them later.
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
        this.sportId = sportId
        this.matchId = matchId
        mYearLeagueModel = yearModel
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the group from parentIndex and the round from index, each defaulting to 0. The
        // name extra sets the header only until updateRoundHeader replaces it with the round's
        // name from roundList.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK && data != null) {
            groupIndex = data.getIntExtra("parentIndex", 0)
            roundIndex = data.getIntExtra("index", 0)
            roundList = groupList?.getOrNull(groupIndex)?.list
            groupName = groupList?.getOrNull(groupIndex)?.name
            requireView().findViewById<TextView>(R.id.roundTv).text =
                groupName + data.getStringExtra("name")
            //刷新列表
            val list = mutableListOf<Any>()
            showLoadingDialog2()
            // The list is filled inside map on an io thread and reaches the adapter only in the
            // main-thread onNext, after map has finished. The map's own roundIndex parameter
            // shadows the field, while the subscribe block uses the field.
            subscription =
                Observable.just("").map {
                    //赛程数据
                    roundList?.forEachIndexed { roundIndex, round ->
                        list.add(
                            ScheduleListTitle(
                                title = round.name,
                                index = roundIndex,
                                mSportId = sportId
                            )
                        )
                        round.list?.forEachIndexed { position, item ->
                            list.add(
                                ScheduleItem(
                                    item,
                                    round.name,
                                    roundIndex,
                                    position,
                                    isBasketball,
                                    round.name
                                )
                            )
                        }
                    }

                    //最后补一条
                    list.let {
                        if (it.isNotEmpty()) {
                            it.add(
                                CommonPlaceHolderModel(
                                    ColorUtils.getColor(R.color.c_F3F3F3),
                                    DensityUtils.dp2px(0.5f)
                                )
                            )
                        }
                    }
                    return@map
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose { hideLoadingDialog() }
                    .subscribe({
                        // Replaces the rows for the newly chosen group, then scrolls to the chosen
                        // round's title.
                        adapter.dataList = list
                        //滚动到相应
                        val selectPosition =
                            adapter.dataList.indexOfFirst { it is ScheduleListTitle && it.index == roundIndex }
                        val listView = requireView().findViewById<MListView>(R.id.basket_schedule_list)
                        val recyclerList = listView.recyclerList

                        (recyclerList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            selectPosition,
                            0
                        )
                        // Scrolls to the same title again and also resets the header text and the
                        // previous and next buttons for the chosen round.
                        updateRoundHeader()
                    }, {
                        // The error and completion callbacks both hide the dialog, and doOnDispose
                        // does as well, so it closes however the rebuild ends.
                        hideLoadingDialog()
                    }, {
                        hideLoadingDialog()
                    })


        }
    }

    /**
     * Disposes any pending list rebuild before the view goes away, because its onNext calls
     * requireView().
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        subscription?.dispose()
        super.onDestroyView()
    }
}
