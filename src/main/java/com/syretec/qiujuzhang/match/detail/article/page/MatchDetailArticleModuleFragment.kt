/*
 * Shows one match's list in a RecyclerView. initViews attaches a self-refreshing adapter, builds a
 * MatchDetailArticleModulePresenter from the stored match id, binds this fragment as its view and
 * asks it to load. The presenter answers through renderView. initData must run before the view is
 * created, and the presenter is released when the view is destroyed.
 */
package com.syretec.qiujuzhang.match.detail.article.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.match.detail.article.contract.MatchDetailArticleModulePresenter

class MatchDetailArticleModuleFragment: BaseFragment(), PlanContract.PlanView {

    private var presenter: PlanContract.PlanPresenter? = null
    private var adapter = CommonSelfRefreshAdapter()
    private var matchId: String? = null

    /**
     * Only stores the id; it takes effect when initViews creates the presenter, so calling it
     * after that does not reload the list.
     */
    fun initData(matchId: String?) {
        this.matchId = matchId
    }

    override fun onVisible() {

    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val listView: MListView = requireView().findViewById(R.id.match_module_list)
        val recyclerListView = listView.getRecyclerList()
        recyclerListView.layoutManager = LinearLayoutManager(recyclerListView.context)
        recyclerListView.adapter = adapter
        presenter = MatchDetailArticleModulePresenter(matchId)
        presenter?.bindView(this)
        presenter?.loadData()

    }

    override fun renderView(list: List<Any>) {
        // An empty result is swapped for a one-item list holding an empty-state row, so the list
        // shows a placeholder rather than nothing.
        if (list.isEmpty()) {
            adapter.setDataList(listOf(EmptyVhFactory.getEmptyVh("暂无数据")))
        } else {
            adapter.setDataList(list)
        }
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.match_detail_article_module_fragment_layout
    }
}
