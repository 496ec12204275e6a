/*
 * Shows live rooms as pairs in a pull-to-refresh list whose data is loaded by a presenter that
 * calls back renderView. A reload is triggered by pull-to-refresh, by a login state change, by the
 * month-pay success event, by onResume once the refresh interval has passed, and by a
 * LiveRoomManager room query that disagrees with the rows on screen. The nested listeners hold the
 * fragment only through weak references. The room listener and the presenter are released in
 * onDestroyView.
 */
package com.syretec.qiujuzhang.tips.tab.live.list

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.mine.manager.LoginStateAdapter
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.TipsChildFragment
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomQueryListener
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel
import com.syretec.qiujuzhang.tips.tab.live.list.vh.LivePairItem

import java.lang.ref.WeakReference

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 直播app界面
 * */
class LiveFragment: TipsChildFragment(),LiveContract.LiveView  {

    private var presenter: LiveContract.LiveTabPresenter? = null
    private var listAdapter:CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
    private var roomListener: LiveRoomQueryListener?=null

    /**
     * Checks both ways whether the rows match the query. Every result must sit inside some
     * LivePairItem, and every pair's left entry, and its right entry if present, must have a
     * result with the same liveId and status. Example: shown pair (A live, B live) and result [A
     * live, B ended] gives no match for B, so the page reloads once.
     */
    private fun checkListChanged(
        resultList: List<LiveListInfo>?,
    ) {
        var isSame=true
        if (!resultList.isNullOrEmpty()) {
            for (listInfo in resultList) {
                // A null dataList gives null here, so any non-empty result then counts as changed.
                val find = listAdapter.dataList?.find {
                    it is LivePairItem && it.containsLive(listInfo)
                }
                if (find == null) {
                    isSame=false
                }
            }

        }
        listAdapter.dataList?.forEach {
            if (it is LivePairItem) {
                val itemLeft = it.first
                val itemRight = it.second
                val singleLeft = resultList?.find {
                    it.liveId == itemLeft.liveId && it.status == itemLeft.status
                }
                val singleRight = itemRight?.let { item ->
                    resultList?.find {
                        it.liveId == item.liveId && it.status == item.status
                    }
                }
                if (singleLeft == null) {
                    isSame=false
                }
                if (itemRight != null) {
                    //判断右边是否存在
                    if (singleRight == null) {
                        isSame=false
                    }
                }
            }
        }
        if (resultList.isNullOrEmpty()){
            //列表为空结果集中无pair问题
            var hasPair=false
            listAdapter.dataList?.forEach {
                if (it is LivePairItem) {
                    hasPair=true
                }
            }
            if (hasPair) {
                isSame=false
            }
        }
        if (!isSame){
            //不一致自动刷新一次
            refreshPageData()
        }
    }

    /**
     * Load-more is disabled, which is why onLoadMore in RefreshHandler is empty.
     */
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        requireView().findViewById<MListView>(R.id.live_bottom_list)
            .setOnRefreshLoadMoreListener(RefreshHandler(this))
        requireView().findViewById<MListView>(R.id.live_bottom_list)
            .setEnableRefreshLoadMore(enableRefresh = true, enableLoadMore = false)
        val recyclerView = requireView().findViewById<MListView>(R.id.live_bottom_list).recyclerList
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = listAdapter

        // The presenter must exist before the observers below, since each of them reaches it
        // through refreshPageData.
        presenter = LivePresenter().apply {
            bindView(this@LiveFragment)
        }
        // This observer and the event-bus observer are bound to viewLifecycleOwner, but the room
        // listener is not, so it has to be removed by hand in onDestroyView.
        UserLoginManager.getInstance().addLifecycleObserver(viewLifecycleOwner, LoginStateObserver(this))
        requireView().findViewById<MListView>(R.id.live_bottom_list).startLoading()

        roomListener= RoomQueryObserver(this)
        LiveRoomManager.getInstance().addOnRoomQueryListener(roomListener!!)
        LiveEventBus.get().with("live_room_month_pay_success").observe(viewLifecycleOwner) {
            refreshPageData()
        }
    }

    /**
     * Jumps to the top at once and calls resetListState only 100 ms later, after the jump has been
     * posted.
     */
    override fun listScrollTop() {
        requireView().findViewById<MListView>(R.id.live_bottom_list).recyclerList.scrollToPosition(0)
        requireView().findViewById<MListView>(R.id.live_bottom_list).recyclerList.postDelayed({
            resetListState()
        }, 100)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the presenter and room listener are released while
        // the view still exists.
        presenter?.onDestroy()
        roomListener?.let {
            LiveRoomManager.getInstance().removeRoomQueryListener(it)
        }
        super.onDestroyView()
    }

    override fun createLayoutId(): Int = R.layout.live_fragment

    override fun getViewContext(): Context = requireContext()


    /**
     * Starts at 0, so the first onResume reloads unless the refresh interval is larger than the
     * current second count.
     */
    private var lastRefreshTime: Long = 0
    override fun onResume() {
        super.onResume()
        val secondTime = DateTimeUtils.getSecondTime()
        // Example: last reload at 1000, now 1400 and interval 300 gives 400 > 300, so the page
        // reloads; at 1200 it would not.
        if (secondTime - lastRefreshTime > DateTimeUtils.getPageRefreshTime()) {
            refreshPageData()
        }
    }

    override fun refreshPageData() {
        // The time is stamped before loading starts, so a failed load still holds off the next
        // reload on resume.
        lastRefreshTime= DateTimeUtils.getSecondTime()
        presenter?.loadData()
    }

    /**
     * Ends both the initial loading state and a pull-to-refresh, because either one can start a
     * load.
     */
    override fun renderView(list: List<Any?>) {
        requireView().findViewById<MListView>(R.id.live_bottom_list).finishLoading()
        requireView().findViewById<MListView>(R.id.live_bottom_list).finishRefresh()
        listScrollTop()
        // An empty result becomes a single placeholder row, which checkListChanged ignores because
        // it is not a LivePairItem.
        if (list.isNullOrEmpty()){
            listAdapter.dataList= listOf(EmptyVhFactory.getEmptyVh("暂无数据~", R.drawable.ic_vh_no_data))
        }else{
            listAdapter.dataList=list
        }
    }
    companion object{
        /**
         * Holds the fragment weakly, so a refresh that arrives after the fragment is collected
         * does nothing.
         */
        private class RefreshHandler(fragment: LiveFragment):RefreshLoadMoreListener{
            private val fragmentRef = WeakReference(fragment)
            override fun onRefresh(refreshLayout: RefreshLayout) {
                val fragment = fragmentRef.get()
                fragment?.refreshPageData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

        }

        private class RoomQueryObserver(fragment: LiveFragment): LiveRoomQueryListener {
            private val fragmentRef = WeakReference(fragment)
            /**
             * A null model passes a null list, which checkListChanged treats as an empty result.
             */
            override fun onQueryLiveRoom(model: LiveListModel?) {
                val fragment = fragmentRef.get()
                fragment?.checkListChanged(model?.list)
            }

        }
        private class LoginStateObserver(fragment: LiveFragment): LoginStateAdapter(){
            private val fragmentRef = WeakReference(fragment)
            override fun onLoginStateChange(isLogin: Boolean) {
                super.onLoginStateChange(isLogin)
                val fragment = fragmentRef.get()
                fragment?.refreshPageData()
            }

        }
    }

}
