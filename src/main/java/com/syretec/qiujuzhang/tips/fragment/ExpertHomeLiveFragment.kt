/*
 * Shows an expert's live-room list as a page that loads more rows as the user scrolls. The
 * presenter is built in initViews before super.initViews runs, and it answers with renderView for
 * a first page and appendView for later pages. refreshSportData and the monthly-pay event request
 * the first page with loadData(true), while onLoadMore passes false.
 */
package com.syretec.qiujuzhang.tips.fragment

import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.tips.contract.ExpertHomeLivePresenter
import com.syretec.qiujuzhang.tips.viewholder.LiveHistoryItemHolder

class ExpertHomeLiveFragment : ExpertTabBaseFragment(), ExpertListContract.View2 {

    /**
     * Null until initViews runs; every call goes through ?., so a call made earlier does nothing.
     */
    private var presenter: ExpertListContract.Presenter? = null
    /**
     * Read only when the presenter is constructed in initViews, so setHistoryCount must be called
     * before the view is set up to have any effect.
     */
    private var historyCount: Int = 0

    override fun appendView(list: List<Any>) {
        if (list.isNotEmpty()) {
            // New rows follow the current last row, so a trailing LiveHistoryItemHolder stops being
            // last and is redrawn before the append.
            mAdapter.dataList.lastOrNull()?.let {
                if (it is LiveHistoryItemHolder) {
                    it.isLast = false
                    it.refreshSelf()
                }
            }
            mAdapter.appendList(list)
            finishLoadMore()
        } else {
            // An empty page marks the end of the list, and no rows are added.
            finishLoadMoreWithNoMoreData()
        }
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        presenter = ExpertHomeLivePresenter(uid, historyCount).also { it.bindView(this) }
        super.initViews(contentView, savedInstanceState)
        listView.setEnableRefreshLoadMore(false, true)
        listView.getRecyclerList().clearAllDecoration()
        // After a monthly-pay success the list reloads from the first page; the observer is bound
        // to this view's lifecycle.
        LiveEventBus.get().with("live_room_month_pay_success")
            .observe(viewLifecycleOwner) {
                presenter?.loadData(true)
            }
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun refreshSportData() {
        startLoading()
        presenter?.loadData(true)
    }

    override fun renderView(list: List<Any>) {
        // Replaces the whole list, unlike appendView, which keeps the existing rows.
        finishRefresh()
        mAdapter.setDataList(list)
    }

    override fun onDestroyView() {
        // The same presenter reference is kept, so it is also told to destroy in onDestroy.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onLoadMore() {
        presenter?.loadData(false)
    }

    /**
     * Only stores the value; a presenter that already exists keeps the count it was built with.
     */
    fun setHistoryCount(count: Int) {
        historyCount = count
    }
}
