/*
 * Shows a season's schedule for one tournament as a flat list of matches, with a date title
 * wherever the day changes. The data arrives in renderView as a tree of parent rounds, then
 * rounds, then matches. renderView picks a parent round and a round from matchId or the next
 * match, then builds the list and scrolls to the target. The round picker's result rebuilds the
 * list on an io thread and scrolls to the chosen round. parentRoundIndex, roundIndex and the two
 * schedule lists are shared by all these paths, and setTeamInfo has to run before initViews
 * because the presenter is built from tournamentId.
 */
package com.syretec.qiujuzhang.data.detail.tab.basket.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.data.detail.LeagueBaseYearFragment
import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.NextMatchModel
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleData
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleListModel
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleResp
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.view.FixedHeightActivity
import com.syretec.qiujuzhang.match.list.model.SportType
import app.league.detail.LeagueDetailView
import app.schedule.ScheduleItem
import app.schedule.ScheduleListTitle
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Collections

class BasketSchedule : LeagueBaseYearFragment(), LeagueDetailView, BasketScheduleContract.View2 {
    /**
     * These three values are filled only by setTeamInfo; matchId is matched both as a string and
     * through toIntOrNull.
     */
    private var tournamentId: String? = null
    private var sportId: String? = null
    private var matchId: String? = null
    private var presenter: BasketSchedulePresenter? = null
    private var disposable: Disposable? = null
    private val mAdapter = CommonSelfRefreshAdapter()
    /**
     * The tree is indexed by parentRoundIndex to get a ScheduleListModel, then by roundIndex into
     * its list of ScheduleData, each holding a name and its matches.
     */
    var mAllScheduleList: List<ScheduleListModel>? = null //所有赛程列表
    var mSelectScheduleList: List<ScheduleData>? = null //当前选中的赛程列表
    /**
     * parentRoundIndex indexes mAllScheduleList and roundIndex indexes mSelectScheduleList;
     * scrolling also rewrites roundIndex.
     */
    private var parentRoundIndex: Int = 0
    private var roundIndex: Int = 0
    private var nextMatch: NextMatchModel? = null
    /**
     * Set in renderView by comparing sportId with the basketball sport type, then copied into
     * every ScheduleItem.
     */
    private var isBasketball = false

    // A date title is inserted whenever the match date changes from the previous item
    private fun buildDataList(list: List<ScheduleData>?) {
        // Example: matches on 03-01, 03-01 and 03-02 give item, item, title(03-02), item. The
        // first day gets no title because hasPreviousItem is still false, so its date is shown
        // only in dateTv.
        val data: MutableList<Any> = ArrayList()
        if (list != null) {
            var hasPreviousItem = false
            var dateSecString = ""
            list.forEachIndexed{ iIndex, data1->
                data1?.list?.forEachIndexed { subIndex, schedule ->
                    val sec: String = DateTimeUtils.getDateSecString(schedule.match_time)
                    val format = "MM-dd"
                    val dateSecMMdd: String = DateTimeUtils.getDateSecString(schedule.match_time, format)
                    val day = DateTimeUtils.getDayOfWeek(DateTimeUtils.getCalendar(schedule.match_time))
                    val date = "$dateSecMMdd" + "星期$day"
                    // The comparison uses the default-format string of the previous match, not the
                    // MM-dd text shown in the title.
                    if (hasPreviousItem && sec != dateSecString) {
                        data.add(ScheduleListTitle(date, iIndex, sportId))
                    }
                    dateSecString = DateTimeUtils.getDateSecString(schedule.match_time)
                    val item = ScheduleItem(schedule, date,  iIndex, subIndex, isBasketball, data1.name)
                    data.add(item)
                    hasPreviousItem = true
                }
            }
        }
        mAdapter.setDataList(data)
    }

    private fun openRoundPicker() {
        // With no rounds loaded there is nothing to pick, so the picker is not opened.
        if (mAllScheduleList != null && mAllScheduleList!!.isNotEmpty()) {
            // Passes the whole round tree plus the current round and parent indexes.
            FixedHeightActivity.launchToResult(requireActivity(),
                mAllScheduleList, roundIndex, parentRoundIndex
            )
        }
    }

    private fun scrollToSelectedMatch() {
        // A non-numeric or null matchId falls back to the next match's id; when nothing matches,
        // indexOfFirst yields -1.
        var targetPosition = mAdapter.dataList.indexOfFirst {
            it is ScheduleItem && it.itemData.match_id ==
                    (matchId?.toIntOrNull() ?: nextMatch?.match_id)
        }

        val mLlSelectRound = requireView().findViewById<LinearLayout>(R.id.roundSelectRoot)
        // roundTv holds the parent round name set in renderView or onActivityResult, so the round
        // bar is shown only once a name exists.
        val canShow = !requireView().findViewById<TextView>(R.id.roundTv).text.isNullOrEmpty()
        mLlSelectRound.visibility = if (canShow) View.VISIBLE else View.GONE //背景轮次的展示
        val layoutManager = requireView().findViewById<MListView>(R.id.basket_schedule_list).recyclerList.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(targetPosition, 0)
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Uses tournamentId, so setTeamInfo must already have stored it.
        presenter = BasketSchedulePresenter(tournamentId)
        presenter!!.bindView(this)
        val mRvList = requireView().findViewById<MListView>(R.id.basket_schedule_list).recyclerList
        mRvList.layoutManager = LinearLayoutManager(requireContext())
        mRvList.adapter = mAdapter
        bindYearModel(mYearLeagueModel)
        // Debouncing keeps a fast double tap from launching the picker twice.
        ClickUtils.applyGlobalDebouncing(requireView().findViewById<LinearLayout>(R.id.selectRound)) {
            openRoundPicker()
        }
        // The listener calls scrollSetData on every scroll, so dateTv and roundIndex follow the
        // top visible row.
        requireView().findViewById<MListView>(R.id.basket_schedule_list).recyclerList.addOnScrollListener(FragmentScrollListener(this))
    }

    override fun onYearModelChanged(model: LeagueYearModel?) {
        // Hides the round bar and clears the date so the previous season's values are not shown
        // while the new season loads.
        requireView().findViewById<LinearLayout>(R.id.roundSelectRoot).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.dateTv).setText("")
        presenter?.loadData(model?.season_id)
        view?.findViewById<MListView>(R.id.basket_schedule_list)?.startLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The intent extras default to 0, which selects the first parent round and first round.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK && data != null) {
            roundIndex = data.getIntExtra("index", 0)
            parentRoundIndex = data.getIntExtra("parentIndex", 0)
            requireView().findViewById<TextView>(R.id.roundTv).text = data.getStringExtra("parentName")
            Log.i("dev", "mRoundIndex:$roundIndex,mParentRoundIndex:$parentRoundIndex, name:" + data.getStringExtra("parentName"))
            // An out-of-range parentRoundIndex makes this null, which leaves the rebuilt list
            // empty.
            mSelectScheduleList = mAllScheduleList?.getOrNull(parentRoundIndex)?.list

            showLoadingDialog2()
            val list: MutableList<Any> = ArrayList()
            // The list is filled inside map on an io thread and read in onNext on the main thread.
            // The disposable is kept so onDestroyView can cancel it.
            disposable = Observable.just("")
                .map {
                    // The `?: Unit` keeps map from returning null when no round list is selected.
                    mSelectScheduleList?.let { mSelectScheduleList ->
                        //将“mm-dd 周D”的日期项加入列表（每日第一场显示）
                        var hasPreviousItem = false
                        var dateSecString = ""
                        mSelectScheduleList.forEachIndexed{ index, data->
                              data?.list?.forEachIndexed lit@{subIndex, schedule->
                                  val sec: String = DateTimeUtils.getDateSecString(schedule.match_time)
                                  val format = "MM-dd"
                                  val dateSecMMdd: String = DateTimeUtils.getDateSecString(schedule.match_time, format)
                                  val day = DateTimeUtils.getDayOfWeek(DateTimeUtils.getCalendar(schedule.match_time))
                                  val date = "$dateSecMMdd" + "星期$day"
                                  if (hasPreviousItem && sec != dateSecString) {
                                      list.add(ScheduleListTitle(date, index, sportId))
                                  }
                                  dateSecString = DateTimeUtils.getDateSecString(schedule.match_time)
                                  val item = ScheduleItem(schedule, date,  index, subIndex, isBasketball, data.name)
                                  list.add(item)
                                  hasPreviousItem = true
                              }
                            }

                    } ?: Unit
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Skips touching views once the activity is finishing.
                    if (!requireActivity().isFinishing) {
                        mAdapter.setDataList(list)
                        // Scrolls to the first match whose group name equals the round picked
                        // inside the parent round.
                        var targetPosition = mAdapter.dataList.indexOfFirst {
                            it is ScheduleItem && it.groupName == mSelectScheduleList?.getOrNull(roundIndex)?.name
                        }
                        val layoutManager = requireView().findViewById<MListView>(R.id.basket_schedule_list).recyclerList.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(targetPosition, 0)

                        // Takes the date from that round's first match, falling back to 0L when
                        // the round or its matches are missing.
                        val added = mSelectScheduleList?.getOrNull(roundIndex)?.list?.getOrNull(0)?.match_time ?: 0L
                        requireView().findViewById<TextView>(R.id.dateTv).text = DateTimeUtils.getDateSecString(
                            added, "MM-dd") + "星期" + DateTimeUtils.getDayOfWeek(DateTimeUtils.getCalendar(added))
                    }
                }, { hideLoadingDialog() }, {
                    hideLoadingDialog()
                })
        }
    }

    override fun onDestroyView() {
        // Disposed before the view goes away because onNext calls requireView.
        DisposableUtils.toDispose(disposable)
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun refreshLeagueSeason(model: LeagueYearModel?) {
        mYearLeagueModel = model
        bindYearModel(model)
    }

    override fun renderView(data: ScheduleResp?) {
        requireView().findViewById<MListView>(R.id.basket_schedule_list).finishLoading()
        // A null or empty schedule shows the placeholder and returns early, leaving the round bar
        // hidden as set by onYearModelChanged.
        if (data?.schedule_list == null || data.schedule_list?.isEmpty() == true) {
            mAdapter.setDataList(
                Collections.singletonList(
                    EmptyVhFactory.getEmptyVh(
                        "暂无数据~",
                        R.drawable.ic_vh_no_data
                    )
                )
            )
            return
        }
        if (data != null) {
            // Evaluated here rather than in setTeamInfo, so every list built afterwards carries
            // the current sportId.
            isBasketball = sportId ==SportType.SPORT_BASKETBALL.type

            nextMatch = data.next_match
            mAllScheduleList = data.schedule_list
            //如果matchId不为空
            if (!matchId.isNullOrEmpty()) {
                // All matches are scanned without stopping, so if one id appears in several
                // rounds, the last hit wins.
                mAllScheduleList?.forEachIndexed{index, item ->
                    item.list?.forEachIndexed{subIndex, subItem ->
                        subItem.list?.forEach { subItem2 ->
                            if (subItem2.match_id.toString() == matchId) {
                                parentRoundIndex = index
                                roundIndex = subIndex
                            }
                        }
                    }
                }
            } else if(nextMatch != null) {
                // When no group or round matches, or the list is null, the first one is used.
                parentRoundIndex = mAllScheduleList?.indexOfFirst {
                    // Example: a round_type of 2 selects the first parent round named "2", and 0
                    // if none is.
                    it.name == nextMatch?.round_type.toString() }?.takeIf { it >= 0 } ?: 0
                roundIndex = mAllScheduleList?.getOrNull(parentRoundIndex)?.list?.indexOfFirst {
                    it.name == nextMatch?.round.toString()
                }?.takeIf { it >= 0 } ?: 0
            }

            // If neither branch above ran, the indexes keep their earlier values, which the picker
            // or scrolling may have set.
            mSelectScheduleList = mAllScheduleList?.getOrNull(parentRoundIndex)?.list
            requireView().findViewById<TextView>(R.id.roundTv).text = mAllScheduleList?.getOrNull(parentRoundIndex)?.name
        }
        // A null selection is not empty here, so it goes to the else branch, where
        // buildDataList(null) sets an empty list.
        if (mSelectScheduleList?.isEmpty() == true) {
            requireView().findViewById<LinearLayout>(R.id.selectRound).visibility = View.GONE
            mAdapter.setDataList(
                Collections.singletonList(
                    EmptyVhFactory.getEmptyVh(
                        "暂无数据~",
                        R.drawable.ic_vh_no_data
                    )
                )
            )
        } else {
            requireView().findViewById<LinearLayout>(R.id.selectRound).visibility = View.VISIBLE
            //将“mm-dd 周D”的日期项加入列表（每日第一场显示）
            buildDataList(mSelectScheduleList)
            // Fills dateTv and roundIndex from the current top row right away, before any scroll
            // event arrives.
            scrollSetData()
        }
        // Runs in both branches and also updates the round bar's visibility from roundTv.
        scrollToSelectedMatch()
    }

    fun scrollSetData() {
        val layoutManager = requireView().findViewById<MListView>(R.id.basket_schedule_list).recyclerList.layoutManager as LinearLayoutManager
        // The first visible position comes from the current layout, so it can be -1 when nothing
        // is laid out; getOrNull then yields null and nothing changes.
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val data = mAdapter.dataList
        val isData = (data?.getOrNull(firstVisiblePosition) is ScheduleItem)
        val isTitle = (data?.getOrNull(firstVisiblePosition) is ScheduleListTitle)
        if (isData || isTitle) {
            // When the top row is a date title, the match just above it is used. A title is never
            // at position 0, so that match always exists.
            val item = if (isData)  data?.getOrNull(firstVisiblePosition) as ScheduleItem?
            else data?.getOrNull(firstVisiblePosition - 1) as ScheduleItem?
            requireView().findViewById<TextView>(R.id.dateTv).setText(item?.dataType)
            // Because openRoundPicker passes roundIndex, the picker reflects the round last
            // scrolled to.
            roundIndex = item?.titleIndex ?: roundIndex
        }
    }

    companion object {
        /**
         * A weak reference keeps the RecyclerView's listener from holding the fragment alive; once
         * it is gone, scroll events are ignored.
         */
        private class FragmentScrollListener(fragment: BasketSchedule) : RecyclerView.OnScrollListener() {
            private val fragmentRef : WeakReference<BasketSchedule>

            init {
                fragmentRef = WeakReference(fragment)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = fragmentRef.get() ?: return
                fragment.scrollSetData()
            }
        }
    }

    /**
     * Stores the arguments for later use by initViews, renderView and scrollToSelectedMatch;
     * subTab and matchType are not kept.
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
        this.mYearLeagueModel = yearModel
    }

    /**
     * Nothing to refresh on becoming visible; loading is driven by the year model.
     */
    override fun onVisible() {}
    override fun getLayoutId(): Int = R.layout.basket_schedule_layout
}
