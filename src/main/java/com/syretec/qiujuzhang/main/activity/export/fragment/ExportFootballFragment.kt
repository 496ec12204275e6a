/*
 * Shows the football export list in mRecycler. initView builds an ExportListAdapter and a vertical
 * LinearLayoutManager, then adds a scroll listener that toggles llModel from the manager's first
 * visible position.
 */
package com.syretec.qiujuzhang.main.activity.export.fragment

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.adapter.ExportListAdapter
import com.syretec.qiujuzhang.main.databinding.FragmentExportFootballBinding

/**
 * 导出足球-主Fragment
 */
class ExportFootballFragment: BaseVMFragment<FragmentExportFootballBinding, ExportFootballViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Created in initView; it is lateinit, so reading it before initView runs throws.
     */
    private lateinit var mAdapter: ExportListAdapter
    override fun initView() {
        super.initView()
        mAdapter = ExportListAdapter()
        val manager = LinearLayoutManager(context)
        bodyBinding.mRecycler.layoutManager = manager
        bodyBinding.mRecycler.adapter = mAdapter

        // On every scroll, llModel is shown only when the first visible item is at position 1. For
        // example, position 0 or 2 hides it. The captured manager is the same one set on
        // mRecycler.
        bodyBinding.mRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                bodyBinding.llModel.isVisible = findFirstVisibleItemPosition==1
            }
        })


    }

    companion object {

        /**
         * Takes no arguments, so no Bundle is attached.
         */
        fun newInstance(): ExportFootballFragment {
            return ExportFootballFragment()
        }
    }
}
