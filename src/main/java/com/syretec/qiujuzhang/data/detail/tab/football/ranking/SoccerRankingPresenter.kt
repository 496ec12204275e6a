/*
 * Fetches four football ranking data sets for one tournament and season at the same time, turns
 * them into flat lists of view items, and hands them to a ranking view. loadData zips the four
 * background requests and, on the main thread, runs the three list builders and then
 * convertPromotionData. The builders cache one list per tab in fields. convertPromotionData
 * renders the promotion chart and a tab switcher, then calls setTabData, which re-folds and
 * renders the cached list for the selected tab. bindView must run before results arrive, or they
 * are dropped. onDestroy clears the view and cancels the pending request.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.ColorBean
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartModel
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartNode
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.RankingAllStaticsData
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.SoccerRanking12Resp
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.SoccerRankingAllResp
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.SoccerRankingStatusResp
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.StaticsDetailData
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.PromotionChartItem
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.RankSwitchItem
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.RankingCategoryItem
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.RankingColorsItem
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.RankingTeamItem
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs.RankingTeamTitleItem

import app.common.ModelHolder
import app.common.Quadruple
import app.ranking.PromotionChartCollector
import app.resources.ColorUtils
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import util.DensityUtils

import java.util.TreeMap

/**
 * Presenter for the ranking screen. tournamentId is sent with every request, and matchType decides
 * how many groups the first tab gets.
 */
class SoccerRankingPresenter(
    val tournamentId: String?,
    val matchType:String?
) : RankingContract.RankingPresenter {
    /**
     * Index of the selected tab, 0 to 3. It survives reloads, so a new season's data opens on the
     * same tab. setTabData renders nothing for any other value.
     */
    var currentPosition = 0
    private var view: RankingContract.RankingView?=null
    private var disposable: Disposable? = null


    /**
     * Cached item lists for tabs 0 to 3, in that order. Each is null until the first successful
     * build and an empty list when its response had no rows. A category item is followed in the
     * list by its own child rows.
     */
    private var  allItems: List<Any>? = null
    private var  firstHalfItems: List<Any>? = null
    private var  secondHalfItems: List<Any>? = null
    private var  statusItems: List<Any>? = null

    /**
     * Makes a blocking call inside map, run on the IO scheduler. A non-success HTTP response gives
     * a holder with a null model instead of an error, but an exception thrown by execute errors
     * the stream. Wrapping the result lets a null payload pass through, because RxJava 2 refuses
     * bare null values.
     */
    private fun loadAllData(seasonId: String?) = Observable.just("")
        .map {
            val response =
                ApiClient.getApiService().getScoreRanking(tournamentId, seasonId).execute()
            var data:List<SoccerRankingAllResp>? = null
            if (response.isSuccessful) {
                data = response.body()?.data
            }
            ModelHolder<List<SoccerRankingAllResp>?>(data)
        }
        .subscribeOn(Schedulers.io())


    /**
     * Same pattern as loadAllData, for the first-half and second-half standings.
     */
    private fun load12Data(seasonId: String?) = Observable.just("")
        .map {
            val response =
                ApiClient.getApiService().getScoreRanking12(tournamentId, seasonId).execute()
            var data :List<SoccerRanking12Resp>? = null

            if (response.isSuccessful) {
                data = response.body()?.data
            }

            ModelHolder<List<SoccerRanking12Resp>?>(data)
        }
        .subscribeOn(Schedulers.io())

    /**
     * Same pattern as loadAllData, for the normal-time standings.
     */
    private fun loadStatusData(seasonId: String?) = Observable.just("")
        .map {
            val response =
                ApiClient.getApiService().getScoreRankingStatus(tournamentId, seasonId).execute()
            var data:List<SoccerRankingStatusResp>? = null

            if (response.isSuccessful) {
                data = response.body()?.data
            }


            ModelHolder<List<SoccerRankingStatusResp>?>(data)
        }
        .subscribeOn(Schedulers.io())


    /**
     * Same pattern as loadAllData, for the promotion chart. The result is one model, not a list.
     */
    private fun loadPromotionData(seasonId: String?) = Observable.just("")
        .map {
            val response = ApiClient.getApiService().getPromotionChat(tournamentId, seasonId).execute()
            var model: PromotionChartModel? = null
            if (response.isSuccessful) {
                model = response.body()?.data
            }
            ModelHolder<PromotionChartModel?>(model)
        }
        .subscribeOn(Schedulers.io())

    override fun loadData(seasonId: String?) {
        // Cancels any earlier request first, so a slow response for a previous season cannot
        // overwrite the new one.
        DisposableUtils.toDispose(disposable)
        // zip emits only after all four requests finish. If any one of them errors, the whole
        // result goes to the error handler and none of the other three data sets are used.
        disposable = Observable.zip(loadAllData(seasonId),
            load12Data(seasonId),
            loadStatusData(seasonId),
            loadPromotionData(seasonId),
            { t1: ModelHolder<List<SoccerRankingAllResp>?>,
              t2: ModelHolder<List<SoccerRanking12Resp>?>,
              t3: ModelHolder<List<SoccerRankingStatusResp>?>,
              t4: ModelHolder<PromotionChartModel?> ->
                Quadruple(t1.model, t2.model, t3.model, t4.model)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Order matters here. The three tab lists must be built before
                // convertPromotionData, because it ends by calling setTabData, which renders those
                // cached lists.
                if (view != null) {
                    makeAllList(it.first)
                    make12List(it.second)
                    makeStatusList(it.third)
                    convertPromotionData(it.fourth)
                }

            }, {
                // On failure only the rank view is cleared. The promotion view is not touched, and
                // the cached tab lists keep their previous contents.
                if (view != null) {
                    view?.renderRankView(emptyList())
                }
            })
    }

    /**
     * Clears the view before disposing. A callback that is already on its way then sees a null
     * view and builds nothing.
     */
    override fun onDestroy() {
        view = null
        DisposableUtils.toDispose(disposable)
    }

    /**
     * The same item objects are reused on every switch, so each category is folded again before
     * the list is shown. For example, position 2 folds and renders secondHalfItems.
     */
    override fun setTabData(position: Int) {
        currentPosition = position
        when (position) {
            0 -> {
                collapseAll(allItems)
                view?.renderRankView(allItems)
            }
            1 -> {
                collapseAll(firstHalfItems)
                view?.renderRankView(firstHalfItems)
            }
            2 -> {
                collapseAll(secondHalfItems)
                view?.renderRankView(secondHalfItems)
            }
            3 -> {
                collapseAll(statusItems)
                view?.renderRankView(statusItems)
            }
        }

    }

    /**
     * Only RankingCategoryItem entries are changed. Their child rows stay in the list, and their
     * fold flag is presumably what hides them.
     */
    private fun collapseAll(list: List<Any>?) {
        list?.forEach {
            if (it is RankingCategoryItem) {
                it.fold = true
            }
        }
    }

    /**
     * Builds tab 0 from the full-match standings. An empty or null response leaves an empty list,
     * not null, so setTabData still renders an empty view.
     */
    private fun makeAllList(list: List<SoccerRankingAllResp>?) {
        val categories = ArrayList<Any>()
        if (list.isNullOrEmpty()) {
            allItems = emptyList()
            return
        }

        // When matchType is "2", only group "1" is built. Otherwise groups "1", "2" and "3" are
        // built in that order, each taking a different statics list below.
        if (matchType=="2") {
            appendAllGroup("1",list, categories)
        } else {
           appendAllGroup("1",list,categories)
           appendAllGroup("2",list,categories)
           appendAllGroup("3",list,categories)
        }
        allItems = categories
    }

    /**
     * Builds one collapsible category for the given type. For each response entry it adds a name
     * title row, numbered team rows, an optional colour legend and a grey 8dp spacer. The category
     * is then appended to result, followed by all its children.
     */
    private fun appendAllGroup(type:String,
        list: List<SoccerRankingAllResp>,
        result: ArrayList<Any>
    ) {
        // The click callback passes whatever the category reports straight to the view.
        val category = RankingCategoryItem(type, true) {
            view?.onLeagueClick(it)
        }
        for (resp in list) {
            category.mFtList.add(RankingTeamTitleItem(resp.cn_name))
            var promotionMaps = HashMap<Int?, ColorBean>()
            // Chooses the statics list by type: "1" gives total, "2" gives home, and any other
            // value gives away. This local list hides the list parameter inside the loop.
            val list = when (type) {
                "1"->{
                    resp.statics?.total
                }
                "2"->{
                    resp.statics?.home
                }
                else ->{
                    resp.statics?.away
                }
            }

            val categoryPromotionMap= HashMap<Int?, ColorBean>()
            // Ranks are index + 1 in response order, so the server's order within each statics
            // list is the displayed rank.
            list?.forEachIndexed { index, data ->
                //  判断是不是变化了，排名变化了，颜色可以相同
                val promotionChanged= if (categoryPromotionMap.containsKey(data.promotion_id)) {
                    list.getOrNull(index - 1)?.promotion_id != data.promotion_id
                } else {
                    true
                }
                // Rows without a colour value add nothing to the legend. A repeated id overwrites
                // its earlier colour with the latest name and value.
                if (!data.promotion_value.isNullOrEmpty()) {
                    val color = ColorBean(data.promotion_value, data.promotion_name)
                    promotionMaps[data.promotion_id] = color
                    categoryPromotionMap[data.promotion_id]=color
                }

                category.mFtList.add(RankingTeamItem((index + 1).toString(), data,promotionChanged))
            }
            // categoryPromotionMap is created fresh for each response entry, so each entry gets
            // its own legend, and only when at least one of its rows had a colour.
            if (categoryPromotionMap.isNotEmpty()){
                category.mFtList.add(RankingColorsItem(categoryPromotionMap))
            }

            category.mFtList.add(
                CommonPlaceHolderModel(
                    ColorUtils.instance.getColorInt(R.color.c_F7F7F7),
                    DensityUtils.dp2px(8f)
                )
            )
        }
        result.add(category)
        result.addAll(category.mFtList)
    }

    /**
     * Builds tabs 1 and 2 from one response. Each tab gets three categories, total, home and away,
     * built from the first-half or second-half counters. Match counts come from the whole-match
     * fields in both tabs.
     */
    private fun make12List(list: List<SoccerRanking12Resp>?) {
        val firstHalfList = ArrayList<Any>()
        val secondHalfList = ArrayList<Any>()

        if (list.isNullOrEmpty()) {
            firstHalfItems = emptyList()
            secondHalfItems = emptyList()
            return
        }

        val total1 = ArrayList<RankingAllStaticsData>()
        val home1 = ArrayList<RankingAllStaticsData>()
        val away1 = ArrayList<RankingAllStaticsData>()

        val total2 = ArrayList<RankingAllStaticsData>()
        val home2 = ArrayList<RankingAllStaticsData>()
        val away2 = ArrayList<RankingAllStaticsData>()

        // The response is reversed before the rows are built. Because the sorts below are stable,
        // teams with equal points end up in reverse server order.
        for (resp in list.reversed()) {
            total1.add(
                buildStaticsData(
                    resp.team_id,
                    resp.season_id,
                    resp.team_name,
                    resp.logo_url,
                    resp.total_matches,
                    resp.total_first_half_win,
                    resp.total_first_half_draw,
                    resp.total_first_half_loss,
                    resp.total_first_half_goal,
                    resp.total_first_half_concede,
                    resp.total_first_half_score,
                    resp.jump_url
                )
            )
            home1.add(
                buildStaticsData(
                    resp.team_id,
                    resp.season_id,
                    resp.team_name,
                    resp.logo_url,
                    resp.home_matches,
                    resp.home_first_half_win,
                    resp.home_first_half_draw,
                    resp.home_first_half_loss,
                    resp.home_first_half_goal,
                    resp.home_first_half_concede,
                    resp.home_first_half_score,
                    resp.jump_url
                )
            )
            away1.add(
                buildStaticsData(
                    resp.team_id,
                    resp.season_id,
                    resp.team_name,
                    resp.logo_url,
                    resp.away_matches,
                    resp.away_first_half_win,
                    resp.away_first_half_draw,
                    resp.away_first_half_loss,
                    resp.away_first_half_goal,
                    resp.away_first_half_concede,
                    resp.away_first_half_score,
                    resp.jump_url
                )
            )

            total2.add(
                buildStaticsData(
                    resp.team_id,
                    resp.season_id,
                    resp.team_name,
                    resp.logo_url,
                    resp.total_matches,
                    resp.total_second_half_win,
                    resp.total_second_half_draw,
                    resp.total_second_half_loss,
                    resp.total_second_half_goal,
                    resp.total_second_half_concede,
                    resp.total_second_half_score,
                    resp.jump_url
                )
            )
            home2.add(
                buildStaticsData(
                    resp.team_id,
                    resp.season_id,
                    resp.team_name,
                    resp.logo_url,
                    resp.home_matches,
                    resp.home_second_half_win,
                    resp.home_second_half_draw,
                    resp.home_second_half_loss,
                    resp.home_second_half_goal,
                    resp.home_second_half_concede,
                    resp.home_second_half_score,
                    resp.jump_url
                )
            )
            away2.add(
                buildStaticsData(
                    resp.team_id,
                    resp.season_id,
                    resp.team_name,
                    resp.logo_url,
                    resp.away_matches,
                    resp.away_second_half_win,
                    resp.away_second_half_draw,
                    resp.away_second_half_loss,
                    resp.away_second_half_goal,
                    resp.away_second_half_concede,
                    resp.away_second_half_score,
                    resp.jump_url
                )
            )
        }

        // The comparator compares o2 to o1, which sorts by points in descending order. A value
        // that cannot be parsed counts as 0. For example, "7", "x" and "9" end up as 9, 7, x.
        total1.sortWith{ o1, o2 ->
            val a=o2.detail?.points?.toFloatOrNull()?:0f
            val b=o1.detail?.points?.toFloatOrNull()?:0f
            a.compareTo(b)
        }
        home1.sortWith { o1, o2 ->
            val a=o2.detail?.points?.toFloatOrNull()?:0f
            val b=o1.detail?.points?.toFloatOrNull()?:0f
            a.compareTo(b)
        }
        away1.sortWith { o1, o2 ->
            val a=o2.detail?.points?.toFloatOrNull()?:0f
            val b=o1.detail?.points?.toFloatOrNull()?:0f
            a.compareTo(b)
        }

        total2.sortWith { o1, o2 ->
            val a=o2.detail?.points?.toFloatOrNull()?:0f
            val b=o1.detail?.points?.toFloatOrNull()?:0f
            a.compareTo(b)
        }
        home2.sortWith{ o1, o2 ->
            val a=o2.detail?.points?.toFloatOrNull()?:0f
            val b=o1.detail?.points?.toFloatOrNull()?:0f
            a.compareTo(b)
        }
        away2.sortWith{ o1, o2 ->
            val a=o2.detail?.points?.toFloatOrNull()?:0f
            val b=o1.detail?.points?.toFloatOrNull()?:0f
            a.compareTo(b)
        }

        // The title is empty, so makeLeagueList adds no colour legend to these categories.
        makeLeagueList("1", "", total1, firstHalfList)
        makeLeagueList("2", "", home1, firstHalfList)
        makeLeagueList("3", "", away1, firstHalfList)
        makeLeagueList("1", "", total2, secondHalfList)
        makeLeagueList("2", "", home2, secondHalfList)
        makeLeagueList("3", "", away2, secondHalfList)

        firstHalfItems = firstHalfList
        secondHalfItems = secondHalfList
    }


    /**
     * Works like appendAllGroup but on pre-built rows. It gives a single category with one title
     * row that has a null name, and ranks come from the order of the already sorted list.
     */
    private fun makeLeagueList(
        type:String,
        title: String?,
        list: List<RankingAllStaticsData>?,
        result: ArrayList<Any>
    ) {
        val category = RankingCategoryItem(type, true) {
            view?.onLeagueClick(it)
        }
        // A null name is passed here, unlike the per-entry team names used in appendAllGroup.
        category.mFtList.add(RankingTeamTitleItem(null))

        val map= HashMap<Int?,ColorBean>()

        list?.forEachIndexed { index, data ->
            //  判断是不是变化了，排名变化了，颜色可以相同
            val promotionChanged= if (map.containsKey(data.promotion_id)) {
                list.getOrNull(index - 1)?.promotion_id != data.promotion_id
            } else {
                true
            }

            if (!data.promotion_value.isNullOrEmpty()) {
                val color = ColorBean(data.promotion_value, data.promotion_name)
                map[data.promotion_id] = color
            }
            category.mFtList.add(RankingTeamItem((index + 1).toString(), data,promotionChanged))
        }

        // The colour legend depends on title, not on whether any colours were found.
        if (!title.isNullOrEmpty()){
            category.mFtList.add(RankingColorsItem(map))
        }

        category.mFtList.add(
            CommonPlaceHolderModel(
                ColorUtils.instance.getColorInt(R.color.c_F7F7F7),
                DensityUtils.dp2px(8f)
            )
        )

        result.add(category)
        result.addAll(category.mFtList)
    }

    /**
     * Builds tab 3 from the normal-time counters. It uses the same reverse, sort and build steps
     * as make12List, but produces a single list.
     */
    private fun makeStatusList(list: List<SoccerRankingStatusResp>?) {
        val categories = ArrayList<Any>()

        if (list.isNullOrEmpty()) {
            statusItems = emptyList()
            return
        }
        val total = ArrayList<RankingAllStaticsData>()
        val home = ArrayList<RankingAllStaticsData>()
        val away = ArrayList<RankingAllStaticsData>()

        for (resp in list.reversed()) {
            total.add(

                buildStaticsData(
                    resp.team_id,
                    resp.season_id,
                    resp.team_name,
                    resp.logo_url,
                    resp.total_matches,
                    resp.total_normal_win,
                    resp.total_normal_draw,
                    resp.total_normal_loss,
                    resp.total_normal_goal,
                    resp.total_normal_concede,
                    resp.total_normal_score,
                    resp.jump_url
                )
            )
            home.add(
                buildStaticsData(
                    resp.team_id,
                    resp.season_id,
                    resp.team_name,
                    resp.logo_url,
                    resp.home_matches,
                    resp.home_normal_win,
                    resp.home_normal_draw,
                    resp.home_normal_loss,
                    resp.home_normal_goal,
                    resp.home_normal_concede,
                    resp.home_normal_score,
                    resp.jump_url
                )
            )
            away.add(
                buildStaticsData(
                    resp.team_id,
                    resp.season_id,
                    resp.team_name,
                    resp.logo_url,
                    resp.away_matches,
                    resp.away_normal_win,
                    resp.away_normal_draw,
                    resp.away_normal_loss,
                    resp.away_normal_goal,
                    resp.away_normal_concede,
                    resp.away_normal_score,
                    resp.jump_url
                )
            )
        }
        // Sorts each list by points, highest first. Unparsable points count as 0, and ties keep
        // reversed server order.
        total.sortWith { o1, o2 ->
            val a=o2.detail?.points?.toFloatOrNull()?:0f
            val b=o1.detail?.points?.toFloatOrNull()?:0f
            a.compareTo(b)
        }
        home.sortWith{ o1, o2 ->
            val a=o2.detail?.points?.toFloatOrNull()?:0f
            val b=o1.detail?.points?.toFloatOrNull()?:0f
            a.compareTo(b)
        }

         away.sortWith { o1, o2 ->
            val a=o2.detail?.points?.toFloatOrNull()?:0f
            val b=o1.detail?.points?.toFloatOrNull()?:0f
            a.compareTo(b)
        }

        makeLeagueList("1", "", total, categories)
        makeLeagueList("2", "", home, categories)
        makeLeagueList("3", "", away, categories)

        statusItems = categories
    }

    /**
     * Copies the raw strings into a row model with a nested detail object. score becomes
     * detail.points, which is the only field the sorts read. No value is parsed or checked here.
     */
    private fun buildStaticsData(
        team_id: String?,
        season_id: String?,
        team_name: String?,
        logo_url:String?,
        total_matches: String?,
        win: String?,
        draw: String?,
        loss: String?,
        goals: String?,
        concede: String?,
        score: String?,
      jumpUrl :String?
    ):RankingAllStaticsData {
        val data = RankingAllStaticsData()
        data.team_name = team_name
        data.team_logo_url = logo_url
        data.team_id = team_id
        data.season_id = season_id

        val detail = StaticsDetailData()
        detail.matches= total_matches
        detail.win = win
        detail.draw = draw
        detail.loss = loss
        detail.goals = goals
        detail.concede = concede
        detail.points = score
        data.detail = detail
        data.jump_url = jumpUrl
        return data
    }


    /**
     * Builds the promotion view items. When chart_list is present and not empty, its first chart
     * is grouped into a TreeMap, so rounds are ordered by ascending key. A RankSwitchItem is
     * always appended, even when there is no chart.
     */
    private fun convertPromotionData(model: PromotionChartModel?) {
        val promotionS = ArrayList<Any>()
        val list = model?.chart_list
        if (!list.isNullOrEmpty()) {
            val promotionRound = TreeMap<Int, MutableList<PromotionChartNode>>()
            // Only the first chart's node list is collected. If that list is null, the chart item
            // is still added, with an empty map.
            list[0].list?.let {
                PromotionChartCollector.collectByRoundOrder(it, promotionRound)
            }

            promotionS.add(PromotionChartItem(promotionRound, model.third_place_match))
        }
        // The switcher opens on the current tab. Its callback records the new index before
        // rendering, so a later reload returns to that tab.
        promotionS.add(RankSwitchItem(currentPosition) {
            currentPosition = it
            setTabData(it)
        })
        view?.renderPromotion(promotionS)
        // Renders the cached list for the current tab. This is what first shows the data built in
        // loadData.
        setTabData(currentPosition)
    }

    /**
     * The view is held until onDestroy sets it to null. Without a bound view, loadData results are
     * ignored.
     */
    override fun bindView(view: RankingContract.RankingView) {
        this.view = view
    }

}
