package com.syretec.qiujuzhang.business.view.refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

// Empty defaults so implementers only override the callbacks they need
interface RefreshLoadMoreListener : OnRefreshLoadMoreListener {
    /**
     * No-op, so a load-more gesture does nothing unless this is overridden.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }
}
