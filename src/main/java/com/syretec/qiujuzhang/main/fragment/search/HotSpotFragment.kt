/*
 * Shows entries in a vertical RecyclerView that has a line decoration on its left side. When the
 * view is created, it builds a HotSpotAdapter and sets a linear layout manager. It then adds a
 * LeftSideLine decoration drawn with this fragment's paint and submits a fixed list. The paint
 * field is the only state shared between the fragment and the decoration.
 */
package com.syretec.qiujuzhang.main.fragment.search

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.main.adapter.HotSpotAdapter
import com.syretec.qiujuzhang.main.databinding.HotSpotFragmentLayoutBinding
import com.syretec.qiujuzhang.main.weight.LeftSideLine

class HotSpotFragment : BaseFragment<HotSpotFragmentLayoutBinding>() {
    /**
     * This is a lateinit field assigned in onViewCreated, so reading it earlier throws.
     */
    private lateinit var mAdapter: HotSpotAdapter

    companion object {
        fun newInstance(): HotSpotFragment {
            return HotSpotFragment()
        }
    }
    /**
     * This stroke-only paint is two pixels wide and green. It is created once per fragment
     * instance and passed to every LeftSideLine this fragment adds.
     */
    val paint = Paint().apply {
        color = Color.parseColor("#2FB544")
        strokeWidth = 2f
        style = Paint.Style.STROKE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = HotSpotAdapter()
        getBodyBinding().mRecyclerView.layoutManager =
            LinearLayoutManager(activity)
        // LeftSideLine holds this paint, so changing the paint's colour or width changes the drawn
        // line.
        getBodyBinding().mRecyclerView.addItemDecoration(LeftSideLine(paint))
        getBodyBinding().mRecyclerView.adapter = mAdapter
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
