/*
 * Shows one news tab's list on NewsBaseFragment's list view and adapter; the presenter is created
 * only when tabModel is set. Refresh and load-more reach the presenter as loadData(true) and
 * loadData(false). First pages arrive in renderView and later pages in appendView. For tabs of
 * type "2", renderView also counts items newer than the stored last-opened id, then either saves
 * the newest id or reports the count to the parent.
 */
package com.syretec.qiujuzhang.news.fragment

import android.os.Bundle
import android.view.View
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.news.contract.NewsListPresenter
import com.syretec.qiujuzhang.news.model.NewsItemModel
import java.lang.ref.WeakReference
import java.util.Collections
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NewsListFragment : NewsBaseFragment(), NewsListContract.NewsListView {

    companion object {
        /**
         * Holds the fragment weakly, so a registered listener does not keep it reachable.
         */
        private class RefreshListener(fragment: NewsListFragment) : RefreshLoadMoreListener {
            private val fragmentRef: WeakReference<NewsListFragment> = WeakReference(fragment)
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.onLoadMore()
            }
        }
    }

    private var presenter: NewsListContract.NewsListActions? = null
    private var refreshListener: RefreshListener? = null

    /**
     * The scroll listener is detached before reloading and attached again in renderView once
     * non-empty rows are set.
     */
    private fun refreshData() {
        detachScrollListener()
        presenter?.loadData(true)
    }

    private fun onLoadMore() {
        presenter?.loadData(false)
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        super.initViews(contentView, savedInstanceState)
        refreshListener = RefreshListener(this)
        requireView().findViewById<MListView>(R.id.news_list_view).setOnRefreshLoadMoreListener(refreshListener!!)
        // Without a tabModel no presenter is created and no load starts, so later refresh and
        // load-more events do nothing.
        tabModel?.let {
            presenter = NewsListPresenter(it).apply {
                bindView(this@NewsListFragment)
            }
            // 展示loading
            startLoading()
            detachScrollListener()
            presenter?.loadData(true)
        }
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun renderView(list: List<Any>, models: List<NewsItemModel>?) {
        finishLoading()
        finishRefresh()
        // An empty first page turns off further load-more and shows a placeholder instead of rows.
        if (list.isNotEmpty()) {
            mAdapter.setDataList(list)
            attachScrollListener()
        } else {
            setNoMoreData(true)
            mAdapter.setDataList(Collections.singletonList(EmptyVhFactory.getEmptyVh("我们正在寻找，\n即将开赛的高价值信息", R.drawable.ic_vh_news)))
        }
        if (tabModel?.type == "2") {
            // Example: a stored id of 10 and model ids 12, 8, 15 give last = 15 and count = 2,
            // since only 12 and 15 exceed 10.
            var count = 0
            val openLastId = SpUtils.instance.getNewsToOpenLastId()
            var last = openLastId
            models?.forEach {
                if (it.id > last) {
                    last = it.id
                }
                if (it.id > openLastId) {
                    count++
                }
            }
            // If the parent's onToStartPage() returns true, the newest id is saved at once.
            // Otherwise the count and newest id go to the parent as a Pair.
            parentRef?.get()?.apply {
                if (onToStartPage()) {
                    SpUtils.instance.saveNewsToOpenLastId(last)
                } else {
                    onNewsToStartCount(Pair(count, last))
                }
            }
        }
    }

    override fun appendView(list: List<Any>) {
        if (list.isEmpty()) {
            finishLoadMoreWithNoMoreData()
        } else {
            finishLoadMore()
        }
        mAdapter.appendList(list)
    }
}
