/*
 * Shows an expert's tips list with paging through ExpertTipsPresenter. refreshSportData and
 * onLoadMore ask for the first or the next page for the current sportId, and the presenter answers
 * through renderFirstPage or appendHistory. A coupon-change event redraws each ExpertHomeTips row
 * in place without reloading anything.
 */
package com.syretec.qiujuzhang.tips.fragment

import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.tips.contract.ExpertTipsPresenter
import com.syretec.qiujuzhang.tips.viewholder.ExpertHomeTips

class ExpertHomeTipsFragment : ExpertTabBaseFragment(), ExpertCouponContract.View2 {

    private var presenter: ExpertCouponContract.Presenter? = null

    private fun observeCouponChanges() {
        LiveEventBus.get().with("key_coupon_change_item_refresh", Any::class.java)
            .observe(viewLifecycleOwner) {
                refreshListCouponState()
            }
    }

    override fun appendHistory(list: List<Any>) {
        // The load-more state is settled before the rows are appended; an empty page appends
        // nothing and ends paging.
        if (list.isEmpty()) {
            finishLoadMoreWithNoMoreData()
        } else {
            finishLoadMore()
        }
        mAdapter.appendList(list)
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // It is built before super.initViews, using the model as it stands at that moment.
        presenter = ExpertTipsPresenter(uid, model).apply { bindView(this@ExpertHomeTipsFragment) }
        super.initViews(contentView, savedInstanceState)
        observeCouponChanges()
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onLoadMore() {
        presenter?.loadData(false, sportId)
    }


    override fun refreshListCouponState() {
        // Only ExpertHomeTips rows are redrawn, and the other row types are left as they are.
        for (model in mAdapter.dataList) {
            if (model is ExpertHomeTips) {
                model.refreshSelf()
            }
        }
    }

    override fun refreshSportData() {
        startLoading()
        presenter?.loadData(true, sportId)
    }

    override fun renderFirstPage(list: List<Any>) {
        finishRefresh()
        if (list.isEmpty()) {
            // An empty first page shows a single placeholder row with a message instead of a blank
            // list.
            val emptyVh = EmptyVhFactory.getEmptyVh(msg = "暂无数据")
            mAdapter.setDataList(listOf(emptyVh))
        } else {
            mAdapter.setDataList(list)
        }
    }

}
