/*
 * Shows a football recommendation screen as one list fed by two view-model streams: nominate()
 * loads the base items, and each time they arrive the plan list is requested again from page 1
 * with the current channel and pass filters. Plan results are merged into the list item of type 4,
 * replacing its plans on refresh and appending them on load-more. The adapter callbacks, the
 * refresh layout and the observers all share channelType, passType, pageIndex and isRefresh.
 * isRefresh must be set before each request because the observers read it to choose between
 * replacing and appending.
 */
package com.syretec.qiujuzhang.main.fragment.forecast.football

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.YCSuggestAdapter
import com.syretec.qiujuzhang.main.bean.ArticleData
import com.syretec.qiujuzhang.main.bean.SuggestIBean
import com.syretec.qiujuzhang.main.databinding.FragmentYCSuggestBinding
import com.syretec.qiujuzhang.main.databinding.TabYcItemBinding
import kotlinx.coroutines.launch

class YCSuggestFragment : BaseVMFragment<FragmentYCSuggestBinding, YCSuggestViewModel>() {

    companion object {
        fun newInstance() = YCSuggestFragment()
    }

    private lateinit var mAdapter: YCSuggestAdapter
    private var channelType = 0  //推荐类型
    private var passType = 0
    val tabStr = listOf("精选","单关","串关")
    /**
     * Load-more raises this before requesting, and a load-more error lowers it again, so a failed
     * page is asked for once more on the next load-more.
     */
    private var pageIndex = 1
    /**
     * Filter changes and pull-to-refresh set this true, and load-more sets it false; the planList
     * and error observers read it to pick the merge mode and the matching finish call.
     */
    private var isRefresh = true
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result comes back through viewModel.suggest, whose observer then makes the first
        // plan request.
        lifecycleScope.launch {
            viewModel.nominate()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mAdapter = YCSuggestAdapter()
        // Both callbacks reset to page 1 in refresh mode, so the newly filtered plans replace the
        // old ones rather than being appended.
        mAdapter.setOnPassTypeListener(object : YCSuggestAdapter.OnPassTypeListener{
            override fun onPassType(type: Int) {
                passType = type
                isRefresh = true
                pageIndex = 1
                viewModel.recommendPlanList(channelType,passType,pageIndex)
            }

            override fun onChannel(channel: Int) {
                channelType = channel
                isRefresh = true
                pageIndex = 1
                viewModel.recommendPlanList(channelType,passType,pageIndex)
            }

        })
        val manager = LinearLayoutManager(requireContext())
        bodyBinding.mRecycler.apply {
            layoutManager = manager
            adapter = mAdapter
        }
        addTabs(bodyBinding.innerTabLayout)
        bodyBinding.mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                // headCl shows only while the first visible position is exactly 4; at 3 or 5 it is
                // hidden.
                bodyBinding.headCl.isVisible =  (findFirstVisibleItemPosition == 4)
            }
        })
        bodyBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                // Pull-to-refresh reloads nominate() only; the suggest observer then resubmits the
                // items and requests plan page 1.
                lifecycleScope.launch {
                    viewModel.nominate()
                }
            }
            @SuppressLint("NotifyDataSetChanged")
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefresh = false
                // For example, from page 2 this requests page 3.
                pageIndex++
                viewModel.recommendPlanList(channelType,passType,pageIndex)
            }
        })
    }

    private fun addTabs(tabLayout: TabLayout) {
        // 循环添加内层 Tab
        tabStr.forEach { text ->
            val tab = tabLayout.newTab()
            val binding = TabYcItemBinding.inflate(layoutInflater)
            binding.tabText.apply {
                this.text = text
                textSize = 14f // 初始未选中样式
                setTextColor(this@YCSuggestFragment.resources.getColor(R.color.setting_99))
            }
            tab.customView = binding.root
            tabLayout.addTab(tab)
        }

        // 内层 TabLayout 监听选中事件
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selection and unselection both restyle the tab, because switchTextStyle reads
            // tab.isSelected; reselection changes nothing.
            override fun onTabSelected(tab: TabLayout.Tab) = switchTextStyle(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) = switchTextStyle(tab)
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 第一个 Tab 的初始样式
        switchTextStyle(tabLayout.getTabAt(0)!!)
    }

    // 切换内层 Tab 样式
    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun switchTextStyle(tab: TabLayout.Tab) {
        // addTabs sets a customView on every tab it creates, so the non-null assertion holds for
        // these tabs.
        val textView = tab.customView!!.findViewById<TextView>(R.id.tabText)

        // 加粗逻辑：选中加粗，未选中不加粗
        val isBold = tab.isSelected

        textView.apply {
            textSize = 14f // 字号固定，如需区分可调整
            typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextColor(this@YCSuggestFragment.resources.getColor(if (tab.isSelected)  R.color.setting_33 else R.color.setting_99))
        }
    }
    override fun initFlow() {

      viewModel.suggest.observe(this) {

          // Each new base list replaces the adapter items and triggers a fresh page-1 plan
          // request.
          mAdapter.submitList(it)
          pageIndex = 1
          viewModel.recommendPlanList(channelType,passType,pageIndex)
      }

        viewModel.planList.observe(this) { list ->
            val mlist = mAdapter.items as MutableList<SuggestIBean>
            if(isRefresh){
                bodyBinding.refreshLayout.finishRefresh()
                // On refresh, any existing type-4 item receives the new plans; if none exists, one
                // type-4 item is added at the end.
                if(mlist.any { it.type == 4 }){
                    mlist.forEach {
                        if(it.type == 4){
                            it.plan = list
                        }
                    }
                }else{
                    mlist.add(SuggestIBean(4,plan = list))
                }

                mAdapter.submitList(mlist)
            }else{
                // Load-more appends the page in place to the plan of each type-4 item, so the list
                // object is unchanged and a full notifyDataSetChanged redraws it.
                mlist.forEach {
                    if(it.type == 4){
                        (it.plan as MutableList<ArticleData>).addAll(list)
                    }
                }
                mAdapter.notifyDataSetChanged()
                // An empty page marks that there is no more data, which stops further load-more
                // attempts.
                if(list.isEmpty()){
                    bodyBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    bodyBinding.refreshLayout.finishLoadMore()
                }
            }

        }

        viewModel.error.observe(this){
            if(isRefresh){
                bodyBinding.refreshLayout.finishRefresh()
            }else{
                // This undoes the increment from onLoadMore, so the retry asks for the same page.
                pageIndex--
                bodyBinding.refreshLayout.finishLoadMore()
            }
        }
    }


}
