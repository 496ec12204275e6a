/*
 * Shows a match's article tab: an optional banner list on top, and a pager of child pages built
 * from the tab's sub-tab list, with a text button that opens the purchased-content screen for the
 * current page. The host calls init (and setIsJc) first, and initViews then renders the banner and
 * pager from those stored fields. Page changes update currentTab and the button label. The
 * red-plan page reports its chosen plan type into selectedPlanType, which the button passes on.
 * Each switch view maps its tab strings to pager indices, and their listeners are cleared in
 * onDestroyView.
 */
package com.syretec.qiujuzhang.match.detail.article

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.simplecallback.SimpleOnPageChangeListener
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.view.BlockableViewPager
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.page.MatchDetailArticleModuleFragment
import com.syretec.qiujuzhang.match.detail.article.page.MatchDetailArticleRedFragment
import com.syretec.qiujuzhang.match.detail.article.page.MatchDetailArticleTipsFragment
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchDetailAdItem
import com.syretec.qiujuzhang.match.detail.article.view.MatchArticleSwitchModuleView
import com.syretec.qiujuzhang.match.detail.article.view.MatchArticleSwitchRedView
import com.syretec.qiujuzhang.match.detail.article.view.MatchArticleSwitchView
import com.syretec.qiujuzhang.match.detail.article.view.TabSwitchListener
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.page.PurchasedPlanActivity
import com.syretec.qiujuzhang.tips.tab.red.detail.PurchasedExpertActivity
import contract.LiveFragmentContract

/**
 * 文章Tab
 */
class MatchArticleFragment : BaseEventChildPageFragment(), LiveFragmentContract {
    /**
     * Set by init, may be null; passed to every child page and to the event params.
     */
    private var matchId: String? = null

    /**
     * 运动类型
     */
    private var sportId: String? = null

    /**
     * 比赛基本信息
     */
    private var matchBaseInfo: MatchDetailInfoModel? = null
    /**
     * Source of both the banner and the sub-tab list; while it is null, renderBanner and
     * renderViewPager do nothing.
     */
    private var tab: CommonTabModel? = null

    /**
     * 是否为竞彩
     */
    private var isJc = false

    /**
     * Backs the ad RecyclerView; renderBanner gives it at most one banner item.
     */
    private val adapter = CommonSelfRefreshAdapter()
    /**
     * Sub-tab string of the selected pager page, read by the purchased-plan click; stays "article"
     * until onPageSelected changes it.
     */
    private var currentTab = "article"
    /**
     * Plan type handed to the purchased red-plan screen: "1" by default, "11" for basketball (set
     * in initViews), then whatever the red page's callback reports.
     */
    private var selectedPlanType = "1"

    /**
     * Nothing is done on visibility here; event params are set in setUserVisibleHint instead.
     */
    override fun onVisible() {
    }

    override fun getLayoutId() = R.layout.match_articles_fragment

    /**
     * 渲染banner
     */
    private fun renderBanner() {
        // 一级开关：全局banner控制
        if (!AppConfigManager.instance.isControlBanner) {
            // 二级开关：按运动类型控制banner
            val isFootBall = this.sportId == SportType.SPORT_FOOTBALL.type
            // Any sport id other than football falls through to the basketball flag.
            if (isFootBall) {
                // The banner is added only while the football flag is still true and the banner
                // has a non-empty image URL; otherwise the adapter is left empty.
                if (AppConfigManager.SHOW_MATCH_FOOTBALL_TIPS_BANNER && tab?.banner?.img_url?.isNotEmpty() == true) {
                    adapter.setDataList(
                        listOf(
                            MatchDetailAdItem(tab!!.banner!!) {
                                // The item's callback clears the shared flag, so later
                                // renderBanner calls skip the football banner.
                                AppConfigManager.SHOW_MATCH_FOOTBALL_TIPS_BANNER = false
                            }
                        )
                    )
                }
            } else {
                // Same check as the football branch, but it reads the basketball flag.
                if (AppConfigManager.SHOW_MATCH_BASKETBALL_TIPS_BANNER && tab?.banner?.img_url?.isNotEmpty() == true) {
                    adapter.setDataList(
                        listOf(
                            MatchDetailAdItem(tab!!.banner!!) {
                                // Clearing this flag hides the banner from later renders for every
                                // non-football sport.
                                AppConfigManager.SHOW_MATCH_BASKETBALL_TIPS_BANNER = false
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * 渲染ViewPager
     */
    private fun renderViewPager() {
        // With module control on, "mould" and "expert_plan" pages are dropped. If tab, sub_tab or
        // its list is null, the whole block is skipped.
        tab?.sub_tab?.list?.filter {
            !(
                    AppConfigManager.instance.isControlModule &&
                            (it.tab == "mould" || it.tab == "expert_plan")
                    )
        }?.let { list ->
            if (list.isEmpty()) return

            // 取最后一个与默认子tab匹配的位置，没有则为 0
            val curPageIndex =
                list.indexOfLast { it.tab == tab?.sub_tab?.tab }.coerceAtLeast(0)

            // All three switch views start on "article" and get their own listener, and only one
            // is made visible below. Each listener maps its strings to pager indices that assume
            // the filtered list's order.
            requireView().findViewById<MatchArticleSwitchView>(R.id.match_article_switch)
                .initView(
                    "article",
                    object : TabSwitchListener {
                        override fun onSwitch(tab: String) {
                            // The three-tab mapping assumes pages ordered article, expert_plan,
                            // mould; unknown strings go to page 0.
                            val index = when (tab) {
                                "article" -> 0
                                "expert_plan" -> 1
                                "mould" -> 2
                                else -> 0
                            }
                            requireView().findViewById<BlockableViewPager>(R.id.match_article_viewpager)
                                .currentItem = index
                        }
                    })

            requireView().findViewById<MatchArticleSwitchRedView>(R.id.match_article_switch_red)
                .initView(
                    "article",
                    object : TabSwitchListener {
                        override fun onSwitch(tab: String) {
                            // The red view assumes two pages, article then expert_plan.
                            val index = when (tab) {
                                "article" -> 0
                                "expert_plan" -> 1
                                else -> 0
                            }
                            requireView().findViewById<BlockableViewPager>(R.id.match_article_viewpager)
                                .currentItem = index
                        }
                    })

            requireView().findViewById<MatchArticleSwitchModuleView>(R.id.match_article_switch_module)
                .initView(
                    "article",
                    object : TabSwitchListener {
                        override fun onSwitch(tab: String) {
                            // The module view assumes two pages, article then mould.
                            val index = when (tab) {
                                "article" -> 0
                                "mould" -> 1
                                else -> 0
                            }
                            requireView().findViewById<BlockableViewPager>(R.id.match_article_viewpager)
                                .currentItem = index
                        }
                    })

            // 根据tab数量决定显示哪个切换控件
            if (list.size == 1) {
                // A single page needs no switcher, so the whole switch layout is hidden.
                requireView().findViewById<LinearLayout>(R.id.article_switch_layout).isVisible =
                    false
            } else if (list.size == 3) {
                requireView().findViewById<LinearLayout>(R.id.article_switch_layout).isVisible =
                    true
                requireView().findViewById<MatchArticleSwitchView>(R.id.match_article_switch)
                    .isVisible = true
                requireView().findViewById<MatchArticleSwitchRedView>(R.id.match_article_switch_red)
                    .isVisible = false
                requireView().findViewById<MatchArticleSwitchModuleView>(R.id.match_article_switch_module)
                    .isVisible = false
            } else {
                requireView().findViewById<LinearLayout>(R.id.article_switch_layout).isVisible =
                    true
                // For any size other than 1 or 3, the second entry picks the view: [article,
                // expert_plan] shows the red view, and [article, mould] shows the module view.
                if (list[1].tab == "expert_plan") {
                    requireView().findViewById<MatchArticleSwitchView>(R.id.match_article_switch)
                        .isVisible = false
                    requireView().findViewById<MatchArticleSwitchRedView>(R.id.match_article_switch_red)
                        .isVisible = true
                    requireView().findViewById<MatchArticleSwitchModuleView>(R.id.match_article_switch_module)
                        .isVisible = false
                } else {
                    requireView().findViewById<MatchArticleSwitchView>(R.id.match_article_switch)
                        .isVisible = false
                    requireView().findViewById<MatchArticleSwitchRedView>(R.id.match_article_switch_red)
                        .isVisible = false
                    requireView().findViewById<MatchArticleSwitchModuleView>(R.id.match_article_switch_module)
                        .isVisible = true
                }
            }

            requireView().findViewById<BlockableViewPager>(R.id.match_article_viewpager)
                .addOnPageChangeListener(
                    object : SimpleOnPageChangeListener() {
                        // Runs on every page change and keeps currentTab and the button label in
                        // step with the page.
                        override fun onPageSelected(p0: Int) {
                            super.onPageSelected(p0)
                            // An index outside the list falls back to "article".
                            this@MatchArticleFragment.currentTab = list.getOrNull(p0)?.tab ?: "article"

                            // Any other tab string leaves the label unchanged.
                            when (list.getOrNull(p0)?.tab) {
                                "article" -> requireView().findViewById<TextView>(R.id.tv_purchased_plan).text = "已购方案>"
                                "mould" -> requireView().findViewById<TextView>(R.id.tv_purchased_plan).text = "全部模型>"
                                "expert_plan" -> requireView().findViewById<TextView>(R.id.tv_purchased_plan).text = "已购红单>"
                            }
                        }
                    })

            // Child pages are built in list order, and a tab string other than the three known
            // ones adds no page.
            requireView().findViewById<BlockableViewPager>(R.id.match_article_viewpager).adapter =
                NoDestroyFragmentPageAdapter(
                    childFragmentManager,
                    mutableListOf<Fragment>().apply {
                        list.forEach { model ->
                            when (model.tab) {
                                "article" -> {
                                    // Only the article page receives isJc and the match base info,
                                    // so setIsJc must be called before initViews to take effect.
                                    val articleFragment = MatchDetailArticleTipsFragment()
                                    articleFragment.init(
                                        isJc = this@MatchArticleFragment.isJc,
                                        tab = model,
                                        matchId = matchId,
                                        sportId = sportId,
                                        matchBaseInfo = matchBaseInfo
                                    )
                                    add(articleFragment)
                                }

                                "mould" -> add(MatchDetailArticleModuleFragment().apply {
                                    // The module page gets only the match id.
                                    initData(this@MatchArticleFragment.matchId)
                                })

                                "expert_plan" ->
                                    add(
                                        MatchDetailArticleRedFragment()
                                            .apply {
                                                // The callback writes the page's chosen plan type
                                                // back into selectedPlanType for the purchased-plan
                                                // button.
                                                this.init(
                                                    this@MatchArticleFragment.matchId,
                                                    this@MatchArticleFragment.sportId
                                                ) { type ->
                                                    this@MatchArticleFragment.selectedPlanType = type
                                                }
                                            }
                                    )
                            }
                        }
                    })
            // Swiping is disabled, so the page changes only through the switch views.
            requireView().findViewById<BlockableViewPager>(R.id.match_article_viewpager)
                .canScroll = false
            // curPageIndex is already at least 0, and this guard resets it to 0 if it exceeds the
            // list; for example, a default "mould" in [article, mould] selects 1.
            requireView().findViewById<BlockableViewPager>(R.id.match_article_viewpager)
                .currentItem = if (list.size > curPageIndex) curPageIndex else 0

        }
    }

    /**
     * Only stores values; it must run before initViews, because both render methods read these
     * fields.
     */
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

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // The adapter is attached before renderBanner fills it.
        requireView().findViewById<ArenaRecyclerView>(R.id.articleAdList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MatchArticleFragment.adapter
        }

        renderBanner()
        renderViewPager()

        // 篮球默认方案类型为 11，其他默认为 1
        if (sportId == SportType.SPORT_BASKETBALL.type) {
            selectedPlanType = "11"
        }

        // Interval click listener: the button's action depends on the page that is currently
        // selected.
        requireView().findViewById<TextView>(R.id.tv_purchased_plan).setIntervalClickListener {
            // When needJumpLogin returns true, no screen is opened from here.
            if (!UserLoginManager.instance.needJumpLogin()) {
                when (currentTab) {
                    "article" -> PurchasedPlanActivity.launch(requireContext())
                    "expert_plan" -> PurchasedExpertActivity.launch(requireContext(), selectedPlanType)
                    "mould" -> {
                        // The model link comes from the app config's dataTab entry for "mould",
                        // not from this tab's own data.
                        val moduleTab =
                            AppConfigManager.instance.appConfig?.dataTab?.firstOrNull { it.tab == "mould" }
                        moduleTab?.jump_url?.let { url ->
                            if (!url.isNullOrEmpty()) {
                                // The title is appended with a leading "&", directly onto the
                                // configured URL.
                                ArenaRouter.startUri(requireContext(), url + "&title=模型")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are cleared while the view still exists, before super tears it down.
        requireView().findViewById<MatchArticleSwitchView>(R.id.match_article_switch).clearListener()
        requireView().findViewById<MatchArticleSwitchRedView>(R.id.match_article_switch_red).clearListener()
        requireView().findViewById<MatchArticleSwitchModuleView>(R.id.match_article_switch_module).clearListener()
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only when the page becomes visible are the match and sport ids recorded as event params;
        // a null value is recorded as an empty string.
        if (isVisibleToUser) {
            putEventParam("match_id", matchId ?: "")
            putEventParam("sport_id", sportId ?: "")
        }
    }

    /**
     * Read only when renderViewPager builds the article page.
     */
    fun setIsJc(isJc: Boolean) {
        this.isJc = isJc
    }
}
