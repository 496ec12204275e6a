/*
 * Shows a list handed in through init as a three-column grid with 8dp spacing. init only stores
 * the list, so it must run before initViews, which builds a fresh adapter and passes it the stored
 * items. Calls to init after that do not reach the adapter.
 */
package com.syretec.qiujuzhang.data

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import util.DensityUtils

class NearMatchItemFragment : BaseFragment() {

    private var items : List<Any>? = null
    private var adapter : CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // A new adapter is made on each view creation, so a rebuilt view never reuses the previous
        // one.
        adapter = CommonSelfRefreshAdapter()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.near_match_recycle)

        recyclerView?.let {
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(contentView.context, 3)
            // Both spacing arguments are 8dp converted to pixels.
            it.addItemDecoration(RvGridItemDecoration(DensityUtils.dp2px(8F), DensityUtils.dp2px(8F)))
        }

        adapter.setDataList(items)
    }

    override fun getLayoutId(): Int {
        return R.layout.near_match_item_layout
    }

    override fun onVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the list unchanged, including null, for initViews to hand to setDataList.
     */
    fun init(data: List<Any>?) {
        items = data
    }

}
