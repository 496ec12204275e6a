/*
 * Hosts a live room's detail pages (chat, the "dv" article list and the description) in a
 * ViewPager under a TabLayout with custom tab views. It also shows a pay bar when the viewer
 * cannot watch, and briefly shows one article popup. The host calls initOfficial and/or initData
 * to set type, groupId, model and listener before or after the view exists; initTabs builds
 * everything from those fields. Tab and page listeners and the popup timer hold the fragment
 * weakly and call back into its private styling and clearing methods. A non-empty groupId switches
 * to a chat-only mode with no tab bar, pay bar or popup.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.chat.MatchChatFragment
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity
import com.syretec.qiujuzhang.tips.tab.live.detail.contract.LiveDetailClickListener
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.detail.tab.LiveArticleFragment
import com.syretec.qiujuzhang.tips.tab.live.detail.tab.LiveDescFragment
import com.syretec.qiujuzhang.tips.tab.live.detail.view.ArticlePopView
import app.common.ModelHolder
import app.resources.ArticleParser
import disposable.DisposableUtils
import pager.ViewPagerHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.live_container_fragment_layout.*
import java.lang.ref.WeakReference

class LiveContainerFragment : BaseEventChildPageFragment() {
    /**
     * 0 selects fixed tab mode and the first style set in each tab view (container1, underline
     * indicator); any other value selects scrollable mode and the second, boxed style set.
     */
    private var type: Int = 0
    private var detailInfo: LiveDetailModelResp? = null
    /**
     * Read by initTabs and initAfterCreate, so it must be set before the view is created to take
     * effect there.
     */
    private var groupId: String? = null
    /**
     * Kept so onPageResume can be forwarded to the chat page.
     */
    private var chatFragment: MatchChatFragment? = null
    /**
     * Kept so refreshChatPage can push a new model into the description page.
     */
    private var descFragment: LiveDescFragment? = null
    /**
     * Page list handed to the pager adapter; cleared at the start of each initTabs run.
     */
    private val fragments = arrayListOf<BaseFragment>()
    /**
     * Weak, so this fragment does not keep the host listener alive; callers get nothing once it is
     * collected.
     */
    private var clickListenerRef: WeakReference<LiveDetailClickListener>? = null
    /**
     * Article popup fetch; disposed in onDestroy so no result arrives after the views are gone.
     */
    private var disposable: Disposable? = null
    /**
     * Created once and restarted for each popup.
     */
    private var articleTimer: ArticleTimer? = null

    override fun getLayoutId(): Int {
        return R.layout.live_container_fragment_layout
    }

    fun initOfficial(type: Int, groupId: String?) {
        this.type = type
        this.groupId = groupId
    }

    /**
     * If the synthetic tab view is already available (view created), tabs are built now; otherwise
     * initAfterCreate builds them from the stored fields.
     */
    fun initData(type: Int, model: LiveDetailModelResp?, listener: LiveDetailClickListener?) {
        detailInfo = model
        this.type = type
        this.clickListenerRef = WeakReference(listener)
        val tabLayout = match_live_tab
        if (tabLayout != null) {
            initTabs()
        }
    }

    private fun initTabs() {
        // let on a nullable runs even when detailInfo is null, so j is null-checked at each use.
        detailInfo.let { j ->
            fragments.clear()
            val tabs =
                if (groupId.isNullOrEmpty()) {
                    val tabsPre = j?.tab_list?.list
                    // When isControlDv is on, the "dv" tab is dropped from the server list.
                    if (AppConfigManager.getInstance().isControlDv) {
                        tabsPre?.filter { it.tab != "dv" }
                    } else {
                        tabsPre
                    }
                } else {
                    // Chat-only mode ignores the model's tab list and shows a single chat tab.
                    listOf(
                        CommonTabModel().apply {
                            this.tab = "chat"
                            this.tabName = "聊天"
                        },
                    )
                }
            // let is inline, so this returns from initTabs itself, which also skips the popup
            // fetch and pay hint below.
            if (tabs.isNullOrEmpty()) {
                return
            }

            // Preselected tab key. Example: tabs [chat, dv, detail] with tab "dv" gives index 1;
            // no match leaves index 0.
            val currentTab = j?.tab_list?.tab

            val matchLiveTab = match_live_tab

            var index = 0
            tabs.forEachIndexed { i, item ->
                val tabLayout = matchLiveTab
                tabLayout.addTab(tabLayout.newTab())
                if (currentTab == item.tab) {
                    index = i
                }

                // A tab key other than these three adds no page.
                when (item.tab) {
                    "chat" -> {
                        val chatFragment =
                            MatchChatFragment()
                        fragments.add(chatFragment)
                        this@LiveContainerFragment.chatFragment = chatFragment
                    }

                    "dv" -> {
                        fragments.add(
                            LiveArticleFragment().apply {
                                // Unlike the description page, the article page gets only the
                                // model, not the click listener.
                                setDetailInfo(j)
                            },
                        )
                    }

                    "detail" -> {
                        val descFragment =
                            LiveDescFragment().apply {
                                setDetailInfo(j, clickListenerRef)
                            }
                        this.descFragment = descFragment
                        fragments.add(descFragment)
                    }
                }
            }
            // Type also decides whether the spacer beside the tabs is shown.
            match_live_tab.tabMode = if (type == 0) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
            match_live_tab_space.visibility = if (type == 0) View.GONE else View.VISIBLE

            // Stored so the same instance can be referenced later; clearOnTabSelectedListeners in
            // onDestroy removes it.
            tabSelectedListener = TabSelectedListener(this@LiveContainerFragment)
            matchLiveTab.addOnTabSelectedListener(tabSelectedListener!!)

            val viewPager = match_live_pager
            // Pages are child fragments of this fragment, owned by childFragmentManager.
            viewPager.adapter =
                NoDestroyFragmentPageAdapter(
                    childFragmentManager,
                    fragments,
                )
            pageChangeListener = PageChangeListener(this@LiveContainerFragment)
            viewPager.addOnPageChangeListener(pageChangeListener!!)
            // Binds tabs to pages so a tab tap moves the pager and a swipe selects the tab; the
            // Tab objects styled below are read back after this call.
            matchLiveTab.setupWithViewPager(viewPager)
            // The initial selection is styled here directly, mirroring styleTabSelected and
            // styleTabUnselected; the three must stay in step when a style changes.
            tabs.forEachIndexed { i, item ->
                val tab = matchLiveTab.getTabAt(i)
                val tabView =
                    LayoutInflater.from(context).inflate(R.layout.live_tab_item_layout, null)
                val container1 = tabView.findViewById<FrameLayout>(R.id.live_tab_root1)
                val container2 = tabView.findViewById<FrameLayout>(R.id.live_tab_root2)
                val normal1 = tabView.findViewById<TextView>(R.id.live_tab_normal_tv1)
                val normal2 = tabView.findViewById<TextView>(R.id.live_tab_normal_tv2)
                val selected1 = tabView.findViewById<TextView>(R.id.live_tab_selected_tv1)
                val selected2 = tabView.findViewById<TextView>(R.id.live_tab_selected_tv2)
                val indicator = tabView.findViewById<View>(R.id.live_tab_selected_line)
                normal1.text = item.tabName
                selected1.text = item.tabName
                normal2.text = item.tabName
                selected2.text = item.tabName
                if (type == 0) {
                    container1.visibility = View.VISIBLE
                    container2.visibility = View.GONE
                } else {
                    container1.visibility = View.GONE
                    container2.visibility = View.VISIBLE
                }
                if (i == index) {
                    if (type == 0) {
                        indicator.visibility = View.VISIBLE
                        normal1.visibility = View.GONE
                        selected1.visibility = View.VISIBLE
                    } else {
                        normal2.visibility = View.GONE
                        selected2.visibility = View.VISIBLE
                        container2.setBackgroundResource(R.drawable.common_bg_1a2b87ff_10_stroke_2b87ff_radius_5)
                    }
                } else {
                    if (type == 0) {
                        indicator.visibility = View.INVISIBLE
                        normal1.visibility = View.VISIBLE
                        selected1.visibility = View.GONE
                    } else {
                        normal2.visibility = View.VISIBLE
                        selected2.visibility = View.GONE
                        container2.setBackgroundResource(R.drawable.common_bg_f6f8f9_stroke_ededed_radius_5)
                    }
                }
                // The tab key stored here is what onPageSelected reads to recognise the "dv" page.
                tab?.tag = item.tab
                tab?.customView = tabView
            }
            viewPager.currentItem = index
        }

        // Normal mode fetches the popup and updates the pay bar; chat-only mode hides the whole
        // tab row instead.
        if (groupId.isNullOrEmpty()) {
            // 加载文章弹窗
            loadArticlePop()

            // 显示支付按钮
            showPayHint(detailInfo)
        } else {
            match_live_tab_root.visibility = View.GONE
        }
    }

    private var tabSelectedListener: TabSelectedListener? = null

    /**
     * Forwards select/unselect to the fragment only while it is still reachable; reselection does
     * nothing.
     */
    private class TabSelectedListener(fragment: LiveContainerFragment) : TabLayout.OnTabSelectedListener {
        private val fragmentRef: WeakReference<LiveContainerFragment> = WeakReference(fragment)

        override fun onTabSelected(tab: TabLayout.Tab?) {
            fragmentRef.get()?.styleTabSelected(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            fragmentRef.get()?.styleTabUnselected(tab)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Shows the selected text and, for type 0, the underline; for other types swaps the box
     * background. The local container1 holds live_tab_root2, the non-zero-type container.
     */
    private fun styleTabSelected(tab: TabLayout.Tab?) {
        val tabView = tab?.customView
        val container1 = tabView?.findViewById<FrameLayout>(R.id.live_tab_root2)
        val indicator = tabView?.findViewById<View>(R.id.live_tab_selected_line)
        if (type == 0) {
            indicator?.visibility = View.VISIBLE
            val normal = tabView?.findViewById<TextView>(R.id.live_tab_normal_tv1)
            val selected = tabView?.findViewById<TextView>(R.id.live_tab_selected_tv1)
            normal?.visibility = View.GONE
            selected?.visibility = View.VISIBLE
        } else {
            val normalTv = tabView?.findViewById<TextView>(R.id.live_tab_normal_tv2)
            val selectedTv = tabView?.findViewById<TextView>(R.id.live_tab_selected_tv2)
            normalTv?.visibility = View.GONE
            selectedTv?.visibility = View.VISIBLE
            container1?.setBackgroundResource(R.drawable.common_bg_1a2b87ff_10_stroke_2b87ff_radius_5)
        }
    }

    /**
     * Exact reverse of styleTabSelected: indicator INVISIBLE (keeps its space), normal text shown,
     * grey boxed background.
     */
    private fun styleTabUnselected(tab: TabLayout.Tab?) {
        val tabView = tab?.customView
        val container1 = tabView?.findViewById<FrameLayout>(R.id.live_tab_root2)
        val indicator = tabView?.findViewById<View>(R.id.live_tab_selected_line)
        if (type == 0) {
            indicator?.visibility = View.INVISIBLE
            val normal = tabView?.findViewById<TextView>(R.id.live_tab_normal_tv1)
            val selected = tabView?.findViewById<TextView>(R.id.live_tab_selected_tv1)
            normal?.visibility = View.VISIBLE
            selected?.visibility = View.GONE
        } else {
            val normalTv = tabView?.findViewById<TextView>(R.id.live_tab_normal_tv2)
            val selectedTv = tabView?.findViewById<TextView>(R.id.live_tab_selected_tv2)
            normalTv?.visibility = View.VISIBLE
            selectedTv?.visibility = View.GONE
            container1?.setBackgroundResource(R.drawable.common_bg_f6f8f9_stroke_ededed_radius_5)
        }
    }

    private var pageChangeListener: PageChangeListener? = null

    /**
     * Holds the fragment weakly like TabSelectedListener and only forwards page selection.
     */
    private class PageChangeListener(
        fragment: LiveContainerFragment,
    ) : ViewPager.SimpleOnPageChangeListener() {
        private val fragmentRef: WeakReference<LiveContainerFragment> = WeakReference(fragment)

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            fragmentRef.get()?.onPageSelected(position)
        }
    }

    /**
     * Showing the page whose tab tag is "dv" removes any article popup; other pages leave it
     * alone.
     */
    private fun onPageSelected(position: Int) {
        val tabLayout = match_live_tab
        val tab = tabLayout.getTabAt(position)
        val tag = tab?.tag
        if (tag == "dv") {
            // 清空掉
            article_floating?.removeAllViews()
        }
    }

    /**
     * Builds tabs with whatever initOfficial/initData set before the view existed. The pay button
     * forwards to the host listener; in chat-only mode the pay frame is hidden instead.
     */
    override fun initAfterCreate(
        contentView: View,
        savedInstanceState: Bundle?,
    ) {
        initTabs()

        if (groupId.isNullOrEmpty()) {
            live_bottom_pay_btn.setIntervalClickListener {
                clickListenerRef?.get()?.onLivePayClick()
            }
        } else {
            match_no_pay_frame.visibility = View.GONE
        }
    }

    /**
     * Removes tab listeners, disposes the fetch so addArticlePop cannot run later, tears down the
     * pager and cancels the timer so onFinish does not touch the popup.
     */
    override fun onDestroy() {
        match_live_tab?.clearOnTabSelectedListeners()
        DisposableUtils.toDispose(disposable)
        match_live_pager?.let {
            ViewPagerHelper.destroy(it)
        }
        articleTimer?.cancel()
        articleTimer = null
        super.onDestroy()
    }

    /**
     * Deliberately empty override.
     */
    override fun onVisible() {
    }

    override fun onPageResume(isParentTabChange: Boolean) {
        super.onPageResume(isParentTabChange)
        // The chat page is a child of this fragment, so the resume signal is passed on explicitly.
        chatFragment?.onPageResume(isParentTabChange)
    }

    override fun onResume() {
        super.onResume()
        // Posts an empty payload on the "live_mini_window_remove" channel each time this fragment
        // resumes.
        LiveEventBus.get().with("live_mini_window_remove").post(Any())
        // The popup container is shown only in portrait.
        showArticleFloat(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    /**
     * A null model is ignored; otherwise the description page and pay bar are both refreshed.
     */
    fun refreshChatPage(model: LiveDetailModelResp?) {
        if (model != null) {
            descFragment?.refreshPageData(model)

            showPayHint(model)
        }
    }

    private fun showPayHint(model: LiveDetailModelResp?) {
        if (model != null) {
            // Shown only when the viewer cannot view and it is not status "2" without a playback.
            // Example: status "2" and hasPlayback false hides it; status "2" with playback shows
            // the replay wording; other statuses show the live wording.
            if (!model.canView() && !(model.status == "2" && !model.hasPlayback())) {
                match_no_pay_frame.visibility = View.VISIBLE
                live_bottom_pay_value.text = model.price
                if ("2" == model.status) {
                    live_bottom_pay_title.text = "观看直播回放需支付："
                    live_bottom_pay_btn.text = "观看回放"
                } else {
                    live_bottom_pay_title.text = "观看直播需支付："
                    live_bottom_pay_btn.text = "观看直播"
                }
            } else {
                match_no_pay_frame.visibility = View.GONE
            }
        }
    }

    // 文章弹窗
    private fun loadArticlePop() {
        // With isControlDv on, no popup is fetched at all, matching the removal of the "dv" tab.
        if (AppConfigManager.getInstance().isControlDv) {
            return
        }
        // just("") only starts the chain; the map does the blocking network call on the io thread
        // and results return on the main thread.
        disposable =
            Observable.just("")
                .map {
                    // execute() runs synchronously; a thrown error reaches the error handler,
                    // which passes an empty list and so only clears the container.
                    val json = ApiClient.getApiService().getExpertNewsList(detailInfo?.user_info?.uid, null, "").execute().body() as String?
                    val list = ArticleParser.getArticleList(json)
                    return@map ModelHolder(list)
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    addArticlePop(it.model)
                }, {
                    addArticlePop(emptyList())
                })
    }

    /**
     * Any earlier popup is removed first; an empty or null list leaves nothing shown.
     */
    private fun addArticlePop(model: List<Any>?) {
        val container = article_floating
        container?.removeAllViews()
        if (model.isNullOrEmpty()) {
            return
        }

        var requestData: HomeArticleLiaoModel? = null
        val saveIds = readSavedArticleIds()
        // The loop overwrites requestData, so the last qualifying article wins, not the first.
        model.forEach {
            if (it is HomeArticleLiaoModel) {
                if (!saveIds.contains(it.articleId)) {
                    // Qualifies if buyEndTime is 0, predictStatus is not "0", or the current time
                    // is before buyEndTime. Example: buyEndTime 1000, predictStatus "0", current
                    // time 1200 is skipped.
                    if (it.buyEndTime == 0L || it.predictStatus != "0" || DateTimeUtils.getSecondTime() < it.buyEndTime) {
                        requestData = it
                    }
                }
            }
        }

        val request = requestData
        if (request == null) {
            return
        }

        // The id is recorded before the popup is shown, so each article pops at most once, even
        // across sessions.
        saveArticleIds(saveIds, request.articleId)

        val popView = ArticlePopView(requireContext())
        // Tapping the card opens the article, as the live tab's article rows do; either tap
        // removes the popup.
        popView.setViewData(request) { article, unlockCall ->
            clearArticleFloat()
            if (unlockCall) TipsDetailActivity.launch(requireContext(), article?.articleId, "live")
        }

        article_floating?.addView(popView)

        // Starts the 10-second countdown that removes the popup.
        startArticleTimer()
    }

    // 存储弹过的id
    private fun readSavedArticleIds(): ArrayList<String> {
        val saveIds = SpUtils.getInstance().getLiveArticle()
        val result = arrayListOf<String>()
        if (saveIds.isEmpty()) {
            return result
        }
        val strings = saveIds.split(",")

        for (string in strings) {
            if (string.isNotEmpty()) {
                result.add(string)
            }
        }
        return result
    }

    /**
     * Rewrites the whole string as old ids plus the new one, e.g. [a, b] plus c saves "a,b,c". No
     * duplicate check; addArticlePop only passes ids not already saved. A null or empty id saves
     * nothing.
     */
    private fun saveArticleIds(
        oldList: ArrayList<String>,
        newId: String?,
    ) {
        if (newId.isNullOrEmpty()) {
            return
        }

        if (oldList.isEmpty()) {
            SpUtils.getInstance().saveLiveArticle(newId)
            return
        }

        val ids = StringBuffer()
        oldList.forEach {
            ids.append(it).append(",")
        }
        ids.append(newId)
        SpUtils.getInstance().saveLiveArticle(ids.toString())
    }

    /**
     * Public so the host can hide or show the popup area; onResume calls it with the current
     * orientation.
     */
    fun showArticleFloat(show: Boolean) {
        article_floating?.visibility =
            if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun clearArticleFloat() {
        article_floating?.removeAllViews()
    }

    /**
     * Cancelling before start restarts the countdown, so each new popup gets the full 10 seconds.
     */
    private fun startArticleTimer() {
        articleTimer?.cancel()
        if (articleTimer == null) {
            // 10s 清除 ，5s回调一次
            articleTimer = ArticleTimer(this, 10000L, 5000L)
        }
        articleTimer?.start()
    }

    /**
     * Ticks are ignored; only onFinish acts, clearing the popup if the fragment is still
     * reachable.
     */
    private class ArticleTimer(
        fragment: LiveContainerFragment,
        future: Long,
        interval: Long,
    ) : CountDownTimer(future, interval) {
        private val fragmentRef: WeakReference<LiveContainerFragment> = WeakReference(fragment)

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            fragmentRef.get()?.clearArticleFloat()
        }
    }
}
