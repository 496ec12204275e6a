/*
 * Hosts the data home page and swaps a child sport fragment into a container when the bottom sport
 * switch changes. Football has one cached fragment, and every other sport shares a second cached
 * one; each is created lazily with the sport id it was first asked for. switchSport hides the
 * current fragment, shows or adds the chosen one, and then records it as current. initViews
 * connects the switch through a weak listener and starts on football.
 */
package com.syretec.qiujuzhang.data.tab.material

import android.os.Bundle
import android.view.View
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.FragmentHelper
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.viewholder.BottomSwitchSportView
import com.syretec.qiujuzhang.tips.tab.article.view.SportSwitchListener
import java.lang.ref.WeakReference

/**
 * 资料首页 Fragment
 * 通过底部球类切换展示对应球类的 Fragment
 */
class MaterialHomeFragment : BaseFragment() {

    // 当前展示的球类 Fragment
    private var currentFragment: MaterialSportHomeFragment? = null

    /**
     * Each slot is filled once and then reused, so switching back returns the same instance.
     */
    private var footballFragment: MaterialSportHomeFragment? = null
    private var otherSportFragment: MaterialSportHomeFragment? = null


    private fun getOrCreateSportFragment(sport: String): MaterialSportHomeFragment {
        return if (sport == SportType.SPORT_FOOTBALL.type) {
            footballFragment ?: MaterialSportHomeFragment().apply {
                setSportId(sport)
            }.also {
                footballFragment = it
            }
        } else {
            // Every sport other than football goes to this single slot.
            otherSportFragment ?: MaterialSportHomeFragment().apply {
                setSportId(sport)
            }.also {
                otherSportFragment = it
            }
        }
    }


    private fun switchSport(sport: String) {
        // 获取 Fragment，如果在缓存中没有则新建
        val fragment = getOrCreateSportFragment(sport)

        // 隐藏旧 Fragment
        currentFragment?.let {
            FragmentHelper.addAndHideFragment(
                childFragmentManager,
                it,
                R.id.material_home_container,
                it.tag
            )
        }

        // 展示（或首次添加）新 Fragment
        FragmentHelper.addOrShowFragment(
            childFragmentManager,
            fragment,
            R.id.material_home_container,
            currentFragment?.tag
        )

        // This is assigned last so that the tag passed above still belongs to the outgoing
        // fragment.
        currentFragment = fragment
    }

    companion object {

        /**
         * 以弱引用持有 Fragment 的球类切换监听
         */
        private class WeakSportSwitchListener(
            fragment: MaterialHomeFragment
        ) : SportSwitchListener {

            /**
             * The switch view's listener holds only a weak reference, so it does not keep this
             * fragment alive. Once the fragment is collected, switch events are dropped.
             */
            private val fragmentRef = WeakReference(fragment)

            override fun onSwitchSport(sport: String) {
                fragmentRef.get()?.switchSport(sport)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.material_home_fragment

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // 切换球类时触发
        val mSportSwitchView =
            requireView().findViewById<BottomSwitchSportView>(R.id.material_home_sport_switch)
        // The listener is attached before the first switch, and the switch to football runs each
        // time the views are initialised.
        mSportSwitchView.setOnSportSwitchListener(WeakSportSwitchListener(this))

        switchSport(SportType.SPORT_FOOTBALL.type)
    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
