/*
 * Shows a refreshable, paged list of followed experts, fed by a presenter that this fragment
 * creates and binds in initViews and releases in onDestroyView. The presenter calls back
 * renderView for a first page, including after a failed load, where it passes an empty list. It
 * calls appendView or appendFailed for later pages, and each callback ends the matching refresh or
 * load-more state of the pull layout. A login observer reloads the list on login and swaps in a
 * login prompt on logout. An empty first page shows either a no-data or a login placeholder,
 * depending on login state.
 */
package com.syretec.qiujuzhang.mine.page

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import kotlinx.android.synthetic.main.focus_experts_activity.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import util.DensityUtils
import java.lang.ref.WeakReference
import java.util.Collections

class FocusExpertsFragment : BaseFragment(), RecordListContract.RecordListView {
    private val adapter = CommonSelfRefreshAdapter()

    private var presenter: RecordListContract.RecordListPresenter? = null
    /**
     * Read only when initViews builds the presenter, so setIsDiscoveryPage must be called before
     * the view is created for the flag to reach the list items.
     */
    private var discoveryPage: Boolean = false
    private var loginObserver: LoginStateObserver? = null

    companion object {
        private class LoginStateObserver(fragment: FocusExpertsFragment) : LoginStateAdapter() {
            /**
             * A weak reference, so this observer does not hold the fragment in memory; once the
             * fragment is collected, login callbacks do nothing.
             */
            private val fragmentRef: WeakReference<FocusExpertsFragment> = WeakReference(fragment)

            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)
                fragmentRef.get()?.handleLoginState(isLogin)
            }
        }
    }

    private fun handleLoginState(isLogin: Boolean) {
        if (isLogin) {
            presenter?.loadData()
        } else {
            // A logout replaces the whole list with one login-prompt item whose click calls
            // needJumpLogin.
            val loginVh = EmptyVhFactory.getNoLoginVh(false) { UserLoginManager.instance.needJumpLogin() }
            adapter.setDataList(Collections.singletonList(loginVh))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.focus_experts_activity
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        purchased_plan_list.setOnRefreshLoadMoreListener(object : RefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter?.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.loadData()
            }
        })

        purchased_plan_list.recyclerList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            it.addItemDecoration(
                RvMiddleItemGap(
                    DensityUtils.dp2px(8F),
                    false,
                    ContextCompat.getColor(it.context, R.color.c_black_0),
                    DensityUtils.dp2px(10F),
                    DensityUtils.dp2px(10F),
                    true,
                    null,
                    true
                )
            )
        }

        presenter = FocusExpertsPresenter(discoveryPage).apply {
            bindView(this@FocusExpertsFragment)
        }

        loginObserver = LoginStateObserver(this).also {
            UserLoginManager.instance.addLifecycleObserver(viewLifecycleOwner, it)
        }
    }

    override fun onVisible() {

    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        // Reloads page one on every resume; the presenter drops the call while an earlier
        // first-page load is still running.
        presenter?.loadData()
        super.onResume()
    }

    override fun renderView(list: List<Any?>) {
        // Ends the pull-to-refresh spinner for every first-page result, empty or not, since the
        // presenter's error path also lands here.
        purchased_plan_list.refreshView.finishRefresh()
        if (list.isEmpty()) {
            if (UserLoginManager.instance.isLogin) {
                adapter.setDataList(Collections.singletonList(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data)))
            } else {
                val loginVh = EmptyVhFactory.getNoLoginVh(false) { UserLoginManager.instance.needJumpLogin() }
                adapter.setDataList(Collections.singletonList(loginVh))
            }
        } else {
            adapter.setDataList(list)
        }
    }

    override fun appendView(list: List<Any?>) {
        if (list.isEmpty()) {
            // An empty page is taken as the end of the list, so the footer stops offering further
            // load-more.
            purchased_plan_list.refreshView.finishLoadMoreWithNoMoreData()
        } else {
            purchased_plan_list.refreshView.finishLoadMore()
            adapter.appendList(list)
        }
    }

    /**
     * A failed page ends the footer's loading as failed, so the next load-more asks for it again.
     */
    override fun appendFailed() {
        purchased_plan_list.refreshView.finishLoadMore(false)
    }

    fun setIsDiscoveryPage(isDiscoveryPage: Boolean) {
        discoveryPage = isDiscoveryPage
    }
}
