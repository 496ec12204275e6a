/*
 * Shows a refreshable list of football or basketball matches for one page type, with an optional
 * header for choosing an issue, a banner, a filter summary and a hint that hides itself.
 * setPageBaseInfo must run before the view is created, because initViews reads sportType, pageType
 * and issueList to create the matching data manager and choose the header layout. Subclasses do
 * the loading in refreshPageData and onIssueChanged, and return results through setMatchListData,
 * setMatchCount, updateFilterResult and the finish methods. Scroll, refresh, login and timer
 * events come in through nested listeners that hold weak references and call private methods back.
 * The list's scroll state is passed to the main tab callback.
 */
package com.syretec.qiujuzhang.match.list.fragment.parent

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.moveItemToTop
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.tab.MainTabCallback
import com.syretec.qiujuzhang.match.list.manager.BaseMatchManager
import com.syretec.qiujuzhang.match.list.manager.BasketballListManager
import com.syretec.qiujuzhang.match.list.manager.FootballMatchManager
import com.syretec.qiujuzhang.match.list.manager.MatchListFilter
import com.syretec.qiujuzhang.match.list.model.MatchIssueModel
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.PageListStatus
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.list.vh.MatchIssueItem
import com.syretec.qiujuzhang.match.list.view.MatchIssueBottomDialog
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import matchtab.MatchTabHost
import match.state.MatchIssueCache
import com.scwang.smart.refresh.layout.api.RefreshLayout
import util.DensityUtils
import java.lang.ref.WeakReference
import java.util.Collections

abstract class MatchListBaseFragment : BaseFragment() {

    /**
     * Set by setPageBaseInfo or by subclasses. It chooses the header layout in initViews and
     * drives onSmartRefresh, setMatchListData and updateIssueHint.
     */
    var pageType = MatchPageType.PAGE_FOOTBALL_ALL
        protected set

    /**
     * Weak references, so this fragment does not keep its hosts alive. They stay null until
     * setPageBaseInfo runs, and every call made through them is skipped while they are null or
     * cleared.
     */
    private var mainTabRef: WeakReference<MainTabCallback>? = null
    private var sportFragmentRef: WeakReference<MatchTabHost>? = null

    /**
     * createDataManager creates only one of these two, based on sportType. The other stays null,
     * so calls routed to it do nothing.
     */
    protected var footballManager: FootballMatchManager? = null
    protected var basketballManager: BasketballListManager? = null

    protected var sportType = SportType.SPORT_FOOTBALL
    /**
     * Set back to 0 by reloadOnLoginChange, and by onSmartRefresh on pages that have no issues.
     * Subclasses advance it otherwise.
     */
    protected var pageIndex = 0 //重制数据时进行清零
    protected var currentIssue: MatchIssueModel? = null //当前选中期号

    /**
     * Comes from setPageBaseInfo. It feeds the issue grid in buildIssueItems and the bottom
     * dialog.
     */
    private var issueList: List<MatchIssueModel>? = null

    /**
     * Changes to SCROLL when the user drags or the list settles. It returns to INIT only after a
     * scrollToItem move finishes, not when a user scroll stops.
     */
    private var listState = PageListStatus.LIST_STATUS_INIT
    protected var filterModelHolder: MatchListFilter? = null //当前查询条件
    /**
     * Remembers the last updateFilterResult call, so showFilterFrame can show the frame again only
     * while a filter result is active.
     */
    private var showFilter: Boolean = false

    protected var showAllMatches = true //默认显示全部比赛

    private val issueAdapter = CommonSelfRefreshAdapter() //期号列表

    private val listAdapter = CommonSelfRefreshAdapter() //比赛数据展示列表

    private var scrollListener: FragmentScrollListener? = null

    private var refreshListener: RefreshListener? = null

    private var loginObserver: LoginStateObserver? = null

    private var hintTimer: HintCountDownTimer? = null

    /**
     * The RecyclerView inside MListView. It is kept so the scroll listener can be attached and
     * removed, and so items can be moved to the top.
     */
    private var recyclerView: RecyclerView? = null

    override fun getLayoutId(): Int {
        return R.layout.match_list_base_fragment
    }

    override fun onVisible() {

    }

    /**
     * createDataManager runs before any refreshPageData or onIssueChanged call below, so
     * getDataHandler already returns a manager when the first load starts.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val fragment = this
        scrollListener = FragmentScrollListener(fragment)
        filterModelHolder = MatchListFilter()
        // Runs for 10 seconds and ticks every second. onTick does nothing, so only onFinish has an
        // effect: it hides the issue hint.
        hintTimer = HintCountDownTimer(fragment, HINT_DISMISS_DURATION, 1000)

        createDataManager()

        // Reset drops the filter and lets the subclass reload through onMatchFilterChanged.
        view.findViewById<TextView>(R.id.match_list_filter_reset).setIntervalClickListener {
            filterModelHolder?.removeFilter()
            onMatchFilterChanged()
        }

        val listView = view.findViewById<MListView>(R.id.match_list_view)
        val realListView = listView.recyclerList
        realListView.adapter = listAdapter
        realListView.layoutManager = LinearLayoutManager(realListView.context)
        realListView.setDefault()
        realListView.setItemViewCacheSize(10)

        recyclerView = realListView
        // Runs after recyclerView is assigned. addScrollListener does nothing while recyclerView
        // is null.
        addScrollListener()

        refreshListener = RefreshListener(fragment)
        listView.setOnRefreshLoadMoreListener(refreshListener!!)


        // Follow pages and basketball playing hide the issue header and load at once. Football
        // playing also shows the all/behind radio group. Every other page type builds the issue
        // grid, and its first load starts inside buildIssueItems through onIssueChanged.
        when (pageType) {
            MatchPageType.PAGE_FOOTBALL_FOLLOW, MatchPageType.PAGE_BASKETBALL_FOLLOW, MatchPageType.PAGE_BASKETBALL_PLAYING -> {
                view.findViewById<LinearLayout>(R.id.match_list_issue_frame).visibility = View.GONE
                refreshPageData(false, false)
            }

            MatchPageType.PAGE_FOOTBALL_PLAYING -> {
                view.findViewById<LinearLayout>(R.id.match_list_issue_frame).visibility = View.GONE
                view.findViewById<RadioGroup>(R.id.football_playing_radio_group).visibility = View.VISIBLE
                // Each check change first updates showAllMatches and then calls onBehindSwitch, so
                // subclasses read the new value.
                view.findViewById<RadioGroup>(R.id.football_playing_radio_group).setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        R.id.football_playing_radio_all -> showAllMatches = true
                        R.id.football_playing_radio_behind -> showAllMatches = false
                    }
                    onBehindSwitch()
                }
                // Runs after the listener is attached. If the button was not already checked, this
                // fires the listener and onBehindSwitch runs before the first refreshPageData.
                view.findViewById<RadioButton>(R.id.football_playing_radio_all).isChecked = true
                refreshPageData(false, false)
            }

            else -> {
                view.findViewById<RecyclerView>(R.id.match_list_issue_listview).adapter = issueAdapter
                // A five-column grid with 8dp spacing between cells.
                view.findViewById<RecyclerView>(R.id.match_list_issue_listview).layoutManager = GridLayoutManager(context, 5)
                view.findViewById<RecyclerView>(R.id.match_list_issue_listview).addItemDecoration(
                    RvGridItemDecoration(
                        DensityUtils.dp2px(8F)
                    )
                )
                // Also picks currentIssue and calls onIssueChanged, which is what starts loading
                // on these pages.
                issueAdapter.dataList = buildIssueItems()

                view.findViewById<ImageView>(R.id.match_list_calendar_img).setIntervalClickListener {
                    showIssueChoiceDialog()
                }

                // The help links appear only when odds are not controlled, and only on the two JC
                // pages. Both pages read their targets from MatchIssueCache.footballJump. The
                // basketball page hides the trend link.
                if (!AppConfigManager.getInstance().isControlOdds()) {
                    //竞彩
                    if (pageType == MatchPageType.PAGE_FOOTBALL_JC) {
                        view.findViewById<LinearLayout>(R.id.match_help_frame).visibility = View.VISIBLE
                        view.findViewById<View>(R.id.match_list_divider).visibility = View.GONE
                        view.findViewById<LinearLayout>(R.id.match_code_help).setIntervalClickListener {
                            ArenaRouter.startUri(requireContext(), MatchIssueCache.footballJump?.football_jc_choose)
                        }
                        view.findViewById<LinearLayout>(R.id.match_code_trend).setIntervalClickListener {
                            ArenaRouter.startUri(requireContext(), MatchIssueCache.footballJump?.football_model_trend)
                        }
                        view.findViewById<LinearLayout>(R.id.match_code_result).setIntervalClickListener {
                            ArenaRouter.startUri(requireContext(), MatchIssueCache.footballJump?.football_final_result)
                        }
                    }

                    if (pageType == MatchPageType.PAGE_BASKETBALL_JC) {
                        view.findViewById<LinearLayout>(R.id.match_help_frame).visibility = View.VISIBLE
                        view.findViewById<View>(R.id.match_list_divider).visibility = View.GONE
                        view.findViewById<LinearLayout>(R.id.match_code_help).setIntervalClickListener {
                            ArenaRouter.startUri(requireContext(), MatchIssueCache.footballJump?.basketball_jc_choose)
                        }
                        view.findViewById<LinearLayout>(R.id.match_code_trend).visibility = View.GONE
                        view.findViewById<LinearLayout>(R.id.match_code_result).setIntervalClickListener {
                            ArenaRouter.startUri(requireContext(), MatchIssueCache.footballJump?.basketball_final_result)
                        }
                    }
                }
            }
        }

        // Tied to viewLifecycleOwner, so it is dropped together with the view. Each login change
        // clears the list and reloads from page 0.
        loginObserver = LoginStateObserver(fragment)
        UserLoginManager.getInstance().addLifecycleObserver(viewLifecycleOwner, loginObserver)
    }

    /**
     * Clears the managers' data, detaches the scroll listener and cancels the hint timer before
     * the view goes. This keeps a late timer or scroll callback from reaching views that no longer
     * exist.
     */
    override fun onDestroyView() {
        footballManager?.destroyData()
        basketballManager?.destroyData()
        removeScrollListener()
        refreshListener = null
        loginObserver = null

        hintTimer?.cancel()
        hintTimer = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the current issue's second_line is stored, under ISSUE_SAVED.
        outState.putString(ISSUE_SAVED, currentIssue?.second_line)
    }

    fun getListState(): PageListStatus {
        return this.listState
    }

    private fun getSportFragment() = sportFragmentRef?.get()

    /**
     * Only dragging and settling are reported. The idle state is ignored here.
     */
    fun onListScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            //列表滑动中
            listState = PageListStatus.LIST_STATUS_SCROLL
            mainTabRef?.get()?.onInternalPageListStateChanged(MAIN_PAGE_MATCH, listState)
        }
    }

    val filterModel get() = filterModelHolder

    /**
     * Requires a created view. It shows the loading state and empties the adapter at once, so
     * stale rows are not shown during the load.
     */
    protected fun startLoading() {
        val listView = requireView().findViewById<MListView>(R.id.match_list_view)
        listView.startLoading()
        listAdapter.clearDataList()
    }

    open fun onBehindSwitch() {
    }

    /**
     * Shows the banner again if the host still has one.
     */
    override fun onResume() {
        super.onResume()
        getSportFragment()?.getBannerInfo()?.let {
            showListBanner(it)
        }
    }

    /**
     * Does nothing if the model is null or the view is not created. A banner tap opens the url
     * only when it is non-empty, and the close button leaves dismissal to the host.
     */
    fun showListBanner(bannerModel: CommonBannerModel?) {
        if (bannerModel == null) {
            return
        }
        if (!isViewCreated()) {
            return
        }

        requireView().findViewById<ConstraintLayout>(R.id.list_banner_frame).visibility = View.VISIBLE
        requireView().findViewById<SimpleDraweeView>(R.id.list_banner).setImageURI(bannerModel.img_url)
        requireView().findViewById<SimpleDraweeView>(R.id.list_banner).setIntervalClickListener {
            val url = bannerModel.url
            if (url.isNullOrEmpty()) {
                return@setIntervalClickListener
            }
            ArenaRouter.startUri(requireContext(), url)
        }
        requireView().findViewById<ImageView>(R.id.list_banner_close).setIntervalClickListener {
            getSportFragment()?.closeListBanner()
        }
    }

    fun dismissListBanner() {
        if (!isViewCreated()) {
            return
        }
        requireView().findViewById<ConstraintLayout>(R.id.list_banner_frame).visibility = View.GONE
    }

    /**
     * Any sportId that does not equal the football type string goes to the basketball manager. If
     * that manager was not created, nothing happens.
     */
    fun refreshFollowState(sportId: String, matchId: Int, newState: Int) {
        when {
            SportType.SPORT_FOOTBALL.type == sportId -> footballManager?.refreshFootballFollow(matchId, newState)
            else -> basketballManager?.refreshBasketballFollow(matchId, newState)
        }
    }

    /**
     * Despite the name, this also refreshes basketball items for any type other than football.
     */
    fun refreshFootballPageItem(sportType: SportType) {
        when (sportType) {
            SportType.SPORT_FOOTBALL -> footballManager?.refreshFootballItem()
            else -> basketballManager?.refreshBasketballItem()
        }
    }

    /**
     * Polling results go straight to the football manager. They are dropped when this page is for
     * basketball.
     */
    fun refreshFootballPolling(list: List<Match.MatchOuterClass.MatchDetail>?) {
        footballManager?.refreshFootballList(list)
    }

    fun refreshBasketballPolling(list: List<Match.MatchOuterClass.MatchInfo>?) {
        basketballManager?.refreshBasketballList(list)
    }

    /**
     * Clears the filter only when the sport matches. Unlike the reset button, it does not call
     * onMatchFilterChanged, so the list is not reloaded here.
     */
    fun resetPageFilter(sportType: SportType) {
        if (sportType == this.sportType) {
            filterModelHolder?.removeFilter()
        }
    }

    /**
     * Any type other than football gets a basketball manager.
     */
    private fun createDataManager() {
        if (this.sportType == SportType.SPORT_FOOTBALL) {
            this.footballManager = FootballMatchManager()
        } else {
            this.basketballManager = BasketballListManager()
        }
    }

    /**
     * Empties both the adapter and the current manager's data, so a following load starts from
     * nothing.
     */
    protected fun clearListData() {
        listAdapter.clearDataList()
        getDataHandler()?.destroyData()
    }

    /**
     * A null or out-of-range position is ignored: with 5 rows, position 5 does nothing. The
     * listener is removed so the programmatic move is not reported as a user scroll. After 400 ms
     * it is attached again and the state goes back to INIT.
     */
    protected fun scrollToItem(position: Int?) {
        if (null == position) {
            return
        }
        if (listAdapter.dataList.size <= position) {
            return
        }
        removeScrollListener()
        recyclerView?.moveItemToTop(position)
        recyclerView?.postDelayed({
            resumeListAfterMove(this)
        }, 400)
    }

    protected fun finishListRefresh() {
        requireView().findViewById<MListView>(R.id.match_list_view).finishRefresh()
    }

    protected fun finishListLoading() {
        requireView().findViewById<MListView>(R.id.match_list_view).finishLoading()
    }

    protected fun setMatchCount(count: Int) {
        requireView().findViewById<TextView>(R.id.match_list_count_tv).text = count.toString()
    }

    /**
     * false hides the frame. true records the flag and shows the frame with the count of selected
     * matches.
     */
    protected fun updateFilterResult(show: Boolean, size: Int) {
        showFilter = show
        if (!show) {
            requireView().findViewById<LinearLayout>(R.id.match_list_filter_frame).visibility = View.GONE
        } else {
            showFilterFrame()
            requireView().findViewById<TextView>(R.id.match_list_filter_result_tv).text = "当前筛选条件下，选择了${size}场比赛"
        }
    }

    /**
     * Shows the frame only while the last updateFilterResult call passed true.
     */
    protected fun showFilterFrame() {
        if (!showFilter) {
            return
        }
        requireView().findViewById<LinearLayout>(R.id.match_list_filter_frame).visibility = View.VISIBLE
    }

    open fun refreshMatchNote(sportType: SportType, matchId: Int) {
        if (sportType == SportType.SPORT_FOOTBALL) {
            footballManager?.refreshItem(matchId)
        } else {
            basketballManager?.refreshItem(matchId)
        }
    }

    /**
     * An empty or null result becomes a single placeholder row. On follow pages, a logged-out user
     * gets a placeholder with a login button, and a logged-in user gets the "no followed matches"
     * placeholder. Other pages get the generic "no matches" placeholder.
     */
    protected fun setMatchListData(listData: List<Any>?) {
        if (pageType == MatchPageType.PAGE_FOOTBALL_FOLLOW || pageType == MatchPageType.PAGE_BASKETBALL_FOLLOW) {
            if (listData.isNullOrEmpty()) {
                if (!UserLoginManager.getInstance().isLogin()) {
                    listAdapter.dataList = Collections.singletonList(
                        EmptyVhFactory.getEmptyVh("您还未登录～", R.drawable.ic_vh_match, "去登录") {
                            UserLoginManager.getInstance().needJumpLogin()
                        })
                } else {
                    listAdapter.dataList = Collections.singletonList<Any>(
                        EmptyVhFactory.getEmptyVh("暂无关注的比赛～", R.drawable.ic_vh_match)
                    )
                }
            } else {
                listAdapter.dataList = listData
            }
        } else {
            if (listData.isNullOrEmpty()) {
                listAdapter.dataList = listOf(
                    EmptyVhFactory.getEmptyVh("暂无比赛～", R.drawable.ic_vh_match)
                )
            } else {
                listAdapter.dataList = listData
            }
        }
    }

    private fun removeScrollListener() {
        scrollListener?.let {
            recyclerView?.removeOnScrollListener(it)
        }
    }

    private fun addScrollListener() {
        scrollListener?.let {
            recyclerView?.addOnScrollListener(it)
        }
    }

    /**
     * Runs 400 ms after a programmatic move. It restores user scroll tracking and tells the main
     * tab the list is back to INIT.
     */
    private fun resumeListAfterMove(fragment: MatchListBaseFragment) {
        fragment.addScrollListener()
        fragment.resetListState()
    }

    private fun resetListState() {
        listState = PageListStatus.LIST_STATUS_INIT
        mainTabRef?.get()?.onInternalPageListStateChanged(MAIN_PAGE_MATCH, listState)
    }

    /**
     * The first pass makes the last issue with default == 1 current. If none has it, the current
     * issue stays as it was, which is null at first. The second pass adds only issues with show ==
     * 1, in reverse order. Example: for [A show 1, B show 0 default 1, C show 1], the grid holds C
     * then A while B is current, and updateIssueHint shows the hint for hidden issues like B.
     */
    private fun buildIssueItems(): List<Any> {
        val itemList = mutableListOf<Any>()

        issueList?.forEach {
            if (it.default == 1) {
                currentIssue = it
            }
        }

        issueList?.reversed()?.forEach {
            if (it.show == 1) {
                // A tap makes the tapped issue current, reloads it, and refreshes the highlight of
                // every item through the captured itemList.
                val item = MatchIssueItem(it, pageType) { clickIssue ->
                    currentIssue = clickIssue
                    onIssueChanged(currentIssue, false, false)
                    itemList.forEach { item ->
                        if (item is MatchIssueItem) {
                            item.refreshCurrent(clickIssue)
                        }
                    }
                }
                item.mCurrentIssue = currentIssue
                itemList.add(item)
            }
        }

        // Called even when currentIssue is null, so subclasses must accept a null issue.
        onIssueChanged(currentIssue, false, false)

        return itemList
    }

    /**
     * Does nothing when there are no issues. Picking an issue in the dialog reloads it and updates
     * the grid's highlights through refreshIssueItems.
     */
    private fun showIssueChoiceDialog() {
        if (issueList.isNullOrEmpty()) {
            return
        }
        val dialog = MatchIssueBottomDialog(issueList!!, currentIssue, pageType) {
            currentIssue = it
            onIssueChanged(currentIssue, false, false)
            refreshIssueItems()
        }
        dialog.show(childFragmentManager, "issue_list")
    }

    private fun refreshIssueItems() {
        issueAdapter.dataList.forEach {
            if (it is MatchIssueItem) {
                it.refreshCurrent(currentIssue)
            }
        }
    }

    /**
     * JvmName keeps these getters from clashing with the getDataHandler and getCurrentPageType
     * functions on the JVM.
     */
    val dataHandler @JvmName("dataHandlerValue") get() = getDataHandler()

    val currentPageType @JvmName("currentPageTypeValue") get() = pageType

    fun getCurrentPageType() = pageType

    /**
     * Returns null if the manager for the current sportType was never created.
     */
    fun getDataHandler(): BaseMatchManager? {
        return if (sportType == SportType.SPORT_FOOTBALL) {
            this.footballManager
        } else {
            this.basketballManager
        }
    }

    /**
     * smartLoading is true only for pull-to-refresh. This class always passes false for
     * backToForegroundLoad.
     */
    abstract fun refreshPageData(
        smartLoading: Boolean,
        backToForegroundLoad: Boolean
    )

    abstract fun handleResultList(position: Boolean)

    abstract fun onMatchFilterChanged()

    abstract fun onIssueChanged(
        issue: MatchIssueModel?,
        smartLoading: Boolean,
        backToForegroundLoad: Boolean
    )

    /**
     * Must run before initViews. A null host is still wrapped, and the calls made through it are
     * then skipped.
     */
    fun setPageBaseInfo(
        sportType: SportType,
        pageType: MatchPageType,
        issue: List<MatchIssueModel>?,
        mainFragment: MainTabCallback?,
        sportFragment: MatchTabHost?
    ) {
        this.sportType = sportType
        this.pageType = pageType
        this.issueList = issue
        mainTabRef = WeakReference(mainFragment)
        sportFragmentRef = WeakReference(sportFragment)
    }

    /**
     * Holds the fragment weakly, so a pending countdown does not keep it alive. onDestroyView
     * cancels it before the view goes.
     */
    private class HintCountDownTimer(
        fragment: MatchListBaseFragment,
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        private val fragmentRef = WeakReference(fragment)


        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            fragmentRef.get()?.hideIssueHint()
        }

    }

    /**
     * Sends scroll state changes to the fragment while it is still reachable.
     */
    private class FragmentScrollListener(fragment: MatchListBaseFragment) : RecyclerView.OnScrollListener() {

        private val fragmentRef = WeakReference(fragment)

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            fragmentRef.get()?.onListScrollStateChanged(newState)
        }
    }

    /**
     * Reloads the page on each login or logout while the fragment is still reachable.
     */
    private class LoginStateObserver(fragment: MatchListBaseFragment) : LoginStateAdapter() {
        private val fragmentRef = WeakReference(fragment)

        override fun onLoginStateChange(isLogin: Boolean) {
            super.onLoginStateChange(isLogin)
            fragmentRef.get()?.reloadOnLoginChange()
        }
    }

    /**
     * Only onRefresh is overridden, so load-more uses the interface's default behaviour.
     */
    private class RefreshListener(fragment: MatchListBaseFragment) : RefreshLoadMoreListener {
        private val fragmentRef = WeakReference(fragment)
        override fun onRefresh(refreshLayout: RefreshLayout) {
            super.onRefresh(refreshLayout)
            fragmentRef.get()?.onSmartRefresh()
        }

    }

    /**
     * The list is cleared and paging restarts, because followed matches depend on the logged-in
     * user.
     */
    private fun reloadOnLoginChange() {
        clearListData()
        pageIndex = 0
        refreshPageData(false, false)
    }

    private fun hideIssueHint() {
        requireView().findViewById<TextView>(R.id.match_issue_hint).visibility = View.GONE
        hintTimer?.cancel()
    }

    /**
     * Pages without issues restart from page 0. Issue pages reload the current issue with
     * smartLoading set to true.
     */
    private fun onSmartRefresh() {
        when (pageType) {
            MatchPageType.PAGE_FOOTBALL_FOLLOW, MatchPageType.PAGE_BASKETBALL_FOLLOW, MatchPageType.PAGE_BASKETBALL_PLAYING, MatchPageType.PAGE_FOOTBALL_PLAYING -> {
                pageIndex = 0
                refreshPageData(true, false)
            }
            else -> onIssueChanged(currentIssue, true, false)
        }
    }


    /**
     * A null issue hides the hint. An issue with show == 1 leaves the hint as it is. An issue with
     * show == 0 restarts the timer and shows text that depends on pageType.
     */
    protected fun updateIssueHint(issue: MatchIssueModel?) {
        if (null == issue) {
            requireView().findViewById<TextView>(R.id.match_issue_hint).visibility = View.GONE
            return
        }
        if (issue.show == 0) {
            hintTimer?.cancel()
            requireView().findViewById<TextView>(R.id.match_issue_hint).visibility = View.VISIBLE
            val hint = when (pageType) {
                MatchPageType.PAGE_FOOTBALL_JC, MatchPageType.PAGE_BASKETBALL_JC -> {
                    // A date in yyyy-MM-dd form is shown as MM-dd followed by the day of the week
                    // in brackets.
                    val time = DateTimeUtils.parseTimeStringToMillis(issue.date, "yyyy-MM-dd")

                    val format = DateTimeUtils.getDateString(time, "MM-dd")
                    val dayOfWeek = DateTimeUtils.getDayOfWeekByMillis(time)

                    "$format($dayOfWeek)"
                }
                MatchPageType.PAGE_FOOTBALL_BD, MatchPageType.PAGE_FOOTBALL_ZC -> {
                    "${issue.first_line}${issue.second_line}"
                }
                MatchPageType.PAGE_FOOTBALL_ALL, MatchPageType.PAGE_FOOTBALL_HOT, MatchPageType.PAGE_BASKETBALL_ALL, MatchPageType.PAGE_BASKETBALL_HOT -> {
                    issue.first_line
                }
                else -> {
                    // Other page types hide the hint and set empty text, but the timer below still
                    // starts.
                    requireView().findViewById<TextView>(R.id.match_issue_hint).visibility = View.GONE
                    ""
                }
            }
            requireView().findViewById<TextView>(R.id.match_issue_hint).text = hint
            // Hides the hint after HINT_DISMISS_DURATION (10 s) unless another update restarts the
            // timer first.
            hintTimer?.start()
        }
    }


    companion object {
        /**
         * ISSUE_SAVED is the state key used in onSaveInstanceState. MAIN_PAGE_MATCH identifies
         * this page in list state reports to the main tab.
         */
        const val ISSUE_SAVED = "issue"
        const val HINT_DISMISS_DURATION = 10 * 1000L
        private const val MAIN_PAGE_MATCH = "match"
    }

}
