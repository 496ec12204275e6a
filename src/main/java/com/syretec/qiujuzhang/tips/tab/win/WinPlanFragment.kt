/*
 * Shows a refreshable list of plan entries with a subscribe header. The list is filled by a
 * WinPlanPresenter that this fragment creates and binds in initViews. initViews wires the
 * pull-to-refresh listener, adapter, presenter, login observer and scroll listener, then shows the
 * loading state. The presenter later calls renderView, which ends the loading and refresh
 * indicators, scrolls to the top and fills the adapter or shows an empty placeholder. Each nested
 * listener holds the fragment through a WeakReference, so a callback arriving after the fragment
 * is collected does nothing.
 */
package com.syretec.qiujuzhang.tips.tab.win

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.TipsChildFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.lang.ref.WeakReference

class WinPlanFragment : TipsChildFragment(), WinPlanContract.View2 {
    private var presenter: WinPlanContract.Presenter? = null

    private var refreshListener: FragmentRefreshListener? = null
    private val adapter = CommonSelfRefreshAdapter()


    private var loginObserver: LoginStateObserver? = null

    private var scrollListener: FragmentScrollListener? = null

    //顶部信息，传给presenter
    private var topInfo: String? = null

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        //刷新监听
        val rv = FragmentRefreshListener(this)
        this.refreshListener = rv
        // A pull-to-refresh calls reloadPlanData, which skips startLoading because the refresh
        // spinner already shows progress; renderView finishes both indicators.
        requireView().findViewById<MListView>(R.id.red_plan_list).refreshView.setOnRefreshListener(rv)
        //注意:这个适配器不用new，会在constructor中自己初始化
        val red_planList = requireView().findViewById<MListView>(R.id.red_plan_list).recyclerList
        red_planList.layoutManager = LinearLayoutManager(red_planList.context)
        red_planList.adapter = adapter

        //初始化presenter
        val presenter = WinPlanPresenter(topInfo)
        // bindView must precede loadData: the presenter's buildItems returns an empty list while
        // no view is bound, and its callbacks skip rendering.
        presenter.bindView(this)
        presenter.loadData()
        // Runs alongside loadData; if the state arrives first, the presenter keeps it and the
        // header built later starts with it.
        presenter.loadSubscribeState()
        this.presenter = presenter

        //登录监听
        this.loginObserver = LoginStateObserver(this)
        this.loginObserver?.let {
            UserLoginManager.instance.addLifecycleObserver(this, it)
        }

        //orr列表滑动监听
        scrollListener = FragmentScrollListener(this)
        this.scrollListener?.let {
            requireView().findViewById<MListView>(R.id.red_plan_list).recyclerList.addOnScrollListener(it)
        }


        //加载中
        requireView().findViewById<MListView>(R.id.red_plan_list).startLoading()
    }

    /**
     * Jumps to position 0, then calls resetListState after 100 ms, once the jump has been laid
     * out.
     */
    override fun listScrollTop() {
        requireView().findViewById<MListView>(R.id.red_plan_list).recyclerList.scrollToPosition(0)
        requireView().findViewById<MListView>(R.id.red_plan_list).recyclerList.postDelayed(
            {
                resetListState()
            }, 100
        )
    }

    /**
     * The scroll listener is removed while the view still exists, before super tears it down.
     */
    override fun onDestroyView() {
        scrollListener?.let {
            requireView().findViewById<MListView>(R.id.red_plan_list).recyclerList.removeOnScrollListener(it)
        }
        super.onDestroyView()
    }

    /**
     * Shows the full loading state before reloading; renderView clears it on both success and
     * error.
     */
    override fun refreshPageData() {
        requireView().findViewById<MListView>(R.id.red_plan_list).startLoading()
        presenter?.loadData()
    }

    /**
     * Called for a successful load and with an empty list on error, so either path ends the
     * loading and refresh indicators. An empty list becomes a single placeholder row.
     */
    override fun renderView(list: List<Any>) {
        requireView().findViewById<MListView>(R.id.red_plan_list).finishLoading()
        requireView().findViewById<MListView>(R.id.red_plan_list).refreshView.finishRefresh()

        listScrollTop()
        if (list.isEmpty()) {
            adapter.setDataList(
                listOf(
                    EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data)
                )
            )

        } else {
            adapter.setDataList(list)
        }
    }

    private class FragmentRefreshListener(fragment: WinPlanFragment) : OnRefreshListener {
        private val fragmentRef = WeakReference(fragment)

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // Does nothing if the fragment has already been garbage collected.
            fragmentRef.get()?.reloadPlanData()
        }
    }

    private fun reloadPlanData() {
        presenter?.loadData()
    }

    //登录状态变化
    private class LoginStateObserver(fragment: WinPlanFragment) : LoginStateAdapter() {
        private val fragmentRef = WeakReference(fragment)
        /**
         * A login change re-queries only the subscription state; the plan list is not reloaded.
         */
        override fun onLoginStateChange(isLogin: Boolean) {
            super.onLoginStateChange(isLogin)
            fragmentRef.get()?.onLoginStateChange()
        }

    }

    private class FragmentScrollListener(fragment: WinPlanFragment) : RecyclerView.OnScrollListener() {
        private val fragmentRef = WeakReference(fragment)

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Forwards each scroll state to the inherited onListScrollStateChanged; onScrolled
            // adds no behavior.
            fragmentRef.get()?.onListScrollStateChanged(newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }


    fun onLoginStateChange() {
        presenter?.loadSubscribeState()
    }

    /**
     * Must run before initViews, since a later value never reaches the already built presenter.
     */
    fun setTopInfo(info: String?) {
        topInfo = info
    }

    override fun createLayoutId(): Int {
        return R.layout.win_plan_fragment
    }
}
