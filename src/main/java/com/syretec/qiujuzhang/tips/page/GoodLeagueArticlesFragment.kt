/*
 * Shows one expert's articles within one league. The header holds three texts taken straight from
 * the intent, and a paged list is filled by GoodLeagueArticlePresenter. initViews fills the
 * header, wires the list and its load-more listener, binds the presenter and asks for the first
 * page with loadData(true). The presenter replies through renderView for the first page, which
 * also brings the league logo and name, and through appendList for later pages. Each load-more
 * gesture calls loadData(false).
 */
package com.syretec.qiujuzhang.tips.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.tips.contract.GoodLeagueArticlePresenter
import com.syretec.qiujuzhang.tips.model.LaoMatchTournamentInfo
import kotlinx.android.synthetic.main.good_league_article_fragment_layout.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.lang.ref.WeakReference
import java.util.Collections

class GoodLeagueArticlesFragment : BaseFragment(),TournamentContract.TournamentView {
    /**
     * This id and tournamentId come from the extras that GoodLeagueArticlesActivity.launch writes
     * under "uid" and "tournament_id". Both are passed to the presenter's constructor.
     */
    @BindIntentParam(key = "uid")
    private var expertUid: String? = null

    @BindIntentParam(key = "tournament_id")
    private var tournamentId: String? = null

    @BindIntentParam(key = GoodLeagueArticlesActivity.hitRateKey)
    private var hitRate: String? = null

    @BindIntentParam(key = GoodLeagueArticlesActivity.trendRedKey)
    private var trendRed: String? = null

    @BindIntentParam(key = GoodLeagueArticlesActivity.maxRedKey)
    private var maxRed: String? = null

    private var presenter: TournamentContract.TournamentPresenter? = null

    private val adapter = CommonSelfRefreshAdapter()

    override fun getLayoutId(): Int = R.layout.good_league_article_fragment_layout

    protected override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Shown exactly as received; a missing extra leaves the text empty.
        good_league_xy.text=hitRate
        good_league_trend.text=trendRed
        good_league_red.text=maxRed
        good_league_article_list.apply {
            recyclerList.apply {
                layoutManager = LinearLayoutManager(this.context)
                adapter = this@GoodLeagueArticlesFragment.adapter
            }

            setOnRefreshLoadMoreListener(WeakLoadMoreListener(this@GoodLeagueArticlesFragment))
        }

        // Bound before loadData so the first reply has a view to render into.
        presenter = GoodLeagueArticlePresenter(expertUid,tournamentId).apply {
            bindView(this@GoodLeagueArticlesFragment)
        }

        good_league_article_list.startLoading()
        presenter?.loadData(true)
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * tournament may be null, and the ?. calls then pass null to the logo and name views.
     */
    override fun renderView(tournament: LaoMatchTournamentInfo?,list: List<Any?>) {
        val mList = good_league_article_list
        mList.finishLoading()

        good_league_league_avatar.setImageURI(tournament?.tournamentLogo)
        good_league_league_name.text=tournament?.tournamentName
        // An empty first page shows a placeholder and marks the list as having no more data, so no
        // further pages are requested.
        if (list.isEmpty()) {
            adapter.dataList = Collections.singletonList(
                EmptyVhFactory.getEmptyVh("暂无数据～")
            )
            mList.setNoMoreData(true)
        } else {
            adapter.dataList = list
        }
    }

    private fun onLoadMore() {
        presenter?.loadData(false)
    }

    protected override fun onVisible() {

    }

    companion object {
        // Holds the fragment weakly so the listener does not keep it alive.
        private class WeakLoadMoreListener(fragment: GoodLeagueArticlesFragment) : RefreshLoadMoreListener {
            private val fragmentRef = WeakReference(fragment)

            /**
             * Only delegates to the interface default, so a refresh never reaches the fragment or
             * the presenter.
             */
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Once the fragment has been collected, load-more does nothing more.
                val fragment = fragmentRef.get() ?: return
                fragment.onLoadMore()
            }
        }
    }

    /**
     * Ends the load-more gesture. An empty page marks the list as exhausted; otherwise the new
     * items go after the existing ones.
     */
    override fun appendList(list: List<Any?>) {
        val mList = good_league_article_list
        if (list.isEmpty()) {
            mList.finishLoadMoreWithNoMoreData()
        } else {
            mList.finishLoadMore()
            adapter.appendList(list)
        }
    }
}
