/*
 * Shows the live tab of a football match detail page: an optional banner list on top and one main
 * list built from four child adapters (trend and match info, event section, statistics, bottom
 * placeholder). The host calls init first, then initViews binds the stored match through
 * bindMatchDetail, and later query results arrive through renderEventQuery, which runs only for
 * playing or finished matches. Event rows are prebuilt into several cached lists (phase text rows,
 * full special rows, type "9" rows, bench rows), and the switch item's callbacks swap which cached
 * list follows the switch row. Every rebuild ends with notifyListChanged and updateEmptyState,
 * which can replace the top section with a countdown or an empty view.
 */
package com.syretec.qiujuzhang.match.detail.live.football

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.ChildAdapter
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.GroupAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchDetailAdItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.BenchTitleItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.EventListCallback
import com.syretec.qiujuzhang.match.detail.live.football.vhs.EventListSwitchItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.EventSpecialItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.EventSpecialMidfieldItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.EventSpecialTopItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.EventStartOrEndItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.EventsInterpretItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.LiveBenchTextItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.LiveCountDownItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.LiveEventItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.MatchDetailInfoItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.MatchLiveTrendItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.NotDataItem
import com.syretec.qiujuzhang.match.detail.live.football.vhs.ScoreRatioItem
import com.syretec.qiujuzhang.match.detail.model.EventSpecialModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.detail.model.MatchStaticsModel
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import contract.LiveFragmentContract
import kotlinx.android.synthetic.main.football_match_live_fragment.*
import app.recycler.safeNotifyAll
import app.resources.ColorUtils
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Collections
import tabletitle.CommonTitleItem
import util.DensityUtils

class FootballMatchLiveFragment : BaseEventChildPageFragment(), LiveFragmentContract {

    private var tab: CommonTabModel? = null
    private var matchId: String? = null
    private var sportId: String? = null

    private var matchInfo: MatchDetailInfoModel? = null
    private var centralEvents: List<EventSpecialModel>? = null
    /**
     * Text-mode rows: one LiveEventItem per phase, then a bench title and bench text rows; null
     * when the match has no phases.
     */
    private var phaseEventItems: ArrayList<Any>? = null
    /**
     * Only the rows whose event type_id is "9", used when the switch is in ball-only mode.
     */
    private var halfTimeItems: ArrayList<Any>? = null
    /**
     * Full special-mode rows: optional top row, every valid central event, the optional half-time
     * score row, and a closing start/end row.
     */
    private var ballOnlyItems: ArrayList<Any>? = null
    /**
     * Bench rows appended after ballOnlyItems in the full special list.
     */
    private var benchItems: ArrayList<Any>? = null

    private var homeTeamName: String? = null
    private var awayTeamName: String? = null

    private var switchItem: EventListSwitchItem? = null
    /**
     * Mirrors the switch item's mode so renderEventQuery can restore the same view after
     * rebuilding the cached lists.
     */
    private var eventMode = EventListSwitchItem.MODE_SPECIAL
    private var emptyPlaceholderVh: EventsInterpretItem? = null
    private var staticStatsVh: ScoreRatioItem? = null
    private var eventStyleVh: MatchLiveTrendItem? = null
    private var staticListVh: MatchDetailInfoItem? = null

    /**
     * Reused list for the top section; it holds at most the trend item and the match info item, in
     * that order.
     */
    private val topListItems = ArrayList<Any>(2)

    private val eventListAdapter = ChildAdapter()

    private val centralEventAdapter = ChildAdapter()

    private val staticListAdapter = ChildAdapter()

    private val bottomEmptyAdapter = ChildAdapter()

    private val adItemAdapter = CommonSelfRefreshAdapter()

    /**
     * Child adapters registered in this order: top items, event section, statistics, bottom
     * placeholder.
     */
    private val groupAdapter = GroupAdapter().apply {
        addChildAdapter(eventListAdapter)
        addChildAdapter(centralEventAdapter)
        addChildAdapter(staticListAdapter)
        addChildAdapter(bottomEmptyAdapter)
    }

    override fun getLayoutId() = R.layout.football_match_live_fragment

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // The banner list is separate from the main list and holds at most the single ad item.
        liveScoreAdList.layoutManager = LinearLayoutManager(context)
        liveScoreAdList.clearAnimation()
        liveScoreAdList.adapter = adItemAdapter

        // The banner shows only when banner control is off and the shared flag is still set, and
        // only if the tab carries an ad with an image URL. The item's callback clears that flag,
        // so later instances skip the banner.
        if (!AppConfigManager.instance.isControlBanner() && AppConfigManager.SHOW_MATCH_FOOTBALL_LIVE_BANNER) {
            val ad: CommonBannerModel? = tab?.banner
            if (ad != null && !ad.img_url.isNullOrEmpty()) {
                adItemAdapter.setDataList(Collections.singletonList(
                        MatchDetailAdItem(ad) {
                            AppConfigManager.SHOW_MATCH_FOOTBALL_LIVE_BANNER = false
                        }))
            }
        }

        matchDetailPageCommonRv.layoutManager = LinearLayoutManager(context)
        matchDetailPageCommonRv.adapter = groupAdapter
        // Notifies only when the adapters already hold items, for example when the view is rebuilt
        // after data was bound.
        if (groupAdapter.itemCount > 0) notifyListChanged()
        // Relies on init having stored matchInfo first; with null it only clears the cached match
        // and central events.
        bindMatchDetail(matchInfo)
    }

    /**
     * Stores the arguments for initViews and must run before it, or no banner or match data is
     * shown.
     */
    override fun init(tab: CommonTabModel, matchId: String?, sportId: String, matchBaseInfo: MatchDetailInfoModel?) {
        this.tab = tab
        this.matchId = matchId
        this.sportId = sportId
        this.matchInfo = matchBaseInfo
    }

    /**
     * Builds the trend item once and then reuses it; nothing happens when the match has no
     * event_info.
     */
    private fun updateEventStyle(info: MatchDetailInfoModel?) {
        if (info == null) return
        if (info.event_info.isNullOrEmpty()) return
        val playingTimeMinute = FootballUtils.getPlayingTimeMinute(info.status, info.status_code,
                info.time_update, info.time_running, info.time_played, info.match_time)
        if (eventStyleVh != null) {
            // only refresh the trend when the number of events changed
            if (eventStyleVh?.eventList?.size != info.event_info?.size) {
                eventStyleVh?.setRefreshData(playingTimeMinute, info.event_info, info.event_style)
            }
        } else {
            // The new item gets the data both through its constructor and through setRefreshData.
            val trendItem = MatchLiveTrendItem(playingTimeMinute, info.event_info, info.event_style)
            eventStyleVh = trendItem
            trendItem.setRefreshData(playingTimeMinute, info.event_info, info.event_style)
        }
    }

    /**
     * Drops the info item when static_list is empty, so the next refreshTopList leaves it out of
     * the top section.
     */
    private fun bindStaticList(data: MatchDetailInfoModel?) {
        if (!data?.static_list.isNullOrEmpty()) {
            if (staticListVh == null) {
                staticListVh = MatchDetailInfoItem()
            }
            staticListVh?.bindData(data)
        } else {
            staticListVh = null
        }
    }

    /**
     * Full rebuild of every section from one match model: top items, statistics, the cached event
     * lists, a fresh switch item, and then the event section's rows.
     */
    private fun bindMatchDetail(data: MatchDetailInfoModel?) {
        matchInfo = data
        centralEvents = data?.central_event
        data ?: return
        homeTeamName = data.home_team_name
        awayTeamName = data.away_team_name
        updateEventStyle(matchInfo)
        bindStaticList(data)
        refreshTopList()
        renderOtherDataView(matchInfo?.ext_static_list)
        updateStaticStats()

        // Phase rows come first and bench text rows follow under a BenchTitleItem(true). Bench
        // rows are only added when there is at least one phase.
        phaseEventItems = data.event_phase?.takeIf { it.isNotEmpty() }?.let { phases ->
            ArrayList<Any>().apply {
                phases.forEach { phase ->
                    add(LiveEventItem(phase))
                }
                val benchEvents = data.bench_event_list
                if (!benchEvents.isNullOrEmpty()) {
                    add(BenchTitleItem(true))
                    benchEvents.forEach {
                        add(LiveBenchTextItem(homeTeamName, awayTeamName, it))
                    }
                }
            }
        }
        val central = centralEvents?.takeIf { it.isNotEmpty() }
        if (central != null) {
            val list = arrayListOf<Any>()
            val ballInItems = arrayListOf<Any>()
            // When status is 3, an EventSpecialTopItem opens the special list.
            val startIsTop = matchInfo?.status == 3
            if (startIsTop) {
                list.add(EventSpecialTopItem(homeTeamName, awayTeamName))
            }
            // the half-time score is shown after the last event with status code "2"
            val halfTimeIndex = central.indexOfLast { it.status_code == "2" }
            central.forEachIndexed { i, event ->
                val eventSpecial = EventSpecialModel.checkValidModel(event)
                if (eventSpecial != null) {
                    val eventItem = EventSpecialItem(homeTeamName, awayTeamName, eventSpecial)
                    list.add(eventItem)
                    // Type "9" items are the same instances as in the full list, so both lists
                    // share row objects.
                    if ("9" == eventSpecial.type_id) {
                        ballInItems.add(eventItem)
                    }
                    if (i == halfTimeIndex) {
                        // The half-time row needs both scores; if either is null or empty, it is
                        // left out.
                        if (!data.home_team_half_time_score.isNullOrEmpty() && !data.away_team_half_time_score.isNullOrEmpty()) {
                            list.add(EventSpecialMidfieldItem(data.home_team_half_time_score, data.away_team_half_time_score))
                        }
                    }
                }
            }
            // The closing row is always the last of the special rows, even when every event was
            // skipped.
            list.add(EventStartOrEndItem())
            val benchEvents = data.bench_event_list
            if (!benchEvents.isNullOrEmpty()) {
                benchItems = arrayListOf<Any>().apply {
                    add(BenchTitleItem(false))
                    benchEvents.forEach {
                        add(EventSpecialItem(homeTeamName, awayTeamName, it))
                    }
                }
            } else {
                benchItems = null
            }
            // ballOnlyItems takes the full list and halfTimeItems takes the type "9" subset,
            // matching how the refresh methods read them.
            ballOnlyItems = list
            halfTimeItems = ballInItems
        } else {
            ballOnlyItems = null
            benchItems = null
            halfTimeItems = null
        }

        val eventSwitch = EventListSwitchItem(matchInfo)
        // Every bind starts the switch and the fragment in mode 2, whatever eventMode held before.
        eventMode = EventListSwitchItem.MODE_SPECIAL
        eventSwitch.eventMode = EventListSwitchItem.MODE_SPECIAL
        // The switch item holds the callback only through a weak wrapper, so it does not keep this
        // fragment reachable.
        eventSwitch.callback = WeakListener(this)
        switchItem = eventSwitch
        // Initial rows after the switch follow a fixed priority. Special rows plus bench rows come
        // first. If there are none but phases exist, a placeholder special view is used. Otherwise
        // the list is empty.
        val items: List<Any> = if (!ballOnlyItems.isNullOrEmpty()) {
            val useItems = ArrayList<Any>()
            useItems.addAll(ballOnlyItems!!)
            if (!benchItems.isNullOrEmpty()) {
                useItems.addAll(benchItems!!)
            }
            useItems
        } else if (!phaseEventItems.isNullOrEmpty()) {
            val useItems = ArrayList<Any>()
            if (matchInfo?.status == 3) {
                useItems.add(EventSpecialTopItem(homeTeamName, awayTeamName))
            }
            useItems.add(NotDataItem())
            useItems.add(EventStartOrEndItem())
            useItems
        } else {
            emptyList()
        }
        centralEventAdapter.setDataList(ArrayList<Any>().apply {
            // The spacer, the section title and the switch are added only when there is some event
            // data. Without them the section holds no rows, and the switch methods find no switch
            // to anchor on.
            if (!phaseEventItems.isNullOrEmpty() || !ballOnlyItems.isNullOrEmpty()) {
                add(CommonPlaceHolderModel(ColorUtils.getColorInt(R.color.c_F7F7F7), DensityUtils.dp2px(8f)))
                add(CommonTitleItem("比赛事件", false))
                add(eventSwitch)
            }
            addAll(items)
        })
        notifyListChanged()
        updateEmptyState()
    }

    /**
     * Chooses what fills the top and bottom sections after each rebuild, and may overwrite the top
     * items just set by refreshTopList.
     */
    private fun updateEmptyState() {
        // The value is in seconds, not milliseconds: match_time minus the current epoch seconds
        // minus 1. For example, a kickoff 7200 s away gives 7199, and 7199/3600 = 1 hour.
        val milliSeconds = (matchInfo?.match_time ?: 0L) - Calendar.getInstance().timeInMillis / 1000 - 1
        // A past kickoff yields 0, so a not-started match whose time has passed still gets the
        // countdown.
        val countTime = if (milliSeconds.toInt() > 0) milliSeconds/3600 else 0L
        // A not-started match within 72 hours replaces the top section with a single countdown
        // row.
        if (matchInfo?.checkState() == MatchShowState.MATCH_SHOW_STATE_NO_START && countTime < 72){
            eventListAdapter.setDataList(Collections.singletonList(LiveCountDownItem(matchInfo?.match_time)))
        } else if (eventListAdapter.getDataList().isEmpty() && centralEventAdapter.getDataList().isEmpty() && staticListAdapter.getDataList().isEmpty()) {
            eventListAdapter.setDataList(Collections.singletonList(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data)))
        } else {
            updateBottomList()
        }
    }

    /**
     * Only sets the statistics section once a ScoreRatioItem exists, and never clears it.
     */
    private fun updateStaticStats() {
        staticStatsVh?.let {
            val statistics = ArrayList<Any>().apply { add(it) }
            staticListAdapter.setDataList(statistics)
        }
    }

    private val eventDataList = ArrayList<Any>()
    /**
     * Fills the bottom section with the EventsInterpretItem; renderOtherDataView creates it on
     * every call, so it exists after the first bind.
     */
    private fun updateBottomList() {
        eventDataList.clear()
        emptyPlaceholderVh?.let {
            eventDataList.add(it)
        }
        bottomEmptyAdapter.setDataList(eventDataList)
    }

    override fun onDestroyView() {
        // Cleared so a later bind builds a new trend item.
        eventStyleVh = null
        // Detaching the adapters lets both RecyclerViews release their views while the adapters,
        // as fields, survive.
        matchDetailPageCommonRv?.adapter = null
        liveScoreAdList?.adapter = null
        super.onDestroyView()
    }

    override fun onVisible() {
        // do nothing
    }

    /**
     * Rows after the switch for the full special view. Without special rows, it shows the optional
     * top row, a NotDataItem and the closing row.
     */
    private fun refreshEventList(targetItem: EventListSwitchItem, dataChanged: Boolean = true) {
        val useItems = ArrayList<Any>()
        if (!ballOnlyItems.isNullOrEmpty()) {
            useItems.addAll(ballOnlyItems!!)
            if (!benchItems.isNullOrEmpty()) {
                useItems.addAll(benchItems!!)
            }
        } else {
            if (matchInfo?.status == 3) {
                useItems.add(EventSpecialTopItem(homeTeamName, awayTeamName))
            }
            useItems.add(NotDataItem())
            useItems.add(EventStartOrEndItem())
        }
        replaceSwitchItems(targetItem, useItems)
        // Callers inside renderEventQuery pass false and notify once at the end.
        if (dataChanged) notifyListChanged()
    }


    /**
     * Rows after the switch for the ball-only view: the type "9" rows between the optional top row
     * and the closing row, or a NotDataItem when there are none.
     */
    private fun refreshBallOnlyList(targetItem: EventListSwitchItem, dataChanged: Boolean = true) {
        val useItems = ArrayList<Any>()
        if (matchInfo?.status == 3) {
            useItems.add(EventSpecialTopItem(homeTeamName, awayTeamName))
        }
        if (!halfTimeItems.isNullOrEmpty()) {
            useItems.addAll(halfTimeItems!!)
        } else {
            useItems.add(NotDataItem())
        }
        useItems.add(EventStartOrEndItem())
        replaceSwitchItems(targetItem, useItems)
        if (dataChanged) notifyListChanged()
    }

    private fun refreshTextList(targetItem: EventListSwitchItem, dataChanged: Boolean = true) {
        // The cached phaseEventItems list itself is handed on, not a copy.
        val useItems: List<Any> = if (!phaseEventItems.isNullOrEmpty()) phaseEventItems!! else Collections.singletonList(NotDataItem())
        replaceSwitchItems(targetItem, useItems)
        if (dataChanged) notifyListChanged()
    }

    /**
     * Finds the switch row and replaces every row after it. If the switch is not in the adapter,
     * nothing changes. New rows are appended only when removeRange reports success.
     */
    private fun replaceSwitchItems(target: EventListSwitchItem, itemsAfterSwitchItem: List<Any>) {
        val targetIndex = centralEventAdapter.indexOfItem(target)
        if (targetIndex >= 0) {
            if (centralEventAdapter.removeRange(targetIndex + 1, centralEventAdapter.itemCount - 1, false)) {
                centralEventAdapter.appendList(itemsAfterSwitchItem, false)
            }
        }
    }


    /**
     * Switch callback for the special tab; it keeps the switch's current ball-only choice to pick
     * the list.
     */
    fun onSpecialListSelected() {
        eventMode = EventListSwitchItem.MODE_SPECIAL
        switchItem?.let {
            val onlyShowBallIn = it.ballOnlyMode
            it.eventMode = EventListSwitchItem.MODE_SPECIAL
            if (onlyShowBallIn) {
                refreshBallOnlyList(it)
            } else {
                refreshEventList(it)
            }
        }
    }

    fun onTextListSelected() {
        eventMode = EventListSwitchItem.MODE_TEXT
        switchItem?.let {
            it.eventMode = EventListSwitchItem.MODE_TEXT
            refreshTextList(it)
        }
    }

    /**
     * Also forces eventMode to special, because the ball-only toggle belongs to the special view.
     */
    fun onSpecialListOnlyBallInStateChange(onlyBallIn: Boolean) {
        eventMode = EventListSwitchItem.MODE_SPECIAL
        switchItem?.let {
            it.ballOnlyMode = onlyBallIn
            if (onlyBallIn) {
                refreshBallOnlyList(it)
            } else {
                refreshEventList(it)
            }
        }
    }

    /**
     * Rebuilds the reused top list with whichever of the trend and info items exist.
     */
    private fun refreshTopList() {
        topListItems.clear()
        eventStyleVh?.let {
            topListItems.add(it)
        }
        staticListVh?.let {
            topListItems.add(it)
        }
        eventListAdapter.setDataList(topListItems)
    }

    /**
     * Incremental refresh from a query result; ignored unless the match is playing or over, and it
     * needs a switch item from an earlier bindMatchDetail.
     */
    fun renderEventQuery(data: MatchDetailInfoModel?) { //查询
        data ?: return
        val currentState = data.checkState()
        if (MatchShowState.MATCH_SHOW_STATE_PLAYING != currentState && MatchShowState.MATCH_SHOW_STATE_OVER != currentState) return
        matchInfo = data
        updateEventStyle(data)
        bindStaticList(data)
        refreshTopList()
        renderOtherDataView(data.ext_static_list)
        updateStaticStats()
        // Everything above still runs when no switch exists yet; only the event lists are skipped.
        val switchItem = switchItem ?: return
        // Clears the cached lists in place before rebuilding. With no phases, phaseEventItems
        // stays empty rather than becoming null.
        phaseEventItems?.clear()
        ballOnlyItems?.clear()
        halfTimeItems?.clear()
        val eventPhase = data.event_phase
        if (!eventPhase.isNullOrEmpty()) {
            if (phaseEventItems == null) {
                phaseEventItems = arrayListOf<Any>()
            }
            // Inserting at index 0 from last to first keeps the original order: phases [a,b,c]
            // insert c, then b, then a, giving [a,b,c]. Bench rows are then appended after them.
            for (i in eventPhase.size - 1 downTo 0) {
                phaseEventItems?.add(0, LiveEventItem(eventPhase[i]))
            }
            val benchEvents = data.bench_event_list
            if (!benchEvents.isNullOrEmpty()) {
                phaseEventItems?.add(BenchTitleItem(true))
                benchEvents.forEach {
                    phaseEventItems?.add(LiveBenchTextItem(homeTeamName, awayTeamName, it))
                }
            }
        }
        val central = data.central_event?.takeIf { it.isNotEmpty() }
        if (central != null) {
            val list = arrayListOf<Any>()
            val ballInItems = arrayListOf<Any>()
            val startIsTop = matchInfo?.status == 3
            if (startIsTop) {
                list.add(EventSpecialTopItem(homeTeamName, awayTeamName))
            }
            val halfTimeIndex = central.indexOfLast { it.status_code == "2" }
            central.forEachIndexed { i, event ->
                val eventSpecial = EventSpecialModel.checkValidModel(event) ?: return@forEachIndexed
                val eventItem = EventSpecialItem(homeTeamName, awayTeamName, eventSpecial)
                list.add(eventItem)
                if ("9" == eventSpecial.type_id) {
                    ballInItems.add(eventItem)
                }
                if (i == halfTimeIndex) {
                    if (!data.home_team_half_time_score.isNullOrEmpty() && !data.away_team_half_time_score.isNullOrEmpty()) {
                        list.add(EventSpecialMidfieldItem(data.home_team_half_time_score, data.away_team_half_time_score))
                    }
                }
            }
            list.add(EventStartOrEndItem())
            val benchEvents = data.bench_event_list
            // Unlike bindMatchDetail, a non-null but empty bench list gives an empty benchItems
            // instead of null.
            if (benchEvents != null) {
                benchItems = arrayListOf<Any>().apply {
                    if (benchEvents.isNotEmpty()) {
                        add(BenchTitleItem(false))
                        benchEvents.forEach {
                            add(EventSpecialItem(homeTeamName, awayTeamName, it))
                        }
                    }
                }
            } else {
                benchItems = null
            }
            ballOnlyItems = list
            halfTimeItems = ballInItems
        } else {
            ballOnlyItems = null
            benchItems = null
            halfTimeItems = null
        }
        // Events that first appear in a query need the header and switch rows added here.
        if (centralEventAdapter.indexOfItem(switchItem) < 0 && (!phaseEventItems.isNullOrEmpty() || !ballOnlyItems.isNullOrEmpty())) {
            // The trailing NotDataItem is only a filler after the switch; the refresh below
            // replaces it.
            centralEventAdapter.setDataList(arrayListOf<Any>(
                    CommonPlaceHolderModel(ColorUtils.getColorInt(R.color.c_F7F7F7), DensityUtils.dp2px(8f)),
                    CommonTitleItem("比赛事件", false),
                    switchItem,
                    NotDataItem()))
        }
        // Restores whatever view the user last chose, so a query does not reset the switch as
        // bindMatchDetail does.
        if (eventMode == EventListSwitchItem.MODE_TEXT) {
            refreshTextList(switchItem, false)
        } else if (eventMode == EventListSwitchItem.MODE_SPECIAL) {
            if (switchItem.ballOnlyMode) {
                refreshBallOnlyList(switchItem, false)
            } else {
                refreshEventList(switchItem, false)
            }
        }
        notifyListChanged()
        updateEmptyState()
    }

    /**
     * Always creates the bottom placeholder, even for empty data. It creates the statistics item
     * once, then updates its data and lets it refresh itself.
     */
    fun renderOtherDataView(liveData: List<MatchStaticsModel>?) {
        if (emptyPlaceholderVh == null) {
            emptyPlaceholderVh = EventsInterpretItem()
        }
        if (liveData.isNullOrEmpty()) return
        if (staticStatsVh == null) {
            staticStatsVh = ScoreRatioItem(liveData)
        }
        staticStatsVh?.itemData = liveData
        staticStatsVh?.refreshSelf()
    }

    private fun notifyListChanged() {
        // Returns without notifying while the inherited isUnSafeState flag is set.
        if (isUnSafeState) return
        matchDetailPageCommonRv?.let {
            it.safeNotifyAll()
        }
    }

    companion object {

        /**
         * Forwards switch events to the fragment through a weak reference; once the fragment is
         * collected, calls are dropped.
         */
        private class WeakListener(f: FootballMatchLiveFragment) : EventListCallback {

            private val ref = WeakReference(f)

            override fun onSpecialListSelected() {
                ref.get()?.onSpecialListSelected()
            }

            override fun onTextListSelected() {
                ref.get()?.onTextListSelected()
            }

            override fun onSpecialListOnlyBallInStateChange(onlyBallIn: Boolean) {
                ref.get()?.onSpecialListOnlyBallInStateChange(onlyBallIn)
            }

        }
    }
}
