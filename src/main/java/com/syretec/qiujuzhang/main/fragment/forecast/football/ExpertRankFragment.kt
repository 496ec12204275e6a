/*
 * Expert ranking list filled with locally built sample rows. initView wires a vertical
 * RecyclerView to ExpertRankAdapter and then calls loadData, which submits two RankBean rows: type
 * 0 for the top three and type 1 for the full list.
 */
package com.syretec.qiujuzhang.main.fragment.forecast.football

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.main.adapter.ExpertRankAdapter
import com.syretec.qiujuzhang.main.bean.RankBean
import com.syretec.qiujuzhang.main.databinding.FragmentExpertRankBinding
import java.util.LinkedList

class ExpertRankFragment : BaseVMFragment<FragmentExpertRankBinding, ExpertRankViewModel>() {

    companion object {
        fun newInstance(): ExpertRankFragment {
            return ExpertRankFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private lateinit var mAdapter: ExpertRankAdapter
    override fun initView() {
        super.initView()
        mAdapter = ExpertRankAdapter()
        getBodyBinding().mRecycler.layoutManager = LinearLayoutManager(requireContext())
        getBodyBinding().mRecycler.adapter = mAdapter
        // Must run after mAdapter is assigned above, since loadData submits straight to it.
        loadData()
    }

    val artStr =
        "https://img1.baidu.com/it/u=3362428918,357448613&fm=253&fmt=auto&app=138&f=JPEG?w=833&h=500"

    private fun loadData() {
        val rankList = LinkedList<RankBean>()
        val userList = LinkedList<UserInfoBean>()
        val bean = UserInfoBean(artStr, uname = "托马斯")
        // 0..10 is inclusive, so this adds eleven entries, all pointing to the same UserInfoBean
        // instance.
        for (i in 0..10) {
            userList.add(bean)
        }
        //top three ranking
        rankList.add(RankBean(0, userList.subList(0, 3)))
        //full ranking list
        rankList.add(RankBean(1, userList))
        // The top-three row holds a subList view over the first three of the eleven users, so it
        // reads through to userList rather than holding a copy.
        mAdapter.submitList(rankList)
    }
}
