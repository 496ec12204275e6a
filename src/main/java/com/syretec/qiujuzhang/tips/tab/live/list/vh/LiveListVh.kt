/*
 * Shows a group of live streams as a two-column grid nested inside one list row. One adapter lives
 * as long as the holder. Each bind wraps the group's entries as LiveItem rows and hands them to
 * that adapter.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import util.DensityUtils

class LiveListVh(context: Context, parent: ViewGroup): BaseVh<LiveListGroupItem>(context, parent, R.layout.live_list_vh_layout) {
  /**
   * Created once per holder and reattached on each bind, so rebinding swaps the data instead of
   * building a new adapter.
   */
  private val mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
  /**
   * Each entry becomes a LiveItem so the adapter can route it to its card holder. A null or empty
   * input yields an empty list, which clears the grid.
   */
  private fun convertList(data: List<LiveListInfo>?):ArrayList<Any> {
      val target = arrayListOf<Any>()
      if (data != null && data.isNotEmpty()) {
          data.forEach {
              target.add(LiveItem(it))
          }
      }
      return target
  }
    override fun onBind(data: LiveListGroupItem?, position: Int) {
        if(data == null) return
        (data.itemData ?: return).let {
          containerView.findViewById<RecyclerView>(R.id.live_top_list).apply {
              // A new GridLayoutManager is set on each bind, with two items per row.
              layoutManager = GridLayoutManager(context, 2)
              adapter = mAdapter
              // Decorations accumulate on a RecyclerView, so the old ones are cleared before
              // adding, otherwise the spacing would grow with every rebind.
              clearAllDecoration()
              addItemDecoration(RvGridItemDecoration(DensityUtils.dp2px(8F), DensityUtils.dp2px(8F), false))
              mAdapter.setDataList(convertList(it))
          }
      }
    }
}
