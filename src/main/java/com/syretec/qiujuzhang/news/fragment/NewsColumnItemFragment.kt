/*
 * Shows column item models as a five-column grid. init stores the list, and initViews wraps each
 * model in a NewsColumnItem and passes the items to a new adapter. init must be called before the
 * views are created, because the list is read only there.
 */
package com.syretec.qiujuzhang.news.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.news.model.ColumnItemModel
import com.syretec.qiujuzhang.news.viewholder.NewsColumnItem
import kotlinx.android.synthetic.main.news_column_item_layout.*

class NewsColumnItemFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.news_column_item_layout
    }

    private var adapter = CommonSelfRefreshAdapter()

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // A new adapter replaces the field's first one each time the view is built, so no rows
        // from an earlier view remain.
        adapter = CommonSelfRefreshAdapter()

        expert_wall_recycle.layoutManager = GridLayoutManager(context, 5)
        expert_wall_recycle.adapter = adapter

        val mutableViewData = mutableListOf<Any>()
        columnItems?.forEach {
            mutableViewData.add(NewsColumnItem(it))
        }
        adapter.setDataList(mutableViewData)
    }

    override fun onVisible() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private var columnItems: List<ColumnItemModel>? = null

    fun init(
        data: List<ColumnItemModel>?
    ) {
        this.columnItems = data
    }

}
