/*
 * Shows a match's message feed in a refreshable list, with an optional banner and a special-notes
 * label above it. `init` stores the tab, ids and match info, and `initViews` reads them to build
 * the banner, the notes and the presenter, so `init` has to run before the view is created. The
 * presenter calls `renderView` for the first page or a pull-to-refresh, and `appendView` for each
 * further page. Refresh and load-more events reach the presenter through a listener that holds the
 * fragment weakly. `onDestroyView` detaches the presenter so that no late result reaches a
 * torn-down view.
 */
package com.syretec.qiujuzhang.match.detail.message

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchDetailAdItem
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.SportType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import contract.LiveFragmentContract
import java.lang.ref.WeakReference

class MatchMessageFragment : BaseEventChildPageFragment(), LiveFragmentContract,
    MatchMessageContract.MatchView {

    private var matchId: String? = null
    private var sportId: String? = null
    private var matchBaseInfo: MatchDetailInfoModel? = null
    private var tab: CommonTabModel? = null
    private var presenter: MatchMessagePresenter? = null
    private var listAdapter = CommonSelfRefreshAdapter()
    private var bannerAdapter = CommonSelfRefreshAdapter()

    /**
     * Called by the presenter for each load-more result. An empty list, which the presenter also
     * sends when the request fails, ends loading in the no-more-data state and appends nothing. A
     * non-empty list ends loading normally and adds its items after the current ones.
     */
    override fun appendView(list: List<Any>) {
        val moreListView = requireView().findViewById<MListView>(R.id.pageMessageRecycler)
        if (list.isEmpty()) {
            moreListView.refreshView.finishLoadMoreWithNoMoreData()
        } else {
            moreListView.refreshView.finishLoadMore()
            listAdapter.appendList(list)
        }
    }

    /**
     * Only stores its arguments, which initViews later reads to build the banner, the notes label
     * and the presenter.
     */
    override fun init(
        tab: CommonTabModel,
        matchId: String?,
        sportId: String,
        matchBaseInfo: MatchDetailInfoModel?
    ) {
        this.tab = tab
        this.matchId = matchId
        this.sportId = sportId
        this.matchBaseInfo = matchBaseInfo
    }

    override fun onVisible() {

    }

    override fun getLayoutId(): Int = R.layout.match_message_fragment

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val adRecycler = requireView().findViewById<ArenaRecyclerView>(R.id.detailMessageAdRecycler)
        adRecycler.layoutManager = LinearLayoutManager(context)
        adRecycler.setDefault()
        adRecycler.adapter = bannerAdapter
        // The banner is built only when the app config's isControlBanner returns false; otherwise
        // the banner adapter stays empty.
        if (!AppConfigManager.getInstance().isControlBanner()){

            // A sportId equal to the football type uses the football flag; any other value, null
            // included, uses the basketball flag.
            when(sportId){
                SportType.SPORT_FOOTBALL.type -> {
                    if (AppConfigManager.SHOW_MATCH_FOOTBALL_MSG_BANNER){
                        // An item is added only when the tab has a banner with a non-empty image
                        // URL. Its callback clears the shared football flag, so later builds of
                        // this page skip the football banner unless something sets the flag back.
                        tab?.banner?.takeIf { !it.img_url.isNullOrEmpty() }?.let { banner ->
                            bannerAdapter.setDataList(
                                arrayListOf(
                                    MatchDetailAdItem(banner) {
                                        AppConfigManager.SHOW_MATCH_FOOTBALL_MSG_BANNER = false
                                    }
                                )
                            )
                        }
                    }
                }
                else -> {
                    if (AppConfigManager.SHOW_MATCH_BASKETBALL_MSG_BANNER){
                        tab?.banner?.takeIf { !it.img_url.isNullOrEmpty() }?.let { banner ->
                            bannerAdapter.setDataList(
                                arrayListOf(
                                    MatchDetailAdItem(banner) {
                                        // Mirrors the football branch, but clears the basketball
                                        // flag instead.
                                        AppConfigManager.SHOW_MATCH_BASKETBALL_MSG_BANNER = false
                                    }
                                )
                            )
                        }

                    }

                }
            }
        }
        // The label shows the tab's special notes when they are non-empty and is hidden when they
        // are null or empty.
        tab?.special_notes.takeUnless { it.isNullOrEmpty() }?.let {
            requireView().findViewById<TextView>(R.id.match_special_notes).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.match_special_notes).text = tab?.special_notes
        } ?: let {
            requireView().findViewById<TextView>(R.id.match_special_notes).visibility = View.GONE
        }
        val pageMessageRecycler = requireView().findViewById<MListView>(R.id.pageMessageRecycler)
        // Pull-to-refresh reloads from page 1, and load-more asks the presenter for the next page.
        pageMessageRecycler.setOnRefreshLoadMoreListener(FragmentRefreshListener(this))
        pageMessageRecycler.recyclerList.run {
            layoutManager = LinearLayoutManager(context)
            setDefault()
            adapter = listAdapter
        }
        // bindView runs before loadData because the result callback delivers to the bound view;
        // with no view bound, the first page would be dropped.
        presenter =
            MatchMessagePresenter(matchBaseInfo).also {
                it.bindView(this)
                it.loadData(matchId, sportId)
            }
        // Shows the loading state, which renderView later ends with finishLoading.
        pageMessageRecycler.startLoading()
    }

    override fun onDestroyView() {
        // Clears the presenter's view and disposes its requests before the layout goes away, so a
        // late response does not touch destroyed views.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun renderView(list: List<Any>) {
        // When isUnSafeState returns true, the result is dropped and the loading and refresh
        // states are left as they are.
        if (isUnSafeState()) {
            return
        }
        val moreListView = requireView().findViewById<MListView>(R.id.pageMessageRecycler)
        // Ends both the initial loading state and any pull-to-refresh, then replaces the whole
        // list, so a refresh never keeps the old items.
        moreListView.finishLoading()
        moreListView.refreshView.finishRefresh()
        listAdapter.setDataList(list)
    }

    companion object {

        // 只持有 Fragment 的弱引用，避免泄漏
        private class FragmentRefreshListener(fragment: MatchMessageFragment) : RefreshLoadMoreListener {

            private val fragmentRef = WeakReference(fragment)

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If the fragment has already been collected, load-more and refresh events are
                // ignored.
                fragmentRef.get()?.onLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                fragmentRef.get()?.reloadData()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // When the page becomes visible, records matchId and sportId as event parameters,
            // using an empty string for either one if it is null.
            putEventParam("match_id", matchId?:"")
            putEventParam("sport_id", sportId?:"")
        }
    }

    private fun onLoadMore() {
        presenter?.loadMore(matchId, sportId)
    }

    private fun reloadData() {
        presenter?.loadData(matchId, sportId)
    }
}
