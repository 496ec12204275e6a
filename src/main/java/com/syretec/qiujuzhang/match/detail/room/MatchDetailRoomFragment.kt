/*
 * Shows a match's live room list in a pull-to-refresh list, with an optional banner in a second
 * recycler above it. The host calls init first to store the tab, match id and sport id. Then
 * initViews wires both recyclers and the refresh listener, and creates a presenter from the stored
 * ids. The presenter is bound to this view and asked to load, and it answers through renderView.
 * Each pull-to-refresh asks the presenter again, and onDestroyView releases it.
 */
package com.syretec.qiujuzhang.match.detail.room

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.business.view.refresh.DefaultRefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchDetailAdItem
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.SportType

import java.lang.ref.WeakReference

import com.scwang.smart.refresh.layout.api.RefreshLayout

import contract.LiveFragmentContract

class MatchDetailRoomFragment : BaseEventChildPageFragment(), LiveFragmentContract,
    MatchListContract.MatchListView {
    override fun getLayoutId(): Int {
        return R.layout.match_detail_room_fragment_layout
    }

    private var tab: CommonTabModel? = null
    private var matchId: String? = null
    private var presenter: MatchListContract.MatchListPresenter? = null
    private var sportId: String? = null
    /**
     * Must run before initViews, because the presenter is built from matchId and sportId there;
     * matchBaseInfo is not kept.
     */
    override fun init(
        tab: CommonTabModel,
        matchId: String?,
        sportId: String,
        matchBaseInfo: MatchDetailInfoModel?,
    ) {
        this.tab = tab
        this.matchId = matchId
        this.sportId = sportId
    }

    /**
     * Receives the whole list from each renderView call.
     */
    private var roomAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    /**
     * Holds at most one MatchDetailAdItem, which renderView sets.
     */
    private var bannerAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    protected override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ArenaRecyclerView>(R.id.roomAdRecycler).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<ArenaRecyclerView>(R.id.roomAdRecycler).clearAnimation()
        requireView().findViewById<ArenaRecyclerView>(R.id.roomAdRecycler).adapter = bannerAdapter
        refreshListener = RefreshListener(this)
        refreshListener?.let {
            requireView().findViewById<MListView>(R.id.match_detail_room_list)
                .setOnRefreshLoadMoreListener(it)
        }
        requireView().findViewById<MListView>(R.id.match_detail_room_list).recyclerList.layoutManager =
            LinearLayoutManager(requireView().findViewById<MListView>(R.id.match_detail_room_list).recyclerList.context)
        requireView().findViewById<MListView>(R.id.match_detail_room_list).recyclerList.adapter =
            roomAdapter


        // The presenter is bound before loadData so its results have a view to render into.
        presenter = MatchLiveListPresenter(matchId, sportId)
        presenter?.bindView(this)
        presenter?.loadData()
    }

    /**
     * Nothing happens on visibility, so data loads only at view creation and on refresh.
     */
    protected override fun onVisible() {}

    private var refreshListener: RefreshListener? = null

    /**
     * Holds the fragment weakly so the listener does not keep it alive; if the fragment is gone, a
     * refresh does nothing.
     */
    private class RefreshListener(fragment: MatchDetailRoomFragment) :
        DefaultRefreshLoadMoreListener() {
        private val fragmentRef: WeakReference<MatchDetailRoomFragment>

        init {
            this.fragmentRef = WeakReference<MatchDetailRoomFragment>(fragment)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            super.onRefresh(refreshLayout)
            val fragment = fragmentRef.get()
            fragment?.loadData()
        }
    }

    /**
     * The presenter is destroyed before the view is torn down, so late results are not rendered
     * into it.
     */
    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * The banner is set only when isControlBanner is false and the tab's banner has a non-empty
     * img_url. Football uses the football flag, and every other sportId, null included, uses the
     * basketball flag. The callback given to MatchDetailAdItem clears that flag, so later renders
     * skip the banner.
     */
    override fun renderView(list: List<Any?>) {
        if (!AppConfigManager.getInstance().isControlBanner) {
            if (sportId == SportType.SPORT_FOOTBALL.type) {
                if (AppConfigManager.SHOW_MATCH_FOOTBALL_ROOM_BANNER) {
                    tab?.banner?.let { banner ->
                        if (!banner.img_url.isNullOrEmpty()) {
                            //상세-실황-배너
                            bannerAdapter.setDataList(listOf(
                                MatchDetailAdItem(
                                    banner
                                ) { AppConfigManager.SHOW_MATCH_FOOTBALL_ROOM_BANNER = false }
                            ))
                        }
                    }
                }
            } else {
                if (AppConfigManager.SHOW_MATCH_BASKETBALL_ROOM_BANNER) {
                    tab?.banner?.let { banner ->
                        if (!banner.img_url.isNullOrEmpty()) {
                            //상세-실황-배너
                            bannerAdapter.setDataList(listOf(
                                MatchDetailAdItem(
                                    banner
                                ) {
                                    AppConfigManager.SHOW_MATCH_BASKETBALL_ROOM_BANNER = false
                                }
                            ))
                        }
                    }
                }
            }
        }
        // Runs on every render, including the first load, so a pending refresh spinner always
        // stops.
        requireView().findViewById<MListView>(R.id.match_detail_room_list).finishRefresh()
        // Replaces the whole list rather than appending, so each refresh shows only the latest
        // result.
        roomAdapter.setDataList(list)
    }

    /**
     * Gives RefreshListener a path to the private presenter.
     */
    private fun loadData() {
        presenter?.loadData()
    }
}
