/*
 * Shows the user's live rooms in a list that can be refreshed and paged. initViews sets up the
 * list, adapter, refresh listener and create button, then builds the presenter with two click
 * callbacks, binds this fragment as its view and requests the first page. Pages come back through
 * renderView, where isRefresh decides whether the list is replaced or appended to. The create,
 * edit and open-live screens all go through one result launcher, and an OK result from any of them
 * reloads from the first page.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.tips.tab.live.create.contract.MyLiveRoomContract
import com.syretec.qiujuzhang.tips.tab.live.create.contract.MyLiveRoomPresenter
import com.syretec.qiujuzhang.tips.tab.live.detail.page.LiveActivity
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import util.DensityUtils
import java.lang.ref.WeakReference
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyLiveRoomFragment: BaseFragment(), MyLiveRoomContract.MyLiveRoomView {
    override fun getLayoutId(): Int {
        return R.layout.my_live_room_fragment_layout
    }

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the fragment starts; on RESULT_OK it shows the loading state again and asks for the
     * first page.
     */
    private val resultLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            requireView().findViewById<MListView>(R.id.m_live_room_list).startLoading()
            presenter?.loadData(true)
        }
    }

    /**
     * Null until initViews builds it, so each call uses ?. and does nothing before then.
     */
    private var presenter: MyLiveRoomContract.MyLiveRoomPresenterApi? = null

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val back = requireView().findViewById<ImageView>(R.id.m_live_room_back_img)
        back.setIntervalClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<TextView>(R.id.m_live_room_title).text = "我的直播间"
        val rvList = requireView().findViewById<MListView>(R.id.m_live_room_list).recyclerList
        rvList.layoutManager = LinearLayoutManager(requireContext())
        rvList.adapter = adapter
        rvList.setDefault()
        // Adds 10dp gaps between vertical items, including one above the first item but none after
        // the last.
        rvList.addItemDecoration(RvMiddleItemGap(DensityUtils.dp2px(10f), isHorizontal = false, needFirst = true, needLast = false, colorInt = ColorUtils.getColor(R.color.c_translate)))
        requireView().findViewById<MListView>(R.id.m_live_room_list).setOnRefreshLoadMoreListener(refreshListener)
        // The loading state stays up until the first refresh page reaches renderView, which ends
        // it.
        requireView().findViewById<MListView>(R.id.m_live_room_list).startLoading()
        requireView().findViewById<TextView>(R.id.m_live_room_create).setIntervalClickListener {
            resultLauncher.launch(Intent(requireContext(), CreateLiveRoomActivity::class.java))
        }
        // Built here rather than as a field because its callbacks need the fragment's context and
        // the launcher.
        presenter = MyLiveRoomPresenter(
            liveClick = { info: LiveListInfo ->
                val intent = Intent(requireContext(), LiveActivity::class.java).apply {
                    // Opened through the shared launcher, so coming back with RESULT_OK reloads
                    // the list.
                    putExtra("live_id", info.liveId)
                    putExtra("live_open", true)
                }
                resultLauncher.launch(intent)
            },
            editClick = { info: LiveListInfo ->
                val intent = Intent(context, CreateLiveRoomActivity::class.java).apply {
                    putExtra("liveId", info.liveId)
                    putExtra("title", info.title)
                    putExtra("cover", info.cover_raw)
                    putExtra("coverUrl", info.cover)
                    putExtra("sportId", info.sport_id)
                    // start_time is multiplied by 1000, so it is treated as seconds: 1700000000
                    // becomes 1700000000000 ms. A null start_time becomes 0 and is still formatted
                    // rather than left out.
                    putExtra("startTime", DateTimeUtils.getDateString((info.start_time ?: 0L) * 1000, "yyyy-MM-dd HH:mm:ss"))
                    putExtra("price", info.price)
                    putExtra("priceType", info.price_type)
                }
                resultLauncher.launch(intent)
            }
        )
        // The view is bound before loadData so the presenter has somewhere to deliver the first
        // page.
        presenter?.bindView(this)
        presenter?.loadData(true)
    }

    override fun onVisible() {
        //沉浸式
        //深色字体的状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarView(R.id.my_live_room_status_bar_view)
            .init()
    }

    /**
     * Releases the presenter, which was handed this fragment through bindView, before the view is
     * torn down.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Example: a refresh with 0 items leaves one empty-state row and turns off load-more, while a
     * load-more page of 5 items is added after the existing rows.
     */
    override fun renderView(list: List<Any>, isRefresh: Boolean) {
        if (isRefresh) {
            requireView().findViewById<MListView>(R.id.m_live_room_list).finishLoading()
            requireView().findViewById<MListView>(R.id.m_live_room_list).finishRefresh()
            // An empty first page is replaced by a single placeholder row, and paging is switched
            // off because there is nothing to continue from.
            if (list.isEmpty()) {
                this.adapter.setDataList(listOf(EmptyVhFactory.getEmptyVh("暂无数据")))
                requireView().findViewById<MListView>(R.id.m_live_room_list).setNoMoreData(true)
            } else {
                this.adapter.setDataList(list)
            }
        } else {
            requireView().findViewById<MListView>(R.id.m_live_room_list).finishLoadMore()
            // An empty later page marks the end of the data, and the rows already shown stay as
            // they are.
            if (list.isEmpty()) {
                requireView().findViewById<MListView>(R.id.m_live_room_list).setNoMoreData(true)
            } else {
                this.adapter.appendList(list)
            }
        }
    }

    // Holds the fragment weakly so the refresh layout does not leak it
    private class FragmentRefreshListener(fragment: MyLiveRoomFragment): RefreshLoadMoreListener {
        private val fragmentRef: WeakReference<MyLiveRoomFragment> = WeakReference(fragment)

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            super.onLoadMore(refreshLayout)
            // If the fragment has already been collected, the callback does nothing.
            fragmentRef.get()?.loadMore()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            super.onRefresh(refreshLayout)
            fragmentRef.get()?.refresh()
        }
    }

    private val refreshListener = FragmentRefreshListener(this)

    /**
     * Created together with the fragment, before initViews attaches it, and kept across refreshes;
     * only renderView replaces or extends its rows.
     */
    private val adapter = CommonSelfRefreshAdapter()

    /**
     * Passes false to ask for the next page, while refresh passes true to start again from the
     * first page.
     */
    private fun loadMore() {
        presenter?.loadData(false)
    }

    private fun refresh() {
        presenter?.loadData(true)
    }
}
