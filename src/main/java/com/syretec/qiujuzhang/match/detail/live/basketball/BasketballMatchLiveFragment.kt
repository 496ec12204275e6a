/*
 * Builds the live tab of a basketball match detail page: a score table on top, then a switch row
 * that flips the rest of the list between per-period text events and team statistics, plus an
 * optional banner list. One GroupAdapter drives the main list through two child adapters, one for
 * the table and one for the switch row and whatever follows it. Event groups live in groupsByPart,
 * and the text list is rebuilt from that map on each change. init must run before the view is
 * created, because initAfterCreate binds the model that init stored; renderEventQuery then
 * refreshes the data in place.
 */
package com.syretec.qiujuzhang.match.detail.live.basketball

import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.StringHelper
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.ChildAdapter
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.GroupAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchDetailAdItem
import com.syretec.qiujuzhang.match.detail.live.basketball.view.PinnedHeaderRecyclerView
import com.syretec.qiujuzhang.match.detail.live.basketball.view.TextEventItemDecoration
import com.syretec.qiujuzhang.match.detail.model.BasketEventPhaseEvent
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import kotlinx.android.synthetic.main.basketball_match_live_fragment.*
import contract.LiveFragmentContract
import match.state.MatchStatusUtils
import app.recycler.safeNotifyAll
import app.resources.ColorUtils
import app.list.StickyHeaderHandler
import tabletitle.CommonTitleItem
import tabletitle.EventListSwitchCallback
import tabletitle.EventListSwitchItem
import tabletitle.EventTitleClickListener
import tabletitle.LiveEventItem
import tabletitle.LiveEventTitleItem
import tabletitle.LiveTableItem
import tabletitle.MatchPartProvider
import tabletitle.TableLineItem
import tabletitle.TableTitleProvider
import tabletitle.TeamStaticsItem
import util.DensityUtils
import java.lang.ref.WeakReference
import java.util.Collections

class BasketballMatchLiveFragment : BaseEventChildPageFragment(), LiveFragmentContract, EventTitleClickListener {
    companion object {
        /**
         * Holds the fragment weakly, so the switch item's callback does not keep the fragment
         * alive; once the fragment is collected, both callbacks return without doing anything.
         */
        private class WeakFragmentListener(f: BasketballMatchLiveFragment) : EventListSwitchCallback {
            private val fragmentRef = WeakReference(f)

            override fun onTextListSelected() {
                val f = fragmentRef.get() ?: return
                f.onTextListSelected()
            }

            override fun onSpecialListSelected() {
                val f = fragmentRef.get() ?: return
                f.onSpecialListSelected()
            }
        }
    }

    private var matchId: String? = null
    private var sportId: String? = null
    private var tab: CommonTabModel? = null
    /**
     * Model handed over in init and bound once in initAfterCreate.
     */
    private var matchBaseInfo: MatchDetailInfoModel? = null
    private var liveTable: LiveTableItem? = null
    /**
     * Last result of buildStaticItems; it is kept so that switching to the special list needs no
     * rebuild.
     */
    private var staticItems: List<Any>? = null
    /**
     * Created in bindMatchModel; until then, mode switches and refreshes return early.
     */
    private var switchItem: EventListSwitchItem? = null
    private val adAdapter = CommonSelfRefreshAdapter()
    private val liveTableAdapter = ChildAdapter()
    private val eventAdapter = ChildAdapter()
    private val groupAdapter = GroupAdapter().apply {
        addChildAdapter(liveTableAdapter)
        addChildAdapter(eventAdapter)
    }
    private val liveTableItems = ArrayList<Any>()
    // 1 = text event list, 2 = special list
    private var eventMode = EventListSwitchItem.MODE_TEXT
    /**
     * Event groups keyed by match-part code; SparseArray keeps its keys in ascending order, and
     * the build and expand logic below depends on that order.
     */
    private val groupsByPart = SparseArray<LiveEventTitleItem>()

    /**
     * Writes a title row and two team rows into liveTable. A null model or any reverse() other
     * than 1 puts team A first; for example, reverse() == 1 gives false for the first row and true
     * for the second.
     */
    private fun fillLiveTable(model: MatchDetailInfoModel?, liveTable: LiveTableItem?) {
        val tableList = mutableListOf<Any>()
        tableList.add(TableTitleProvider.tableTitle)
        val isTeamlAHome = model?.reverse() != 1
        val tableLineA = TableLineItem()
        tableLineA.bindData(model, isTeamlAHome, false)
        tableList.add(tableLineA)
        val tableLineB = TableLineItem()
        tableLineB.bindData(model, !isTeamlAHome, true)
        tableList.add(tableLineB)
        // Does nothing when liveTable is null, which is the case if renderEventQuery runs before
        // bindMatchModel.
        liveTable?.list = tableList
    }

    private fun refreshSpecialList(switcher: EventListSwitchItem, needRefresh: Boolean) {
        // Copies staticItems so the adapter gets its own list, and falls back to the empty
        // placeholder when there is nothing.
        val items = if (staticItems.isNullOrEmpty()) emptyItems() else ArrayList<Any>().apply { addAll(staticItems!!) }
        replaceSwitchItemTail(switcher, items)
        if (needRefresh) {
            notifyRecycler()
        }
    }

    private fun refreshTextList(switcher: EventListSwitchItem, needRefresh: Boolean) {
        replaceSwitchItemTail(switcher, buildTextEventItems())
        if (needRefresh) {
            notifyRecycler()
        }
    }

    /**
     * Reuses the same backing list for the table adapter, holding at most one element: the current
     * liveTable.
     */
    private fun refreshLiveTable() {
        liveTableItems.clear()
        if (liveTable != null) {
            liveTableItems.add(liveTable!!)
        }
        liveTableAdapter.dataList = liveTableItems
    }

    /**
     * Installs the sticky-header decoration and pinned-header click handling, both resolved
     * against eventAdapter positions.
     */
    private fun initEventRecycler() {
        matchDetailPageCommonRv.clearAllDecoration()
        val itemDecoration = TextEventItemDecoration().apply {
            handler = object : StickyHeaderHandler {
                // Pins the group header of the first visible row's match part, but only while that
                // group is expanded; rows without a part (the switch row, placeholders) pin
                // nothing.
                override fun findHeadReferItem(firstShowIndex: Int): Any? {
                    val item = eventAdapter.getItem(firstShowIndex)
                    val eInfo = (item as? MatchPartProvider) ?: return null
                    val part = eInfo.obtainMatchPart()
                    val group = groupsByPart[part]
                    Log.e("TextEventItemfindHead", "------${group.isExpand} $part")
                    return group.takeIf { it.isExpand }
                }

                // Reports whether the row after the first visible one is a group title, so the
                // decoration can treat that row as the next header.
                override fun nextIsHead(firstShowIndex: Int): Boolean {
                    Log.e("TextEventItem", "------${firstShowIndex} ${eventAdapter.getItem(firstShowIndex + 1) is LiveEventTitleItem}")
                    return eventAdapter.getItem(firstShowIndex + 1) is LiveEventTitleItem

                }

                override fun findItemIndex(item: Any?): Int {
                    return eventAdapter.indexOfItem(item)
                }
            }
        }
        matchDetailPageCommonRv.addItemDecoration(itemDecoration)
        matchDetailPageCommonRv.setOnPinnedHeaderClickListener(object : PinnedHeaderRecyclerView.OnPinnedHeaderClickListener {
            // A tap on the pinned header toggles its group just as a tap on the inline title
            // would.
            override fun onPinnedHeaderClick(adapterPosition: Int) {
                val item = eventAdapter.getItem(adapterPosition)
                val titleItem =
                    item as? LiveEventTitleItem ?: return
                onTextEventTitleClick(titleItem)
            }
        })
    }

    /**
     * Walks groups from the largest part code down to the smallest, so the highest part is listed
     * first. An expanded group adds its events and a 20dp spacer; a collapsed one adds only its
     * title.
     */
    private fun buildTextEventItems(): List<Any> {
        val items = mutableListOf<Any>()
        for (i in groupsByPart.size() - 1 downTo 0) {
            val group = groupsByPart.valueAt(i)
            items.add(group)
            if (group.isExpand) {
                items.addAll(group.childList)
                items.add(CommonPlaceHolderModel(ColorUtils.getColorInt(R.color.c_black_0), DensityUtils.dp2px(20f)))
            }
        }
        if (items.isEmpty()) {
            return emptyItems()
        }
        return items
    }

    /**
     * Keeps everything up to and including the switch row and swaps out the rest. It does nothing
     * if the switch row is not in the adapter, and it appends only when removeRange reports
     * success; both calls pass false, so callers must notify the view themselves.
     */
    private fun replaceSwitchItemTail(target: EventListSwitchItem, itemsAfterSwitchItem: List<Any>) {
        val index = eventAdapter.indexOfItem(target)
        if (index < 0) {
            return
        }
        if (eventAdapter.removeRange(index + 1, eventAdapter.itemCount - 1, false)) {
            eventAdapter.appendList(itemsAfterSwitchItem, false)
        }
    }

    /**
     * Events whose status_code is not numeric or is not a match part are skipped. With clearOld,
     * only the groups whose codes occur in this list are emptied first.
     */
    private fun addEvents(eventList: List<BasketEventPhaseEvent>?, clearOld: Boolean) {
        if (eventList.isNullOrEmpty()) {
            return
        }
        if (clearOld) {
            for (i in eventList.size - 1 downTo 0) {
                val eventInfo = eventList[i]
                val code = StringHelper.toInt(eventInfo.status_code) ?: continue
                if (!MatchStatusUtils.isMatchPart(code)) {
                    continue
                }
                groupsByPart[code]?.childList?.clear()
            }
        }

        // Walks the list backwards and inserts each event at index 0, so each group ends up in the
        // same order as eventList. For example, [a, b] for one part yields children [a, b].
        for (i in eventList.size - 1 downTo 0) {
            val eventInfo = eventList[i]
            val code = StringHelper.toInt(eventInfo.status_code) ?: continue
            if (!MatchStatusUtils.isMatchPart(code)) {
                continue
            }
            // Creates a missing group with this fragment as its title-click callback; an existing
            // group is kept with its expand state.
            val group = groupsByPart[code] ?: LiveEventTitleItem(code, MatchStatusUtils.getMatchPartName(code)).apply {
                callback = this@BasketballMatchLiveFragment
            }
            groupsByPart.put(code, group)
            val dataInfo = LiveEventItem(code, eventInfo)
            group.childList.add(0, dataInfo)
        }
    }

    /**
     * Produces a title, a team statistics row and a 20dp spacer, or the empty placeholder when the
     * model has no static_list.
     */
    private fun buildStaticItems(model: MatchDetailInfoModel?): List<Any> {
        if (model?.static_list.isNullOrEmpty()) {
            return emptyItems()
        }
        return mutableListOf<Any>().apply {
            add(CommonTitleItem("球队数据", false))
            add(TeamStaticsItem(model, model!!.static_list))
            add(
                CommonPlaceHolderModel(
                    ColorUtils.getColorInt(R.color.c_black_0),
                    DensityUtils.dp2px(20f),
                )
            )
        }
    }

    /**
     * After loading, opens the group with the largest part code (the last key in the SparseArray),
     * so the first build shows that period expanded.
     */
    private fun setEvents(eventList: List<BasketEventPhaseEvent>?) {
        addEvents(eventList, true)
        if (groupsByPart.size() > 0) {
            groupsByPart.valueAt(groupsByPart.size() - 1).isExpand = true
        }
    }

    private fun emptyItems(): List<Any> {
        return Collections.singletonList(EmptyVhFactory.getWarpEmptyVh("暂无数据~"))
    }

    /**
     * First full bind. It fills the table, loads events, builds statistics, creates the switch row
     * in the current eventMode, and then fills eventAdapter with the switch row followed by the
     * tail for that mode.
     */
    private fun bindMatchModel(model: MatchDetailInfoModel?) {
        liveTable = LiveTableItem().apply { fillLiveTable(model, this) }
        refreshLiveTable()
        setEvents(model?.event_list)
        staticItems = buildStaticItems(model)
        val items: List<Any> =
            if (staticItems.isNullOrEmpty()) emptyItems() else ArrayList<Any>().apply { addAll(staticItems!!) }
        val switcher = EventListSwitchItem().apply {
            this.eventMode = this@BasketballMatchLiveFragment.eventMode
            // Passes a weak wrapper instead of the fragment itself.
            callback = Companion.WeakFragmentListener(this@BasketballMatchLiveFragment)
        }
        switchItem = switcher
        val eventItemList = ArrayList<Any>()
        eventItemList.add(switcher)
        eventItemList.addAll(if (eventMode == EventListSwitchItem.MODE_SPECIAL) items else buildTextEventItems())
        eventAdapter.dataList = eventItemList
        notifyRecycler()
    }

    /**
     * Skips notifying while the page is in an unsafe state; the safe call covers a view that has
     * already been released.
     */
    private fun notifyRecycler() {
        if (isUnSafeState) {
            return
        }
        matchDetailPageCommonRv?.safeNotifyAll()
    }

    override fun init(
        tab: CommonTabModel,
        matchId: String?,
        sportId: String,
        matchBaseInfo: MatchDetailInfoModel?
    ) {
        this.tab = tab
        this.matchId = matchId
        this.sportId = sportId
        this.matchBaseInfo = matchBaseInfo
    }

    /**
     * Attaches the adapter and decoration before bindMatchModel, so the first bind lands in a list
     * that is already wired up.
     */
    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        matchDetailPageCommonRv.layoutManager = LinearLayoutManager(contentView.context)
        matchDetailPageCommonRv.adapter = groupAdapter
        initEventRecycler()
        if (groupAdapter.itemCount > 0) {
            notifyRecycler()
        }
        bindMatchModel(matchBaseInfo)
        liveBasketAdList.layoutManager = LinearLayoutManager(context)
        liveBasketAdList.clearAnimation()
        liveBasketAdList.adapter = adAdapter
        // The banner shows only when banners are not centrally controlled, the global flag is
        // still on, and the tab's banner has an image URL. Its close action turns the flag off, so
        // later checks here skip the banner.
        if (!AppConfigManager.instance.isControlBanner && AppConfigManager.SHOW_MATCH_BASKETBALL_LIVE_BANNER) {
            val bannerModel = tab?.banner
            if (bannerModel != null && !bannerModel.img_url.isNullOrEmpty()) {
                adAdapter.dataList = Collections.singletonList(MatchDetailAdItem(bannerModel) {
                    AppConfigManager.SHOW_MATCH_BASKETBALL_LIVE_BANNER = false
                })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.basketball_match_live_fragment
    }

    override fun onVisible() {
    }

    /**
     * Detaches both adapters before the view goes away; the adapters are fragment fields and
     * outlive the view.
     */
    override fun onDestroyView() {
        matchDetailPageCommonRv?.adapter = null
        liveBasketAdList?.adapter = null
        super.onDestroyView()
    }

    /**
     * Toggles one group and rebuilds the text tail, keeping the other groups' expand states.
     */
    override fun onTextEventTitleClick(item: LiveEventTitleItem?) {
        val switcher = switchItem ?: return
        val group = item ?: return
        group.isExpand = !group.isExpand
        refreshTextList(switcher, true)
    }

    /**
     * Stores the mode even when no switch row exists yet, so a later bindMatchModel starts in this
     * mode.
     */
    fun onTextListSelected() {
        eventMode = EventListSwitchItem.MODE_TEXT
        val switcher = switchItem ?: return
        switcher.eventMode = eventMode
        refreshTextList(switcher, true)
    }

    fun onSpecialListSelected() {
        eventMode = EventListSwitchItem.MODE_SPECIAL
        val switcher = switchItem ?: return
        switcher.eventMode = eventMode
        refreshSpecialList(switcher, true)
    }

    /**
     * Refresh path for new data. The table is updated in place, and nothing else changes until
     * bindMatchModel has created the switch row. Both tails are rebuilt without notifying the
     * view, then one notify covers everything. In text mode, the rebuilt statistics wait until the
     * user switches.
     */
    fun renderEventQuery(model: MatchDetailInfoModel?) {
        fillLiveTable(model, liveTable)
        refreshLiveTable()
        val switcher = switchItem ?: return
        resetEvents(model?.event_list)
        staticItems = buildStaticItems(model)
        when (eventMode) {
            EventListSwitchItem.MODE_TEXT -> refreshTextList(switcher, false)
            EventListSwitchItem.MODE_SPECIAL -> refreshSpecialList(switcher, false)
        }
        notifyRecycler()
    }

    /**
     * Same loading as setEvents but does not force the last group open, so expand states set by
     * the user survive refreshes.
     */
    private fun resetEvents(eventList: List<BasketEventPhaseEvent>?) {
        addEvents(eventList, true)
    }
}
