/*
 * Shows the followed-users list in a RecyclerView inside a pull-to-refresh layout, bound through
 * FragmentFollowBinding, with FollowViewModel as its view model type. initView attaches
 * FollowAdapter and a refresh listener, then calls loadData. loadData fills the adapter locally
 * with eight sample rows rather than making a network request.
 */
package com.syretec.qiujuzhang.main.fragment.achieve

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.main.adapter.FollowAdapter
import com.syretec.qiujuzhang.main.bean.FollowItemBean
import com.syretec.qiujuzhang.main.databinding.FragmentFollowBinding
import java.util.LinkedList

class FollowFragment : BaseVMFragment<FragmentFollowBinding, FollowViewModel>() {
    private lateinit var mAdapter: FollowAdapter
    val img =
        "https://img0.baidu.com/it/u=1660006609,3290913277&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        mAdapter = FollowAdapter()
        bodyBinding.mRecycler.layoutManager = LinearLayoutManager(requireContext())
        bodyBinding.mRecycler.adapter = mAdapter
        bodyBinding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Both callbacks only close the indicator after 5000 ms and refetch nothing,
                    // so the list stays as loadData left it.
                    this@apply.finishRefresh(5000)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    this@apply.finishLoadMore(5000)
                }
            })
        }
        // loadData has to run after the adapter is assigned, since it calls submitList on the
        // lateinit mAdapter.
        loadData()
    }

    private fun loadData() {
        val dataList = LinkedList<FollowItemBean>()
        for (nextInt in 0..7) {
            val userInfoBean =
                UserInfoBean(img, 0, 0, 0, 0, 0, 0, "", 0, 0, "", 0, "", 0, 0, "雷军$nextInt", 0, "", 0, 0)
            // nextInt % 3 gives the second argument the pattern 0, 1, 2, 0, 1, 2, 0, 1 across the
            // eight rows.
            dataList.add(FollowItemBean(userInfoBean, nextInt % 3))
        }
        mAdapter.submitList(dataList)
    }

    companion object {
        fun newInstance() = FollowFragment()
    }
}
