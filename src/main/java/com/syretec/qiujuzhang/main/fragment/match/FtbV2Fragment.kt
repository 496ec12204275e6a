/*
 * Hosts four match pages in a ViewPager2. MyAdapter builds one fragment per position, and
 * TabLayoutMediator links the pager to typeTabLayout so each tab takes its label from tabStr in
 * the same order. Each tab then gets a custom TabItemBinding view, and switchTextStyle restyles
 * that view whenever the tab is selected or unselected: bold setting_33 for the selected tab,
 * regular setting_99 for the others. The custom views must exist before switchTextStyle runs,
 * because it dereferences tab.customView with !!. The fragment registers with EventBus at the end
 * of onViewCreated and unregisters in onDestroy.
 */
package com.syretec.qiujuzhang.main.fragment.match

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.databinding.FragmentFtbV2Binding
import com.syretec.qiujuzhang.main.databinding.TabItemBinding
import com.syretec.qiujuzhang.main.event.ListStateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FtbV2Fragment :
    BaseVMFragment<FragmentFtbV2Binding, FtbV2ViewModel>(){

    companion object{
        fun newInstance() = FtbV2Fragment()
    }

    /**
     * The order must match the positions in MyAdapter.createFragment, so index 0 labels the "all"
     * page, index 1 the "ongoing" page, and so on.
     */
    private val tabStr = listOf("全部","进行中","赛程","赛果")


    var timestamp :Long = TimeUtils.getStartCurrentTimestamp()
    private lateinit var mTabAdapter: MyAdapter

    override fun initFlow() {

    }


    private var time:Long =0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // FragmentStateAdapter is built from this fragment, so the page fragments follow its child
        // FragmentManager and lifecycle.
        mTabAdapter = MyAdapter(this)
        bodyBinding.mViewpager2.adapter = mTabAdapter

        // attach() creates the tabs right away from the adapter's item count, so the loop below
        // can already find them with getTabAt.
        bodyBinding.typeTabLayout.let {
            bodyBinding.mViewpager2.let { it1 ->
                TabLayoutMediator(it, it1) { tab, position ->
                    run {
                        tab.text = tabStr[position]
                    }
                }.attach()
            }
        }
        // getTabAt returns null for an index that has no tab, so the custom view and the tabStr
        // lookup only happen for indices that have a tab.
        for (i in 0..tabStr.size) {
            val tab = bodyBinding.typeTabLayout.getTabAt(i)
            if (tab != null) {
                val tagBinding = TabItemBinding.inflate(layoutInflater)
                tagBinding.tabText.text = tabStr[i]
                tagBinding.tabText.textSize = 14F
                // setting_99 is the unselected look, the same colour switchTextStyle gives a tab
                // that is not selected.
                tagBinding.tabText.setTextColor(resources.getColor(R.color.setting_99))
                tab.customView = tagBinding.root
            }
            // Both callbacks call switchTextStyle, because it reads tab.isSelected itself and
            // picks the matching style.
            val listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)

                }
                override fun onTabSelected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }
            }

            bodyBinding.typeTabLayout.addOnTabSelectedListener(listener)

        }
        bodyBinding.mViewpager2.currentItem = 0
        // Tab 0 is styled directly so the first page's tab shows the selected look from the start.
        val tab = bodyBinding.typeTabLayout.getTabAt(0)
        switchTextStyle(tab!!)

        EventBus.getDefault().register(this)

    }

    // 切换 Tab 样式
    private fun switchTextStyle(tab: TabLayout.Tab) {
        // The !! throws if a tab has no custom view, so this only works on tabs set up in the loop
        // above.
        tab.customView!!.let {
            val textView = it.findViewById<TextView>(R.id.tabText)
            textView.textSize = 14F
            val isSelected = tab.isSelected
            textView.typeface = if (isSelected) Typeface.DEFAULT_BOLD
            else Typeface.DEFAULT
            textView.setTextColor(if (isSelected) resources.getColor(
                R.color.setting_33) else resources.getColor(R.color.setting_99))
        }
    }
    // EventBus 接收列表状态更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListStateEvent(event: ListStateEvent) {

    }
    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in onViewCreated, so the event subscription stays
        // active until the fragment is destroyed.
        EventBus.getDefault().unregister(this)
    }

    class MyAdapter( fm : Fragment) :
        FragmentStateAdapter(fm) {
        /**
         * The count is fixed at 4, the same as the size of tabStr, so every page has a label.
         */
        override fun getItemCount() =4

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // The "all" and "ongoing" keys go to MatchPlayFragment, and "course" and "result"
                // go to NotStartedFragment. Any other position falls back to the "all" page.
                0 -> MatchPlayFragment.newInstance("all")
                1 -> MatchPlayFragment.newInstance("ongoing")
                2 -> NotStartedFragment.newInstance("course")
                3 -> NotStartedFragment.newInstance("result")
                else -> MatchPlayFragment.newInstance("all")
            }
        }
    }


}
