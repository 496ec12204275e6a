/*
 * Drives a scrollable "hot" discovery page made of several independent lists: columns, schedule,
 * expert wall, group chats, two live-room lists, an ad, a banner and a paged list of tips. The
 * presenter is created in initViews and loads the page, then calls back renderView, which stores
 * the response in hotResp and redraws each section. The last step of renderView selects a filter
 * tab, which triggers the first tips page; later pages come through appendTips. Paging state
 * (pageNum, tipsFilterKey, sportType) is shared by the refresh, filter, sport and login handlers,
 * which all funnel into loadCurrentPage. Listeners reach the fragment only through nested classes
 * holding weak references.
 */
package com.syretec.qiujuzhang.discover.hot

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.utils.StringHelper
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.discover.hot.contract.DiscoverHotContract
import com.syretec.qiujuzhang.discover.hot.contract.DiscoverHotPresenter
import com.syretec.qiujuzhang.discover.hot.model.DiscoverHotResp
import com.syretec.qiujuzhang.discover.hot.vh.DiscoverHotMatchItem
import com.syretec.qiujuzhang.discover.hot.vh.HotChatItem
import com.syretec.qiujuzhang.discover.hot.vh.HotColumnItem
import com.syretec.qiujuzhang.discover.hot.vh.HotLiveItem
import com.syretec.qiujuzhang.discover.hot.vh.HotMatchMoreItem
import com.syretec.qiujuzhang.discover.hot.view.SportSwitchListener
import com.syretec.qiujuzhang.login.model.ImGroupItemModel
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.manager.GlobalDialogManager
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import com.syretec.qiujuzhang.news.model.ColumnItemModel
import com.syretec.qiujuzhang.tips.model.ExpertWallResp
import com.syretec.qiujuzhang.tips.model.TipsFocusEventModel
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel
import com.syretec.qiujuzhang.tips.page.ExpertRankActivity
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomQueryListener
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel
import com.syretec.qiujuzhang.tips.tab.live.list.vh.LivePairItem
import com.syretec.qiujuzhang.tips.viewholder.TipsHomeMultiItem
import app.resources.DeepLinkParser
import kotlinx.android.synthetic.main.discover_hot_fragment_layout.*
import util.DensityUtils
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * 发现热门
 */
class DiscoverHotFragment : BaseFragment(), DiscoverHotContract.View2 {

    /**
     * Each nested class holds the fragment only through a WeakReference, so once the fragment has
     * been collected, get() returns null and the callback does nothing instead of touching a dead
     * view.
     */
    companion object {
        /**
         * 切换Tips筛选
         */
        private class FilterTabListener(fragment: DiscoverHotFragment) : OnTabSelectListener {
            private val fragmentRef = WeakReference(fragment)
            override fun onTabSelect(position: Int) {
                // Switching the filter reloads the tips from page 1 under the newly selected key.
                fragmentRef.get()?.onFilterTabChanged(position)
            }

            /**
             * Reselecting the current filter tab is ignored, so tapping it again does not reload.
             */
            override fun onTabReselect(position: Int) {
            }
        }

        /**
         * 切换墙筛选
         */
        private class ExpertTabListener(fragment: DiscoverHotFragment) : OnTabSelectListener {
            private val fragmentRef = WeakReference(fragment)
            override fun onTabSelect(position: Int) {
                // Only changes which wall model is shown; no request is made.
                fragmentRef.get()?.onExpertTabChanged(position)
            }

            override fun onTabReselect(position: Int) {
            }
        }

        /**
         * 刷新列表
         */
        private class RefreshListener(fragment: DiscoverHotFragment) : OnRefreshLoadMoreListener {
            private var fragmentRef = WeakReference(fragment)
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads the whole page, not just the tips.
                fragmentRef.get()?.refreshAll()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Triggered by the layout's load-more, including auto load-more near the end of
                // the list.
                fragmentRef.get()?.loadNextPage()
            }
        }

        /**
         * 球类切换
         */
        private class SportSwitchHandler(fragment: DiscoverHotFragment) :
            SportSwitchListener {
            private val fragmentRef = WeakReference(fragment)
            override fun onSwitch(sport: String) {
                // Only the tips list is reloaded for the new sport; the other sections keep their
                // data until the next full load.
                fragmentRef.get()?.switchSport(sport)
            }
        }

        /**
         * 登录状态变更
         */
        private class LoginStateListener(fragment: DiscoverHotFragment) : LoginStateAdapter() {
            private val fragmentRef = WeakReference(fragment)
            override fun onLoginStateChange(isLogin: Boolean) {
                // The base adapter behaviour runs first, then the fragment reloads its
                // login-dependent parts.
                super.onLoginStateChange(isLogin)
                fragmentRef.get()?.onLoginStateChange()
            }
        }

        /**
         * 直播列表
         */
        private class LiveRoomQueryHandler(fragment: DiscoverHotFragment) : LiveRoomQueryListener {
            private val fragmentRef = WeakReference(fragment)
            override fun onQueryLiveRoom(model: LiveListModel?) {
                // May arrive at any time while registered; updateLiveLists skips redraws when the
                // content hash has not changed.
                fragmentRef.get()?.updateLiveLists(model)
            }
        }

        /**
         * Receives the IM SDK's list of joined groups, used to mark the join state of each group
         * chat row.
         */
        private class GroupJoinCallback(fragment: DiscoverHotFragment) :
            V2TIMValueCallback<List<V2TIMGroupInfo>?> {
            private val fragmentRef = WeakReference(fragment)
            override fun onSuccess(t: List<V2TIMGroupInfo>?) {
                fragmentRef.get()?.updateGroupJoinStatus(t)
            }

            /**
             * On failure the join state of the rows is left as it was.
             */
            override fun onError(code: Int, desc: String?) {
            }

        }
    }

    /**
     * 回调
     */
    private var presenter: DiscoverHotContract.Presenter? = null
    /**
     * These fields keep strong references to the handler objects, so they stay reachable as long
     * as the fragment does, whatever the registrations do with them.
     */
    private var expertTabListener: ExpertTabListener? = null
    private var filterTabListener: FilterTabListener? = null
    private var refreshListener: RefreshListener? = null
    private var sportSwitchListener: SportSwitchHandler? = null
    private var loginStateListener: LoginStateListener? = null
    /**
     * The same instance must be kept here so onDestroyView can unregister exactly what initViews
     * registered.
     */
    private var liveRoomListener: LiveRoomQueryListener? = null
    private var groupJoinCallback: GroupJoinCallback? = null

    /**
     * 数据
     */
    private var hotResp: DiscoverHotResp? = null


    /**
     * 刷新时间
     */
    private var lastRefreshTime = 0L

    /**
     * 当前墙的Tab index
     */
    private var expertTabIndex = 0

    /**
     * 当前Filter的Tab index
     */
    private var filterTabIndex = 0
    override fun getLayoutId(): Int = R.layout.discover_hot_fragment_layout

    /**
     * 热点栏目推荐
     */
    private var columnAdapter = CommonSelfRefreshAdapter()

    /**
     * 赛程
     */
    private var scheduleAdapter = CommonSelfRefreshAdapter()

    /**
     * 直播列表
     */
    private var liveAdapter = CommonSelfRefreshAdapter()

    /**
     * tips
     */
    private var tipsAdapter = CommonSelfRefreshAdapter()

    /**
     * 入群聊
     */
    private var groupAdapter = CommonSelfRefreshAdapter()

    /**
     * 新直播滚动
     */
    private var newLiveAdapter = CommonSelfRefreshAdapter()

    /**
     * 球类
     */
    private var sportType = SportType.SPORT_FOOTBALL.type


    /**
     * Nothing happens on becoming visible; reloading is driven by onResume instead.
     */
    override fun onVisible() {

    }

    /**
     * Wires every list and listener first and creates the presenter last, so the views exist
     * before any data can be rendered.
     */
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {

        // Columns are laid out five per row.
        discover_column_list.layoutManager = GridLayoutManager(context, 5)
        discover_column_list.adapter = columnAdapter
        discover_column_list.setDefault()

        discover_schedule_list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        discover_schedule_list.adapter = scheduleAdapter
        discover_schedule_list.setDefault()
        discover_schedule_list.addItemDecoration(RvMiddleItemGap(DensityUtils.dp2px(8f), true))

        // No layout manager is set here; renderLiveList installs a grid whose span equals the
        // number of rooms each time the content changes.
        discover_live_list.adapter = liveAdapter
        discover_live_list.setDefault()

        // Each row of this list is a LivePairItem holding up to two rooms.
        discover_new_live_list.adapter = newLiveAdapter
        discover_new_live_list.layoutManager = LinearLayoutManager(context)
        discover_new_live_list.setDefault()

        hotGroupChatList.setDefault()
        hotGroupChatList.adapter = groupAdapter
        hotGroupChatList.layoutManager = LinearLayoutManager(context)
        hotGroupChatList.addItemDecoration(
            RvMiddleItemGap(DensityUtils.dp2px(5f), false, ColorUtils.getColor(R.color.c_translate))
        )

        // Main paged list: renderTips replaces its content and appendTips adds later pages.
        hot_home_list.adapter = tipsAdapter
        hot_home_list.layoutManager = LinearLayoutManager(context)
        hot_home_list.setDefault()
        hot_home_list.addItemDecoration(RvMiddleItemGap(DensityUtils.dp2px(10f), false, 0))

        hot_refresh_layout.setEnableRefresh(true)
        hot_refresh_layout.setEnableLoadMore(true)
        // With auto load-more enabled, reaching the bottom calls onLoadMore, which advances
        // pageNum.
        hot_refresh_layout.setEnableAutoLoadMore(true)
        refreshListener = RefreshListener(this)
        hot_refresh_layout.setOnRefreshLoadMoreListener(refreshListener)

        loginStateListener = LoginStateListener(this)
        // Registered against the view lifecycle, so the observer is tied to this view instance.
        UserLoginManager.instance.addLifecycleObserver(viewLifecycleOwner, loginStateListener)

        expertTabListener = ExpertTabListener(this)
        discover_expert_tab.setOnTabSelectListener(expertTabListener)

        filterTabListener = FilterTabListener(this)
        discover_tip_filter.setOnTabSelectListener(filterTabListener)

        sportSwitchListener = SportSwitchHandler(this)
        hot_sport_switch_view.setSwitchListener(sportSwitchListener)

        discover_ad_banner.setIntervalClickListener {
            // Reads hotResp at click time, so the link follows the latest loaded ad; before any
            // data it passes a null uri.
            ArenaRouter.startUri(requireContext(), hotResp?.homeAdInfo?.url)
        }

        discover_ad_close.setIntervalClickListener {
            // Clearing this shared flag also makes renderAdBanner keep the container hidden on
            // later renders.
            AppConfigManager.SHOW_DISCOVER_HOT_AD = false
            discover_ad_banner_container.visibility = View.GONE
        }

        more_group_title_frame.setIntervalClickListener {
            val url = DeepLinkParser.createAppJumpUrl("discover", "group")
            ArenaRouter.startUri(requireContext(), url)
        }

        discover_expert_wall_more.setIntervalClickListener {
            // getOrNull keeps an out-of-range tab from throwing; it then falls into the default
            // expert branch.
            val index = discover_expert_tab.currentTab
            val wallModel = hotResp?.dvUserWall?.getOrNull(index)
            val type = wallModel?.type
            if (type == "live_user") {
                //主播
                val url = DeepLinkParser.createAppJumpUrl("discover", "live")
                ArenaRouter.startUri(requireContext(), url)
            } else {
                //专家墙
                var tabType = "recentRad"//近期
                // Maps the wall type to a rank tab: "hit_rate" gives "hit3day", "return_rate"
                // gives "returnRate", and any other or null type keeps "recentRad".
                when (type) {
                    "hit_rate" -> {
                        tabType = "hit3day"//命中
                    }

                    "return_rate" -> {
                        tabType = "returnRate"//回报率
                    }
                }

                ExpertRankActivity.launch(requireContext(), tabType, sportType)
            }
        }

        discover_schedule_more.setIntervalClickListener {
            // Football opens the football hot page; every other sport value opens the basketball
            // one.
            val type = if (sportType == SportType.SPORT_FOOTBALL.type) {
                MatchPageType.PAGE_FOOTBALL_HOT.type
            } else {
                MatchPageType.PAGE_BASKETBALL_HOT.type
            }
            ArenaRouter.startUri(requireContext(), DeepLinkParser.createAppJumpUrl("match", type))
        }

        discover_tip_all.setIntervalClickListener {
            ArenaRouter.startUri(requireContext(), DeepLinkParser.createAppJumpUrl("tips", "tips,tips,scroll"))
        }

        discover_live_more.setIntervalClickListener {
            ArenaRouter.startUri(requireContext(), DeepLinkParser.createAppJumpUrl("discover", "live"))
        }

        discover_invoke_cover.setIntervalClickListener {
            ArenaRouter.startUri(requireContext(), hotResp?.expert_recruit_info?.url)
        }

        //优惠券变更刷新
        LiveEventBus.get()
            .with("key_coupon_change_item_refresh")
            .observe(viewLifecycleOwner) {
                // Only TipsHomeMultiItem rows redraw themselves; placeholder and other rows are
                // left alone.
                tipsAdapter.dataList.forEach { item ->
                    if (item is TipsHomeMultiItem) {
                        item.refreshSelf()
                    }
                }
            }

        //请求全局对话框
        LiveEventBus.get()
            .with("key_request_discovery_hot_dialog")
            .observe(viewLifecycleOwner) {
                // Shows the global dialog for this page whenever the bus posts this key while the
                // view is alive.
                GlobalDialogManager.showGlobalDialog("1", requireContext())
            }

        //直播间查询回调
        liveRoomListener = LiveRoomQueryHandler(this)
        // Paired with the removal in onDestroyView; without it, each recreated view would add
        // another listener.
        LiveRoomManager.instance.addOnRoomQueryListener(liveRoomListener!!)

        //入群回调
        groupJoinCallback = GroupJoinCallback(this)

        //初始化
        presenter = DiscoverHotPresenter()
        // Binding is the last step of setup; data is requested later, from onResume.
        presenter?.bindView(this)
        return
    }

    override fun onDestroyView() {
        // The presenter and the live room listener are released before the fragment's views are
        // torn down; initViews adds a new listener when the view is made again.
        presenter?.onDestroy()
        // Removes the exact instance added in initViews.
        liveRoomListener?.let { LiveRoomManager.instance.removeRoomQueryListener(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the last tips request is older than the page refresh interval; for
        // example with an interval of 300 and a request at 1000, resuming at 1200 skips and at
        // 1400 reloads. lastRefreshTime starts at 0 and is set only in loadCurrentPage, so it
        // advances only once a tips request has been made.
        if (DateTimeUtils.getSecondTime() - lastRefreshTime > DateTimeUtils.getPageRefreshTime()) {
            presenter?.loadData()
        }
        // Join state is refreshed on every resume, whether or not the page reloads.
        refreshJoinGroupData()
    }

    /**
     * 列表数据更新
     */
    override fun renderView(data: DiscoverHotResp?, liveData: LiveListModel?) {
        hotLoadingFrame.visibility = View.GONE
        // Ends a pull-to-refresh that started this load.
        hot_refresh_layout.finishRefresh()

        // Stored before the sections render because the live lists, the wall tabs, the filter tabs
        // and the click handlers read hotResp; the filter tabs render last and start the page-1
        // tips load.
        hotResp = data

        //轮播图
        renderBanner(data?.bannerList)

        //热点推荐
        renderColumns(data?.columnList)

        //专家墙
        renderExpertWall(data?.dvUserWall)

        //入群聊
        renderGroupList(data?.hot_group_list)

        //新版本直播
        renderNewLiveList(liveData?.home_live_list)

        //广告
        renderAdBanner(data?.homeAdInfo)

        //赛程
        renderSchedule(data?.hotMatchList)

        //直播间
        renderLiveList(liveData?.top_live_list)

        //推荐tips
        renderFilterTabs(data?.articleFilter)
    }

    /**
     * 直播间查询结果
     */
    private fun updateLiveLists(model: LiveListModel?) {
        // Both live lists keep their own hash, so an unchanged list from the manager causes no
        // redraw.
        renderNewLiveList(model?.home_live_list)
        renderLiveList(model?.top_live_list)
    }

    /**
     * 首次渲染
     */
    override fun renderTips(data: List<Any>) {
        hot_refresh_layout.finishRefresh()
        // An empty first page is shown as a single "no data" placeholder row rather than a blank
        // list.
        if (data.isEmpty()) {
            tipsAdapter.setDataList(
                Collections.singletonList(EmptyVhFactory.getEmptyVh("暂无数据", R.drawable.ic_vh_no_data))
            )
        } else {
            tipsAdapter.setDataList(data)
        }
    }

    /**
     * 追加列表
     */
    override fun appendTips(data: List<Any>) {
        // An empty page ends paging; pageNum stays at the requested page until something resets it
        // to 1.
        if (data.isEmpty()) {
            hot_refresh_layout.finishLoadMoreWithNoMoreData()
        } else {
            hot_refresh_layout.finishLoadMore()
            tipsAdapter.appendList(data)
        }
        return
    }

    /**
     * 刷新入群数据
     */
    private fun refreshJoinGroupData() {
        // When logged in to IM the joined groups are fetched asynchronously and arrive via
        // GroupJoinCallback; otherwise a null list marks every row as not joined.
        if (TUILogin.isUserLogined()) {
            V2TIMManager.getGroupManager().getJoinedGroupList(groupJoinCallback)
        } else {
            updateGroupJoinStatus(null)
        }
    }

    /**
     * 判断入群状态
     */
    private fun isGroupJoined(t: List<V2TIMGroupInfo>?, groupId: String?): Boolean {
        // A null or empty list means no group is joined.
        if (t.isNullOrEmpty()) {
            return false
        }
        var hasJoin = false
        // Scans the whole list; any entry whose groupID equals groupId makes the result true, so
        // duplicates do not matter.
        t.forEach {
            if (it.groupID == groupId) {
                hasJoin = true
            }
        }
        return hasJoin
    }

    /**
     * 更新群组入群状态
     */
    private fun updateGroupJoinStatus(t: List<V2TIMGroupInfo>?) {
        // Only HotChatItem rows are updated; if the group list has not been rendered yet, nothing
        // changes.
        groupAdapter.dataList.forEach { item ->
            if (item is HotChatItem) {
                val hasJoin = isGroupJoined(t, item.getItemData().im_group_id)
                item.refreshJoinStatus(hasJoin)
            }
        }
        return
    }

    /**
     * 登录状态变更
     */
    private fun onLoginStateChange() {
        // The tips depend on login (the "follow" filter), so they restart from page 1, and join
        // state is re-read for the new user.
        pageNum = 1
        loadCurrentPage()
        refreshJoinGroupData()
    }

    /**
     * 请求文章数据
     */
    private fun loadCurrentPage() {
        // Stamped on every tips request, including later pages, which is what onResume compares
        // against.
        lastRefreshTime = DateTimeUtils.getSecondTime()
        if (pageNum == 1) {
            // Starting over clears the no-more-data state left by an earlier empty page, so
            // load-more works again.
            hot_refresh_layout.resetNoMoreData()
            tipsAdapter.clearDataList()

            // Under the "follow" filter a logged-out user gets a login prompt row and no request
            // is sent.
            if (tipsFilterKey == "follow" && !UserLoginManager.instance.isLogin) {
                tipsAdapter.setDataList(
                    Collections.singletonList(
                        EmptyVhFactory.getNoLoginVh(true) {
                            UserLoginManager.instance.needJumpLogin()
                        }
                    )
                )
            } else {
                // The loading row is replaced when the presenter calls renderTips.
                tipsAdapter.setDataList(
                    Collections.singletonList(EmptyVhFactory.getEmptyVh("加载中...", R.drawable.ic_vh_match))
                )
                presenter?.loadTips(sportType, tipsFilterKey, pageNum)
            }
        } else {
            // Later pages show no placeholder; their result arrives through appendTips.
            presenter?.loadTips(sportType, tipsFilterKey, pageNum)
        }
    }

    /**
     * 当前的Filter
     */
    private var tipsFilterKey = "recommend"

    /**
     * 切换Filter
     */
    private fun onFilterTabChanged(position: Int) {
        filterTabIndex = position
        // The key comes from the current response; with no data or an index past its end it falls
        // back to "recommend".
        tipsFilterKey = hotResp?.articleFilter?.getOrNull(position)?.key ?: "recommend"
        pageNum = 1
        loadCurrentPage()
        return
    }

    /**
     * 当前页码
     */
    private var pageNum = 1

    /**
     * 加载下一页
     */
    private fun loadNextPage() {
        // The page number advances before the request and is not rolled back if that page turns
        // out empty.
        pageNum++
        loadCurrentPage()
    }

    /**
     * 刷新所有
     */
    private fun refreshAll() {
        // Clearing both hashes forces the live lists to redraw even if the new data matches the
        // old; the tips reload happens later, through renderView's filter step.
        newLiveHash = ""
        liveHash = ""
        pageNum = 1
        presenter?.loadData()
        return
    }

    /**
     * 切换球种
     */
    private fun switchSport(sport: String) {
        // The sport is applied before loading so loadCurrentPage sends the new value.
        pageNum = 1
        sportType = sport
        loadCurrentPage()
    }

    /**
     * 切换Tab
     */
    private fun onExpertTabChanged(position: Int) {
        // The index is kept even without data, so the next renderExpertWall reselects it, clamping
        // it to 0 when the new list is shorter.
        expertTabIndex = position
        val wallSource = hotResp?.dvUserWall
        if (wallSource.isNullOrEmpty()) {
            return
        }
        // renderExpertWall clamps the index before calling, so on that path it is within the list.
        val wallModel = wallSource[position]
        hot_wall_part_view.setViewData(wallModel)
        return
    }

    /**
     * banner
     */
    private fun renderBanner(list: List<CommonBannerModel>?) {
        if (list.isNullOrEmpty()) {
            discover_hot_banner.visibility = View.GONE
        } else {
            discover_hot_banner.visibility = View.VISIBLE
            discover_hot_banner.setBannerData(R.layout.tips_top_banner_layout, list)
            // Called for each banner page to bind its image and click; a page only opens a link
            // when its url is not empty.
            discover_hot_banner.loadImage { _, model, view, _ ->
                (view as? SimpleDraweeView)?.setImageURI((model as? CommonBannerModel)?.img_url)
                view.setIntervalClickListener {
                    if (model is CommonBannerModel && !model.url.isNullOrEmpty()) {
                        ArenaRouter.startUri(requireContext(), model.url)
                    }
                }
            }
        }
        return
    }

    /**
     * 栏目推荐
     */
    private fun renderColumns(list: List<ColumnItemModel>?) {
        if (list.isNullOrEmpty()) {
            discover_column_list.visibility = View.GONE
        } else {
            discover_column_list.visibility = View.VISIBLE
            val columnList = mutableListOf<Any>()
            list.forEach {
                // Each model is wrapped in a HotColumnItem row.
                columnList.add(HotColumnItem(it))
            }
            columnAdapter.setDataList(columnList)
        }
    }

    /**
     * 专家墙
     */
    private fun renderExpertWall(list: List<ExpertWallResp>?) {
        if (list.isNullOrEmpty()) {
            discover_expert_wall.visibility = View.GONE
        } else {
            discover_expert_wall.visibility = View.VISIBLE
            val barLayoutParams = discover_expert_tab.layoutParams
            // The tab bar is 38dp wide per tab; three tabs give 114dp, converted to pixels.
            barLayoutParams.width = DensityUtils.dp2px(38f) * list.size
            discover_expert_tab.layoutParams = barLayoutParams
            val titles = arrayOfNulls<String>(list.size)
            list.indices.forEach {
                titles[it] = list[it].name
            }
            discover_expert_tab.setTabData(titles)
            // A stale index from a longer earlier list is reset; for example index 3 with two tabs
            // becomes 0.
            if (expertTabIndex >= list.size) {
                expertTabIndex = 0
            }
            discover_expert_tab.currentTab = expertTabIndex
            // Shows the wall for the selected tab right away instead of waiting for a tab click.
            onExpertTabChanged(expertTabIndex)
        }
    }

    /**
     * 入群聊
     */
    private fun renderGroupList(list: List<ImGroupItemModel>?) {
        if (list.isNullOrEmpty()) {
            hot_group_chat.visibility = View.GONE
        } else {
            hot_group_chat.visibility = View.VISIBLE
            val resultList = mutableListOf<Any>()
            list.forEach { resultList.add(HotChatItem(it)) }
            groupAdapter.setDataList(resultList)
            // The new rows start without join state, so it is fetched again after replacing them.
            refreshJoinGroupData()
        }
        return
    }

    /**
     * 赛程
     */
    private fun renderSchedule(list: List<TipsFocusEventModel>?) {
        if (list.isNullOrEmpty()) {
            discover_schedule_container.visibility = View.GONE
        } else {
            discover_schedule_container.visibility = View.VISIBLE
            val itemList = mutableListOf<Any>()
            list.forEach { itemList.add(DiscoverHotMatchItem(it)) }
            // A lone match gets a trailing "more" item; one match yields two rows, two or more are
            // left as they are.
            if (itemList.size == 1) {
                itemList.add(HotMatchMoreItem(sportType))
            }
            scheduleAdapter.setDataList(itemList)
        }
        return
    }

    /**
     * 直播间
     */
    private fun renderLiveList(liveList: List<LiveListInfo>?) {
        if (liveList.isNullOrEmpty()) {
            discover_live_container.visibility = View.GONE
        } else {
            //热门直播，内容未变化时不重复刷新
            val md5 = StringHelper.md5(liveList.joinToString("") { it.toPublicJsonStr() })
            // An unchanged list returns early, leaving the section exactly as last drawn,
            // including its visibility.
            if (md5 == liveHash) {
                return
            }
            liveHash = md5
            val liveLayoutParams = discover_live_list.layoutParams
            // Each room gets a quarter of the screen width minus 148dp, scaled by the count;
            // integer division truncates, so at 1080px and density 3 the slot is (1080 - 402 - 42)
            // / 4 = 159, and three rooms give 477px.
            liveLayoutParams.width =
                (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(134f) - DensityUtils.dp2px(14f)) / 4 * liveList.size
            discover_live_list.layoutParams = liveLayoutParams
            discover_live_container.visibility = View.VISIBLE
            discover_invoke_cover.setImageURI(hotResp?.expert_recruit_info?.img_url)
            // The title reads "直播中" if any room has status "1", otherwise "直播预告".
            if (liveList.any { item -> item.status == "1" }) {
                discover_live_title.text = "直播中"
            } else {
                discover_live_title.text = "直播预告"
            }
            // A span equal to the room count puts all rooms in one row.
            val layoutManager = GridLayoutManager(context, liveList.size)
            discover_live_list.layoutManager = layoutManager
            val tempList = mutableListOf<Any>()
            liveList.forEach { tempList.add(HotLiveItem(it)) }
            liveAdapter.setDataList(tempList)
        }
    }

    /**
     * 新版直播
     */
    private var newLiveHash = ""
    private var liveHash = ""
    private fun renderNewLiveList(list: List<LiveListInfo>?) {
        if (list.isNullOrEmpty()) {
            discover_new_live_list.visibility = View.GONE
        } else {
            // 内容未变化时不重复刷新
            val md5 = StringHelper.md5(list.joinToString("") { it.toPublicJsonStr() })
            // Same early return as the other live list; each list compares only against its own
            // hash.
            if (md5 == newLiveHash) {
                return
            }
            newLiveHash = md5
            discover_new_live_list.visibility = View.VISIBLE
            val itemList = mutableListOf<Any>()
            // Rooms are paired two per row; five rooms give three rows, the last with a null
            // second slot, and each row gets hotResp's backup info as a placeholder.
            list.chunked(2).forEach { model ->
                val item = LivePairItem(
                    model[0], model.getOrNull(1),
                    placeHolder = hotResp?.live_backup_info
                )
                itemList.add(item)
            }
            newLiveAdapter.setDataList(itemList)
        }
        return
    }

    /**
     * 广告
     */
    private fun renderAdBanner(ad: CommonBannerModel?) {
        // The ad stays hidden when there is none or when the user closed it earlier.
        if (ad == null || !AppConfigManager.SHOW_DISCOVER_HOT_AD) {
            discover_ad_banner_container.visibility = View.GONE
        } else {
            discover_ad_banner_container.visibility = View.VISIBLE
            // The close button appears only when show_close is "1".
            if (ad.show_close != "1") {
                discover_ad_close.visibility = View.GONE
            } else {
                discover_ad_close.visibility = View.VISIBLE
            }
            discover_ad_banner.setImageURI(ad.img_url)
        }
        return
    }

    /**
     * 推荐Tips
     */
    private fun renderFilterTabs(list: List<TipsHomeFilterModel>?) {
        if (list.isNullOrEmpty()) {
            // With no filters the tabs keep their old state and no tips load is triggered from
            // here.
            return
        }
        val barLayoutParams = discover_tip_filter.layoutParams
        // Each filter tab is 44dp wide.
        barLayoutParams.width = DensityUtils.dp2px(44f) * list.size
        discover_tip_filter.layoutParams = barLayoutParams
        val titles = arrayOfNulls<String>(list.size)
        list.indices.forEach {
            titles[it] = list[it].name
        }
        discover_tip_filter.setTabData(titles)
        // The previous filter index is reused without clamping; onFilterTabChanged falls back to
        // "recommend" when it is out of range.
        discover_tip_filter.currentTab = filterTabIndex
        // This is what loads tips page 1 after every full page render.
        onFilterTabChanged(filterTabIndex)
        return
    }
}
