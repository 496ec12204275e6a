/*
 * Shows one sport's tips tab: a top carousel, a tips text, an expert wall, a strip of focused
 * matches, a centre banner, filter chips and a paged article list, all fed by TipsTabPresenter
 * through the ArticleView callbacks. Every request goes through loadData, which sends the paging
 * fields (loadType, hasMore, pageIndex) and the three filter values to the presenter. The
 * presenter answers through renderTopPartData for the header, renderFirstPageData for types 1 and
 * 2, and renderAppendData for type 3. Pull-to-refresh, resuming after the refresh interval, a
 * login change under the follow filter, and any filter change all reset paging and reload. When
 * the list reaches scroll idle, the next page is requested. Callbacks registered with views and
 * the login manager hold the fragment only weakly, and the parent callbacks passed to setSportType
 * are kept as weak references too.
 */
package com.syretec.qiujuzhang.tips.tab.article

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.androidx.XBanner
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.tab.MainTabCallback
import com.syretec.qiujuzhang.match.list.model.PageListStatus
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import com.syretec.qiujuzhang.tips.contract.TipsTabPresenter
import com.syretec.qiujuzhang.tips.fragment.TipsScrollListener
import com.syretec.qiujuzhang.tips.fragment.TopSlideListener
import com.syretec.qiujuzhang.tips.model.ExpertWallModel
import com.syretec.qiujuzhang.tips.model.TipsFocusEventModel
import com.syretec.qiujuzhang.tips.model.TipsHomeFilter
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel
import com.syretec.qiujuzhang.tips.view.FilterChangeListener
import com.syretec.qiujuzhang.tips.view.TipsMoreFilterWindow
import com.syretec.qiujuzhang.tips.view.TipsWallFilterView
import com.syretec.qiujuzhang.tips.viewholder.ArticleFilterItem
import com.syretec.qiujuzhang.tips.viewholder.ExpertWallItem
import com.syretec.qiujuzhang.tips.viewholder.ExpertWallMoreItem
import com.syretec.qiujuzhang.tips.viewholder.FocusEndItem
import com.syretec.qiujuzhang.tips.viewholder.FocusMatchItem
import com.syretec.qiujuzhang.tips.viewholder.FocusStartItem
import com.syretec.qiujuzhang.tips.viewholder.NewVArticleItem
import com.syretec.qiujuzhang.tips.viewholder.NoFilterTips
import com.syretec.qiujuzhang.tips.viewholder.TipsHomeMultiItem
import com.syretec.qiujuzhang.tips.viewholder.TipsInsertAdItem
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.math.abs
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import util.DensityUtils

class TipsSportFragment : BaseFragment(), TipsArticleContract.ArticleView {

    /**
     * Last filter configuration received by renderTopPartData. showMoreFilterWindow reads its
     * complex_list, and renderFirstPageData reads its list_insert_ad.
     */
    private var filter: TipsHomeFilter? = null
    private var presenter: TipsTabPresenter? = null
    /**
     * Option chosen in the more-filter popup. Null means no option is chosen, and that null is
     * passed to the presenter as it is.
     */
    private var filterModel: TipsHomeFilterModel? = null

    /**
     * Running count of articles from the first page and from every append since the last paging
     * reset. renderAppendData shows an empty state only while this count is 0.
     */
    private var loadedCount = 0

    /**
     * Set by addScrollListenerOnce and cleared in onDestroyView, so a recreated view gets the
     * scroll listener attached again.
     */
    private var scrollListenerAdded = false
    /**
     * True from loadData until renderFirstPageData or renderAppendData runs. While it is set,
     * reaching scroll idle does not request another page.
     */
    private var loading = false
    /**
     * Whether the app bar has collapsed far enough to pin the filter bar. onAppBarOffsetChanged
     * updates it and getCurrentPageSlideState reports it.
     */
    private var topSlided = false

    /**
     * Parent callbacks from setSportType. Each use goes through get() and is skipped once the
     * referent is gone.
     */
    private var filterListener: WeakReference<TopSlideListener?>? = null
    private var listListener: WeakReference<TipsScrollListener?>? = null
    private var tabListener: WeakReference<MainTabCallback?>? = null
    /**
     * Time in seconds of the last loadData call. onResume reloads the page when more than the page
     * refresh time has passed since this value.
     */
    private var lastRefreshTime: Long = 0

    /**
     * Each of these listeners holds only a WeakReference back to this fragment.
     */
    private val refreshListener = SmartRefreshListener(this)
    private val scrollListener = ScrollListener(this)
    private val offsetListener = OffsetListener(this)
    /**
     * wallAdapter feeds the expert grid, filterAdapter the chip row, articleAdapter the main list,
     * and focusAdapter the horizontal match strip.
     */
    private val wallAdapter = CommonSelfRefreshAdapter()
    private val filterAdapter = CommonSelfRefreshAdapter()
    private val articleAdapter = CommonSelfRefreshAdapter()
    private val focusAdapter = CommonSelfRefreshAdapter()

    /**
     * Starts as INIT, becomes SCROLL on a drag or fling, and goes back to INIT through
     * resetListState. Both changes are reported to the tab callback under the key "tips".
     */
    private var pageListStatus: PageListStatus = PageListStatus.LIST_STATUS_INIT
    /**
     * Every full reload resets this to 1, and each next-page load increments it first.
     * renderAppendData sets it to 0 after an empty append, so the next idle increment requests
     * page 1 again.
     */
    private var pageIndex = 1 //当前PageIndex
    /**
     * The wall filter key is kept apart from the list filter key. Both fall back to "recommend"
     * when the chosen model's key is null.
     */
    private var wallFilterKey = "recommend"//默认推荐
    private var sportFilterKey = "recommend"

    /**
     * Defaults to football. setSportType replaces it, and every load, expert cell and focus end
     * item uses the current value.
     */
    private var sportId = SportType.SPORT_FOOTBALL.type
    /**
     * Set to 0 after a short first page or an empty append, and back to 1 by every full reload.
     * The presenter receives it with each load.
     */
    private var hasMore = 1 //是否还有更多

    // 1 = first load or refresh, 2 = filter changed, 3 = next page
    private var loadType: Int = 1

    /**
     * When there are no complex options, this hides the more-filter button and stops. Otherwise it
     * opens the popup below the button and passes the current key so the popup can mark the
     * selection. A pick stores the model, shows its name, resets paging and reloads as a filter
     * change (type 2) behind a loading dialog.
     */
    private fun showMoreFilterWindow() {
        val list = filter?.complex_list
        if (list.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tips_more_filter).visibility = View.GONE
            return
        }
        val key = filterModel?.key.orEmpty()
        TipsMoreFilterWindow(requireContext(), key, list) { tips ->
            requireView().findViewById<TextView>(R.id.tips_more_filter).text = tips?.name
            filterModel = tips
            loadType = 2
            hasMore = 1
            pageIndex = 1
            loadedCount = 0
            showLoadingDialog2()
            loadData()
        }.showAsDropDown(
            requireView().findViewById<TextView>(R.id.tips_more_filter),
            0,
            -DensityUtils.dp2px(0f)
        )
    }

    /**
     * Types 1 and 2 clear the article list first, so their results replace it. Type 3 keeps the
     * list so renderAppendData can add to it. The timestamp is taken when the request starts, so
     * onResume measures staleness from the start of a load, not from when results arrived.
     */
    fun loadData() {
        lastRefreshTime = DateTimeUtils.getSecondTime()
        if (loadType != 3) {
            articleAdapter.clearDataList()
        }
        loading = true
        presenter?.loadData(
            loadType,
            sportId,
            hasMore,
            sportFilterKey,
            filterModel,
            wallFilterKey,
            pageIndex
        )
    }

    /**
     * Only the follow filter depends on who is logged in, so under any other filter the list is
     * kept. Under the follow filter, paging is reset and the list is reloaded as a full refresh
     * (type 1).
     */
    private fun onLoginStateChange() {
        if (sportFilterKey == "follow") {
            hasMore = 1
            pageIndex = 1
            loadedCount = 0
            loadType = 1
            loadData()
        }
    }

    /**
     * The coupon-change observer is bound to the view lifecycle owner, so it stops with the view.
     * The more-filter button uses the interval click listener.
     */
    private fun bindEvent() {
        LiveEventBus
            .get()
            .with("key_coupon_change_item_refresh", Any::class.java)
            .observe(viewLifecycleOwner) {
                this.refreshListCouponState()
            }
        requireView().findViewById<TextView>(R.id.tips_more_filter).setIntervalClickListener {
            showMoreFilterWindow()
        }
    }

    /**
     * scrollToTop calls this 100 ms after its jump, so the tab callback sees the list back in its
     * initial state.
     */
    private fun resetListState() {
        pageListStatus = PageListStatus.LIST_STATUS_INIT
        tabListener?.get()?.onInternalPageListStateChanged("tips", pageListStatus)
    }

    /**
     * When no list filter is active (the recommend chip and no complex option key), the empty row
     * only offers a refresh. Otherwise it returns NoFilterTips. Its action clears both filters,
     * marks every chip as recommend, puts the default label back on the more-filter button and
     * reloads as a filter change.
     */
    private fun buildEmptyView(): Any {
        return if (sportFilterKey == "recommend" && (filterModel?.key ?: "") == "") {
            EmptyVhFactory.getWarpEmptyVh("\u6682\u65e0\u6570\u636e\uff5e") {
                onSmartRefresh()
            }
        } else {
            NoFilterTips {
                sportFilterKey = "recommend"
                filterModel = null
                loadType = 2
                hasMore = 1
                pageIndex = 1
                loadedCount = 0
                showLoadingDialog2()
                loadData()
                filterAdapter.dataList?.forEach {
                    if (it is ArticleFilterItem) {
                        it.mSelected = sportFilterKey
                        it.refreshSelf()
                    }
                }
                requireView().findViewById<TextView>(R.id.tips_more_filter).text = "\u7efc\u5408"
            }
        }
    }

    /**
     * Takes the same steps as the scroll-idle path: advance the page, then load with type 3 so the
     * results are appended.
     */
    private fun loadNextPage() {
        pageIndex++
        loadType = 3
        loadData()
    }

    /**
     * The filter bar counts as pinned once the app bar has scrolled to within 40 dp of its full
     * height. Example at density 3: with a height of 600 px, 40 dp is 120 px. An offset of -400
     * leaves 80 > 0, so the bar stays transparent. An offset of -480 leaves 0, which turns the bar
     * white and sends onTopSlide(true).
     */
    private fun onAppBarOffsetChanged(offset: Int) {
        if (requireView().findViewById<AppBarLayout>(R.id.tips_home_appbar_layout)
                .measuredHeight - DensityUtils.dp2px(
                40f
            ) - abs(offset) > 0
        ) {
            requireView().findViewById<LinearLayout>(R.id.tips_filter_frame).setBackgroundColor(0)
            filterListener?.get()?.onTopSlide(false)
            topSlided = false
        } else {
            requireView().findViewById<LinearLayout>(R.id.tips_filter_frame)
                .setBackgroundColor(
                    ColorUtils.getColor(
                        R.color.c_white
                    )
                )
            filterListener?.get()?.onTopSlide(true)
            topSlided = true
        }

    }

    /**
     * Only the first banner is used. A null or empty list, or a blank image URL, hides the view.
     */
    private fun renderCenterBanner(banners: List<CommonBannerModel>?) {
        if (banners.isNullOrEmpty()) {
            requireView().findViewById<SimpleDraweeView>(R.id.tips_home_center_banner).visibility = View.GONE
            return
        }
        val item = banners.first()
        if (item.img_url.isNullOrEmpty()) {
            requireView().findViewById<SimpleDraweeView>(R.id.tips_home_center_banner).visibility = View.GONE
            return
        }
        val view = requireView().findViewById<SimpleDraweeView>(R.id.tips_home_center_banner)
        view.visibility = View.VISIBLE

        val layoutParams = view.layoutParams
        // The height keeps a 355:52 ratio to the width that remains after subtracting 20 dp.
        // Example: on a 1080 px screen at density 3, (1080 - 60) * 52 / 355 = 149 px after integer
        // division.
        layoutParams.height = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(20f)) * 52 / 355
        view.layoutParams = layoutParams

        view.setImageURI(item.img_url)
        view.setIntervalClickListener {
            ArenaRouter.startUri(requireContext(), item.url)
        }
    }

    /**
     * A null or empty list returns before the adapter is touched. Otherwise the strip gets a
     * header with the total count and today's date, at most 6 match cards, and an end item only
     * when there are 6 or more models. For example, 8 models give a header, 6 cards and an end
     * item; 5 models give a header and 5 cards.
     */
    private fun renderFocusMatch(models: List<TipsFocusEventModel>?) {
        val dataList = arrayListOf<Any>()
        if (models.isNullOrEmpty()) {
            return
        }
        dataList.add(
            FocusStartItem(
                models.size,
                DateTimeUtils.getDateString(DateTimeUtils.getMillisTime(), "MM/dd")
            )
        )

        val maxMatchCount = 6
        models.take(maxMatchCount).forEach {
            dataList.add(FocusMatchItem(it))
        }
        if (models.size >= maxMatchCount) {
            dataList.add(
                FocusEndItem(
                    sportId
                )
            )
        }
        focusAdapter.dataList = dataList
    }

    /**
     * A null or empty list hides the carousel. Its height uses the same formula with a 355:118
     * ratio: (1080 - 60) * 118 / 355 = 339 px on the screen above.
     */
    private fun renderTopBanner(banners: List<CommonBannerModel>?) {
        if (banners.isNullOrEmpty()) {
            requireView().findViewById<XBanner>(R.id.tips_top_banner).visibility = View.GONE
            return
        }
        val topBanner = requireView().findViewById<XBanner>(R.id.tips_top_banner)
        topBanner.visibility = View.VISIBLE

        val layoutParams = topBanner.layoutParams
        layoutParams.height = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(20f)) * 118 / 355
        topBanner.layoutParams = layoutParams

        topBanner.setBannerData(R.layout.tips_top_banner_layout, banners)

        // Each page binds its model's image and opens that model's url on click. A null or empty
        // url makes the click do nothing.
        topBanner.loadImage { banner, model, view, position ->
            val item = model as? CommonBannerModel
            val simpleView = view as? SimpleDraweeView
            simpleView?.setImageURI(item?.img_url)
            view.setIntervalClickListener {
                val url = item?.url
                if (!url.isNullOrEmpty())
                    ArenaRouter.startUri(requireContext(), url)
            }
        }
    }

    /**
     * Pull-to-refresh is on and load-more is off, because paging is driven by scroll idle instead.
     * The presenter is created and bound here, so any loadData call before this point reaches a
     * null presenter and sends nothing.
     */
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.tips_tab_refresh_layout)
            .setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.tips_tab_refresh_layout)
            .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.tips_tab_refresh_layout)
            .setOnRefreshLoadMoreListener(refreshListener)
        // The expert wall is a 5-column grid. renderWall sizes its cell count to fill whole rows.
        requireView().findViewById<RecyclerView>(R.id.tips_home_wall_expert_list).layoutManager =
            GridLayoutManager(context, 5)
        requireView().findViewById<RecyclerView>(R.id.tips_home_wall_expert_list).adapter =
            wallAdapter
        requireView().findViewById<RecyclerView>(R.id.focus_match_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.focus_match_list).adapter =
            focusAdapter
        requireView().findViewById<RecyclerView>(R.id.tips_home_article_filter_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.tips_home_article_filter_list).adapter =
            filterAdapter
        requireView().findViewById<RecyclerView>(R.id.tips_home_list).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.tips_home_list).adapter =
            articleAdapter
        requireView().findViewById<RecyclerView>(R.id.tips_home_list).addItemDecoration(
            RvMiddleItemGap(DensityUtils.dp2px(8f), false, 0)
        )
        presenter = TipsTabPresenter()
        presenter?.bindView(this)
        // The login observer is tied to the view lifecycle owner, so it ends together with the
        // view.
        UserLoginManager.getInstance()
            .addLifecycleObserver(viewLifecycleOwner, LoginStateListener(this))
        requireView().findViewById<AppBarLayout>(R.id.tips_home_appbar_layout)
            .addOnOffsetChangedListener(offsetListener)
        bindEvent()
    }

    /**
     * The presenter is released first. The listeners are detached while requireView still returns
     * the view, that is, before super.onDestroyView. Clearing the flag lets the next view attach
     * the scroll listener again.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        requireView().findViewById<RecyclerView>(R.id.tips_home_list)
            .removeOnScrollListener(scrollListener)
        scrollListenerAdded = false
        requireView().findViewById<AppBarLayout>(R.id.tips_home_appbar_layout)
            .removeOnOffsetChangedListener(offsetListener)
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.tips_sport_fragment_layout
    }

    /**
     * A drag or fling marks the list as scrolling. The status stays SCROLL until resetListState
     * runs, even at idle. At idle the parent is told that scrolling stopped, and, unless a load is
     * in flight, the next page is requested as a type-3 load.
     */
    fun onListScrollStateChanged(newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            pageListStatus = PageListStatus.LIST_STATUS_SCROLL
            listListener?.get()?.tipsListIsScroll(true)
            tabListener?.get()
                ?.onInternalPageListStateChanged("tips", pageListStatus)
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            listListener?.get()?.tipsListIsScroll(false)
            if (loading) return
            pageIndex++
            loadType = 3
            loadData()
        }
    }

    override fun onVisible() {
    }

    /**
     * Elapsed seconds since the last loadData are compared with getPageRefreshTime. A stale page
     * gets a full type-1 reload.
     */
    override fun onResume() {
        super.onResume()
        if (DateTimeUtils.getSecondTime() - this.lastRefreshTime > DateTimeUtils.getPageRefreshTime()) {
            hasMore = 1
            pageIndex = 1
            loadedCount = 0
            loadType = 1
            loadData()
        }
    }

    /**
     * Used by pull-to-refresh and by the retry and refresh actions of the empty and error rows. It
     * resets all paging and reloads as type 1.
     */
    fun onSmartRefresh() {
        loadType = 1
        hasMore = 1
        pageIndex = 1
        loadedCount = 0
        loadData()
    }

    /**
     * Runs on the coupon-change event. It rebinds in place only TipsHomeMultiItem and
     * NewVArticleItem rows and leaves all other rows as they are.
     */
    override fun refreshListCouponState() {
        articleAdapter.dataList.forEach {
            if (it is TipsHomeMultiItem) {
                it.refreshSelf()
            }
            if (it is NewVArticleItem) {
                it.refreshSelf()
            }
        }
    }

    /**
     * Handles type-3 results. The list is replaced by one state row only when hasMore is 0,
     * pageIndex is 1 and nothing at all has been loaded. Under the follow filter, a logged-out
     * user gets a login prompt. Otherwise a successful request gets buildEmptyView and a failed
     * one gets a network-error row that refreshes.
     */
    override fun renderAppendData(isSuccess: Boolean, articleList: List<Any>) {
        requireView().findViewById<SmartRefreshLayout>(R.id.tips_tab_refresh_layout)
            .finishLoadMore()
        loading = false
        loadedCount += articleList.size
        //No Data
        if (hasMore == 0 && pageIndex == 1 && loadedCount == 0) {
            if (sportFilterKey == "follow") {
                if (!UserLoginManager.getInstance().isLogin()) {
                    articleAdapter.dataList = Collections.singletonList(
                        EmptyVhFactory.getNoLoginVh(true) {
                            UserLoginManager.getInstance().needJumpLogin()
                        }
                    )
                } else {
                    articleAdapter.dataList = Collections.singletonList(
                        if (isSuccess) buildEmptyView()
                        else
                            EmptyVhFactory.getNetErrorVh(DensityUtils.dp2px(50f)) {
                                onSmartRefresh()
                            }
                    )
                }
            } else {
                articleAdapter.dataList = Collections.singletonList(
                    if (isSuccess) buildEmptyView()
                    else
                        EmptyVhFactory.getNetErrorVh(DensityUtils.dp2px(50f)) {
                            onSmartRefresh()
                        }
                )
            }
        }
        //No More Data
        if (articleList.isEmpty()) {
            if (hasMore == 1) {
                hasMore = 0
                pageIndex = 0
            }
        } else
            articleAdapter.appendList(articleList)
    }

    /**
     * Handles type-1 and type-2 results. An empty result leaves the list as loadData cleared it.
     * The scroll listener is attached here as well as in renderTopPartData, whichever runs first.
     */
    override fun renderFirstPageData(articleList: List<Any>) {
        loading = false
        hideLoadingDialog()
        addScrollListenerOnce()
        requireView().findViewById<LinearLayout>(R.id.tipsLoadingFrame).visibility = View.GONE
        if (articleList.isNotEmpty()) {
            articleAdapter.dataList = articleList
            val adModel = filter?.list_insert_ad
            val adUrl = adModel?.ad_info?.img_url
            if (!adUrl.isNullOrEmpty()) {
                // The inline ad appears only when it has an image URL, the ad switch is on and
                // banners are not under control.
                if (AppConfigManager.SHOW_TIPS_LIST_AD && !AppConfigManager.getInstance()
                        .isControlBanner()
                ) {
                    // The index defaults to 3. Example: with 20 articles and index 3, the ad
                    // becomes the fourth row. The size check allows an index equal to the list
                    // size, which places the ad at the end.
                    val insertIndex = adModel?.index ?: 3
                    if (articleList.size >= insertIndex) {
                        // A non-null adUrl means both adModel and ad_info were non-null, so both
                        // non-null assertions hold here.
                        articleAdapter.insert(insertIndex, TipsInsertAdItem(adModel!!.ad_info!!))
                    }

                }
            }

        }
        loadedCount += articleList.size
        // A first page shorter than 20 items sets hasMore to 0 and at once requests page 1 as an
        // append. Example: 0 articles give loadedCount 0, and if the follow-up also returns 0,
        // renderAppendData shows the empty state. With 12 articles, any follow-up results are
        // appended after them.
        if (articleList.size < 20 && hasMore == 1) {
            hasMore = 0
            pageIndex = 1
            loadType = 3
            loadData()
        }
    }

    // The flag keeps repeated renders from adding the scroll listener more than once.
    private fun addScrollListenerOnce() {
        if (!scrollListenerAdded) {
            scrollListenerAdded = true
            requireView().findViewById<RecyclerView>(R.id.tips_home_list)
                .addOnScrollListener(scrollListener)
        }
    }

    /**
     * Renders everything above the list from one presenter response and ends the pull-to-refresh
     * animation. The filter is stored for later use by the more-filter popup and the ad insertion.
     */
    override fun renderTopPartData(
        filter: TipsHomeFilter?,
        wallResp: List<ExpertWallModel>?,
        topBanner: List<CommonBannerModel>?,
        centerBanner: List<CommonBannerModel>?,
        focusMatch: List<TipsFocusEventModel>?
    ) {
        requireView().findViewById<LinearLayout>(R.id.tipsLoadingFrame).visibility = View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.tips_tab_refresh_layout)
            .finishRefresh()
        this.filter = filter
        addScrollListenerOnce()
        renderTopBanner(topBanner)

        // When banners are under control, the tips text stays hidden whatever its content.
        val isClose = AppConfigManager.getInstance().isControlBanner()
        if (isClose) {
            requireView().findViewById<TextView>(R.id.tips_main_tips_tv).visibility = View.GONE
        } else {
            val msgFilter = filter?.text
            if (msgFilter.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tips_main_tips_tv).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tips_main_tips_tv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tips_main_tips_tv).text = msgFilter
            }

        }

        val wallSearch = filter?.wall_search
        if (wallSearch != null) {
            requireView().findViewById<TipsWallFilterView>(R.id.tips_home_wall_filter_view)
                .setViewData(wallSearch, wallFilterKey, object : FilterChangeListener {
                    override fun onFilterChanged(model: TipsHomeFilterModel) {
                        wallFilterKey = model.key ?: "recommend"
                        presenter?.refreshWallFilter(sportId, wallFilterKey)
                    }
                })
        }
        renderWall(wallResp)
        renderFocusMatch(focusMatch)
        renderCenterBanner(centerBanner)
        val listFilters = arrayListOf<Any>()
        requireView().findViewById<LinearLayout>(R.id.tips_filter_frame).visibility =
            if (!filter?.list_search.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Each chip's callback marks every chip in the captured listFilters with the chosen key
        // and stores that key (or "recommend" when it is null) as sportFilterKey. It then resets
        // paging and reloads as a filter change. New chips start marked with the current
        // sportFilterKey, so the selection survives a re-render.
        filter?.list_search?.forEach {
            listFilters.add(
                ArticleFilterItem(it) { tips ->
                    listFilters.forEach { item ->
                        if (item is ArticleFilterItem) {
                            item.mSelected = tips.key
                            item.refreshSelf()
                        }
                    }
                    sportFilterKey = tips.key ?: "recommend"
                    loadType = 2
                    hasMore = 1
                    pageIndex = 1
                    loadedCount = 0
                    showLoadingDialog2()
                    loadData()
                }.also {
                    it.mSelected = sportFilterKey
                })
        }
        filterAdapter.dataList = listFilters
        // The label shows filterModel's name when an option is chosen. Otherwise it shows the
        // first option with a blank key, and when neither exists the label keeps its current text.
        val list = filter?.complex_list
        if (list.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tips_more_filter).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.tips_more_filter).visibility = View.VISIBLE
            var model = filterModel
            if (model == null) {
                model = list.firstOrNull {
                    it.key == ""
                }
            }
            if (model != null) {
                requireView().findViewById<TextView>(R.id.tips_more_filter).text = model.name
            }
        }
    }

    /**
     * A null or empty list hides the wall frame. Each expert cell receives sportId and a flag for
     * whether the wall key is return_rate. A More cell is added only when there are at most 9
     * experts: 9 experts give 10 cells (two full rows of 5), and 10 experts give 10 cells with no
     * More cell.
     */
    override fun renderWall(wallResp: List<ExpertWallModel>?) {
        if (wallResp.isNullOrEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.tips_home_wall_frame).visibility = View.GONE
            return
        }
        requireView().findViewById<ConstraintLayout>(R.id.tips_home_wall_frame).visibility = View.VISIBLE
        val list = arrayListOf<Any>()
        wallResp.forEach {
            list.add(ExpertWallItem(it, sportId, wallFilterKey == "return_rate"))
        }
        if (list.size <= 9) {
            list.add(ExpertWallMoreItem(sportId))
        }
        wallAdapter.dataList = list
    }

    /**
     * Clears the more-filter option and resets the chips to recommend, then reloads as a filter
     * change behind a loading dialog. These are the same steps as the NoFilterTips action.
     */
    fun resetSportFilter() {
        requireView().findViewById<TextView>(R.id.tips_more_filter).text = "\u7efc\u5408"
        filterModel = null
        sportFilterKey = "recommend"
        filterAdapter.dataList.forEach {
            if (it is ArticleFilterItem) {
                it.mSelected = sportFilterKey
                it.refreshSelf()
            }
        }
        loadType = 2
        hasMore = 1
        pageIndex = 1
        loadedCount = 0
        showLoadingDialog2()
        loadData()
    }

    /**
     * Collapses the app bar and jumps the list to its first row. After 100 ms the list status goes
     * back to INIT.
     */
    fun scrollToTop() {
        requireView().findViewById<AppBarLayout>(R.id.tips_home_appbar_layout)
            .setExpanded(false)
        val view = requireView().findViewById<RecyclerView>(R.id.tips_home_list)
        view.scrollToPosition(0)
        view.postDelayed({ resetListState() }, 100L)
    }

    /**
     * sportId is read by every load, so set it before the first loadData. The three callbacks are
     * stored only as weak references.
     */
    fun setSportType(
        sportId: String,
        outParent: TopSlideListener?,
        parent: TipsScrollListener?,
        main: MainTabCallback?
    ) {
        this.sportId = sportId
        filterListener = WeakReference(outParent)
        listListener = WeakReference(parent)
        tabListener = WeakReference(main)
    }

    fun getCurrentPageScrollState(): PageListStatus {
        return pageListStatus
    }

    fun getCurrentPageSlideState(): Boolean {
        return topSlided
    }

    /**
     * These listeners are registered with the app bar, the list, the refresh layout and the login
     * manager. Each reaches the fragment only through a WeakReference, so a callback that arrives
     * after the fragment is gone does nothing.
     */
    companion object {
        private class OffsetListener(fragment: TipsSportFragment) : AppBarLayout.OnOffsetChangedListener {
            private val fragmentRef = WeakReference(fragment)
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                fragmentRef.get()?.onAppBarOffsetChanged(verticalOffset) ?: return
            }

        }

        private class ScrollListener(fragment: TipsSportFragment) :
            RecyclerView.OnScrollListener() {
            private val fragmentRef = WeakReference(fragment)
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                fragmentRef.get()?.onListScrollStateChanged(newState)
            }
        }

        private class SmartRefreshListener(fragment: TipsSportFragment) : OnRefreshLoadMoreListener {
            private val fragmentRef = WeakReference(fragment)
            /**
             * Left empty because load-more is disabled in initViews. Next pages come from
             * onListScrollStateChanged.
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {}
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.onSmartRefresh()
            }
        }

        private class LoginStateListener(fragment: TipsSportFragment) : LoginStateAdapter() {
            private val fragmentRef = WeakReference(fragment)
            /**
             * The adapter's own handling runs first, then the event is forwarded, and the fragment
             * reloads only under the follow filter.
             */
            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)
                fragmentRef.get()?.onLoginStateChange() ?: return
            }
        }
    }
}
