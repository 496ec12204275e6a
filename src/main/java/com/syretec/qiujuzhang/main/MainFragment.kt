/*
 * Builds the bottom tab bar from the stored app config, or first loads the config through
 * SplashLoadPresenter and builds the bar once onLoadAppConfig succeeds. Each configured key gets
 * its bottom view and a MainTabItem. switchTab hides the previous tab's fragment and adds or shows
 * the new one in mainTabContainer. A link that arrives before any tab exists waits in pendingJump.
 * initTabs replays it at its end, where it takes the place of the default first tab.
 */
package com.syretec.qiujuzhang.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.resources.DeepLinkParser
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.FragmentHelper
import com.syretec.qiujuzhang.data.DataTabFragment
import com.syretec.qiujuzhang.discover.DiscoverTabFragment
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.AppConfigModel
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.main.tab.MainBottomTabView
import com.syretec.qiujuzhang.main.tab.MainTabCallback
import com.syretec.qiujuzhang.main.tab.MainTabItem
import com.syretec.qiujuzhang.main.tab.MatchTab
import com.syretec.qiujuzhang.main.tab.MineTab
import com.syretec.qiujuzhang.main.tab.ModelTab
import com.syretec.qiujuzhang.main.tab.NewsTab
import com.syretec.qiujuzhang.main.tab.TipsTab
import com.syretec.qiujuzhang.match.MatchTabFragment
import com.syretec.qiujuzhang.match.list.model.PageListStatus
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.TipsTabFragment

/**
 * The bottom tabs of MainActivity: one tab per entry of the app config's bottom_tab, each showing
 * its tab fragment. Without a stored config it loads the config first.
 */
class MainFragment : BaseFragment(), MainTabCallback, SplashContract.SplashView {

    /**
     * Built tabs by config key, in the order of the views map in initTabs rather than the config's
     * order.
     */
    private val tabs = LinkedHashMap<String, MainTabItem>()
    private val tabViews = HashMap<String, MainBottomTabView>()
    /**
     * Compared by identity in switchTab to decide whether a real switch happens.
     */
    private var current: MainTabItem? = null
    /**
     * Only the latest link passed while tabs is empty is kept; a later one overwrites it.
     */
    private var pendingJump: String? = null
    private val presenter = SplashLoadPresenter()

    override fun getLayoutId(): Int = R.layout.main_fragment_layout

    override fun initViews(itemView: View, savedInstanceState: Bundle?) {
        val config = AppConfigManager.instance.appConfig
        // A null config makes bottom_tab null too, which counts as empty, so config!! in the else
        // branch always has a value.
        if (config?.bottom_tab.isNullOrEmpty()) {
            presenter.bindView(this)
            presenter.loadAppConfig()
        } else {
            initTabs(config!!)
        }
    }

    override fun onVisible() {
    }

    override fun onLoadAppConfig(result: Boolean, config: AppConfigModel?) {
        if (result && config != null) {
            AppConfigManager.instance.saveAppConfig(config)
            // If the view is gone by then, the config is still saved but no tabs are built; on
            // failure nothing is saved and the bar stays unbuilt.
            if (isViewCreated) initTabs(config)
        }
    }

    private fun initTabs(config: AppConfigModel) {
        val root = view ?: return
        val views = mapOf(
            CommonTabModel.MAIN_BOTTOM_TAB_DISCOVERY to R.id.mainTabDiscover,
            CommonTabModel.MAIN_BOTTOM_TAB_MATCH to R.id.mainTabMatch,
            CommonTabModel.MAIN_BOTTOM_TAB_DATA to R.id.mainTabModel,
            CommonTabModel.MAIN_BOTTOM_TAB_TIPS to R.id.mainTabTips,
            CommonTabModel.MAIN_BOTTOM_TAB_MINE to R.id.mainTabMine
        )
        // If two entries share a tab key, the later one wins; keys outside the five in views are
        // never shown.
        val models = config.bottom_tab.orEmpty().associateBy { it.tab }
        for ((key, id) in views) {
            val tabView = root.findViewById<MainBottomTabView>(id)
            val model = models[key]
            // A slot the config leaves out is hidden and gets no tab, so switchTab and the tab
            // callbacks skip it.
            if (model == null) {
                tabView.visibility = View.GONE
                continue
            }
            tabView.setTabModel(model, config.showWorldCup())
            tabViews[key] = tabView
            tabs[key] = when (key) {
                CommonTabModel.MAIN_BOTTOM_TAB_DISCOVERY -> NewsTab(this, tabView)
                CommonTabModel.MAIN_BOTTOM_TAB_MATCH -> MatchTab(this, tabView)
                CommonTabModel.MAIN_BOTTOM_TAB_DATA -> ModelTab(this, tabView)
                CommonTabModel.MAIN_BOTTOM_TAB_TIPS -> TipsTab(this, tabView)
                else -> MineTab(this, tabView)
            }
            tabView.setOnClickListener { switchTab(key) }
        }
        // a waiting jump opens its own tab in place of the first, so only one tab is added and shown
        val jump = pendingJump
        pendingJump = null
        // Example: with config order [mine, match] and no link, mine opens first; with a link
        // whose level one is match, the first-tab switch is skipped and only match opens.
        if (jump == null || !tabs.containsKey(DeepLinkParser.getLevelOne(jump))) {
            config.bottom_tab?.firstOrNull { tabs.containsKey(it.tab) }?.tab?.let { switchTab(it) }
        }
        // If no tab was built at all, jumpSwitchTab finds tabs empty and stores the link as
        // pending again.
        jump?.let { jumpSwitchTab(it) }
    }

    /**
     * An unknown key returns null and changes nothing. Picking the current tab again skips the
     * status change but still re-shows its fragment. The returned fragment lets jumpSwitchTab hand
     * over the child tab.
     */
    private fun switchTab(key: String): Fragment? {
        val tab = tabs[key] ?: return null
        val fm = childFragmentManager
        if (current !== tab) {
            current?.let {
                FragmentHelper.hideFragment(fm, it.getFrag(fm))
                it.onStatusChange(false)
            }
            current = tab
            tab.onStatusChange(true)
        }
        val fragment = tab.getFrag(fm)
        FragmentHelper.addOrShowFragment(fm, fragment, R.id.mainTabContainer, tab.fragTag)
        return fragment
    }

    /** The tab on screen. */
    fun currentFragment(): MainTabItem? = current

    /** Opens the tab named by the special link's level-one parameter, and its level-two child tab. */
    fun jumpSwitchTab(url: String) {
        if (tabs.isEmpty()) {
            pendingJump = url
            return
        }
        // A link without a level-one value is dropped.
        val levelOne = DeepLinkParser.getLevelOne(url) ?: return
        val levelTwo = DeepLinkParser.getLevelTwo(url)
        val fragment = switchTab(levelOne)
        if (levelTwo.isNullOrEmpty()) return
        // a tab added while this fragment is still being created has no view yet: it takes the child tab when it builds it
        val built = fragment?.view != null
        // Only these three fragment types take a child tab; on the other tabs the level-two value
        // is ignored.
        when (fragment) {
            is DiscoverTabFragment -> if (built) fragment.switchTab(levelTwo) else fragment.setSwitchTab(levelTwo)
            is MatchTabFragment -> if (built) fragment.switchTab(levelTwo) else fragment.setSwitchTab(levelTwo)
            is TipsTabFragment -> if (built) fragment.switchTab(levelTwo) else fragment.setSwitchTab(levelTwo)
        }
    }

    /** After the start dialogs, a logged-out user is offered the login that brings the new-user coupons. */
    fun showCouponLoginWindow() {
        if (isSafeState) UserLoginManager.instance.needJumpLogin()
    }

    override fun onMsgCountRefresh(count: Int) {
        // Only the mine tab shows a count, and nothing happens while that tab is unbuilt.
        tabViews[CommonTabModel.MAIN_BOTTOM_TAB_MINE]?.setMsgCount(count)
    }

    override fun onDiscoverTabSwitch(tab: String?) {
    }

    override fun onInternalPageListStateChanged(tabPage: String, newState: PageListStatus) {
        // tabPage is compared with the current tab's fragTag and also used as the tabViews key, so
        // the icon changes only when both match.
        if (current?.fragTag == tabPage) tabViews[tabPage]?.setCurrentPageIconState(newState)
    }

    override fun onInternalPageChangedBindState(tabPage: String, newPageState: PageListStatus) {
        // Unlike the list-state callback, this updates the icon whether or not the tab is current.
        tabViews[tabPage]?.setCurrentPageIconState(newPageState)
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }
}
