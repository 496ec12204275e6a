/*
 * Shows basketball tournaments in a five-column grid. initViews sets up the RecyclerView, then
 * creates a presenter, binds this fragment to it and starts loading. The presenter sends items
 * back through matchItemData and routes clicks through onTournamentItemClick.
 */
package com.syretec.qiujuzhang.data.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity
import util.DensityUtils

class DataBasketballFragment : BaseFragment(), MaterialListContract.View2 {

    private val adapter = CommonSelfRefreshAdapter()

    private var presenter: DataBasketballPresenter? = null

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Uses the fragment's view property rather than contentView; if it is null, no list setup
        // happens, but loading still starts.
        view?.findViewById<RecyclerView>(R.id.data_basketball_recycle)?.let {
            it.adapter = adapter
            it.layoutManager = GridLayoutManager(it.context, 5)
            it.addItemDecoration(
                RvGridItemDecoration(
                    0,
                    DensityUtils.dp2px(20f)
                )
            )
        }
        // bindView must come before loadData, since results only reach a bound view.
        presenter = DataBasketballPresenter().apply {
            bindView(this@DataBasketballFragment)
            loadData()
        }
    }

    override fun onDestroyView() {
        // Cancels a pending load and unbinds before the views are torn down.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onVisible() {
    }

    override fun getLayoutId(): Int = R.layout.data_basketball_fragment_layout

    override fun matchItemData(list: List<Any>?) {
        // Receives null when the load fails.
        adapter.setDataList(list)
    }

    override fun onTournamentItemClick(tournamentId: String?, seasonId: String?) {
        LeagueDetailActivity.launch(requireContext(), tournamentId, seasonId)
    }
}
