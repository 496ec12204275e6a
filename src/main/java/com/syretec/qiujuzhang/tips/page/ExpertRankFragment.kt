/*
 * Hosts one expert-ranking page per sport and swaps between them as the user picks a sport in the
 * bottom bar. initViews turns the rank-type extra into a tab pair and then opens the sport given
 * by the sport-id extra. Each sport page is created lazily and given that pair once. After that it
 * is only hidden or shown again, so currentFragment names the page last shown. Sport changes
 * arrive through a weakly held listener.
 */
package com.syretec.qiujuzhang.tips.page

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.FragmentHelper
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.fragment.ExpertRankSportFragment
import com.syretec.qiujuzhang.tips.viewholder.BottomSwitchSportView
import com.syretec.qiujuzhang.tips.tab.article.view.SportSwitchListener
import java.lang.ref.WeakReference

class ExpertRankFragment : BaseFragment() {
    @BindIntentParam(key = "expert_rank_type")
    private var rankType: String? = null

    @BindIntentParam(key = "sport_id")
    private var sportId: String? = null

    private var currentFragment: ExpertRankSportFragment? = null
    private var footballFragment: ExpertRankSportFragment? = null
    private var basketballFragment: ExpertRankSportFragment? = null

    override fun getLayoutId(): Int = R.layout.expert_rank_fragment_layout

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.expert_rank_back).setIntervalClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<BottomSwitchSportView>(R.id.exportRankSport)
            .initSport(sportId ?: SportType.SPORT_FOOTBALL.type)
        requireView().findViewById<BottomSwitchSportView>(R.id.exportRankSport)
            .setOnSportSwitchListener(WeakSportSwitchListener(this))
        // tabPair must be set before switchSport, because a sport page copies it only when the
        // page is first created.
        tabPair = parseTab(rankType)
        switchSport(sportId)
    }


    private var tabPair: Pair<Int, Int>? = null

    // Maps the rank type to the initial tab pair handed to the sport pages
    private fun parseTab(type: String?): Pair<Int, Int> {
        if (type.isNullOrEmpty()) {
            return Pair(1, 2)
        }
        // Example: "hit30day" gives Pair(1, 3), and "hit7day" gives Pair(1, 2), the same as a null
        // or empty type. Any unlisted type gives Pair(0, 1).
        return when (type) {
            "hit30day" -> Pair(1, 3)
            "oldRad" -> Pair(0, 2)
            "recentRad" -> Pair(0, 1)
            "hit3day" -> Pair(1, 1)
            "hit7day" -> Pair(1, 2)
            "returnRate" -> Pair(2, 1)
            else -> Pair(0, 1)
        }
    }

    private fun switchSport(sport: String?) {
        // Only an exact basketball id picks basketball; null or any other value, including an
        // unknown sport, shows football.
        if (sport == SportType.SPORT_BASKETBALL.type) {
            if (basketballFragment == null) {
                basketballFragment = ExpertRankSportFragment().also {
                    it.setSportPageData(SportType.SPORT_BASKETBALL.type, tabPair)
                }
            }
            showSportFragment(basketballFragment)
        } else {
            if (footballFragment == null) {
                footballFragment = ExpertRankSportFragment().also {
                    it.setSportPageData(SportType.SPORT_FOOTBALL.type, tabPair)
                }
            }
            showSportFragment(footballFragment)
        }

    }

    private fun showSportFragment(newFragment: ExpertRankSportFragment?) {
        if (newFragment == null) {
            return
        }
        // Re-picking the visible sport does nothing, so the page is neither hidden nor added
        // again.
        if (currentFragment == newFragment) {
            return
        }
        // The outgoing page is hidden rather than removed, which keeps its state for a later
        // switch back. For example, going from football to basketball and back reuses the same
        // footballFragment.
        currentFragment?.let {
            FragmentHelper.instance.addAndHideFragment(
                childFragmentManager,
                it,
                R.id.expert_rank_sport_frame,
                it.fragmentTag
            )
        }
        FragmentHelper.instance.addOrShowFragment(
            childFragmentManager,
            newFragment,
            R.id.expert_rank_sport_frame,
            newFragment.fragmentTag
        )
        currentFragment = newFragment
    }

    companion object {
        /**
         * Holds the fragment weakly so the sport bar does not keep it alive; once the fragment has
         * been collected, a switch is ignored.
         */
        private class WeakSportSwitchListener(f: ExpertRankFragment) : SportSwitchListener {
            private val fragmentRef: WeakReference<ExpertRankFragment> = WeakReference(f)
            override fun onSwitchSport(sport: String) {
                val fragment = fragmentRef.get() ?: return
                fragment.switchSport(sport)
            }
        }
    }

    override fun onVisible() {
        ImmersionBar.with(this)
            .statusBarView(requireView().findViewById<View>(R.id.expert_rank_status_bar))
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
