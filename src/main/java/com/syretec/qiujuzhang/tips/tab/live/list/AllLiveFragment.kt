/*
 * Shows playback items in a two-column grid with pull-to-refresh and load-more. initViews wires up
 * the list, creates and binds an AllLivePresenter, and starts the first load. The presenter then
 * calls renderView with first-page results and appendView with later pages. Each of those
 * callbacks closes the matching refresh or load-more state. The refresh listener reaches the
 * presenter only through the presenter field.
 */
package com.syretec.qiujuzhang.tips.tab.live.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.render.CommonRenderAdapter
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.MListView
import java.lang.ref.WeakReference
import com.scwang.smart.refresh.layout.api.RefreshLayout
import util.DensityUtils

class AllLiveFragment : BaseFragment(), ListContract.ListView {

    private val adapter = CommonRenderAdapter()
    private var presenter: ListContract.ListPresenter? = null

    companion object {
        private class RefreshListener(fragment: AllLiveFragment) : RefreshLoadMoreListener {

            /**
             * Held weakly so the list view's listener does not keep the fragment alive; once the
             * reference is cleared, refresh and load-more gestures do nothing.
             */
            private val fragmentRef: WeakReference<AllLiveFragment> = WeakReference(fragment)

            override fun onRefresh(refreshLayout: RefreshLayout) {
                val fragment = fragmentRef.get() ?: return
                fragment.presenter?.loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val fragment = fragmentRef.get() ?: return
                fragment.presenter?.loadMore()
            }
        }
    }

    override fun onVisible() {
    }

    override fun getLayoutId(): Int {
        return R.layout.all_live_activity
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val listView = requireView().findViewById<MListView>(R.id.all_live_list)
        listView.setOnRefreshLoadMoreListener(RefreshListener(this))
        listView.recyclerList.layoutManager = GridLayoutManager(listView.recyclerList.context, 2)
        listView.recyclerList.adapter = adapter
        listView.recyclerList.clearAllDecoration()
        listView.recyclerList.addItemDecoration(
            RvGridItemDecoration(
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(8f)
            )
        )
        // Bound before loadData so that results, delivered on the main thread, find a view to
        // render into.
        val plt = AllLivePresenter()
        plt.bindView(this)
        plt.loadData()
        presenter = plt
        listView.startLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun renderView(datas: List<Any>?) {
        val listView = requireView().findViewById<MListView>(R.id.all_live_list)
        listView.finishRefresh()
        listView.finishLoading()
        // Null (sent by the presenter on a request error) and an empty list are handled the same
        // way: the old items stay and load-more is closed as having no more data.
        if (datas.isNullOrEmpty()) {
            listView.refreshView.finishLoadMoreWithNoMoreData()
            return
        }
        adapter.dataList = datas
    }

    override fun appendView(datas: List<Any>?) {
        val listView = requireView().findViewById<MListView>(R.id.all_live_list)
        // Only a non-null empty list ends paging; null falls through to the else branch and is
        // passed to appendList.
        if (datas != null && datas.isEmpty()) {
            listView.refreshView.finishLoadMoreWithNoMoreData()
        } else {
            listView.refreshView.finishLoadMore()
            adapter.appendList(datas)
        }
    }
}
