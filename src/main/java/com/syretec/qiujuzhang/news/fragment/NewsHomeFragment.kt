/*
 * Shows the news home feed in one RecyclerView, where a GroupAdapter stacks a top section above a
 * paged list section. initViews registers the refresh, scroll and sport-switch listeners, creates
 * the presenter, binds this fragment to it and starts the first load. The presenter answers
 * through renderView, renderListView, appendListView and switchSport. Refresh calls loadData and
 * paging calls loadMore, while a sport change sends onSwitchSport and then loadSwitchData.
 * Scrolling shows or hides a pinned sport-switch bar based on the first visible row.
 */
package com.syretec.qiujuzhang.news.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.ChildAdapter
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.GroupAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.news.contract.NewsHomePresenter
import com.syretec.qiujuzhang.news.view.NewsSwitchSportView
import com.syretec.qiujuzhang.news.view.SportSwitchCallback
import com.syretec.qiujuzhang.news.viewholder.NewsSportSwitchItem
import com.syretec.qiujuzhang.tips.viewholder.TipsHomeMultiItem
import app.recycler.BottomPaddingItem
import java.lang.ref.WeakReference
import java.util.Collections
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 首页资讯Fragment
 */
class NewsHomeFragment : BaseFragment(), NewsHomeContract.NewsHomeView {

    /**
     * Each listener holds the fragment only through a WeakReference, so a view that keeps it
     * registered does not keep the fragment reachable. A callback does nothing once the fragment
     * is gone.
     */
    companion object {
        private class ScrollListener(fragment: NewsHomeFragment) : RecyclerView.OnScrollListener() {
            private val fragmentRef = WeakReference(fragment)
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                fragmentRef.get()?.scrollSetData() ?: return
            }
        }

        private class RefreshListener(fragment: NewsHomeFragment) : OnRefreshLoadMoreListener {
            private val fragmentRef: WeakReference<NewsHomeFragment> = WeakReference(fragment)
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.requestRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.requestLoadMore()
            }
        }

        private class SportSwitchListener(fragment: NewsHomeFragment) : SportSwitchCallback {
            private val fragmentRef: WeakReference<NewsHomeFragment> = WeakReference(fragment)
            override fun onSwitchSport(sport: String) {
                fragmentRef.get()?.onSportSwitched(sport)
            }
        }
    }

    /**
     * Null until initViews creates it; every forwarding call uses ?. so events that arrive before
     * then are dropped.
     */
    private var presenter: NewsHomeContract.NewsHomeActions? = null
    private var refreshListener: RefreshListener? = null
    /**
     * Lets the first empty load-more page end normally instead of marking the list as exhausted;
     * see appendListView.
     */
    private var firstLoad = true
    private var scrollListener: ScrollListener? = null
    private val topAdapter = ChildAdapter()
    private val listAdapter = ChildAdapter()
    /**
     * Child order sets row order: topAdapter rows come first, then listAdapter rows, so positions
     * from the layout manager index across both.
     */
    private val groupAdapter = GroupAdapter().apply {
        addChildAdapter(topAdapter)
        addChildAdapter(listAdapter)
    }

    /**
     * The loading dialog is hidden either way, but an empty list leaves the current list section
     * untouched.
     */
    override fun renderListView(list: List<Any>) {
        hideLoadingDialog()
        if (list.isNotEmpty()) {
            listAdapter.setDataList(list)
        }
    }

    override fun renderView(list1: List<Any>, list2: List<Any>) {
        requireView().findViewById<MListView>(R.id.news_home_list).finishLoading()
        requireView().findViewById<MListView>(R.id.news_home_list).finishRefresh()
        // One top item with no list items counts as no data. For list1 = [header] and list2 = [],
        // the top section becomes a single empty placeholder and the list section keeps its old
        // rows.
        if (list1.size == 1 && list2.isEmpty()) {
            // 没有数据时显示空数据提示
            topAdapter.setDataList(Collections.singletonList(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data)))
            return
        }
        // Each section is replaced only when its new list is non-empty, so an empty list keeps the
        // old rows.
        if (list1.isNotEmpty()) {
            topAdapter.setDataList(list1)
        }
        if (list2.isNotEmpty()) {
            listAdapter.setDataList(list2)
        }
    }

    /**
     * Example: the first call with [] ends load-more and clears firstLoad, and a later call with
     * [] marks no more data. Any non-empty list ends load-more and appends.
     */
    override fun appendListView(list: List<Any>) {
        if (list.isEmpty()) {
            if (firstLoad) {
                requireView().findViewById<MListView>(R.id.news_home_list).finishLoadMore()
                firstLoad = false
            } else {
                requireView().findViewById<MListView>(R.id.news_home_list).finishLoadMoreWithNoMoreData()
            }
        } else {
            requireView().findViewById<MListView>(R.id.news_home_list).finishLoadMore()
            listAdapter.appendList(list)
        }
    }

    private fun onSportSwitched(sport: String) {
        presenter?.onSwitchSport(sport)
        presenter?.loadSwitchData(sport)
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        scrollListener = ScrollListener(this)
        refreshListener = RefreshListener(this)
        requireView().findViewById<MListView>(R.id.news_home_list).refreshView.setOnRefreshLoadMoreListener(refreshListener!!)

        val recyclerList = requireView().findViewById<MListView>(R.id.news_home_list).recyclerList
        recyclerList.layoutManager = LinearLayoutManager(recyclerList.context)
        recyclerList.adapter = groupAdapter

        recyclerList.addOnScrollListener(scrollListener!!)
        // Binds this fragment as the presenter's view and starts the first load at once;
        // startLoading below shows the list's loading state.
        presenter = NewsHomePresenter().apply {
            bindView(this@NewsHomeFragment)
            loadData()
        }

        // 显示加载弹窗
        requireView().findViewById<MListView>(R.id.news_home_list).startLoading()

        requireView().findViewById<NewsSwitchSportView>(R.id.news_radio_group).setOnSportSwitchListener(
            SportSwitchListener(
                this
            )
        )
        requireView().findViewById<NewsSwitchSportView>(R.id.news_radio_group).initSport(SportType.SPORT_FOOTBALL.type)
    }

    override fun getLayoutId(): Int {
        return R.layout.news_home_fragment
    }

    /**
     * Runs before super.onDestroyView while requireView still returns the view. Clearing the
     * adapter drops the RecyclerView's hold on groupAdapter.
     */
    override fun onDestroyView() {
        refreshListener = null
        scrollListener = null
        requireView().findViewById<MListView>(R.id.news_home_list).recyclerList.adapter = null
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onVisible() {

    }

    override fun switchSport(sport: String) {
        requireView().findViewById<NewsSwitchSportView>(R.id.news_radio_group).initSport(sport)
    }

    /**
     * Casts to the LinearLayoutManager set in initViews and checks the first visible row. The
     * news_sport_switch bar is shown when that row is a sport-switch, tips or bottom padding item,
     * and hidden for any other row.
     */
    fun scrollSetData() {
        val layoutManager: RecyclerView.LayoutManager = requireView().findViewById<MListView>(R.id.news_home_list).recyclerList.layoutManager!!
        val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val isSportSwitch = groupAdapter.getItem(firstVisibleItemPosition) is NewsSportSwitchItem
        val isTipsItem = groupAdapter.getItem(firstVisibleItemPosition) is TipsHomeMultiItem
        val isBottomPadding = groupAdapter.getItem(firstVisibleItemPosition) is BottomPaddingItem
        requireView().findViewById<LinearLayout>(R.id.news_sport_switch).visibility = if (isSportSwitch || isTipsItem || isBottomPadding) View.VISIBLE else View.GONE
    }

    private fun requestLoadMore() {
        presenter?.loadMore()
    }

    private fun requestRefresh() {
        presenter?.loadData()
    }
}
