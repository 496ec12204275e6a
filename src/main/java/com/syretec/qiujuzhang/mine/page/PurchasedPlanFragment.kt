package com.syretec.qiujuzhang.mine.page

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.render.CommonRenderAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.MListView

import java.util.Collections

import com.scwang.smart.refresh.layout.api.RefreshLayout

import util.DensityUtils

/**
 * Paged list of purchased plans. The presenter loads pages and calls back renderView for a fresh
 * list and appendView for more.
 */
class PurchasedPlanFragment : BaseFragment(), PagedListContract.PagedListView {
    private var presenter: PagedListContract.PagedListPresenter? = null
    private val adapter = CommonRenderAdapter()

    override fun getLayoutId(): Int {
        return R.layout.purchased_plan_activity
    }

    /**
     * An empty page marks the end, so load-more stops. A non-empty page is appended.
     */
    override fun appendView(list: List<Any>) {
        if (list.isEmpty()) {
            requireView().findViewById<MListView>(R.id.purchased_plan_list).refreshView.finishLoadMoreWithNoMoreData()
        } else {
            requireView().findViewById<MListView>(R.id.purchased_plan_list).refreshView.finishLoadMore()
            adapter.appendList(list)
        }
    }

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        requireView().findViewById<MListView>(R.id.purchased_plan_list).setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 下拉刷新
                presenter?.loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 上拉加载更多数据
                presenter?.loadMore()
            }
        })
        // Inside run, adapter names the RecyclerView property, so the fragment's adapter is
        // reached through this@PurchasedPlanFragment.
        requireView().findViewById<MListView>(R.id.purchased_plan_list).recyclerList.run list@{
            layoutManager = LinearLayoutManager(context)
            adapter = this@PurchasedPlanFragment.adapter
            addItemDecoration(
                RvMiddleItemGap(
                    DensityUtils.dp2px(8f),
                    false,
                    ContextCompat.getColor(context, R.color.c_black_0),
                    0,
                    0,
                    true,
                    null,
                    true,
                )
            )
        }
        // The view is bound before the first load so the presenter's callbacks reach this
        // fragment.
        presenter = PurchasedPlanPresenter().apply {
            bindView(this@PurchasedPlanFragment)
            loadData()
        }
    }

    /**
     * The presenter is released before the view is torn down.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onVisible() {
    }

    /**
     * Replaces the whole list and ends the refresh spinner. An empty result shows a single
     * placeholder row instead of a blank list.
     */
    override fun renderView(list: List<Any>) {
        requireView().findViewById<MListView>(R.id.purchased_plan_list).refreshView.finishRefresh()

        if (list.isEmpty()) {
            adapter.setDataList(Collections.singletonList(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data)))
        } else {
            adapter.setDataList(list)
        }
    }
}
