/*
 * Shows a paged, pull-to-refresh news list and opens a detail page for tapped items of type 1. The
 * page field is shared state: refresh resets it to 1, load-more increments it before asking the
 * view model, and the newList observer reads it to choose between replacing and appending. The
 * error observer undoes a load-more increment and shows an error page, while an empty first page
 * shows the no-data page.
 */
package com.syretec.qiujuzhang.main.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.activity.NewsDetailsWebActivity
import com.syretec.qiujuzhang.main.adapter.InformationAdapter
import com.syretec.qiujuzhang.main.databinding.FragmentInformationaBinding
import com.syretec.qiujuzhang.main.utils.EmptyPageHelper
import com.syretec.qiujuzhang.main.utils.EmptyPageType
import kotlinx.coroutines.launch

class InformationFragment :
    BaseVMFragment<FragmentInformationaBinding, InformationViewModel>() {

    companion object {
        fun newInstance() = InformationFragment()
    }

    private lateinit var mAdapter: InformationAdapter

    /**
     * Page last requested; 1 means the next newList result replaces the adapter contents.
     */
    private var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarHeight = getStatusBarHeight(requireActivity())
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, // 宽度填充父容器
            statusBarHeight // 高度为状态栏高度
        )
        bodyBinding.stateBar.layoutParams = layoutParams
    }

    override fun initView() {
        super.initView()

        bodyBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before the request so the newList observer treats the response as a
                // replacement.
                page = 1
                lifecycleScope.launch {
                    viewModel.getNews()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented first, so when page is 2 the request asks for page 3 and its result
                // is appended.
                page++
                viewModel.getLoadMore(page)
            }
        })

        mAdapter = InformationAdapter()

        bodyBinding.mRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                SpaceItemDecoration(
                    0,
                    DensityConverter.dpToPx(activity as FragmentActivity, 1f).toInt()
                )
            )
            adapter = mAdapter
        }
        // Only items whose type is 1 open the web detail page, passing the id of their bean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.items[position].type == 1) {
                NewsDetailsWebActivity.start(
                    requireContext(),
                    adapter.items[position].bean.id
                )
            }
        }
        // Initial load; page is still 1 here, so the result replaces the list.
        lifecycleScope.launch {
            viewModel.getNews()
        }


    }

    override fun initFlow() {
        super.initFlow()
        viewModel.newList.observe(this) { list ->
            if (page == 1) {
                // An empty first page installs the no-data state view, then still submits the
                // empty list.
                if (list.isEmpty()) {
                    loadEmpty(EmptyPageType.NO_DATA)
                }
                mAdapter.submitList(list)
                bodyBinding.refreshLayout.finishRefresh()
            } else {
                mAdapter.addAll(list)
                bodyBinding.refreshLayout.finishLoadMore()
            }
        }
        // When the view model reports no more data, the footer switches to its no-more-data state
        // instead of finishing normally.
        viewModel.noMore.observe(this) {
            if (it) {
                bodyBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                bodyBinding.refreshLayout.finishLoadMore()
            }
        }
        viewModel.error.observe(this) {
            // Either a refresh or a load-more may be in flight, so both indicators are finished.
            // A failed load-more gives its page back so the next load-more asks for it again.
            if (page > 1) {
                page--
            }
            // The error state view is installed for failures on any page, not only the first.
            loadEmpty(EmptyPageType.ERROR)
            bodyBinding.refreshLayout.finishRefresh()
            bodyBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Builds a fresh state view for the given type and installs it on the adapter with state views
     * enabled.
     */
    private fun loadEmpty(type: EmptyPageType) {
        EmptyPageHelper(requireContext()).apply {
            mAdapter.stateView =
                createEmptyPageView(
                    type
                )
            mAdapter.isStateViewEnable = true
        }
    }
}
