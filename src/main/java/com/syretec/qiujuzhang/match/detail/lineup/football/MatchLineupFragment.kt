/*
 * Shows a football match lineup as a pull-to-refresh list, with an optional banner in a separate
 * recycler. The host calls init first, and then initViews sets up both lists, builds and binds a
 * MatchLineupPresenter, starts the first load and shows the loading state. The presenter passes
 * the results to renderView, which fills the banner and the list and ends the loading and refresh
 * indicators. A pull to refresh reloads through the same presenter, and onDestroyView releases it.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchDetailAdItem
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import kotlinx.android.synthetic.main.match_lineup_fragment.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import contract.LiveFragmentContract
import java.lang.ref.WeakReference

class MatchLineupFragment : BaseEventChildPageFragment(), LiveFragmentContract, LineupContract.View2 {
    /**
     * lineupAdapter feeds the main refreshable list, and bannerAdapter feeds the separate ad
     * recycler.
     */
    private val lineupAdapter = CommonSelfRefreshAdapter()
    private val bannerAdapter = CommonSelfRefreshAdapter()
    private var model: CommonTabModel? = null
    private var presenter: MatchLineupPresenter? = null
    private var matchId: String? = null
    private var sportId: String? = null
    private var matchInfo: MatchDetailInfoModel? = null
    override fun getLayoutId() = R.layout.match_lineup_fragment

    /**
     * Must run before initViews. initViews builds the presenter from matchInfo and loads data with
     * these ids, so calling it late would start the load with null values.
     */
    override fun init(tab: CommonTabModel, matchId: String?, sportId: String, matchBaseInfo: MatchDetailInfoModel?) {
        this.model = tab
        this.matchId = matchId
        this.sportId = sportId
        this.matchInfo = matchBaseInfo
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        detailLineupAdRecycler.layoutManager = LinearLayoutManager(context)
        detailLineupAdRecycler.clearAnimation()
        detailLineupAdRecycler.adapter = bannerAdapter
        pageLineupRecycler.setOnRefreshLoadMoreListener(RefreshListener(this))
        pageLineupRecycler.recyclerList.apply {
            layoutManager = LinearLayoutManager(context)
            setDefault()
            adapter = lineupAdapter
        }
        // The presenter is bound and its load started before it is stored in the field, which the
        // refresh listener later reads.
        val presenter = MatchLineupPresenter(this.matchInfo)
        presenter.bindView(this@MatchLineupFragment)
        presenter.loadData(sportId, matchId)
        this.presenter = presenter
        pageLineupRecycler.startLoading()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Event parameters are recorded only when the page becomes visible, and missing ids are
        // recorded as empty strings.
        if (isVisibleToUser){
            putEventParam("match_id", matchId ?: "")
            putEventParam("sport_id", sportId ?: "")
        }
    }

    override fun onDestroyView() {
        // The presenter is released before the view is torn down. renderView also returns early
        // through isUnSafeState if a result still arrives.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    companion object {
        // Holds the fragment weakly so the refresh view does not keep it alive
        private class RefreshListener(fragment: MatchLineupFragment) : RefreshLoadMoreListener {
            private val fragmentRef = WeakReference(fragment)

            override fun onRefresh(layout: RefreshLayout) {
                // If the fragment has already been collected, a refresh does nothing. Otherwise it
                // reloads with the stored ids.
                fragmentRef.get()?.apply {
                    presenter?.loadData(sportId, matchId)
                }
            }
        }
    }

    override fun renderView(list: List<Any>) {
        if (isUnSafeState()) return
        // The banner appears only when banner control is off, the static show flag is still true,
        // and the tab's banner has a non-empty img_url. The item's callback sets that flag to
        // false, which stops later renders anywhere from setting the banner again. It does not
        // clear a banner already in bannerAdapter.
        if (!AppConfigManager.getInstance().isControlBanner && AppConfigManager.SHOW_MATCH_FOOTBALL_LINEUP_BANNER) {
            model?.banner?.apply {
                if (!img_url.isNullOrEmpty()) {
                    bannerAdapter.setDataList(listOf(MatchDetailAdItem(this){
                        AppConfigManager.SHOW_MATCH_FOOTBALL_LINEUP_BANNER = false}))
                }
            }
        }
        // Both the first-load indicator and the pull-refresh indicator are ended whichever one
        // started the load, and then the list is replaced.
        pageLineupRecycler.finishLoading()
        pageLineupRecycler.refreshView.finishRefresh()
        lineupAdapter.setDataList(list)
    }

    /**
     * Becoming visible triggers no work, because loading starts in initViews.
     */
    override fun onVisible() {}
}
