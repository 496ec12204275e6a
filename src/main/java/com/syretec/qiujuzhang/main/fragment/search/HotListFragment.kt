/*
 * Shows a vertical RecyclerView of entries built from a fixed list. When the view is created, it
 * creates a HotListAdapter, sets a linear layout manager and submits the list once. Nothing here
 * loads or refreshes data.
 */
package com.syretec.qiujuzhang.main.fragment.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.main.adapter.HotListAdapter
import com.syretec.qiujuzhang.main.databinding.HotListFragmentLayoutBinding

class HotListFragment : BaseFragment<HotListFragmentLayoutBinding>() {
    /**
     * This is a lateinit field assigned in onViewCreated, so reading it before the view is created
     * throws.
     */
    private lateinit var mAdapter: HotListAdapter
    companion object {
        /**
         * This is a factory with no arguments, and each call returns a new fragment instance.
         */
        fun newInstance(): HotListFragment {
            return HotListFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = HotListAdapter()
        // The LinearLayoutManager stacks the rows in a single vertical column.
        getBodyBinding().mRecyclerView.layoutManager =
            LinearLayoutManager(activity)
        getBodyBinding().mRecyclerView.adapter = mAdapter
        // The adapter gets the list from getData once for each view creation.
        mAdapter.submitList(getData())

    }

    /**
     * Returns ten identical fixed strings, and builds a new list on every call.
     */
    private fun getData(): List<String> {
        return listOf(
            "德甲联赛即将重燃战火",
            "德甲联赛即将重燃战火",
            "德甲联赛即将重燃战火",
            "德甲联赛即将重燃战火",
            "德甲联赛即将重燃战火",
            "德甲联赛即将重燃战火",
            "德甲联赛即将重燃战火",
            "德甲联赛即将重燃战火",
            "德甲联赛即将重燃战火",
            "德甲联赛即将重燃战火"
        )
    }
}
