/*
 * Hosts one TipsSportFragment per sport in the tips_main_pager container and shows only the
 * selected one. Sport changes come from the switch view or from the parent through
 * parentControlSwitchSport, and each one runs onPageSelected. onPageSelected hides the previous
 * fragment, shows the new one, then reports its slide and scroll state to the weakly held parent
 * callbacks. setParent and setExtAction must be called before initViews to take effect on the
 * first page.
 */
package com.syretec.qiujuzhang.tips.tab.article

import android.os.Bundle
import android.view.View

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.FragmentHelper
import com.syretec.qiujuzhang.main.manager.GlobalDialogManager
import com.syretec.qiujuzhang.main.tab.MainTabCallback
import com.syretec.qiujuzhang.match.list.model.PageListStatus
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.fragment.TopSlideListener
import com.syretec.qiujuzhang.tips.fragment.TipsScrollListener
import com.syretec.qiujuzhang.tips.tab.article.view.RightSwitchSportView

import java.lang.ref.WeakReference

class TipsMainFragment : BaseFragment(), TipsScrollListener {

    /**
     * Held weakly so this fragment does not keep its host alive; calls through a collected or
     * unset reference are skipped.
     */
    private var parentRef: WeakReference<TopSlideListener>? = null
    private var mainFragmentRef: WeakReference<MainTabCallback>? = null

    private var footballFragment: TipsSportFragment? = null
    private var basketballFragment: TipsSportFragment? = null
    /**
     * Holds the fragment now shown; inside onPageSelected it still refers to the previous one
     * until the switch is done.
     */
    private var currentSportFragment: TipsSportFragment? = null
    private var currentSportId: String = SportType.SPORT_FOOTBALL.type
    private var extAction: String? = null
    /**
     * Creates each sport fragment lazily, once, and resets its filter on every later reuse. Any id
     * other than football selects the basketball fragment. The parent callbacks are passed only at
     * creation, so a later setParent does not reach fragments that already exist.
     */
    private fun obtainSportFragment(): TipsSportFragment? {
        return if (currentSportId == SportType.SPORT_FOOTBALL.type) {
            if (footballFragment == null) {
                footballFragment = TipsSportFragment().apply {
                    setSportType(
                        SportType.SPORT_FOOTBALL.type,
                        parentRef?.get(),
                        this@TipsMainFragment,
                        mainFragmentRef?.get()
                    )
                }
            } else {
                footballFragment?.resetSportFilter()
            }
            footballFragment
        } else {
            if (basketballFragment == null) {
                basketballFragment = TipsSportFragment().apply {
                    setSportType(
                        SportType.SPORT_BASKETBALL.type,
                        parentRef?.get(),
                        this@TipsMainFragment,
                        mainFragmentRef?.get()
                    )
                }
            } else {
                basketballFragment?.resetSportFilter()
            }
            basketballFragment
        }
    }

    override fun getLayoutId() = R.layout.tips_main_fragment

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // The listener holds this fragment weakly, so the switch view keeps no strong reference to
        // it.
        requireView().findViewById<RightSwitchSportView?>(R.id.tips_tab_sport_switch)?.setOnSportSwitchListener(WeakSportSwitchListener(this))
        onPageSelected(true)
        if (!extAction.isNullOrEmpty()) {
            // When extAction is set, the scroll to top is posted to run 500 ms later on the switch
            // view.
            requireView().findViewById<RightSwitchSportView?>(R.id.tips_tab_sport_switch)?.postDelayed({
                scrollToTopDelayed(this)
            }, 500)
        }
        val context = this.requireContext()
        GlobalDialogManager.showGlobalDialog("5", context)
    }

    //接受外部选择切换某一项运动的文章
    private fun switchSport(sportId: String) {
        // Unlike parentControlSwitchSport, this does not skip an unchanged id, so picking the
        // current sport again resets its filter.
        currentSportId = sportId
        onPageSelected()
    }

    fun tipsScrollToTop() {
        currentSportFragment?.scrollToTop()
    }

    /**
     * Example: football is shown and basketball is chosen. The football fragment is hidden,
     * basketball is created and shown, then the parent and the switch view are updated. If the
     * same fragment is chosen again, it is hidden and then shown again.
     */
    fun onPageSelected(isInit: Boolean = false) {
        val currentFragment = obtainSportFragment()
        currentSportFragment?.let {
            FragmentHelper.addAndHideFragment(childFragmentManager, it, R.id.tips_main_pager, it.tag)
        }
        FragmentHelper.addOrShowFragment(
            childFragmentManager,
            currentFragment,
            R.id.tips_main_pager,
            currentSportFragment?.tag
        )
        currentSportFragment = currentFragment
        // Reports false when no sport fragment is present.
        parentRef?.get()?.onTopSlide(
            currentSportFragment != null && currentSportFragment!!.getCurrentPageSlideState()
        )
        // Falls back to LIST_STATUS_INIT when there is no current fragment.
        mainFragmentRef?.get()?.onInternalPageChangedBindState(
            "tips",
            currentSportFragment?.getCurrentPageScrollState()
                ?: PageListStatus.LIST_STATUS_INIT
        )
        requireView().findViewById<RightSwitchSportView?>(R.id.tips_tab_sport_switch)?.initSport(
            currentSportId, isInit
        )
    }

    fun parentControlSwitchSport(sportId: String) {
        // A repeated request for the sport already shown is ignored.
        if (currentSportId == sportId) {
            return
        }
        currentSportId = sportId
        onPageSelected()
    }

    fun setParent(parent: TopSlideListener, callback: MainTabCallback?) {
        this.parentRef = WeakReference(parent)
        this.mainFragmentRef = WeakReference(callback)
    }

    fun setExtAction(scroll: String?) {
        extAction = scroll
    }

    override fun tipsListIsScroll(isScroll: Boolean) {
        if(isScroll){
            // Dims the sport switch while the list scrolls and restores full opacity when it
            // stops.
            requireView().findViewById<RightSwitchSportView?>(R.id.tips_tab_sport_switch)?.alpha = 0.5f
        }else{
            requireView().findViewById<RightSwitchSportView?>(R.id.tips_tab_sport_switch)?.alpha = 1.0f
        }
    }

    fun getCurrentPageListSlideState(): Boolean {
        // Returns false when no sport fragment has been shown yet.
        return currentSportFragment?.getCurrentPageSlideState() == true
    }

    fun getCurrentPageScrollState(): PageListStatus {
        return currentSportFragment?.getCurrentPageScrollState()
            ?: PageListStatus.LIST_STATUS_INIT
    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Switch events are dropped once the fragment has been garbage collected.
     */
    private class WeakSportSwitchListener(f: TipsMainFragment) : com.syretec.qiujuzhang.tips.tab.article.view.SportSwitchListener {

        private val fragmentRef: WeakReference<TipsMainFragment> = WeakReference(f)

        override fun onSwitchSport(sportId: String) {
            fragmentRef.get()?.switchSport(sportId)
        }
    }

    companion object {
        private fun scrollToTopDelayed(fragment: TipsMainFragment) {
            fragment.tipsScrollToTop()
        }
    }
}
