/*
 * Fetches a match's intelligence data off the main thread and turns it into two lists for the
 * view. The top list holds weather, highlight intelligence, injuries, referee, predicted score and
 * a home/away title. The bottom list holds one team's important intelligence. The fetched model is
 * cached so the bottom list can be rebuilt for either team without another request. onDestroy
 * clears the view, so results that arrive later render nothing.
 */
package com.syretec.qiujuzhang.match.detail.intelligence

import android.text.TextUtils
import app.common.ModelHolder
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.match.detail.intelligence.model.MatchIntelligenceModel
import com.syretec.qiujuzhang.match.detail.intelligence.vhs.IntelligenceWeather
import com.syretec.qiujuzhang.match.detail.intelligence.vhs.MatchPredictScore
import com.syretec.qiujuzhang.match.detail.intelligence.vhs.TeamImportantIntelligenceTitle
import com.syretec.qiujuzhang.match.detail.intelligence.vhs.TeamInjuryItem
import com.syretec.qiujuzhang.match.detail.intelligence.vhs.TeamIntelligenceItem
import com.syretec.qiujuzhang.match.detail.intelligence.vhs.TeamMsgPart
import com.syretec.qiujuzhang.match.detail.lineup.football.viewholder.LineupRefereeInfoItem
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import util.DensityUtils

/**
 * matchId goes to the request and to several item models, and sportId goes to the injury and
 * referee items. matchInfo supplies only the weather row, and homeIntelligenceSelected is passed
 * unchanged to the title item.
 */
class MatchIntelligencePresenter(
        private val sportId: String?,
        private val matchId: String?,
        private val matchInfo: MatchDetailInfoModel?,
        private val homeIntelligenceSelected: (Boolean) -> Unit,
) : IntelligenceContract.IntelligenceMvpPresenter {

    /**
     * Null until bindView and again after onDestroy; renders go through null-safe calls, so
     * nothing is drawn while unbound.
     */
    private var view: IntelligenceContract.IntelligenceView? = null
    private var disposable: Disposable? = null
    /**
     * Replaced only when a successful result reaches a bound view; both render methods read it, so
     * switching teams after a load reuses it.
     */
    private var intelligenceModel: MatchIntelligenceModel? = null

    override fun loadData() {
        // The empty string only starts the chain, so the request inside map runs on the io
        // scheduler set below.
        val source = Observable.just("")
        val request = source.map {
            // A synchronous call on the io thread. A null body gives a null model, which later
            // yields an empty top list. Exceptions go to the error callback, which shows the empty state.
            val response = ApiClient.apiService.getMatchIntelligence(matchId).execute().body()
            val model = response?.data
            // Wrapped because RxJava 2 does not allow map to emit a null item.
            ModelHolder(model)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposable = request.subscribe({ t ->
            if (this.view == null) {
                return@subscribe
            }
            // Must be cached before buildItems, which calls the render methods that read this
            // field; as a result, the bottom list is rendered before the top one.
            intelligenceModel = t.model
            val list = buildItems(t.model)
            view?.renderTopView(list)
        }, {
            // no cached model, so the bottom list shows the empty state
            renderHomeImportantIntelligence()
        })
    }

    /**
     * Builds the top list in a fixed order, and a section with no data adds nothing. A null model
     * gives an empty list and leaves the bottom list untouched.
     */
    private fun buildItems(model: MatchIntelligenceModel?): List<Any> {
        val items = ArrayList<Any>()
        if (model == null) {
            return items
        }
        // Weather comes from the constructor's match info, not from the fetched model.
        this.matchInfo?.weather_info?.let {
            items.add(IntelligenceWeather(it))
        }
        val homeTeamWonderfulIntelligence = model.getHomeTeamWonderfulIntelligence()
        val awayTeamWonderfulIntelligence = model.getAwayTeamWonderfulIntelligence()
        val centerTeamWonderfulIntelligence = model.getCenterTeamWonderfulIntelligence()
        // The last flag is true only when the three lists hold six or more entries in total and
        // SpUtils does not report this match as unlocked. For example, 2 home, 3 away and 1 center
        // entries give 6, which is true on a first visit, while a total of 5 gives false.
        if (!homeTeamWonderfulIntelligence.isNullOrEmpty()
                || !awayTeamWonderfulIntelligence.isNullOrEmpty()
                || !centerTeamWonderfulIntelligence.isNullOrEmpty()) {
            // 解冻彩蛋资讯
            val unLock = (homeTeamWonderfulIntelligence?.size ?: 0) +
                    (awayTeamWonderfulIntelligence?.size ?: 0) +
                    (centerTeamWonderfulIntelligence?.size ?: 0) >= 6 &&
                    !SpUtils.getInstance().isMatchIntelligenceUnlock(matchId)

            items.add(TeamIntelligenceItem(
                    matchId,
                    homeTeamWonderfulIntelligence,
                    awayTeamWonderfulIntelligence,
                    centerTeamWonderfulIntelligence,
                    model.team_info,
                    unLock
            ))
        }
        // Added when either side lists an injury; the whole injury object, with both sides, is
        // passed.
        if (model.player_injury?.home_list?.isNotEmpty() == true ||
                model.player_injury?.away_list?.isNotEmpty() == true) {
            // 球队伤停
            items.add(TeamInjuryItem(
                    sportId,
                    model.player_injury,
                    model.team_info
            ))
        }

        model.referee_info?.let {
            // 裁判信息
            items.add(LineupRefereeInfoItem(it, sportId, matchId, false))
        }

        // Both forecasts must be non-empty; home "2" and away "1" give the text "2-1".
        if (!TextUtils.isEmpty(model.home_score_forecast) && !TextUtils.isEmpty(model.away_score_forecast)) {
            items.add(MatchPredictScore(
                    "${model.home_score_forecast}-${model.away_score_forecast}",
                    model.team_info
            ))
        }

        // When neither team has important intelligence, only a 10dp gray spacer ends the list, and
        // the bottom list is left as it was.
        if (!model.homeHaveBenefit() && !model.awayHaveBenefit()) {
            // 空白页面
            items.add(
                    CommonPlaceHolderModel(
                            ColorUtils.getColorInt(R.color.c_F7F7F7),
                            DensityUtils.dp2px(10f)
                    )
            )
        } else {
            // 重要情报条件展示
            items.add(TeamImportantIntelligenceTitle(
                    model.team_info?.home_team_name,
                    model.team_info?.away_team_name,
                    model.homeHaveBenefit(),
                    onIntelligenceSelected = homeIntelligenceSelected
            ))

            // The title gets homeHaveBenefit as its starting side, and the same side fills the
            // bottom list: home when home has important intelligence, otherwise away, which must
            // have some to reach this branch.
            if (model.homeHaveBenefit()) {
                renderHomeImportantIntelligence()
            } else {
                renderAwayImportantIntelligence()
            }
        }
        return items
    }

    /**
     * Adds a benefit section and a non-benefit section, each only when non-empty and each followed
     * by a 10dp white spacer. With no cached model, or no home important intelligence, it shows
     * the empty view instead.
     */
    override fun renderHomeImportantIntelligence() {
        val items = ArrayList<Any>()
        if (intelligenceModel?.homeHaveBenefit() == true) {
            val havaBenefit = intelligenceModel?.getHomeBenefitList()
            val notHaveBenefit = intelligenceModel?.getHomeNotBenefitList()

            if (!havaBenefit.isNullOrEmpty()) {
                items.add(
                        TeamMsgPart(
                                isHome = true,
                                isBenefit = true,
                                list = havaBenefit
                        )
                )
                items.add(
                        CommonPlaceHolderModel(
                                ColorUtils.getColorInt(R.color.c_white),
                                DensityUtils.dp2px(10f)
                        )
                )
            }
            if (!notHaveBenefit.isNullOrEmpty()) {
                items.add(
                        TeamMsgPart(
                                isHome = true,
                                isBenefit = false,
                                list = notHaveBenefit)
                )

                items.add(
                        CommonPlaceHolderModel(
                                ColorUtils.getColorInt(R.color.c_white),
                                DensityUtils.dp2px(10f)
                        )
                )
            }

        } else {
            // 空布局
            items.add(
                    EmptyVhFactory.getWarpEmptyVh("暂无数据",
                            R.drawable.ic_cup_article_empty)
            )
        }
        // Sends the list even when it is empty, replacing the previous bottom content.
        view?.renderBottomView(items)
    }

    /**
     * Same steps as renderHomeImportantIntelligence, but for the away team, with isHome false in
     * both sections.
     */
    override fun renderAwayImportantIntelligence() {
        val items = ArrayList<Any>()
        if (intelligenceModel?.awayHaveBenefit() == true) {
            val havaBenefit = intelligenceModel?.getAwayBenefitList()
            val notHaveBenefit = intelligenceModel?.getAwayNotBenefitList()
            if (!havaBenefit.isNullOrEmpty()) {
                items.add(
                        TeamMsgPart(
                                isHome = false,
                                isBenefit = true,
                                list = havaBenefit
                        )
                )
                items.add(
                        CommonPlaceHolderModel(
                                ColorUtils.getColorInt(R.color.c_white),
                                DensityUtils.dp2px(10f)
                        )
                )
            }
            if (!notHaveBenefit.isNullOrEmpty()) {
                items.add(
                        TeamMsgPart(
                                isHome = false,
                                isBenefit = false,
                                list = notHaveBenefit)
                )
                items.add(
                        CommonPlaceHolderModel(
                                ColorUtils.getColorInt(R.color.c_white),
                                DensityUtils.dp2px(10f)
                        )
                )
            }
        } else {
            // 空布局
            items.add(
                    EmptyVhFactory.getWarpEmptyVh("暂无数据",
                            R.drawable.ic_cup_article_empty)
            )
        }
        view?.renderBottomView(items)
    }

    /**
     * Must run before the load result arrives, since a result that finds no view is discarded.
     */
    override fun bindView(view: IntelligenceContract.IntelligenceView) {
        this.view = view
    }

    override fun onDestroy() {
        view = null
    }

}
