/*
 * Shows a list of expert wall models as a three-column grid. setViewData stores the models and a
 * type string, and initViews wraps each model together with that type in a HotWallExpertItem and
 * hands the items to the adapter. setViewData must run before initViews, because the list is read
 * only once, when the views are created.
 */
package com.syretec.qiujuzhang.news.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.discover.hot.vh.HotWallExpertItem
import com.syretec.qiujuzhang.tips.model.ExpertWallModel
import kotlinx.android.synthetic.main.hot_wall_column_fragment_layout.*

class HotWallColumnFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.hot_wall_column_fragment_layout
    }

    private var adapter = CommonSelfRefreshAdapter()

    // Stays null until setViewData is called; a null or empty list leaves the grid with no items.
    private var experts: List<ExpertWallModel>? = null
    private var viewType: String? = null

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        hot_wall_recycler_view.layoutManager = GridLayoutManager(context, 3)
        hot_wall_recycler_view.adapter = adapter

        val mutableViewData = mutableListOf<Any>()
        experts?.forEach {
            mutableViewData.add(HotWallExpertItem(it, viewType))
        }
        adapter.setDataList(mutableViewData)
    }

    fun setViewData(
        list: List<ExpertWallModel>?,
        type: String?
    ) {
        this.experts = list
        this.viewType = type
    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
