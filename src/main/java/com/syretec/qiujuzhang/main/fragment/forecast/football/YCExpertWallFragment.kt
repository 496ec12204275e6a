/*
 * Shows expert entries in a grid. initView gives the RecyclerView a GridLayoutManager and a
 * YCExpertWallAdapter, and keeps the adapter in mAdapter for later use.
 */
package com.syretec.qiujuzhang.main.fragment.forecast.football

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.adapter.YCExpertWallAdapter
import com.syretec.qiujuzhang.main.databinding.FragmentYCExpertWallBinding

class YCExpertWallFragment : BaseVMFragment<FragmentYCExpertWallBinding, YCExpertWallViewModel>() {


  private lateinit var mAdapter: YCExpertWallAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun initView() {
    super.initView()
    val mRecycler = bodyBinding.mRecycler
    // Span count 4 puts four items in each row, so 10 items fill three rows with two on the last.
    mRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
    mAdapter = YCExpertWallAdapter()
    mRecycler.adapter = mAdapter

  }

  companion object {
    fun newInstance(): YCExpertWallFragment {
      return YCExpertWallFragment()
    }
  }


}
