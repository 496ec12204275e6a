/*
 * Base fragment for news lists that hosts a RecyclerView inside news_list_view and reports its
 * scroll status to a main tab callback under the key "discover". The scroll listener built in
 * initViews only receives events after a subclass calls attachScrollListener, which also resets
 * the status to LIST_STATUS_INIT. Dragging or settling sets LIST_STATUS_SCROLL, and scrollToTop
 * restores LIST_STATUS_INIT after a delay. Protected helpers pass loading and refresh state on to
 * news_list_view.
 */
package com.syretec.qiujuzhang.news.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.main.model.HomeTabModel
import com.syretec.qiujuzhang.main.tab.MainTabCallback
import com.syretec.qiujuzhang.match.list.model.PageListStatus
import com.syretec.qiujuzhang.match.list.model.PageListStatus.LIST_STATUS_INIT
import com.syretec.qiujuzhang.match.list.model.PageListStatus.LIST_STATUS_SCROLL
import com.syretec.qiujuzhang.news.NewsTabCallback
import kotlinx.android.synthetic.main.news_base_fragment_layout.*
import java.lang.ref.WeakReference

open class NewsBaseFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.news_base_fragment_layout
    }

    override fun onVisible() {}

    companion object {
        /**
         * Holds the fragment through a weak reference, so the RecyclerView's listener does not
         * keep it reachable; events that arrive after the fragment is collected are dropped.
         */
        private class ScrollListener(fragment: NewsBaseFragment) : RecyclerView.OnScrollListener() {
            private val fragmentRef = WeakReference(fragment)

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                fragmentRef.get()?.onListScrollStateChanged(newState)
            }
        }
    }

    /**
     * Set only by setTabInfo; until then every status report is skipped.
     */
    private var tabCallbackRef: WeakReference<MainTabCallback?>? = null
    private var scrollListener: ScrollListener? = null
    protected var parentRef: WeakReference<NewsTabCallback?>? = null

    protected var mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
    protected var tabModel: HomeTabModel? = null
    var pageListStatus: PageListStatus = LIST_STATUS_INIT
        private set

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        scrollListener = ScrollListener(this)
        news_list_view.recyclerList.adapter = mAdapter
        news_list_view.recyclerList.layoutManager = LinearLayoutManager(news_list_view.recyclerList.context)
    }

    override fun onDestroyView() {
        // Removes the listener before the views go away and clears both weak callback references,
        // so any later get() returns null and no report is sent.
        scrollListener?.let (news_list_view.recyclerList::removeOnScrollListener)
        tabCallbackRef?.clear()
        parentRef?.clear()
        super.onDestroyView()
    }

    /**
     * The idle state is ignored, so the status stays LIST_STATUS_SCROLL after a fling ends until
     * resetListState runs; the report is repeated on each drag or settle event.
     */
    fun onListScrollStateChanged(newState: Int) {
        //关于滚动状态的监听我们只关心拖动和惯性滑动这两种滚动状态。
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            pageListStatus = LIST_STATUS_SCROLL
            tabCallbackRef?.get()?.onInternalPageListStateChanged(
                "discover",
                pageListStatus
            )
        }
    }

    /**
     * Must follow initViews, because scrollListener is null before then and the call would only
     * reset the status.
     */
    protected fun attachScrollListener() {
        scrollListener?.let (news_list_view.recyclerList::addOnScrollListener)
        resetListState()
    }

    fun getPageScrollState(): PageListStatus {
        return pageListStatus
    }

    fun scrollToTop() {
        news_list_view.recyclerList.scrollToPosition(0)
        // resetListState runs from the posted task, so the status keeps its old value for about
        // 100 ms after the jump.
        news_list_view.postDelayed({ resetListState() }, 100)
    }

    private fun resetListState() {
        pageListStatus = LIST_STATUS_INIT
        tabCallbackRef?.get()?.onInternalPageListStateChanged(
            "discover",
            pageListStatus
        )
    }

    /**
     * main may be null, and then status reports are skipped; tab and parent are kept for
     * subclasses to use.
     */
    fun setTabInfo(main: MainTabCallback?, tab: HomeTabModel, parent: NewsTabCallback) {
        tabCallbackRef = WeakReference(main)
        this@NewsBaseFragment.tabModel = tab
        parentRef = WeakReference(parent)
    }

    protected fun finish() {
        val listView = news_list_view
    }

    protected fun finishLoading() {
        news_list_view.finishLoading()
    }

    protected fun startLoading() {
        news_list_view.startLoading()
    }

    protected fun finishRefresh() {
        news_list_view.finishRefresh()
    }

    protected fun setNoMoreData(noMoreData: Boolean) {
        news_list_view.setNoMoreData(noMoreData)
    }

    protected fun finishLoadMore() {
        news_list_view.finishLoadMore()
    }

    protected fun finishLoadMoreWithNoMoreData() {
        news_list_view.finishLoadMoreWithNoMoreData()
    }

    /**
     * Counterpart of attachScrollListener; unlike onDestroyView, it leaves the weak callbacks in
     * place, so a later attach reports to them again.
     */
    protected fun detachScrollListener() {
        scrollListener?.also (news_list_view.recyclerList::removeOnScrollListener)
    }
}
