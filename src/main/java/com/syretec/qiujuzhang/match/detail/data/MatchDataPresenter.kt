/*
 * Builds the row models for the data tab of a match detail screen, for football and basketball,
 * and hands them to the bound view. loadData zips the pre-match index request with either the
 * football basic-data and schedule requests or the basketball data request. The requests run on
 * the io scheduler; on the main thread each response passes through build methods that each return
 * zero or more rows, and the rows are joined in a fixed order for renderView(0, …).
 * loadFootballCompareData does the same for page 1. Most holders live in fields and are refreshed
 * rather than recreated, and the switch callbacks inside title items rebuild from those same
 * fields, so rendered holders change in place. Finished pages are cached, bindView must come
 * before a load for anything to render, and onDestroy clears the view and releases both
 * subscriptions.
 */
package com.syretec.qiujuzhang.match.detail.data

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.detail.data.model.CupLeagueRankModel
import com.syretec.qiujuzhang.match.detail.data.model.CupScoreRankNewModel
import com.syretec.qiujuzhang.match.detail.data.model.FirstGoalAvgTimeModel
import com.syretec.qiujuzhang.match.detail.data.model.FootballCompareModel
import com.syretec.qiujuzhang.match.detail.data.model.GoalStatisticNumberModel
import com.syretec.qiujuzhang.match.detail.data.model.GoalTeamStaticModel
import com.syretec.qiujuzhang.match.detail.data.model.HandicapRecordResponse
import com.syretec.qiujuzhang.match.detail.data.model.IndexCompareModel
import com.syretec.qiujuzhang.match.detail.data.model.LeaguePartTeamModel
import com.syretec.qiujuzhang.match.detail.data.model.LeagueTeamItemModel
import com.syretec.qiujuzhang.match.detail.data.model.NativeBasketBasicDataResp
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataBasicModel
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataFullHalfWLModel
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataMatchScheduleResp
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataPreIndexResponse
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataTotalScoreResponse
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel
import com.syretec.qiujuzhang.match.detail.data.model.NativeMultiDimensionResp
import com.syretec.qiujuzhang.match.detail.data.model.RecordFeatureModel
import com.syretec.qiujuzhang.match.detail.data.model.SeasonFullHalfWLModel
import com.syretec.qiujuzhang.match.detail.data.model.StatisticsItemModel
import com.syretec.qiujuzhang.match.detail.data.model.TechOtherModel
import com.syretec.qiujuzhang.match.detail.data.model.TechStateModel
import com.syretec.qiujuzhang.match.detail.data.model.TotalGoalModel
import com.syretec.qiujuzhang.match.detail.data.holder.LeagueRankTeamTitle
import com.syretec.qiujuzhang.match.detail.data.holder.LeagueRankValueItem
import com.syretec.qiujuzhang.match.detail.data.holder.BasketIndexCompare
import com.syretec.qiujuzhang.match.detail.data.holder.MatchBottomSpaceData
import com.syretec.qiujuzhang.match.detail.data.holder.MatchFutureData
import com.syretec.qiujuzhang.match.detail.data.holder.RecordFeatureData
import com.syretec.qiujuzhang.match.detail.data.holder.SoccerGroupCupLeagueRankListData
import com.syretec.qiujuzhang.match.detail.data.holder.FirstGoalAvgTimeItemData
import com.syretec.qiujuzhang.match.detail.data.holder.CupScoreRankItem
import com.syretec.qiujuzhang.match.detail.data.holder.FirstGoalAvgTimeTitleItem
import com.syretec.qiujuzhang.match.detail.data.holder.TotalGoalItem
import com.syretec.qiujuzhang.match.detail.data.holder.NativeMultiDimensionItem
import com.syretec.qiujuzhang.match.detail.data.holder.GoalSubTitleItem
import com.syretec.qiujuzhang.match.detail.data.holder.PromotionTitleItem
import com.syretec.qiujuzhang.match.detail.data.holder.GoalTimeItem
import com.syretec.qiujuzhang.match.detail.data.holder.CupSwitchTitleItem
import com.syretec.qiujuzhang.match.detail.data.holder.StatisticsFullHalfItem
import com.syretec.qiujuzhang.match.detail.data.holder.StatisticsTeamTitleItem
import com.syretec.qiujuzhang.match.detail.data.holder.HistoryBattleItem
import com.syretec.qiujuzhang.match.detail.data.holder.TeamAttackDefenseItem
import com.syretec.qiujuzhang.match.detail.data.holder.FullHalfTitleItem
import com.syretec.qiujuzhang.match.detail.data.holder.TeamAttackDefenseLeagueItem
import com.syretec.qiujuzhang.match.detail.data.holder.TeamAttackDefenseTitle
import com.syretec.qiujuzhang.match.detail.data.holder.NewDataLeagueSwitchTitle
import com.syretec.qiujuzhang.match.detail.data.holder.PreMatchIndex
import com.syretec.qiujuzhang.match.detail.data.holder.TechState
import com.syretec.qiujuzhang.match.detail.data.holder.PromotionRoundOne
import com.syretec.qiujuzhang.match.detail.data.holder.PromotionRoundOther
import com.syretec.qiujuzhang.match.detail.data.holder.IndexCompare
import com.syretec.qiujuzhang.match.detail.data.holder.RecentBattle
import com.syretec.qiujuzhang.match.detail.data.holder.TotalScore
import com.syretec.qiujuzhang.match.detail.data.holder.LeagueRankCommonTitle
import com.syretec.qiujuzhang.match.detail.live.football.vhs.NotDataItem
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.MatchCompanyModel
import com.syretec.qiujuzhang.match.list.model.SportType

import app.common.ModelHolder

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import disposable.DisposableUtils
import app.resources.ColorUtils
import util.DensityUtils

/**
 * 赛事详情-数据Presenter(篮球、足球)
 */
class MatchDataPresenter(
    val matchInfo: MatchDetailInfoModel?,
    val companyClick: (company: Int?, bookList: List<MatchCompanyModel>?) -> Unit
) : MatchDataContract.MatchDataPresenterContract {

    /**
     * Holders used only by buildLeagueRankItems: the home team's rank-list container, plus the
     * away team's header, its four value rows and its rank-list container. Each is created on the
     * first build and reused when the full/half switch rebuilds, so the switch re-fills the
     * objects already on screen.
     */
    private var leagueRankVh: SoccerGroupCupLeagueRankListData? = null
    private var awayHeaderVh: LeagueRankTeamTitle? = null
    private var leagueAwayTotalVh: LeagueRankValueItem? = null
    private var leagueAwayHomeVh: LeagueRankValueItem? = null
    private var leagueAwayAwayVh: LeagueRankValueItem? = null
    private var leagueAwayRecentVh: LeagueRankValueItem? = null
    private var awayRankListVh: SoccerGroupCupLeagueRankListData? = null

    /**
     * Cup group rows built once by genCupRank and afterwards switched in place. canFolding is a
     * single fold flag shared by all of them: any item's fold callback flips it and re-applies it
     * to every item.
     */
    private val cupRankItems = arrayListOf<CupScoreRankItem>()
    private var canFolding = false

    /**
     * Single-instance holders for the sections of the same name; each build method creates its
     * holder on first use and only refreshes it afterwards, so a reload returns the same object.
     * isLastSeason and seasonWL drive the season switch handled in convertFullHalfWL.
     */
    private var techIndexVh: IndexCompare? = null
    private var recordFeatureVh: RecordFeatureData? = null
    private var historyBattleVh: HistoryBattleItem? = null
    private var historyMatchVh: RecentBattle? = null
    private var techStatVh: TechState? = null
    private var futureMatchVh: MatchFutureData? = null
    private var totalScoreVh: TotalScore? = null
    private var handicapRecordVh: BasketIndexCompare? = null
    private var isLastSeason: Boolean = false
    private var seasonWL: SeasonFullHalfWLModel? = null
    private var fullHalfWLVh: FullHalfTitleItem? = null
    private var fullHalfWLRankVh: SoccerGroupCupLeagueRankListData? = null

    /**
     * Title row plus nine result rows for the full/half table. It is filled on the first
     * buildFullHalfWLItems call, updated by position on later calls, and is itself returned as the
     * rank list.
     */
    private val statSummaryItems = arrayListOf<Any>()

    /**
     * Null until bindView and again after onDestroy; every subscriber checks it first and drops
     * the result while it is null.
     */
    private var view: MatchDataContract.MatchDataView? = null
    /**
     * Subscriptions for page 0 and page 1, kept so onDestroy can release them.
     */
    private var dataDisposable: Disposable? = null
    private var compareDisposable: Disposable? = null

    /**
     * Cached rows of page 0 and page 1. A non-empty cache makes the matching load method re-render
     * it without a request. An error result is cached too, as its single empty-state row.
     */
    private val homeLoadedItems = arrayListOf<Any>()
    private val compareLoadedItems = arrayListOf<Any>()

    /**
     * Last pre-match index response with a non-empty newList; genPreMatchIndexItem reads it when
     * it first creates preIndexVh.
     */
    private var preIndexResponse: NativeDataPreIndexResponse? = null
    private var preIndexVh: PreMatchIndex? = null
    /**
     * isHomeCompareFull chooses the cup group table (true) or the per-team cup league rank
     * (false). isFullTime chooses whole or half data and is shared by the league switch, the cup
     * switch and buildCupLeagueRankItems.
     */
    private var isHomeCompareFull: Boolean = true
    private var isFullTime: Boolean = true

    /**
     * cupRankVh is replaced on each cup build, and the switch callback reads the field, so it
     * always targets the newest container. cupLeagueRank is the source read by
     * buildCupLeagueRankItems and, for tournament titles, by buildTeamRankItems.
     */
    private var cupRankVh: SoccerGroupCupLeagueRankListData? = null
    private var cupLeagueRank: CupLeagueRankModel? = null

    /**
     * Holders for buildTeamRankItems, the per-team cup rank view. They are kept apart from the
     * league holders below so each view keeps its own row objects.
     */
    private var homeTeamHeaderVh: LeagueRankTeamTitle? = null
    private var homeTotalVh: LeagueRankValueItem? = null
    private var homeHomeVh: LeagueRankValueItem? = null
    private var homeAwayVh: LeagueRankValueItem? = null

    private var awayTeamHeaderVh: LeagueRankTeamTitle? = null
    private var awayTotalVh: LeagueRankValueItem? = null
    private var awayHomeVh: LeagueRankValueItem? = null
    private var awayAwayVh: LeagueRankValueItem? = null

    /**
     * Home-side holders for buildLeagueRankItems; the recent row is filled from recent6.
     */
    private var leagueHomeHeaderVh: LeagueRankTeamTitle? = null
    private var leagueHomeTotalVh: LeagueRankValueItem? = null
    private var leagueHomeHomeVh: LeagueRankValueItem? = null
    private var leagueHomeAwayVh: LeagueRankValueItem? = null
    private var leagueHomeRecentVh: LeagueRankValueItem? = null

    /**
     * 积分排名item构造
     */
    private fun convertScoreRank(info: NativeDataBasicModel?): MutableList<Any> {
        // Rows are produced only for tournament types "1" and "2"; any other type gives an empty
        // list. loadData also treats an empty result as the gate that hides the index-compare and
        // record-feature sections.
        val list = arrayListOf<Any>()

        if (matchInfo?.tournament?.type == "1") {//联赛赛制
            // A league needs both the whole and the half table; if either is missing nothing is
            // shown, not even the switch title.
            if (info?.leagueScoreRank?.whole == null) return list
            if (info?.leagueScoreRank?.half == null) return list

            list.add(
                NewDataLeagueSwitchTitle(
                    matchInfo?.tournament_id,
                    matchInfo?.season_id,
                    isFullTime
                ) {
                    // The callback rebuilds from the captured info and ignores the returned list.
                    // buildLeagueRankItems refreshes the cached header and rank-list holders
                    // already in the rendered list, so the rows change through those shared
                    // objects.
                    isFullTime = it == true
                    val currentList = if (it == true) {
                        info.leagueScoreRank?.whole
                    } else {
                        info.leagueScoreRank?.half
                    }
                    buildLeagueRankItems(currentList)
                })
            // The initial table follows the current isFullTime, so a rebuild after the user
            // switched keeps the chosen half.
            val dataList = if (isFullTime) {
                info.leagueScoreRank?.whole
            } else {
                info.leagueScoreRank?.half
            }
            list.addAll(buildLeagueRankItems(dataList))
        }

        if (matchInfo?.tournament?.type == "2") {//杯赛赛制
            // A cup needs at least one group; a null or empty list shows nothing, including the
            // switch.
            if (info?.cupScoreRankNew.isNullOrEmpty()) return list

            list.add(
                CupSwitchTitleItem(
                    matchInfo?.tournament_id,
                    matchInfo?.season_id,
                    matchInfo?.tournament?.tournament_name,
                    isHomeCompareFull,
                    isFullTime,
                    false,
                ) { isSwitch, isFull ->
                    isHomeCompareFull = isSwitch == true
                    isFullTime = isFull == true
                    // Both toggles are recorded first, then the content for the chosen mode is
                    // rebuilt and pushed into cupRankVh. For example, isSwitch=false with
                    // isFull=true shows the full-time per-team rank, or a 40dp white "暂无数据"
                    // placeholder when that build returns nothing.
                    val currentCupList = if (isHomeCompareFull) {
                        genCupRank(isFullTime, info?.cupScoreRankNew)
                    } else {
                        val temp = buildCupLeagueRankItems(cupLeagueRank)
                        if (temp.isEmpty()) {
                            listOf(
                                CommonPlaceHolderModel(
                                    ColorUtils.getColorInt(R.color.c_white),
                                    DensityUtils.dp2px(40f),
                                    "暂无数据"
                                )
                            )
                        } else {
                            temp
                        }
                    }
                    // Goes through the field, so it updates whichever container the latest
                    // convertScoreRank call created.
                    cupRankVh?.setRankList(currentCupList)
                }
            )

            // A new container is made on every call and assigned before it is filled and added.
            // The callback above reaches it through the field, so after this build returns it
            // refers to this instance.
            cupRankVh = SoccerGroupCupLeagueRankListData()
            // Same choice as in the callback, made with the flag values current at build time.
            val dataList = if (isHomeCompareFull) {
                genCupRank(isFullTime, info?.cupScoreRankNew)
            } else {
                val temp = buildCupLeagueRankItems(cupLeagueRank)
                if (temp.isEmpty()) {
                    listOf(
                        CommonPlaceHolderModel(
                            ColorUtils.getColorInt(R.color.c_white),
                            DensityUtils.dp2px(40f),
                            "暂无数据"
                        )
                    )
                } else {
                    temp
                }
            }

            cupRankVh?.setRankList(dataList)
            // cupRankVh was assigned a few lines above on this thread, so the !! does not fail
            // here.
            list.add(cupRankVh!!)
        }
        return list
    }

    /**
     * 技术统计
     */
    private fun buildTechStatItems(
        techState: TechStateModel?,
        teachHandicap: IndexCompareModel?,
        goal: GoalStatisticNumberModel?,
        other: TechOtherModel?
    ): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Each source counts only when both sides are present. Any one of the four is enough to
        // show the section, and all four, possibly incomplete, are still passed to refreshData.
        val hasTechState = techState?.home != null && techState.away != null
        val hasTeachHandicap = teachHandicap?.home != null && teachHandicap.away != null
        val hasGoal = goal?.home != null && goal.away != null
        val hasOther = other?.home != null && other.away != null

        if (hasTechState || hasTeachHandicap || hasGoal || hasOther) {
            // The holder is reused, so a reload refreshes the same row object.
            techStatVh = techStatVh ?: TechState()
            techStatVh?.refreshData(techState, teachHandicap, goal, other, matchInfo)
            techStatVh?.let { list.add(it) }
        }
        return list
    }

    private fun buildPromotionChildren(node: PromotionChartNode?): MutableList<Any> {
        // One PromotionRoundOther wrapping the whole node is produced only when the node has
        // exactly two children. A null node, no children or any other count gives an empty list,
        // and the callers then add no title either.
        val list = mutableListOf<Any>()

        if (node == null) return list
        if (node.children?.size != 2) return list
        list.add(PromotionRoundOther(node))
        return list
    }

    /**
     * 当前累计比分构造
     */
    private fun buildTotalScoreItems(total: NativeDataTotalScoreResponse?): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Both teams are required; the holder is created once and refreshed on later builds.
        if (total?.homeTeam == null || total.awayTeam == null) return list

        totalScoreVh = totalScoreVh ?: TotalScore()
        totalScoreVh?.refreshData(total, matchInfo)
        totalScoreVh?.let { list.add(it) }
        return list
    }

    /**
     *  生成半全场统计列表，每项包含主客队的主场、客场及总数统计
     */
    private fun buildFullHalfWLStats(data: NativeDataFullHalfWLModel?): ArrayList<StatisticsItemModel> {
        // Produces nine rows in a fixed order, from win-win to loss-loss. Each row holds
        // home-venue, away-venue and total counts for the home team, then the same three for the
        // away team. Missing values become 0, so a null model gives nine all-zero rows. The total
        // columns are read from the total_* fields and are not summed here.
        val list = arrayListOf<StatisticsItemModel>()
        val home = data?.homeTeam
        val away = data?.awayTeam
        // 胜-胜
        list.add(
            StatisticsItemModel(
                "胜-胜",
                home?.home_win_win_matches ?: 0, home?.away_win_win_matches ?: 0,
                home?.total_win_win_matches ?: 0,
                away?.home_win_win_matches ?: 0, away?.away_win_win_matches ?: 0,
                away?.total_win_win_matches ?: 0
            )
        )
        // 胜-平
        list.add(
            StatisticsItemModel(
                "胜-平",
                home?.home_win_draw_matches ?: 0, home?.away_win_draw_matches ?: 0,
                home?.total_win_draw_matches ?: 0,
                away?.home_win_draw_matches ?: 0, away?.away_win_draw_matches ?: 0,
                away?.total_win_draw_matches ?: 0
            )
        )
        // 胜-负
        list.add(
            StatisticsItemModel(
                "胜-负",
                home?.home_win_loss_matches ?: 0, home?.away_win_loss_matches ?: 0,
                home?.total_win_loss_matches ?: 0,
                away?.home_win_loss_matches ?: 0, away?.away_win_loss_matches ?: 0,
                away?.total_win_loss_matches ?: 0
            )
        )
        // 平-胜
        list.add(
            StatisticsItemModel(
                "平-胜",
                home?.home_draw_win_matches ?: 0, home?.away_draw_win_matches ?: 0,
                home?.total_draw_win_matches ?: 0,
                away?.home_draw_win_matches ?: 0, away?.away_draw_win_matches ?: 0,
                away?.total_draw_win_matches ?: 0
            )
        )
        // 平-平
        list.add(
            StatisticsItemModel(
                "平-平",
                home?.home_draw_draw_matches ?: 0, home?.away_draw_draw_matches ?: 0,
                home?.total_draw_draw_matches ?: 0,
                away?.home_draw_draw_matches ?: 0, away?.away_draw_draw_matches ?: 0,
                away?.total_draw_draw_matches ?: 0
            )
        )
        // 平-负
        list.add(
            StatisticsItemModel(
                "平-负",
                home?.home_draw_loss_matches ?: 0, home?.away_draw_loss_matches ?: 0,
                home?.total_draw_loss_matches ?: 0,
                away?.home_draw_loss_matches ?: 0, away?.away_draw_loss_matches ?: 0,
                away?.total_draw_loss_matches ?: 0
            )
        )
        // 负-胜
        list.add(
            StatisticsItemModel(
                "负-胜",
                home?.home_loss_win_matches ?: 0, home?.away_loss_win_matches ?: 0,
                home?.total_loss_win_matches ?: 0,
                away?.home_loss_win_matches ?: 0, away?.away_loss_win_matches ?: 0,
                away?.total_loss_win_matches ?: 0
            )
        )
        // 负-平
        list.add(
            StatisticsItemModel(
                "负-平",
                home?.home_loss_draw_matches ?: 0, home?.away_loss_draw_matches ?: 0,
                home?.total_loss_draw_matches ?: 0,
                away?.home_loss_draw_matches ?: 0, away?.away_loss_draw_matches ?: 0,
                away?.total_loss_draw_matches ?: 0
            )
        )
        // 负-负
        list.add(
            StatisticsItemModel(
                "负-负",
                home?.home_loss_loss_matches ?: 0, home?.away_loss_loss_matches ?: 0,
                home?.total_loss_loss_matches ?: 0,
                away?.home_loss_loss_matches ?: 0, away?.away_loss_loss_matches ?: 0,
                away?.total_loss_loss_matches ?: 0
            )
        )
        return list
    }

    private fun buildTeamRankItems(
        homeModel: LeagueTeamItemModel?,
        awayModel: LeagueTeamItemModel?
    ): MutableList<Any> {
        // Lays out a home block and then an away block. Each block has a header, a tournament
        // title, total/home/away rows for whichever parts are present, and a closing 0.5dp grey
        // divider; the away block is preceded by an 8dp white spacer. A trailing 8dp spacer is
        // always added, so two null models still return one row.
        val list = arrayListOf<Any>()

        // 主队排名
        if (homeModel != null) {
            // Headers are created once with the team name and logo from matchInfo and are not
            // updated on later calls.
            if (homeTeamHeaderVh == null) {
                homeTeamHeaderVh = LeagueRankTeamTitle(
                    matchInfo?.home_team_name,
                    matchInfo?.home_logo_url
                )
            }
            homeTeamHeaderVh?.let { list.add(it) }

            // Title rows are new objects on every call; only headers and value rows are cached.
            list.add(LeagueRankCommonTitle(cupLeagueRank?.homeTournament))

            homeModel.total?.let {
                if (homeTotalVh == null) {
                    // Each row kind has one holder, created on first need and refreshed with
                    // setPresenterData on every build.
                    homeTotalVh = LeagueRankValueItem("total")
                }
                homeTotalVh?.let { vh ->
                    vh.setPresenterData(it)
                    list.add(vh)
                }
            }
            homeModel.home?.let {
                if (homeHomeVh == null) {
                    homeHomeVh = LeagueRankValueItem("home")
                }
                homeHomeVh?.let { vh ->
                    vh.setPresenterData(it)
                    list.add(vh)
                }
            }
            homeModel.away?.let {
                if (homeAwayVh == null) {
                    homeAwayVh = LeagueRankValueItem("away")
                }
                homeAwayVh?.let { vh ->
                    vh.setPresenterData(it)
                    list.add(vh)
                }
            }
            list.add(
                CommonPlaceHolderModel(
                    ColorUtils.getColorInt(R.color.c_EDEDED),
                    DensityUtils.dp2px(0.5f)
                )
            )
        }

        // 客队排名
        if (awayModel != null) {
            // The 8dp gap separates the away block from the home block's divider.
            list.add(
                CommonPlaceHolderModel(
                    ColorUtils.getColorInt(R.color.c_white),
                    DensityUtils.dp2px(8f)
                )
            )
            if (awayTeamHeaderVh == null) {
                awayTeamHeaderVh = LeagueRankTeamTitle(
                    matchInfo?.away_team_name,
                    matchInfo?.away_logo_url
                )
            }
            awayTeamHeaderVh?.let { list.add(it) }
            list.add(LeagueRankCommonTitle(cupLeagueRank?.awayTournament))

            awayModel.total?.let {
                if (awayTotalVh == null) {
                    awayTotalVh = LeagueRankValueItem("total")
                }
                awayTotalVh?.let { vh ->
                    vh.setPresenterData(it)
                    list.add(vh)
                }
            }
            awayModel.home?.let {
                if (awayHomeVh == null) {
                    awayHomeVh = LeagueRankValueItem("home")
                }
                awayHomeVh?.let { vh ->
                    vh.setPresenterData(it)
                    list.add(vh)
                }
            }
            awayModel.away?.let {
                if (awayAwayVh == null) {
                    awayAwayVh = LeagueRankValueItem("away")
                }
                awayAwayVh?.let { vh ->
                    vh.setPresenterData(it)
                    list.add(vh)
                }
            }
            list.add(
                CommonPlaceHolderModel(
                    ColorUtils.getColorInt(R.color.c_EDEDED),
                    DensityUtils.dp2px(0.5f)
                )
            )
        }

        // Added unconditionally, even when both models are null.
        list.add(
            CommonPlaceHolderModel(
                ColorUtils.getColorInt(R.color.c_white),
                DensityUtils.dp2px(8f)
            )
        )
        return list
    }

    private fun genCupRank(
        isFull: Boolean,
        data: List<CupScoreRankNewModel>?
    ): List<Any> {
        // With no data the current cache is returned, which is empty until the first successful
        // build.
        if (data.isNullOrEmpty()) {
            return cupRankItems
        }
        // Sizes come from the first group only; here homeRank and awayRank are the row counts of
        // that group's whole and half tables.
        val homeRank = data.getOrNull(0)?.whole_rank?.size ?: 0
        val awayRank = data.getOrNull(0)?.half_rank?.size ?: 0
        // Examples: one group with 8 whole-table rows gives true; one group with 6 and 6 rows
        // gives false; two groups give false whatever their sizes.
        val isOneGroup = data.size == 1 && (homeRank > 6 || awayRank > 6)
        // Items are created once, from the first non-empty data; later calls only switch them, so
        // a different group list is not rebuilt.
        if (cupRankItems.isEmpty()) {
            data.forEach {
                cupRankItems.add(CupScoreRankItem(
                    isFull,
                    it,
                    matchInfo?.home_team_id,
                    matchInfo?.away_team_id,
                    isOneGroup,
                    canFolding
                ) {
                    // Folding is toggled for all items together, and each item keeps its own
                    // current isFull while being re-applied.
                    canFolding = !canFolding
                    cupRankItems.forEach { item ->
                        item.switchFullHalf(item.isFull, isOneGroup, canFolding)
                    }
                })
            }
        } else {
            // A later call applies the requested isFull to every item and keeps the current fold
            // state.
            cupRankItems.forEach { item ->
                item.switchFullHalf(isFull, isOneGroup, canFolding)
            }
        }
        return cupRankItems
    }

    private fun buildLeagueRankItems(info: LeaguePartTeamModel?): MutableList<Any> {
        // Builds the home header, the tournament title, the home rank-list container and a
        // divider, then the same for the away team. Both containers and all value rows are reused
        // fields, so calling this again, as the switch does, re-fills the objects already on
        // screen.
        val list = arrayListOf<Any>()

        if (leagueHomeHeaderVh == null) {
            leagueHomeHeaderVh = LeagueRankTeamTitle(
                matchInfo?.home_team_name,
                matchInfo?.home_logo_url
            )
        }
        // The rank shown in the header is refreshed from grade on every call, including switches
        // between the whole and half tables.
        leagueHomeHeaderVh?.setTeamRank(info?.home_table?.grade)
        leagueHomeHeaderVh?.let { list.add(it) }

        list.add(LeagueRankCommonTitle(matchInfo?.tournament?.tournament_name))

        // Only rows whose table part is present go into the list. A part that is missing after a
        // switch drops out of the container's list, while its holder stays cached for later.
        val teamModel = leagueRankVh ?: SoccerGroupCupLeagueRankListData()
        leagueRankVh = teamModel
        val home = arrayListOf<Any>()

        info?.home_table?.total?.let {
            if (leagueHomeTotalVh == null) {
                leagueHomeTotalVh = LeagueRankValueItem("total")
            }
            leagueHomeTotalVh?.let { vh ->
                vh.setPresenterData(it)
                home.add(vh)
            }
        }
        info?.home_table?.home?.let {
            if (leagueHomeHomeVh == null) {
                leagueHomeHomeVh = LeagueRankValueItem("home")
            }
            leagueHomeHomeVh?.let { vh ->
                vh.setPresenterData(it)
                home.add(vh)
            }
        }
        info?.home_table?.away?.let {
            if (leagueHomeAwayVh == null) {
                leagueHomeAwayVh = LeagueRankValueItem("away")
            }
            leagueHomeAwayVh?.let { vh ->
                vh.setPresenterData(it)
                home.add(vh)
            }
        }
        info?.home_table?.recent6?.let {
            if (leagueHomeRecentVh == null) {
                leagueHomeRecentVh = LeagueRankValueItem("recent")
            }
            leagueHomeRecentVh?.let { vh ->
                vh.setPresenterData(it)
                home.add(vh)
            }
        }
        // setRankList gets a fresh list each call, built from the cached row holders.
        teamModel.setRankList(home)
        leagueRankVh?.let {
            list.add(it)
            list.add(
                CommonPlaceHolderModel(
                    ColorUtils.getColorInt(R.color.c_EDEDED),
                    DensityUtils.dp2px(0.5f)
                )
            )
        }

        // The 8dp spacer before the away header is added only on the call that creates
        // awayHeaderVh. Later calls return the away section without it.
        if (awayHeaderVh == null) {
            list.add(
                CommonPlaceHolderModel(
                    ColorUtils.getColorInt(R.color.c_white),
                    DensityUtils.dp2px(8f)
                )
            )
            awayHeaderVh = LeagueRankTeamTitle(
                matchInfo?.away_team_name,
                matchInfo?.away_logo_url
            )
        }

        awayHeaderVh?.setTeamRank(info?.away_table?.grade)
        awayHeaderVh?.let {
            list.add(it)
        }
        list.add(LeagueRankCommonTitle(matchInfo?.tournament?.tournament_name))

        // Same reuse pattern as the home side: one container and one holder per row kind, refilled
        // on each call.
        val awayModel = awayRankListVh ?: SoccerGroupCupLeagueRankListData()
        awayRankListVh = awayModel
        val away = arrayListOf<Any>()

        info?.away_table?.total?.let {
            if (leagueAwayTotalVh == null) {
                leagueAwayTotalVh = LeagueRankValueItem("total")
            }
            leagueAwayTotalVh?.let { vh ->
                vh.setPresenterData(it)
                away.add(vh)
            }
        }
        info?.away_table?.home?.let {
            if (leagueAwayHomeVh == null) {
                leagueAwayHomeVh = LeagueRankValueItem("home")
            }
            leagueAwayHomeVh?.let { vh ->
                vh.setPresenterData(it)
                away.add(vh)
            }
        }
        info?.away_table?.away?.let {
            if (leagueAwayAwayVh == null) {
                leagueAwayAwayVh = LeagueRankValueItem("away")
            }
            leagueAwayAwayVh?.let { vh ->
                vh.setPresenterData(it)
                away.add(vh)
            }
        }
        info?.away_table?.recent6?.let {
            if (leagueAwayRecentVh == null) {
                leagueAwayRecentVh = LeagueRankValueItem("recent")
            }
            leagueAwayRecentVh?.let { vh ->
                vh.setPresenterData(it)
                away.add(vh)
            }
        }

        awayModel.setRankList(away)
        awayRankListVh?.let {
            list.add(it)
            list.add(
                CommonPlaceHolderModel(
                    ColorUtils.getColorInt(R.color.c_EDEDED),
                    DensityUtils.dp2px(0.5f)
                )
            )
        }
        return list
    }

    /**
     * 全场&半场战绩构造
     */
    private fun buildFullHalfWLItems(data: NativeDataFullHalfWLModel?): List<Any> {
        // A null season returns an empty list, which convertFullHalfWL turns into a NotDataItem.
        if (data == null) return emptyList()
        // Per-row display models; the lists below compute the totals and maxima passed alongside
        // them.
        val inFields = buildFullHalfWLStats(data)
        val home = data.homeTeam
        val away = data.awayTeam

        // 提取主队和客队的各类数据
        val homeInfield = listOf(
            home?.home_win_win_matches ?: 0, home?.home_win_draw_matches ?: 0,
            home?.home_win_loss_matches ?: 0,
            home?.home_draw_win_matches ?: 0, home?.home_draw_draw_matches ?: 0,
            home?.home_draw_loss_matches ?: 0,
            home?.home_loss_win_matches ?: 0, home?.home_loss_draw_matches ?: 0,
            home?.home_loss_loss_matches ?: 0
        )
        // awayInfield holds the home team's away-venue counts, in the same nine-result order as
        // homeInfield, which holds its home-venue counts.
        val awayInfield = listOf(
            home?.away_win_win_matches ?: 0, home?.away_win_draw_matches ?: 0,
            home?.away_win_loss_matches ?: 0,
            home?.away_draw_win_matches ?: 0, home?.away_draw_draw_matches ?: 0,
            home?.away_draw_loss_matches ?: 0,
            home?.away_loss_win_matches ?: 0, home?.away_loss_draw_matches ?: 0,
            home?.away_loss_loss_matches ?: 0
        )
        // homeCount adds the home-venue and away-venue counts for each result. For example,
        // win-win 3 at home and 2 away gives 5. It is computed here, not read from total_*.
        val homeCount = listOf(
            (home?.home_win_win_matches ?: 0) + (home?.away_win_win_matches ?: 0),
            (home?.home_win_draw_matches ?: 0) + (home?.away_win_draw_matches ?: 0),
            (home?.home_win_loss_matches ?: 0) + (home?.away_win_loss_matches ?: 0),
            (home?.home_draw_win_matches ?: 0) + (home?.away_draw_win_matches ?: 0),
            (home?.home_draw_draw_matches ?: 0) + (home?.away_draw_draw_matches ?: 0),
            (home?.home_draw_loss_matches ?: 0) + (home?.away_draw_loss_matches ?: 0),
            (home?.home_loss_win_matches ?: 0) + (home?.away_loss_win_matches ?: 0),
            (home?.home_loss_draw_matches ?: 0) + (home?.away_loss_draw_matches ?: 0),
            (home?.home_loss_loss_matches ?: 0) + (home?.away_loss_loss_matches ?: 0)
        )
        // homeTotal and awayTotal are the home team's home-venue and away-venue matches, summed
        // over the nine results. For example, home counts 3,1,0,2,1,0,0,1,2 give homeTotal 10.
        val homeTotal = homeInfield.sum()
        val awayTotal = awayInfield.sum()

        // awayInfield1 and awayInfield2 are the away team's home-venue and away-venue counts. They
        // are summed below into homeTotalAsHome and awayTotalAsHome, and awayCount adds them per
        // result.
        val awayInfield1 = listOf(
            away?.home_win_win_matches ?: 0, away?.home_win_draw_matches ?: 0,
            away?.home_win_loss_matches ?: 0,
            away?.home_draw_win_matches ?: 0, away?.home_draw_draw_matches ?: 0,
            away?.home_draw_loss_matches ?: 0,
            away?.home_loss_win_matches ?: 0, away?.home_loss_draw_matches ?: 0,
            away?.home_loss_loss_matches ?: 0
        )
        val awayInfield2 = listOf(
            away?.away_win_win_matches ?: 0, away?.away_win_draw_matches ?: 0,
            away?.away_win_loss_matches ?: 0,
            away?.away_draw_win_matches ?: 0, away?.away_draw_draw_matches ?: 0,
            away?.away_draw_loss_matches ?: 0,
            away?.away_loss_win_matches ?: 0, away?.away_loss_draw_matches ?: 0,
            away?.away_loss_loss_matches ?: 0
        )
        val awayCount = listOf(
            (away?.home_win_win_matches ?: 0) + (away?.away_win_win_matches ?: 0),
            (away?.home_win_draw_matches ?: 0) + (away?.away_win_draw_matches ?: 0),
            (away?.home_win_loss_matches ?: 0) + (away?.away_win_loss_matches ?: 0),
            (away?.home_draw_win_matches ?: 0) + (away?.away_draw_win_matches ?: 0),
            (away?.home_draw_draw_matches ?: 0) + (away?.away_draw_draw_matches ?: 0),
            (away?.home_draw_loss_matches ?: 0) + (away?.away_draw_loss_matches ?: 0),
            (away?.home_loss_win_matches ?: 0) + (away?.away_loss_win_matches ?: 0),
            (away?.home_loss_draw_matches ?: 0) + (away?.away_loss_draw_matches ?: 0),
            (away?.home_loss_loss_matches ?: 0) + (away?.away_loss_loss_matches ?: 0)
        )

        // 求和
        val homeTotalAsHome = awayInfield1.sum()
        val awayTotalAsHome = awayInfield2.sum()

        // 各组数据的最大值
        val maxHomeInfield = homeInfield.maxOrNull() ?: 0
        // Each of these nine-entry lists yields one maximum for the row holders. The mapping is
        // exactly as written: maxHomeTotal comes from awayInfield1, maxAwayInfieldTotal from
        // awayInfield2, and maxAwayTotal from awayCount.
        val maxHomeInfieldTotal = homeCount.maxOrNull() ?: 0
        val maxHomeTotal = awayInfield1.maxOrNull() ?: 0
        val maxAwayInfield = awayInfield.maxOrNull() ?: 0
        val maxAwayInfieldTotal = awayInfield2.maxOrNull() ?: 0
        val maxAwayTotal = awayCount.maxOrNull() ?: 0
        // First call: one title, then one StatisticsFullHalfItem per stats row, in order, created
        // with index 0 to 8.
        if (statSummaryItems.isEmpty()) {
            statSummaryItems.add(
                StatisticsTeamTitleItem(
                    matchInfo?.home_team_name,
                    matchInfo?.home_logo_url,
                    homeTotal,
                    awayTotal,
                    matchInfo?.away_team_name,
                    matchInfo?.away_logo_url,
                    homeTotalAsHome,
                    awayTotalAsHome,
                    data.homeTeam == null,
                    data.awayTeam == null,
                )
            )
            inFields.forEachIndexed { index, item ->
                statSummaryItems.add(
                    StatisticsFullHalfItem(
                        index,
                        item,
                        maxHomeInfield,
                        maxAwayInfield,
                        maxHomeInfieldTotal,
                        maxHomeTotal,
                        maxAwayInfieldTotal,
                        maxAwayTotal,
                        data.homeTeam == null,
                        data.awayTeam == null
                    )
                )
            }
        } else {
            // Later calls update the existing items in place by position. The title sits at
            // position 0, so the item at position i takes inFields[i-1]; for example, the item at
            // position 1 gets inFields[0].
            var index = 0
            statSummaryItems.forEach { item ->
                if (item is StatisticsTeamTitleItem) {
                    item.setData(
                        matchInfo?.home_team_name,
                        matchInfo?.home_logo_url,
                        homeTotal,
                        awayTotal,
                        matchInfo?.away_team_name,
                        matchInfo?.away_logo_url,
                        homeTotalAsHome,
                        awayTotalAsHome,
                        data.homeTeam == null,
                        data.awayTeam == null,
                    )
                } else if (item is StatisticsFullHalfItem) {
                    // 第一项为标题，统计项下标需减一
                    val realIndex = index - 1
                    item.updateData(
                        inFields.getOrNull(realIndex),
                        maxHomeInfield,
                        maxAwayInfield,
                        maxHomeInfieldTotal,
                        maxHomeTotal,
                        maxAwayInfieldTotal,
                        maxAwayTotal,
                        data.homeTeam == null,
                        data.awayTeam == null
                    )
                }
                index++
            }
        }
        // The same list object is returned every time, so the container holding it keeps showing
        // the live rows.
        return statSummaryItems
    }

    /**
     * 杯赛联赛排名构造
     */
    private fun buildCupLeagueRankItems(data: CupLeagueRankModel?): ArrayList<Any> {
        val list = arrayListOf<Any>()
        // Returns nothing only when both ranks are missing. Otherwise it picks whole or half by
        // isFullTime and delegates. Because buildTeamRankItems always adds a trailing spacer, two
        // null parts still give one row, so the caller's empty-placeholder check does not fire in
        // that case.
        if (data?.homeRank == null && data?.awayRank == null) {
            return list
        }
        val homeData = if (isFullTime) {
            data?.homeRank?.whole
        } else {
            data?.homeRank?.half
        }
        val awayData = if (isFullTime) {
            data?.awayRank?.whole
        } else {
            data?.awayRank?.half
        }
        val rankList = buildTeamRankItems(homeData, awayData)
        list.addAll(rankList)
        return list
    }

    /**
     * 战意view构造
     */
    private fun buildPromotionItems(info: NativeDataBasicModel?): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Only the root node of the first chart is examined.
        val promotionChart = info?.promotionChart?.chart_list?.getOrNull(0)?.list

        if (promotionChart != null) {
            // If the root lists the current match, the root is drawn as a whole: a title, one
            // round row and a 10dp spacer, provided it has exactly two children. Otherwise its
            // subtree is searched.
            if (matchIdIsRace(promotionChart.match_ids)) {
                val chartList = buildPromotionChildren(promotionChart)
                if (chartList.isNotEmpty()) {
                    list.add(
                        PromotionTitleItem(
                            matchInfo?.tournament_id,
                            matchInfo?.season_id,
                        )
                    )
                    list.addAll(chartList)
                    list.add(
                        CommonPlaceHolderModel(
                            ColorUtils.getColorInt(R.color.c_white),
                            DensityUtils.dp2px(10f)
                        )
                    )
                }
            } else {
                collectPromotionItems(info, promotionChart, list)
            }
        }
        return list
    }

    /**
     * matchIds(逗号分隔)中是否包含当前比赛
     */
    private fun matchIdIsRace(matchIds: String?): Boolean {
        // Example: "101,202" with match_id 202 splits into ["101","202"] and returns true.
        // Matching is exact per entry, so an entry with a leading space would not match.
        if (matchIds.isNullOrEmpty()) return false
        val list = matchIds.split(",")
        return list.contains(matchInfo?.match_id?.toString() ?: "")
    }

    private fun collectPromotionItems(
        info: NativeDataBasicModel?,
        chart: PromotionChartNode?,
        list: ArrayList<Any>
    ) {
        // Depth-first walk over every descendant of the node passed in, not including that node.
        // The recursion also continues below matching nodes, so several nodes that list this match
        // each add their own block, appended to the shared list in visit order.
        if (chart == null) return
        chart.children?.forEach { item ->
            if (matchIdIsRace(item.match_ids)) {
                // A matching node with children is drawn as a round through
                // buildPromotionChildren, which needs exactly two children. A matching leaf is
                // drawn as PromotionRoundOne, but only when hasValidPromotion passes.
                val hasChildren = !item.children.isNullOrEmpty()
                if (hasChildren) {
                    val chartList = buildPromotionChildren(item)
                    if (chartList.isNotEmpty()) {
                        list.add(
                            PromotionTitleItem(
                                matchInfo?.tournament_id,
                                matchInfo?.season_id,
                            )
                        )
                        list.addAll(chartList)
                        list.add(
                            CommonPlaceHolderModel(
                                ColorUtils.getColorInt(R.color.c_white),
                                DensityUtils.dp2px(10f)
                            )
                        )
                    }
                } else {
                    if (hasValidPromotion(item)) {
                        list.add(
                            PromotionTitleItem(
                                matchInfo?.tournament_id,
                                matchInfo?.season_id,
                            )
                        )
                        list.add(PromotionRoundOne(item))
                        list.add(
                            CommonPlaceHolderModel(
                                ColorUtils.getColorInt(R.color.c_white),
                                DensityUtils.dp2px(10f)
                            )
                        )
                    }
                }
            }
            collectPromotionItems(info, item, list)

        }
    }

    private fun hasValidPromotion(promotionChartNode: PromotionChartNode?): Boolean {
        // True only when there are at least two matches and the first one has status "3"; a single
        // match fails.
        val matchList = promotionChartNode?.match_list
        return !matchList.isNullOrEmpty() && matchList.size > 1 && matchList[0].status == "3"
    }

    /**
     * 时间段进球构造
     */
    private fun buildGoalStaticByTimeItems(
        info: GoalTeamStaticModel?
    ): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Both sides are required; the section is a single row built from the whole model.
        if (info?.home == null || info.away == null) return list

        list.add(GoalTimeItem(matchInfo, info))
        return list
    }

    /**
     * 多维度验证构造
     */
    private fun buildMultiDimensionItems(data: NativeMultiDimensionResp?): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Both sides are required; the single row gets the whole response plus matchInfo.
        if (data?.home == null || data.away == null) return list

        list.add(
            NativeMultiDimensionItem(
                data,
                matchInfo
            )
        )
        return list
    }

    /**
     * 进攻防守构造
     */
    private fun buildTeamAttackDefenseItems(
        compare: FootballCompareModel?,
        matchInfo: MatchDetailInfoModel?
    ): MutableList<Any> {
        val list = arrayListOf<Any>()

        // The matchInfo parameter shadows the property, and both callers pass the property itself.
        // Home, away and league averages must all be present; the section is then a title,
        // fourteen metric rows in a fixed order and a league-name footer.
        val homeData = compare?.data_compare?.home_avg_data
        val awayData = compare?.data_compare?.away_avg_data
        val leagueAvg = compare?.data_compare?.league_avg_data

        if (homeData == null || awayData == null || leagueAvg == null) return list

        list.add(TeamAttackDefenseTitle(matchInfo))
        list.add(
            TeamAttackDefenseItem(
                "avg_score",
                homeData.avg_score,
                awayData.avg_score,
                leagueAvg.avg_score
            )
        )
        // Every second row (lose score, shots off, attack, fouls, yellow, possession, accurate
        // crosses) passes true as an extra argument; its effect is defined by
        // TeamAttackDefenseItem.
        list.add(
            TeamAttackDefenseItem(
                "avg_lose_score",
                homeData.avg_lose_score,
                awayData.avg_lose_score,
                leagueAvg.avg_lose_score,
                true
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_corner",
                homeData.avg_corner,
                awayData.avg_corner,
                leagueAvg.avg_corner
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_shots_off",
                homeData.avg_shots_off,
                awayData.avg_shots_off,
                leagueAvg.avg_shots_off,
                true
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_shots_on",
                homeData.avg_shots_on,
                awayData.avg_shots_on,
                leagueAvg.avg_shots_on
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_attack",
                homeData.avg_attack,
                awayData.avg_attack,
                leagueAvg.avg_attack,
                true
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_danger_attack",
                homeData.avg_danger_attack,
                awayData.avg_danger_attack,
                leagueAvg.avg_danger_attack
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_fouls",
                homeData.avg_fouls,
                awayData.avg_fouls,
                leagueAvg.avg_fouls,
                true
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_free_kicks",
                homeData.avg_free_kicks,
                awayData.avg_free_kicks,
                leagueAvg.avg_free_kicks
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_yellow",
                homeData.avg_yellow,
                awayData.avg_yellow,
                leagueAvg.avg_yellow,
                true
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_red",
                homeData.avg_red,
                awayData.avg_red,
                leagueAvg.avg_red
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_ball_possession",
                homeData.avg_ball_possession,
                awayData.avg_ball_possession,
                leagueAvg.avg_ball_possession,
                true
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_interceptions",
                homeData.avg_interceptions,
                awayData.avg_interceptions,
                leagueAvg.avg_interceptions
            )
        )
        list.add(
            TeamAttackDefenseItem(
                "avg_accurate_crosses",
                homeData.avg_accurate_crosses,
                awayData.avg_accurate_crosses,
                leagueAvg.avg_accurate_crosses,
                true
            )
        )

        list.add(TeamAttackDefenseLeagueItem(matchInfo?.tournament?.tournament_name))
        return list
    }

    /**
     * 首球平均触发时间模型创建
     */
    private fun buildFirstGoalAvgTimeItems(info: FirstGoalAvgTimeModel?): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Both sides are required. The section is a subtitle, a column title, three data rows
        // selected by 1, 2 and 3, and a default-height white spacer.
        if (info?.home == null || info.away == null) return list

        list.add(GoalSubTitleItem("首球平均时间"))
        list.add(FirstGoalAvgTimeTitleItem(matchInfo))
        list.add(FirstGoalAvgTimeItemData(1, info))
        list.add(FirstGoalAvgTimeItemData(2, info))
        list.add(FirstGoalAvgTimeItemData(3, info))
        list.add(
            CommonPlaceHolderModel(
                ColorUtils.getColorInt(R.color.c_white)
            )
        )
        return list
    }

    /**
     * 同赛季半全场构造
     */
    private fun convertFullHalfWL(data: SeasonFullHalfWLModel?): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Nothing is shown without current-season data, even when last-season data exists.
        if (data?.currentSeason == null) return list

        // The title and its callback are created only once. The callback reads seasonWL, which
        // each buildFootballCompareItems call refreshes, rather than the data passed here. On
        // later calls only the switch state is pushed back to the existing title.
        if (fullHalfWLVh == null) {
            fullHalfWLVh = FullHalfTitleItem(
                matchInfo,
                isLastSeason,
            ) { show ->
                isLastSeason = show == true
                // Example: switching to the last season when lastSeason is null makes
                // buildFullHalfWLItems return an empty list, and the container shows a single
                // NotDataItem.
                val wlData = if (isLastSeason) {
                    seasonWL?.lastSeason
                } else {
                    seasonWL?.currentSeason
                }
                val totalFullHalfWLRankModel = buildFullHalfWLItems(wlData)
                val rankList = if (totalFullHalfWLRankModel.isEmpty()) {
                    listOf(NotDataItem())
                } else {
                    totalFullHalfWLRankModel
                }
                fullHalfWLRankVh?.setRankList(rankList)
            }
        } else {
            fullHalfWLVh?.updateStatus(isLastSeason)
        }
        list.add(fullHalfWLVh!!)

        // The container is created once and refilled for the current isLastSeason, so a rebuild
        // keeps the chosen season.
        if (fullHalfWLRankVh == null) {
            fullHalfWLRankVh = SoccerGroupCupLeagueRankListData()
        }
        val wlData = if (isLastSeason) {
            data.lastSeason
        } else {
            data.currentSeason
        }
        val totalFullHalfWLRankModel = buildFullHalfWLItems(wlData)
        val rankList = if (totalFullHalfWLRankModel.isEmpty()) {
            listOf(NotDataItem())
        } else {
            totalFullHalfWLRankModel
        }
        fullHalfWLRankVh?.setRankList(rankList)
        list.add(fullHalfWLRankVh!!)
        return list
    }

    private fun buildTotalGoalItems(data: TotalGoalModel?): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Shown only when both teams have at least one match. A null model, or zero or a negative
        // count on either side, yields nothing.
        val homeTotal = data?.home?.total_matches ?: 0
        val awayTotal = data?.away?.total_matches ?: 0
        if (data == null || homeTotal <= 0 || awayTotal <= 0) return list

        list.add(
            TotalGoalItem(
                matchInfo,
                data,
                false,
            )
        )
        list.add(
            CommonPlaceHolderModel(
                ColorUtils.getColorInt(R.color.c_white)
            )
        )
        return list
    }

    private fun loadFootballCompare(matchId: String?): Observable<ModelHolder<FootballCompareModel>> {
        // Wraps FootballCompareLoader as a map step over a one-item Observable, so the request
        // runs on an io thread when zip subscribes. Every load method in this class uses this
        // pattern with its own loader.
        return Observable.just("")
            .map(FootballCompareLoader(matchId))
            .subscribeOn(Schedulers.io())
    }

    private fun loadFootballMulti(matchId: String?): Observable<ModelHolder<NativeMultiDimensionResp>> {
        return Observable.just("")
            .map(FootballMultiLoader(matchId))
            .subscribeOn(Schedulers.io())
    }

    private fun buildFootballCompareItems(
        data: NativeMultiDimensionResp?,
        compare: FootballCompareModel?
    ): MutableList<Any> {
        val list = mutableListOf<Any>()

        // Stored before the sections are built, so the season switch callback in convertFullHalfWL
        // sees this response.
        seasonWL = compare?.half_full_wdl

        // 多维度验证
        list.addAll(buildMultiDimensionItems(data))
        // 时间段进球
        list.addAll(buildGoalStaticByTimeItems(compare?.goalStaticTimeNum))
        // 进攻防守
        list.addAll(
            buildTeamAttackDefenseItems(
                compare,
                matchInfo
            )
        )
        // 首球平均时间
        list.addAll(buildFirstGoalAvgTimeItems(compare?.firstGoalTimeAvg))
        // 同赛季半全场
        val halfFullWdl = compare?.half_full_wdl
        // The spacer after the season block is added only when the block itself is shown.
        if (halfFullWdl?.currentSeason != null) {
            list.addAll(convertFullHalfWL(halfFullWdl))
            list.add(
                CommonPlaceHolderModel(
                    ColorUtils.getColorInt(R.color.c_white)
                )
            )
        }
        // 双方进球次数
        list.addAll(buildTotalGoalItems(compare?.total_goal_num))
        return list
    }

    private fun loadBasketballDataModel(matchId: String?): Observable<ModelHolder<NativeBasketBasicDataResp>> {
        return Observable.just("")
            .map(BasketballDataModelLoader(matchId))
            .subscribeOn(Schedulers.io())
    }

    /**
     * 篮球战绩分析构造
     */
    private fun buildHandicapRecordItems(handicapRecord: HandicapRecordResponse?): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Whenever AppConfigManager.isControlOdds() is true, the section is omitted.
        if (AppConfigManager.getInstance().isControlOdds()) return list
        // Either side alone is enough, unlike the both-sides check used for tech stats.
        if (handicapRecord?.home == null && handicapRecord?.away == null) return list

        handicapRecordVh = handicapRecordVh ?: BasketIndexCompare()
        handicapRecordVh?.refreshData(handicapRecord, matchInfo)
        handicapRecordVh?.let { list.add(it) }
        return list
    }

    private fun buildIndexCompareItems(
        index: IndexCompareModel?,
        matchInfo: MatchDetailInfoModel?
    ): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Either side alone is enough; the holder is shared across reloads.
        if (index?.home == null && index?.away == null) return list
        techIndexVh = techIndexVh ?: IndexCompare()
        techIndexVh?.refreshData(index, matchInfo)
        techIndexVh?.let { list.add(it) }
        return list
    }

    private fun buildRecordFeatureItems(feature: RecordFeatureModel?): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Any one of the four before/after parts makes the section appear; the whole model goes to
        // refreshData.
        val hasData =
            feature?.home?.before != null || feature?.home?.after != null || feature?.away?.before != null || feature?.away?.after != null

        if (!hasData) return list

        recordFeatureVh = recordFeatureVh ?: RecordFeatureData()
        recordFeatureVh?.refreshData(feature)
        recordFeatureVh?.let { list.add(it) }

        return list
    }

    private fun buildHistoryBattleItems(historyBattle: List<NativeMatchModel>?): MutableList<Any> {
        val list = arrayListOf<Any>()

        // Null or empty history shows nothing; otherwise one reused holder carries the whole list.
        if (historyBattle.isNullOrEmpty()) return list
        historyBattleVh = historyBattleVh ?: HistoryBattleItem()
        historyBattleVh?.refreshData(historyBattle, matchInfo)
        historyBattleVh?.let { list.add(it) }
        return list
    }

    /**
     * 近期战绩
     */
    private fun buildHistoryMatchItems(
        homeHistoryMatch: List<NativeMatchModel>?,
        awayHistoryMatch: List<NativeMatchModel>?
    ): MutableList<Any> {
        val list = arrayListOf<Any>()
        if (homeHistoryMatch.isNullOrEmpty() && awayHistoryMatch.isNullOrEmpty()) return list
        historyMatchVh = historyMatchVh ?: RecentBattle()
        // When reverse() is 1 the two lists are swapped before display. Any other value, or a null
        // matchInfo, keeps them as given.
        val homeData = if (matchInfo?.reverse() == 1) awayHistoryMatch else homeHistoryMatch
        val awayData = if (matchInfo?.reverse() == 1) homeHistoryMatch else awayHistoryMatch
        historyMatchVh?.refreshData(
            homeData,
            awayData,
            matchInfo
        )
        historyMatchVh?.let { list.add(it) }
        return list
    }

    /**
     * 未来赛事构造
     */
    private fun buildFutureMatchItems(
        home: List<NativeMatchModel>?,
        away: List<NativeMatchModel>?
    ): MutableList<Any> {
        val list = arrayListOf<Any>()
        // Shown if either side has matches, with the same reverse() swap as recent matches.
        if (home.isNullOrEmpty() && away.isNullOrEmpty()) return list
        futureMatchVh = futureMatchVh ?: MatchFutureData()
        val homeData = if (matchInfo?.reverse() == 1) away else home
        val awayData = if (matchInfo?.reverse() == 1) home else away
        futureMatchVh?.refreshData(homeData, awayData, matchInfo)
        futureMatchVh?.let { list.add(it) }
        return list
    }

    /**
     * 盘口List构造
     */
    private fun preIndexItems(result: NativeDataPreIndexResponse?): MutableList<Any> {
        val list = arrayListOf<Any>()
        val newList = result?.newList
        if (newList.isNullOrEmpty()) return list
        // The response is saved before building, because genPreMatchIndexItem reads
        // preIndexResponse when it creates the holder.
        preIndexResponse = result
        list.addAll(genPreMatchIndexItem(result?.currentBookId))
        return list
    }

    /**
     * 详情index数据共同部分
     */
    fun genPreMatchIndexItem(bookId: Int?): MutableList<Any> {
        // Public, and can be called again with another book id. The book list goes to the view and
        // the holder is built only the first time; later calls only refresh the current book id on
        // the same holder, and a view bound after that first call does not receive setBooks.
        val list = arrayListOf<Any>()
        if (preIndexVh == null) {
            view?.setBooks(preIndexResponse?.bookList)
            preIndexVh = PreMatchIndex(preIndexResponse, matchInfo, companyClick)
        }
        preIndexVh?.refreshCurrentBookId(bookId)
        preIndexVh?.let { list.add(it) }
        return list
    }

    //--页面逻辑--
    override fun loadData(sportId: String?, matchId: String?) {
        // Page 0 cache: a second call re-renders the stored rows and makes no request.
        if (homeLoadedItems.isNotEmpty()) {
            view?.renderView(0, homeLoadedItems)
            return
        }
        // Any sport_id other than football, including a null matchInfo, takes the basketball
        // branch.
        if (matchInfo?.sport_id == SportType.SPORT_FOOTBALL.type) {//足球
            // zip emits once, after all three loads have emitted; an error from any one of them
            // goes to the error handler instead.
            dataDisposable = Observable.zip(
                loadPreIndex(sportId, matchId),
                loadFootballDataModel(matchId),
                loadMatchSchedule(matchId),
                LoadDataTripleCombiner
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // If the view was unbound in the meantime, the result is dropped and not
                        // cached, so the next loadData call requests again.
                        if (view == null) return@subscribe
                        val stateList = ArrayList<Any>()
                        //--盘口列表--
                        stateList.addAll(preIndexItems(it.first))
                        //杯赛战意--
                        stateList.addAll(buildPromotionItems(it.second))

                        // 积分排名*联赛 首页
                        val rank = convertScoreRank(it.second)
                        // A non-empty rank section gates index compare and record feature, and
                        // when isControlOdds() is true both are skipped anyway.
                        stateList.addAll(rank)
                        if (rank.isNotEmpty()) {
                            if (!AppConfigManager.getInstance().isControlOdds()) {
                                // 指数对比 首页
                                stateList.addAll(buildIndexCompareItems(it.second?.teachHandicap, matchInfo))
                                // 战绩特征 首页
                                stateList.addAll(buildRecordFeatureItems(it.second?.recordFeature))
                            }
                        }

                        //历史交锋
                        stateList.addAll(buildHistoryBattleItems(it.third?.historyBattle))
                        //近期战绩 首页
                        stateList.addAll(
                            buildHistoryMatchItems(
                                it.third?.homeHistoryMatch,
                                it.third?.awayHistoryMatch
                            )
                        )
                        //技术统计 首页
                        stateList.addAll(
                            buildTechStatItems(
                                it.second?.techState,
                                it.second?.teachHandicap,
                                it.second?.goalStaticNum,
                                it.second?.techOther
                            )
                        )

                        //未来赛程 首页
                        stateList.addAll(
                            buildFutureMatchItems(
                                it.third?.homeFutureMatch,
                                it.third?.awayFutureMatch
                            )
                        )
                        // When no section produced rows, a single empty-state row is shown and
                        // cached; otherwise a bottom spacer closes the list.
                        if (stateList.isEmpty()) {
                            stateList.add(
                                EmptyVhFactory.getEmptyVh(
                                    "暂无数据~",
                                    R.drawable.ic_vh_no_data
                                )
                            )
                        } else {
                            stateList.add(MatchBottomSpaceData())
                        }
                        // The cache is filled only here and in the error handler, and only while a
                        // view is bound.
                        homeLoadedItems.addAll(stateList)
                        view?.renderView(
                            0,
                            stateList
                        )
                    },
                    {
                        if (view == null) return@subscribe
                        val stateList = listOf<Any>(
                            EmptyVhFactory.getEmptyVh(
                                "暂无数据~",
                                R.drawable.ic_vh_no_data
                            )
                        )
                        // The error result is cached as well, so later loadData calls show it
                        // again without retrying.
                        homeLoadedItems.addAll(stateList)
                        view?.renderView(
                            0,
                            stateList
                        )
                    })

        } else {//篮球
            dataDisposable = Observable.zip(
                loadPreIndex(sportId, matchId),
                loadBasketballDataModel(matchId),
                LoadDataPairCombiner,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (view == null) return@subscribe
                        val stateList = ArrayList<Any>()
                        //--盘口列表--
                        stateList.addAll(preIndexItems(it.first))
                        // Basketball sections come in this order: history battles, recent matches,
                        // handicap record, total score, future matches. The football-only sections
                        // are not built here.
                        stateList.addAll(buildHistoryBattleItems(it.second?.schedule_results?.historyBattle))

                        //近期战绩
                        stateList.addAll(
                            buildHistoryMatchItems(
                                it.second?.schedule_results?.homeHistoryMatch,
                                it.second?.schedule_results?.awayHistoryMatch
                            )
                        )
                        //胜负分析
                        stateList.addAll(buildHandicapRecordItems(it.second?.handicap_record))
                        //累计比分
                        stateList.addAll(buildTotalScoreItems(it.second?.sum_score_gap))
                        //未来赛程
                        stateList.addAll(
                            buildFutureMatchItems(
                                it.second?.schedule_results?.homeFutureMatch,
                                it.second?.schedule_results?.awayFutureMatch
                            )
                        )

                        if (stateList.isEmpty()) {
                            stateList.add(
                                EmptyVhFactory.getEmptyVh(
                                    "暂无数据~",
                                    R.drawable.ic_vh_no_data
                                )
                            )
                        } else {
                            // Basketball ends with a 100dp placeholder instead of
                            // MatchBottomSpaceData.
                            stateList.add(CommonPlaceHolderModel(bgHeight = DensityUtils.dp2px(100f)))
                        }
                        homeLoadedItems.addAll(stateList)
                        view?.renderView(
                            0,
                            stateList
                        )
                    },
                    {
                        if (view == null) return@subscribe
                        val stateList = listOf<Any>(
                            EmptyVhFactory.getEmptyVh(
                                "暂无数据~",
                                R.drawable.ic_vh_no_data
                            )
                        )
                        homeLoadedItems.addAll(stateList)
                        view?.renderView(
                            0,
                            stateList
                        )
                    })
        }
    }

    override fun loadFootballCompareData(matchId: String?) {
        // Page 1 counterpart of loadData, with its own cache and subscription; results render at
        // index 1.
        if (compareLoadedItems.isNotEmpty()) {
            view?.renderView(1, compareLoadedItems)
            return
        }
        compareDisposable = Observable.zip(
            loadFootballMulti(matchId),
            loadFootballCompare(matchId),
            FootballCompareDataCombiner
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (view == null) return@subscribe
                    val stateList = ArrayList<Any>()
                    //准备面板 对比首页
                    stateList.addAll(buildFootballCompareItems(it.first, it.second))

                    if (stateList.isEmpty()) {
                        stateList.add(
                            EmptyVhFactory.getEmptyVh(
                                "暂无数据~",
                                R.drawable.ic_vh_no_data
                            )
                        )
                    } else {
                        stateList.add(MatchBottomSpaceData())
                    }
                    compareLoadedItems.addAll(stateList)
                    view?.renderView(1, stateList)
                },
                {
                    if (view == null) return@subscribe
                    val stateList = listOf<Any>(
                        EmptyVhFactory.getEmptyVh(
                            "暂无数据~",
                            R.drawable.ic_vh_no_data
                        )
                    )
                    // As on page 0, the error state is cached and shown again without a new
                    // request.
                    compareLoadedItems.addAll(stateList)
                    view?.renderView(1, stateList)
                })
    }

    private fun loadFootballDataModel(matchId: String?): Observable<ModelHolder<NativeDataBasicModel>> {
        return Observable.just("")
            .map(FootballDataModelLoader(matchId))
            .subscribeOn(Schedulers.io())
    }

    private fun loadMatchSchedule(matchId: String?): Observable<ModelHolder<NativeDataMatchScheduleResp>> {
        return Observable.just("")
            .map(MatchScheduleLoader(matchId))
            .subscribeOn(Schedulers.io())
    }

    private fun loadPreIndex(
        sportId: String?,
        matchId: String?
    ): Observable<ModelHolder<NativeDataPreIndexResponse>> {
        return Observable.just("")
            .map(PreIndexLoader(matchId, sportId))
            .subscribeOn(Schedulers.io())
    }

    override fun onDestroy() {
        // Clearing view first makes any callback still in flight return early; both subscriptions
        // are then passed to DisposableUtils.toDispose. Cached rows and holders stay in their
        // fields.
        view = null
        DisposableUtils.toDispose(dataDisposable)
        DisposableUtils.toDispose(compareDisposable)
    }

    override fun bindView(view: MatchDataContract.MatchDataView) {
        // Must be called before a load for its result to be rendered and cached.
        this.view = view
    }
}
