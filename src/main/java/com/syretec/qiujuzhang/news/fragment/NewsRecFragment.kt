/*
 * Shows a recommended news list on NewsBaseFragment's list view. initViews binds a new presenter,
 * shows loading and requests the first page. Refresh and load-more arrive through a weakly held
 * listener as loadData(true) and loadData(false). renderList replaces the adapter's rows with a
 * full page, and appendList adds later pages.
 */
package com.syretec.qiujuzhang.news.fragment

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.news.contract.NewsRecPresenter
import java.lang.ref.WeakReference
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NewsRecFragment : NewsBaseFragment(), NewsRecContract.NewsRecView {

    companion object {
        private class RefreshListener(fragment: NewsRecFragment) : RefreshLoadMoreListener {
            private val fragmentRef: WeakReference<NewsRecFragment> = WeakReference(fragment)
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.refreshData() ?: return
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.onLoadMore() ?: return
            }
        }
    }

    private var presenter: NewsRecContract.NewsRecActions? = null
    /**
     * Created with the fragment rather than in initViews, so the same listener object is
     * registered each time the view is built.
     */
    private val refreshListener = RefreshListener(this)

    /**
     * The scroll listener is detached before reloading and attached again in renderList once the
     * new rows are set.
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
        requireView().findViewById<MListView>(R.id.news_list_view).setOnRefreshLoadMoreListener(refreshListener)
        requireView().findViewById<MListView>(R.id.news_list_view).setBackgroundColor(ColorUtils.getColor(R.color.c_F0F6FA))
        presenter = NewsRecPresenter().apply {
            bindView(this@NewsRecFragment)
        }
        // 展示loading
        startLoading()
        detachScrollListener()
        presenter?.loadData(true)
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * An empty list is set as is, with no placeholder and no no-more-data state.
     */
    override fun renderList(list: List<Any>) {
        finishLoading()
        finishRefresh()
        mAdapter.setDataList(list)
        attachScrollListener()
    }

    override fun appendList(list: List<Any>) {
        if (list.isEmpty()) {
            finishLoadMoreWithNoMoreData()
        } else {
            finishLoadMore()
        }
        mAdapter.appendList(list)
    }
}
