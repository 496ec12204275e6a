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
import java.lang.ref.WeakReference
import java.util.Collections
import kotlinx.android.synthetic.main.msg_center_activity.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import util.DensityUtils

class MsgCenterFragment : BaseFragment(),
    MessageListContract.MessageListView {

    private var presenter : MessageListContract.MessageListPresenter ?= null
    private val adapter = CommonRenderAdapter()

    override fun getLayoutId(): Int {
        return R.layout.msg_center_activity
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val listView = msg_center_list
        listView.setOnRefreshLoadMoreListener(RefreshListener(this))
        val recyclerView = listView.recyclerList
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        val gapItemDecoration = RvMiddleItemGap(
            DensityUtils.dp2px(8f),
            false,
            ContextCompat.getColor(recyclerView.context, R.color.c_black_0),
            DensityUtils.dp2px(10f),
            DensityUtils.dp2px(10f),
            true
        )
        recyclerView.addItemDecoration(gapItemDecoration)
        val presenter: MessageListContract.MessageListPresenter = MsgCenterPresenter()
        presenter.bindView(this)
        presenter.loadData()
        // The field is set only after the first load starts; until then the refresh listener finds
        // null and does nothing.
        this.presenter = presenter
    }

    override fun onVisible() {}

    override fun renderView(list: List<Any>) {
        // Stops the refresh spinner on every render, including the initial load and failed loads.
        msg_center_list.refreshView.finishRefresh()
        // An empty first page is replaced by one empty-state row, so the list never shows blank.
        adapter.setDataList(
            if (list.isEmpty()) Collections.singletonList(
                EmptyVhFactory.getEmptyVh(
                    "暂无消息~",
                    R.drawable.ic_vh_no_data
                )
            ) else list
        )
    }

    override fun appendView(list: List<Any>) {
        // Empty means no more pages; the presenter also sends an empty list when a page fails, so
        // a failure ends load-more too.
        if (list.isEmpty()) {
            msg_center_list.refreshView.finishLoadMoreWithNoMoreData()
        } else {
            msg_center_list.refreshView.finishLoadMore()
            adapter.appendList(list)
        }
    }

    // Holds the fragment weakly so a pending refresh does not keep it alive
    private class RefreshListener(fragment : MsgCenterFragment) : RefreshLoadMoreListener{
        private val fragmentRef = WeakReference(fragment)
        override fun onRefresh(refreshLayout: RefreshLayout) {
            val fragment = fragmentRef.get() ?: return
            fragment.presenter?.loadData()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            val fragment = fragmentRef.get() ?: return
            fragment.presenter?.loadMore()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the presenter's view and disposes its requests, so late responses never reach the
        // destroyed layout.
        presenter?.onDestroy()
    }

}
