/*
 * Builds an expert home page with a collapsing app bar over a three-tab pager. initView wires the
 * back button and installs the toolbar as a transparent action bar. It also fades the header
 * content as the app bar collapses, then calls initViewpager. initViewpager attaches MyAdapter to
 * the ViewPager2 and links it to the tab layout through TabLayoutMediator. It gives each tab a
 * TabYcItemBinding view, which switchTextStyle restyles as selection changes. tabStr supplies the
 * labels for both the mediator and the custom views.
 */
package com.syretec.qiujuzhang.main.activity.export

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.main.activity.export.fragment.ExportFootballFragment
import com.syretec.qiujuzhang.main.activity.export.vm.ExportHomeVM
import com.syretec.qiujuzhang.main.databinding.ActivityExportHomeBinding
import com.syretec.qiujuzhang.main.databinding.TabYcItemBinding
import com.syretec.qiujuzhang.main.fragment.achieve.FansFragment
import com.syretec.qiujuzhang.main.R

class ExportHomeActivity : BaseVMActivity<ActivityExportHomeBinding, ExportHomeVM>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ExportHomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }

    override fun initParam() {

    }

    override fun initView() {
        bodyBinding.ivBack.setOnClickListener {
            finish()
        }
        setSupportActionBar(bodyBinding.mToolbar)
        // The !! would throw on a null action bar; setSupportActionBar on the line above installs
        // the toolbar as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bodyBinding.ablAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // An offset of 0 means the app bar is fully expanded, so the content is fully opaque
            // and the title is set.
            if (verticalOffset == 0) {
                bodyBinding.clContent.alpha = 1f
                bodyBinding.tvTitle.text = "专家主页"
            } else {
                // verticalOffset runs from 0 down to -totalScrollRange while collapsing; with a
                // range of 200, an offset of -50 gives 150/200 = 0.75 alpha, and -200 gives 0.
                bodyBinding.clContent.alpha = (verticalOffset + totalScrollRange) / totalScrollRange.toFloat()
            }
        })
        initViewpager()
    }

    private var mAdapter: MyAdapter? = null
    private fun initViewpager() {
        mAdapter = MyAdapter(this)
        // The adapter must be set before the mediator's attach, which creates one tab per adapter
        // item and labels it from tabStr by position.
        bodyBinding.vpMatch.adapter = mAdapter
        //关联结果
        TabLayoutMediator(bodyBinding.innerTabLayout, bodyBinding.vpMatch) { tab, position ->
            tab.text = tabStr[position]
        }.attach()
        // 自定义tabbar样式
        for (i in 0..tabStr.size) {
            // The range 0..tabStr.size includes index 3, where no tab exists; getTabAt returns
            // null there and the check skips it.
            val tabAt = bodyBinding.innerTabLayout.getTabAt(i)
            if (tabAt != null) {
                // Each custom view starts in the unselected style (14sp, setting_99);
                // switchTextStyle later finds its tabText by id.
                val tabYcItemBinding = TabYcItemBinding.inflate(layoutInflater)
                tabYcItemBinding.tabText.text = tabStr[i]
                tabYcItemBinding.tabText.textSize = 14f
                tabYcItemBinding.tabText.setTextColor(resources.getColor(R.color.setting_99))
                tabAt.customView = tabYcItemBinding.root
            }
            // Selecting or unselecting a tab restyles its custom view; reselecting needs no
            // change.
            bodyBinding.innerTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        // 默认预选第一项
        bodyBinding.vpMatch.setCurrentItem(0)
        // The first tab is styled directly, so it shows bold and dark from the start without
        // waiting for a selection event; the !! holds because the adapter reports three items.
        val tabAt: TabLayout.Tab = bodyBinding.innerTabLayout.getTabAt(0)!!
        switchTextStyle(tabAt)
    }

    private fun switchTextStyle(tab: TabLayout.Tab) {
        // Throws if the tab has no custom view, so it relies on initViewpager having set one on
        // every tab.
        val customView = tab.customView!!
        val tabTxt = customView.findViewById<TextView>(R.id.tabText)
        // Both branches set 14sp, so only the typeface and color below tell selected tabs from
        // unselected ones.
        if (tab.isSelected) {
            tabTxt.textSize = 14f
        } else {
            tabTxt.textSize = 14f
        }
        tabTxt.typeface = if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        val color = if (tab.isSelected) R.color.setting_33 else R.color.setting_99
        tabTxt.setTextColor(resources.getColor(color))
    }

    override fun initFlow() {

    }

    private val tabStr = listOf("视频直播", "足球", "篮球")

    /**
     * getItemCount is fixed at 3, matching tabStr's three labels; the mediator reads tabStr by
     * position, so the two counts must change together.
     */
    class MyAdapter(fm: FragmentActivity, private val model: Int = 0) :
        FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return 3 //替换实际数量
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Every position the pager asks for, 0 to 2, gets a new ExportFootballFragment;
                // the else branch covers only positions beyond getItemCount.
                0, 1, 2 -> ExportFootballFragment.newInstance()
                else -> FansFragment.newInstance()
            }
        }

    }
}
