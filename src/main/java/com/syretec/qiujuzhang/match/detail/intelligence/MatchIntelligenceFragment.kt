/*
 * Shows a match's intelligence page: an optional ad banner, a special-notes text and a grouped
 * list. init must run before initAfterCreate, because the banner choice, the notes and the
 * presenter all read the tab, sport, match and base info it stores. initAfterCreate builds the
 * list so that one GroupAdapter holds topAdapter followed by bottomAdapter. It then creates the
 * presenter, binds it and starts loading. The presenter reports back through renderTopView and
 * renderBottomView, and each call replaces the rows of one child adapter.
 */
package com.syretec.qiujuzhang.match.detail.intelligence

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.ChildAdapter
import com.syretec.qiujuzhang.business.core.view.rv.groupadapter.GroupAdapter
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchDetailAdItem
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.SportType
import contract.LiveFragmentContract
import kotlinx.android.synthetic.main.fragment_match_intelligence.*

class MatchIntelligenceFragment : BaseEventChildPageFragment(), LiveFragmentContract,
    IntelligenceContract.IntelligenceView {
    private var sportId: String? = null
    private var matchId: String? = null
    private var matchBaseInfo: MatchDetailInfoModel? = null
    private var tab: CommonTabModel? = null

    // matchId and matchBaseInfo may be null and are later handed to the presenter unchanged.
    override fun init(tab: CommonTabModel, matchId: String?, sportId: String,matchBaseInfo: MatchDetailInfoModel?) {
        this.tab = tab;
        this.sportId = sportId;
        this.matchId = matchId;
        this.matchBaseInfo = matchBaseInfo
    }

    override fun getLayoutId() = R.layout.fragment_match_intelligence
    override fun onVisible() {

    }

    private var groupAdapter = GroupAdapter()
    private var topAdapter = ChildAdapter()
    private var bottomAdapter = ChildAdapter()
    private val bannerAdapter = CommonSelfRefreshAdapter()

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        detailIntelligenceAdRecycler.layoutManager = LinearLayoutManager(context)
        detailIntelligenceAdRecycler.setDefault()
        detailIntelligenceAdRecycler.adapter = bannerAdapter
        // When isControlBanner is true, this method sets no banner and bannerAdapter stays empty.
        if (AppConfigManager.instance.isControlBanner) {

        } else {
            // Any sportId that is not the football type, null included, takes the basketball
            // branch.
            if (sportId == SportType.SPORT_FOOTBALL.type) {
                // The lambda given to MatchDetailAdItem clears this shared flag, so once it has
                // run, later passes through here skip the football banner.
                if (AppConfigManager.SHOW_MATCH_FOOTBALL_MSG_BANNER) {
                    val banner = tab?.banner
                    // A banner is only listed when the tab has one with a non-empty img_url.
                    if (banner != null && !banner.img_url.isNullOrEmpty()) {
                        val item = MatchDetailAdItem(
                            banner
                        ) {
                            AppConfigManager.SHOW_MATCH_FOOTBALL_MSG_BANNER = false
                        }
                        bannerAdapter.setDataList(listOf(item))
                    }
                }

            } else {
                if (AppConfigManager.SHOW_MATCH_BASKETBALL_MSG_BANNER) {
                    val banner = tab?.banner
                    if (banner != null && !banner.img_url.isNullOrEmpty()) {
                        bannerAdapter.setDataList(
                            listOf(
                                MatchDetailAdItem(
                                    banner
                                ) {
                                    AppConfigManager.SHOW_MATCH_BASKETBALL_MSG_BANNER = false
                                })
                        )
                    }

                }

            }
        }
        // A null or empty note hides the text view, so no blank row is left.
        if (tab?.special_notes == null || tab?.special_notes!!.isEmpty()) {
            match_intelligence_special_notes.visibility = View.GONE
        } else {
            match_intelligence_special_notes.visibility = View.VISIBLE
            match_intelligence_special_notes.text = tab?.special_notes
        }
        // Adding topAdapter first puts its rows above those of bottomAdapter.
        groupAdapter = GroupAdapter()
        groupAdapter.addChildAdapter(topAdapter)
        groupAdapter.addChildAdapter(bottomAdapter)
        match_intelligence_rv.recyclerList.setLayoutManager(
            LinearLayoutManager(
                match_intelligence_rv.recyclerList.getContext()
            )
        )
        match_intelligence_rv.recyclerList.setAdapter(groupAdapter)
        // The presenter is built after init, so it receives the stored ids. Its Boolean callback
        // chooses the home (true) or away (false) important intelligence, and it reads the
        // presenter field at call time.
        presenter = MatchIntelligencePresenter(
            this.sportId,
            this.matchId,
            this.matchBaseInfo
        ) { b: Boolean ->
            if (b) {
                presenter?.renderHomeImportantIntelligence()
            } else {
                presenter?.renderAwayImportantIntelligence()
            }
        }
        // The view is bound before loadData, so results can reach renderTopView and
        // renderBottomView.
        presenter?.bindView(this)
        presenter?.loadData()
    }

    private var presenter: MatchIntelligencePresenter? = null


    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Each call replaces the whole bottom list and does not append to it.
    override fun renderBottomView(list: List<Any>) {
        bottomAdapter.setDataList(list)
    }

    // Each call replaces the whole top list in the same way.
    override fun renderTopView(list: List<Any>) {
        topAdapter.setDataList(list)
    }

}
