/*
 * Shows a single-column list of records for one expert. initViews wires the list view and builds
 * an AllGoodLeaguePresenter from the three intent values. It then binds itself as the presenter's
 * view, starts the loading indicator and asks for data. renderView is the TipsListView callback
 * that ends loading and replaces the adapter's rows. onDestroyView releases the presenter before
 * the view is torn down.
 */
package com.syretec.qiujuzhang.tips.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.tips.contract.AllGoodLeaguePresenter
import util.DensityUtils

class AllGoodLeagueFragment: BaseFragment(), TipsListContract.TipsListView {
    private var presenter: TipsListContract.TipsListPresenter? = null

    private val adapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    @BindIntentParam(key = "uid")
    private var uid: String? = null

    @BindIntentParam(key = "sport_id")
    private var sportId: String? = null

    @BindIntentParam(key = "intent_expert_name")
    private var expertName: String? = null

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val rv  = requireView().findViewById<MListView>(R.id.all_league_result_list).recyclerList
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
        rv.addItemDecoration(
            RvMiddleItemGap(
                DensityUtils.dp2px(0.5f),
                false,
                ColorUtils.getColor(R.color.c_F3F3F3)
            )
        )
        // The arguments go in the order uid, expertName, sportId, which differs from the order of
        // the fields above.
        presenter = AllGoodLeaguePresenter(uid, expertName, sportId)
        // Binding happens before loadData so that a result has a view to render into.
        presenter?.bindView(this)
        requireView().findViewById<MListView>(R.id.all_league_result_list).startLoading()
        presenter?.loadData()
    }

    override fun onVisible() {
        // EMPTY
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun renderView(list: List<Any>) {
        // Loading is stopped before the rows are set, so an empty list still clears the indicator.
        requireView().findViewById<MListView>(R.id.all_league_result_list).finishLoading()
        adapter.setDataList(list)
    }

    override fun getLayoutId(): Int {
        return R.layout.all_league_result_fragment_layout
    }

}
