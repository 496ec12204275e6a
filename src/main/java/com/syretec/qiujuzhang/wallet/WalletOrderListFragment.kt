/*
 * Shows the wallet's order list with pull-to-refresh and load-more. initAfterCreate displays the
 * passed balance, binds WalletOrderListPresenter, wires the refresh layout and sets up the list.
 * The presenter answers a load or refresh with renderView, a further page with appendView, and a
 * failed page with appendFailed. Each of these also ends the refresh layout's matching spinner or
 * footer state. onDestroyView destroys the presenter and clears it, so later refresh callbacks do
 * nothing.
 */
package com.syretec.qiujuzhang.wallet

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.render.CommonRenderAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.wallet_order_list_fragment_layout.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import util.DensityUtils

class WalletOrderListFragment : BaseFragment(), OrderListContract.View2 {
    private val adapter = CommonRenderAdapter()
    private var presenter: OrderListContract.Presenter? = null

    @BindIntentParam(key = "balance")
    var balance: Int? = 0

    companion object {
        /**
         * The listener holds the fragment only weakly, so the refresh layout does not keep it
         * alive. Once the fragment is gone, or its presenter is cleared, both callbacks do
         * nothing.
         */
        private class RefreshListener(fragment: WalletOrderListFragment) : RefreshLoadMoreListener {
            private val fragmentRef = WeakReference(fragment)
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.apply {
                    presenter?.loadMore()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.apply {
                    presenter?.loadData()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.wallet_order_list_fragment_layout
    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        recharge_usable_count.text = balance.toString()
        val localPresenter = WalletOrderListPresenter()
        localPresenter.bindView(this)
        localPresenter.loadData()
        presenter = localPresenter
        val mList = wallet_order_list
        mList.refreshView.setOnRefreshLoadMoreListener(RefreshListener(this@WalletOrderListFragment))
        mList.recyclerList.apply {
            layoutManager = LinearLayoutManager(this@apply.context)
            adapter = this@WalletOrderListFragment.adapter
            addItemDecoration(
                RvMiddleItemGap(
                    DensityUtils.dp2px(8f), false, ContextCompat.getColor(
                        this@apply.context, R.color.c_black_0
                    ), DensityUtils.dp2px(0f), DensityUtils.dp2px(0f), true
                )
            )
        }
        presenter?.loadData()
    }

    override fun onVisible() {

    }

    override fun renderView(list: List<Any>) {
        // The refresh spinner is stopped before the empty check, so it also ends when nothing came
        // back.
        wallet_order_list.refreshView.finishRefresh()
        if (list.isEmpty()) {
            // An empty first page is replaced by a single "no data" placeholder item instead of
            // leaving the list blank.
            adapter.setDataList(
                listOf(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data))
            )
            return
        }
        adapter.setDataList(list)
    }

    override fun appendView(list: List<Any>) {
        if (list.isEmpty()) {
            // An empty page is treated as the end: the footer is marked as having no more data and
            // nothing is appended.
            wallet_order_list.refreshView.finishLoadMoreWithNoMoreData()
            return
        }
        wallet_order_list.refreshView.finishLoadMore()
        adapter.appendList(list)
    }

    /**
     * A failed page ends the footer's loading as failed, so the next load-more asks for it again.
     */
    override fun appendFailed() {
        wallet_order_list.refreshView.finishLoadMore(false)
    }

    override fun onDestroyView() {
        // The presenter is destroyed and dropped before the view goes, so results arriving later
        // have no presenter reference to reach this fragment's views through.
        presenter?.onDestroy()
        presenter = null
        super.onDestroyView()
    }

}
