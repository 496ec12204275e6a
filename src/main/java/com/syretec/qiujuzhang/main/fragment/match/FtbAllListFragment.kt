/*
 * Shows a pull-to-refresh list of matches fetched page by page from HttpsMainUtils.getMatch, and
 * opens MatchDetailsActivity for the tapped row. onViewCreated sets up the recycler, adapter and
 * refresh layout, then loads the first page. Refresh and load-more both go through getMatch, which
 * either replaces or appends the adapter's items. The page field is shared between calls and moves
 * forward only after a successful response, and each outcome stops the refresh or load-more
 * indicator and hides the loading view on the main thread.
 */
package com.syretec.qiujuzhang.main.fragment.match

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.adapter.FtbAllAdapter
import com.syretec.qiujuzhang.main.bean.FtbAllBean
import com.syretec.qiujuzhang.main.databinding.FtbAllListFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.LinkedList

class FtbAllListFragment : BaseFragment<FtbAllListFragmentBinding>() {
    companion object {
        fun newInstance(): FtbAllListFragment {
            return FtbAllListFragment()
        }
    }

    /**
     * Assigned in onViewCreated and read inside getMatch's callbacks, so a response arriving
     * before the view is created would hit an uninitialized lateinit property and throw.
     */
    lateinit var mAdapter: FtbAllAdapter

    /**
     * The last page the list shows; load more asks for the one after it.
     */
    private var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bodyBinding.allRecycler.layoutManager = LinearLayoutManager(activity)
        // The 8dp spacing is converted to pixels for the current screen density before it is
        // passed to the decoration.
        bodyBinding.allRecycler.addItemDecoration(
            SpaceItemDecoration(
                0,
                DensityConverter.dpToPx(activity as FragmentActivity, 8f).toInt()
            )
        )
        mAdapter = FtbAllAdapter()
        bodyBinding.allRecycler.adapter = mAdapter
        // The tapped position indexes the adapter's current items, so the id sent to the details
        // screen comes from the list as it stands at tap time.
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            MatchDetailsActivity.start(
                requireContext(),
                baseQuickAdapter.items[i].id
            )
        }
        bodyBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getMatch(0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getMatch(1)
            }
        })
        getMatch(0)
    }

    private fun getData(): List<FtbAllBean> {
        val data = LinkedList<FtbAllBean>()
        for (i in 0..20) {
            data.add(FtbAllBean("西甲" + i))
        }
        return data
    }

    // type 0 replaces the list (refresh), any other value appends to it (load more)
    fun getMatch(type:Int){
        loadingView()
        // A refresh always asks for page 1. Load more asks for the page after the last one that
        // loaded: with page = 3 it requests 4.
        val next = if (type==0) 1 else page + 1
        HttpsMainUtils.getMatch(next,object :MatchCallBack<CodeBean> {
            override fun onResponse(response: CodeBean) {
                if (response.code==0){
                    // The adapter and refresh layout are only touched inside a Main-dispatched
                    // coroutine, so they are updated on the UI thread whichever thread delivers
                    // the callback.
                    GlobalScope.launch(Dispatchers.Main) {

                       val filter = response.data.list.filter {
                            (it.status!="detele"||it.status!="cancel")
                        }
                        if (type==0){
                            mAdapter.submitList(LinkedList())
                            mAdapter.submitList(response.data.list)
                            bodyBinding.refreshLayout.finishRefresh()
                        }else{
                            mAdapter.addAll(response.data.list)
                            bodyBinding.refreshLayout.finishLoadMore()
                        }
                        // Set only on success, so after a failed load more the page stays the same
                        // and the next attempt requests the same page again.
                        page = next
                        hideLoading()
                    }
                } else {
                    // For a nonzero code the list and page stay unchanged, but the indicator that
                    // this call's type started still has to be finished.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (type==0) bodyBinding.refreshLayout.finishRefresh() else bodyBinding.refreshLayout.finishLoadMore()
                        hideLoading()
                    }
                }
            }

            override fun onError(throwable: Throwable) {
                GlobalScope.launch(Dispatchers.Main) {
                    // When the throwable has no message, toString on the null message shows the
                    // text "null".
                    showToast(throwable.message.toString())
                    if (type==0) bodyBinding.refreshLayout.finishRefresh() else bodyBinding.refreshLayout.finishLoadMore()
                    hideLoading()
                }

            }

        })
    }
}
