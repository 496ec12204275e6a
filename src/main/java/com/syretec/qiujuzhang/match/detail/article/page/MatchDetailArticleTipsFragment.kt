/*
 * Shows a match's expert articles in a refreshable list made of two sections, top items then
 * articles, joined by one group adapter. The presenter fills these sections through renderTopView,
 * renderArticleView and appendView. The user's choices in three radio groups set three integer
 * filters, each reloads the list and is reported back to the presenter. The presenter can also
 * check radios through callbacks, and a suppress flag keeps those checks from being reported back.
 * Login changes and pay or VIP events force a full reload, while coupon events only redraw the
 * items already shown.
 */
package com.syretec.qiujuzhang.match.detail.article.page

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.ChildAdapter
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.GroupAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.MatchArticlePresenter
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.viewholder.NewVArticleItem
import app.resources.DeepLinkParser
import util.DensityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.lang.ref.WeakReference

class MatchDetailArticleTipsFragment : BaseFragment(), ArticleFeedContract.ArticleFeedView {

    /**
     * When true, the match filter group can show, but only while articleType is 0.
     */
    private var isJc = false
    private var tab: CommonTabModel? = null
    private var matchId: String? = null
    private var sportId: String? = null
    private var matchBaseInfo: MatchDetailInfoModel? = null
    private val articleAdapter: ChildAdapter = ChildAdapter()
    private val topAdapter: ChildAdapter = ChildAdapter()
    private val groupAdapter: GroupAdapter = GroupAdapter()
    private var presenter: MatchArticlePresenter? = null
    /**
     * 0 for single articles (radio_single), 1 for multi articles (radio_chuan).
     */
    private var articleType = 0
    /**
     * 0 for radio_comprehensive, 1 for radio_good_at, and 2 for any other checked id in the switch
     * group.
     */
    private var comprehensiveFilter = 0
    /**
     * 0 for all, 1 for jc, 2 for forecast; the values follow the presenter's indexes in
     * checkFilterRadio, not the order of the buttons.
     */
    private var matchFilter = 0
    /**
     * Set by checkRadioFromCode just before a programmatic check; the next listener call reads it
     * to skip reporting to the presenter, then clears it.
     */
    private var suppressListener = false

    /**
     * Stores the values that initViews passes to the presenter and reads for layout choices, so it
     * must be called before the view is created for them to take effect.
     */
    fun init(
        isJc: Boolean, tab: CommonTabModel, matchId: String?, sportId: String?,
        matchBaseInfo: MatchDetailInfoModel?
    ) {
        this.isJc = isJc
        this.tab = tab
        this.matchId = matchId
        this.sportId = sportId
        this.matchBaseInfo = matchBaseInfo
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        requireView().findViewById<MListView>(R.id.pageArticleRecycler).setOnRefreshLoadMoreListener(
            RefreshListener(this)
        )
        //添加组件适配器
        groupAdapter.addChildAdapter(topAdapter)
        // Add order fixes list order: top items take the first positions, and the scroll listener
        // below relies on that when it compares positions with the top count.
        groupAdapter.addChildAdapter(articleAdapter)
        val recyclerView =
            requireView().findViewById<MListView>(R.id.pageArticleRecycler).getRecyclerList()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setDefault()
        recyclerView.adapter = groupAdapter

        // Show the filter bar once the list has scrolled past the top items
        requireView().findViewById<MListView>(R.id.pageArticleRecycler).getRecyclerList()
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val manager = recyclerView.layoutManager as LinearLayoutManager?
                    //通过layoutManager获取第一个可见的ItemPosition
                    val firstVisiblePos = manager!!.findFirstVisibleItemPosition()
                    //引荐组件个数
                    val refCount = topAdapter.getDataList().size
                    // With refCount 3, first visible positions 0 and 1 hide the bar and position 2
                    // shows it (2 + 1 >= 3); with no top items the bar is left as it is.
                    if (refCount > 0) {
                        if (firstVisiblePos + 1 >= refCount) {
                            requireView().findViewById<LinearLayout>(R.id.filter_layout).visibility =
                                View.VISIBLE
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.filter_layout).visibility =
                                View.GONE
                        }
                    }
                }
            })

        // The observer holds the fragment weakly and forces a reload on any login change.
        UserLoginManager.getInstance().addLifecycleObserver(this, LoginStateObserver(this))
        // The three lambdas let the presenter check the match filter, sort and single/multi
        // radios; they go through checkRadioFromCode so the change is not sent back.
        presenter = MatchArticlePresenter(
            isJc,
            sportId,
            matchId,
            tab,
            matchBaseInfo?.isOver,
            { index ->
                checkFilterRadio(index)
            },
            { index ->
                checkComprehensiveRadio(index)
            },
            { index ->
                checkSingleChuanRadio(index)
            }
        )
        presenter?.bindView(this)

        // Handle initial sub_tab type
        if ("multi" == tab?.sub_tab?.tab) {
            // Checked before the group's listener is attached, so no listener call or extra reload
            // happens here; articleType is set by hand instead.
            requireView().findViewById<RadioButton>(R.id.radio_chuan).isChecked = true
            articleType = 1
        }
        // Set presenter initial index
        presenter?.setInitNumIndex(articleType)

        // The first load runs with the default filters or the multi type, before any radio
        // listener exists.
        reloadArticles(true)

        // Show/hide jc layout
        val jcList = tab?.sub_tab?.list
        // The jc switch only shows when the sub tab lists more than one entry; a null or
        // single-entry list hides it.
        val isJcLayout = !jcList.isNullOrEmpty() && jcList.size > 1
        if (isJcLayout) {
            requireView().findViewById<FrameLayout>(R.id.jc_switch_layout).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<FrameLayout>(R.id.jc_switch_layout).visibility = View.GONE
        }

        // Listener: article match radio
        requireView().findViewById<RadioGroup>(R.id.article_match_radio_group)
            .setOnCheckedChangeListener({ group, checkedId ->

                onArticleMatchChecked(group, checkedId)
            })

        val compRadio = requireView().findViewById<RadioButton>(R.id.radio_comprehensive)
        // Checked after the match-type listener is attached but before the switch group's
        // listener, so this default triggers no reload.
        compRadio.isChecked = true

        // Listener: switch article radio
        requireView().findViewById<RadioGroup>(R.id.switch_article)
            .setOnCheckedChangeListener({ group, checkedId ->
                onSwitchArticleChecked(group, checkedId)
            })
        // Same order as above: the default is checked before the filter group's listener is
        // attached.
        requireView().findViewById<RadioButton>(R.id.filter_radio_all).isChecked = true
        if (sportId == SportType.SPORT_FOOTBALL.type) {
            // Football relabels the jc filter; other sports keep the layout's text.
            requireView().findViewById<RadioButton>(R.id.filter_radio_jc).text = "竞足"
        }
        // Listener: filter radio group
        requireView().findViewById<RadioGroup>(R.id.article_filter_group)
            .setOnCheckedChangeListener({ group, checkedId ->
                onFilterGroupChecked(group, checkedId)
            })
        registerLiveEvents()
        // Sets the filter group's visibility for the starting articleType, and the three calls
        // below bold the checked buttons, since no listener fired for the defaults.
        updateFilterGroupVisibility()
        refreshRadioTypefaces(requireView().findViewById(R.id.article_match_radio_group))
        refreshRadioTypefaces(requireView().findViewById(R.id.switch_article))
        refreshRadioTypefaces(requireView().findViewById(R.id.article_filter_group))
    }

    /**
     * Updates articleType, then filter group visibility, then reloads. It always reloads, but it
     * reports to the presenter only when the check came from the user.
     */
    private fun onArticleMatchChecked(group: RadioGroup, checkedId: Int) {
        refreshRadioTypefaces(group)
        when (checkedId) {
            R.id.radio_single -> {
                articleType = 0

            }

            R.id.radio_chuan -> {
                articleType = 1

            }
        }
        // Must follow the articleType change, since visibility depends on it: switching to multi
        // hides the match filter.
        updateFilterGroupVisibility()
        reloadArticles(true)
        if (!suppressListener) {
            presenter?.changeFilterPresenter(matchFilter, comprehensiveFilter, articleType)
        }
        // Cleared even when not set, so a stale flag cannot swallow a later user tap.
        suppressListener = false
    }

    private fun onSwitchArticleChecked(group: RadioGroup, checkedId: Int) {
        refreshRadioTypefaces(group)
        when (checkedId) {
            R.id.radio_comprehensive -> comprehensiveFilter = 0
            R.id.radio_good_at -> comprehensiveFilter = 1
            else -> comprehensiveFilter = 2
        }
        reloadArticles(true)
        if (!suppressListener) {
            presenter?.changeFilterPresenter(matchFilter, comprehensiveFilter, articleType)
        }
        suppressListener = false
    }

    /**
     * An id not matched leaves matchFilter unchanged, but the list is still reloaded.
     */
    private fun onFilterGroupChecked(group: RadioGroup, checkedId: Int) {
        refreshRadioTypefaces(group)
        when (checkedId) {
            R.id.filter_radio_all -> matchFilter = 0
            R.id.filter_radio_forecast -> matchFilter = 2
            R.id.filter_radio_jc -> matchFilter = 1
        }
        reloadArticles(true)
        if (!suppressListener) {
            presenter?.changeFilterPresenter(matchFilter, comprehensiveFilter, articleType)
        }
        suppressListener = false
    }

    /**
     * The normal path for radio changes and pull to refresh: forceRefresh stays false.
     */
    private fun reloadArticles(refresh: Boolean) {
        reloadArticles(refresh, false)

    }

    /**
     * A refresh clears the no-more-data state so load more works again after an earlier page ran
     * out; the presenter always gets the current three filters.
     */
    private fun reloadArticles(refresh: Boolean, forceRefresh: Boolean) {
        if (refresh) {
            requireView().findViewById<MListView>(R.id.pageArticleRecycler).getRefreshView()
                .resetNoMoreData()
        }
        presenter?.loadData(
            refresh,
            matchFilter,
            comprehensiveFilter,
            articleType,
            forceRefresh
        )
    }

    /**
     * Example: isJc true with articleType 1 hides the group, so the match filter stays at its last
     * value but cannot be changed.
     */
    private fun updateFilterGroupVisibility() {
        if (articleType == 0 && isJc) {
            requireView().findViewById<RadioGroup>(R.id.article_filter_group).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RadioGroup>(R.id.article_filter_group).visibility =
                View.GONE
        }
    }

    /**
     * Bold marks the checked button and normal marks the rest; children that are not RadioButtons
     * are skipped.
     */
    private fun refreshRadioTypefaces(group: RadioGroup) {
        for (i in 0..<group.getChildCount()) {
            val child = group.getChildAt(i)
            if (child is RadioButton) {
                child.setTypeface(null, if (child.isChecked()) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    /**
     * Each observer is tied to the fragment's lifecycle through observe(this, ...).
     */
    private fun registerLiveEvents() {
        val bus = LiveEventBus.get()
        bus.with("key_coupon_change_item_refresh", Any::class.java).observe(
            this,
            Observer { o: Any? ->
                this.onCouponChanged(
                    o
                )
            })
        bus.with("live_room_month_pay_success").observe(
            this,
            Observer { o: Any? ->
                this.onMonthPaySuccess(
                    o
                )
            })
        bus.with("key_h5_open_vip_success").observe(
            this,
            Observer { o: Any? ->
                this.onVipOpenSuccess(
                    o
                )
            })
    }

    private fun onCouponChanged(message: Any?) {
        refreshListCouponState()
    }

    private fun onMonthPaySuccess(message: Any?) {
        // Purchases can change what articles show, so the reload is forced.
        reloadArticles(true, true)
    }

    private fun onVipOpenSuccess(message: Any?) {
        reloadArticles(true, true)
    }

    private fun checkFilterRadio(index: Int) {
        // Flag before checking so the resulting listener call does not send this selection back to
        // the presenter. The flag is only set when the check will actually fire the listener.
        when (index) {
            // Index 0 checks all, 1 checks jc, and any other value checks forecast.
            0 -> checkRadioFromCode(requireView().findViewById(R.id.filter_radio_all))
            1 -> checkRadioFromCode(requireView().findViewById(R.id.filter_radio_jc))
            else -> checkRadioFromCode(requireView().findViewById(R.id.filter_radio_forecast))
        }
    }

    /**
     * Index 0 selects single, and any other value selects multi.
     */
    private fun checkSingleChuanRadio(index: Int) {
        if (index == 0) {
            checkRadioFromCode(requireView().findViewById(R.id.radio_single))
        } else {
            checkRadioFromCode(requireView().findViewById(R.id.radio_chuan))
        }
    }

    /**
     * Index 0 selects comprehensive, 1 selects good at, and any other value selects league.
     */
    private fun checkComprehensiveRadio(index: Int) {
        when (index) {
            0 -> checkRadioFromCode(requireView().findViewById(R.id.radio_comprehensive))
            1 -> checkRadioFromCode(requireView().findViewById(R.id.radio_good_at))
            else -> checkRadioFromCode(requireView().findViewById(R.id.radio_good_league))
        }
    }

    private fun checkRadioFromCode(button: RadioButton) {
        // An already checked button fires no listener, so the flag must not be left set.
        suppressListener = !button.isChecked
        // Example: an unchecked button sets the flag to true, the listener fires, it skips the
        // report and clears the flag; an already checked button leaves the flag false.
        button.isChecked = true
    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        if (presenter != null) {
            // The presenter is torn down before the superclass destroys the view.
            presenter!!.onDestroy()
        }
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.match_article_detail_tips_fragment_layout
    }

    /**
     * Only NewVArticleItem entries redraw; an empty placeholder or other rows are skipped.
     */
    override fun refreshListCouponState() {
        for (obj in articleAdapter.getDataList()) {
            if (obj is NewVArticleItem) {
                obj.refreshSelf()
            }
        }
    }

    /**
     * Returns early in an unsafe state, for example with no view. Otherwise it stops both the
     * loading and refresh indicators before it replaces the article section.
     */
    override fun renderArticleView(list: List<Any>) {
        if (isUnSafeState()) {
            return
        }
        requireView().findViewById<MListView>(R.id.pageArticleRecycler).finishLoading()
        requireView().findViewById<MListView>(R.id.pageArticleRecycler).getRefreshView()
            .finishRefresh()
        // An empty result becomes one placeholder row whose button opens the tips page and closes
        // the current activity.
        if (list.isEmpty()) {
            articleAdapter.setDataList(
                listOf(
                    EmptyVhFactory.getWarpEmptyVh(
                        "暂无专家对本场比赛预测",
                        R.drawable.ic_vh_no_data,
                        "查看更多比赛预测", DensityUtils.dp2px(40f)
                    ) {
                        ArenaRouter.startUri(
                            requireContext(),
                            DeepLinkParser.createAppJumpUrl(
                                "tips","tips,tips"
                            )
                        )
                        requireActivity().finish()
                    })
            )


        } else {
            articleAdapter.setDataList(list)
        }
    }

    override fun renderTopView(topList: List<Any>) {
        if (isUnSafeState()) {
            return
        }
        requireView().findViewById<MListView>(R.id.pageArticleRecycler).finishLoading()
        requireView().findViewById<MListView>(R.id.pageArticleRecycler).getRefreshView()
            .finishRefresh()
        // An empty top list sets the top count to 0, so the scroll listener stops toggling the
        // filter bar.
        topAdapter.setDataList(topList)
    }

    override fun appendView(list: List<Any>) {
        if (isUnSafeState()) {
            return
        }
        // An empty page marks the end, so further load more is blocked until the next refresh
        // resets it.
        if (list.isEmpty()) {
            requireView().findViewById<MListView>(R.id.pageArticleRecycler).getRefreshView()
                .finishLoadMoreWithNoMoreData()
        } else {
            requireView().findViewById<MListView>(R.id.pageArticleRecycler).getRefreshView()
                .finishLoadMore()
            // Appends only to the article section; the top section keeps its items.
            articleAdapter.appendList(list)
        }
    }

    companion object {
        /**
         * Forces a reload with forceRefresh on any login state change; does nothing once the
         * fragment is gone.
         */
        private class LoginStateObserver /*Account Login State Changed*/(fragment: MatchDetailArticleTipsFragment) :
            LoginStateAdapter() {
            private val fragmentRef = WeakReference(fragment)

            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)
                fragmentRef.get()?.reloadArticles(true, true)
            }
        }

        /**
         * Held weakly, so a callback after the fragment is collected does nothing.
         */
        private class RefreshListener(fragment: MatchDetailArticleTipsFragment) :
            RefreshLoadMoreListener {
            //弱引用避免内存泄露
            private val fragmentRef = WeakReference(fragment)

            override fun onRefresh(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.reloadArticles(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passes refresh false, so the no-more-data state is kept and the current filters
                // are sent again.
                fragmentRef.get()?.reloadArticles(false)
            }
        }
    }
}
