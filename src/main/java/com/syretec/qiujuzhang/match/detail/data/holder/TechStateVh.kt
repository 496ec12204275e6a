/*
 * Builds a nested vertical list of comparison rows for a match and hands it to a self-refreshing
 * adapter owned by this holder. Each bind discards the previous rows and builds a fresh list from
 * up to four optional sections in a fixed order: recent state, handicap, goal counts and other
 * statistics. A section is skipped when its part of the data is null. The goal and other sections
 * turn per-team counts into ratios of total matches played, and each row model carries both the
 * count and the ratio.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.CanHorizontallyRecyclerView
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import tabletitle.CommonTitleItem
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import secret.SecretKeyHolder
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import app.resources.ColorUtils
import util.DensityUtils

class TechStateVh(context: Context, parent: ViewGroup) : BaseVh<TechState>(context, parent, R.layout.tech_state_vh_layout) {

    val context = context;

    private var mMatchInfo: MatchDetailInfoModel? = null

    /**
     * Created once per holder and reused across binds; setDataList at the end of onBind swaps out
     * its contents wholesale.
     */
    private var mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter();

    override fun onBind(data: TechState?, position: Int) {
        mMatchInfo = data?.matchInfo;

         // The list view is found on every bind and given a fresh vertical LinearLayoutManager and
         // the shared adapter; if the view is missing this step is skipped, but the rows are still
         // built and handed to the adapter.
         val techStateList = containerView.findViewById<CanHorizontallyRecyclerView>(R.id.tech_state_list)
         techStateList?.let {
             it.layoutManager = LinearLayoutManager(it.context)
             it.adapter = mAdapter;
         }

         // Rows accumulate here in display order; if every section is null the adapter receives an
         // empty list.
         val models: MutableList<Any> = mutableListOf()
         data?.techState?.let {
             val techState = it;
             models.add(MatchTeamTitleData(title = "状态对比", info = data.matchInfo))
             // Header type 1 marks the state block and type 2 the handicap block; the three state
             // rows all share the same techState and are told apart by row numbers 1 to 3.
             models.add(TechStateTitle(type = 1))
             models.add(TechStateItem(row = 1, model = techState))
             models.add(TechStateItem(row = 2, model = techState))
             models.add(TechStateItem(row = 3, model = techState))
             models.add(CommonPlaceHolderModel(ColorUtils.instance.getColorInt(R.color.c_F3F3F3), DensityUtils.dp2px(0.5f)))
         }
        data?.teachHandicap?.let {
            // When the app config reports odds as controlled, the whole handicap block, spacer
            // included, is left out.
            if (!AppConfigManager.getInstance().isControlOdds()){
                // The spacer goes in only when an earlier section added rows, so the list never
                // opens with an empty gap.
                if (models.isNotEmpty()) {
                    // white spacer between sections
                    models.add(CommonPlaceHolderModel(-1, DensityUtils.dp2px(8.0f)))
                }

                val secretModel = SecretKeyHolder.instance.getSecretModel();

                // The block title comes from the secret model's win_odds_compare; a null model or
                // field gives an empty title.
                models.add(MatchTeamTitleData(title = secretModel?.win_odds_compare?: "", info = data.matchInfo))
                models.add(TechStateTitle(type = 2))
                models.add(TechHandicapItem(row = 1, model = it))
                models.add(TechHandicapItem(row = 2, model = it))
                models.add(TechHandicapItem(row = 3, model = it))
                models.add(TechHandicapItem(row = 4, model = it))
            }
        }

        // The goal block opens with a section heading shown as a block, then a team title, then an
        // 8dp white spacer before the four threshold rows.
        data?.goal?.let {

            models.add(CommonTitleItem(title = "基础数据对比", showBlock = true))
            models.add(MatchTeamTitleData(title = "进球数对比", info = data.matchInfo))
            models.add(CommonPlaceHolderModel(-1, DensityUtils.dp2px(8.0f)))

            // Per-team match totals are the denominators for every ratio in this block; a missing
            // home or away side counts as 0 matches and 0 goals.
            val allHomeNum = it.home?.total_matches ?: 0
            val allAwayNum = it.away?.total_matches ?: 0

            val homeNum05 = it.home?.total_normal_05 ?: 0
            val awayNum05 = it.away?.total_normal_05 ?: 0

            var percent05Home = 0.0f
            var percent05Away = 0.0f

            // Example: 10 home matches with a total_normal_05 of 7 gives 0.7f. With 0 matches the
            // ratio is forced to 0.0f, because float division 0f/0 would yield NaN rather than
            // throw.
            percent05Home = if (allHomeNum == 0) 0.0f else {
                homeNum05.toFloat() / allHomeNum
            }

            percent05Away = if (allAwayNum == 0) 0.0f else {
                awayNum05.toFloat() / allAwayNum
            }

            // Each GoldNumItem carries both the raw counts and their ratios; the thresholds are
            // added in the order 0.5+, 1.5+, 2.5+, 3.5+.
            models.add(GoldNumItem(timeTitle = "0.5+", homeRatio = percent05Home, awayRatio = percent05Away, homeNum = homeNum05, awayNum = awayNum05))

            val homeNum15 = it.home?.total_normal_15 ?: 0
            val awayNum15 = it.away?.total_normal_15 ?: 0

            var percent15Home = 0.0f
            var percent15Away = 0.0f

            percent15Home = if (allHomeNum == 0) 0.0f else {
                homeNum15.toFloat() / allHomeNum
            }

            percent15Away = if (allAwayNum == 0) 0.0f else {
                awayNum15.toFloat() / allAwayNum
            }

            models.add(GoldNumItem(timeTitle = "1.5+", homeRatio = percent15Home, awayRatio = percent15Away, homeNum = homeNum15, awayNum = awayNum15))


            val homeNum25 = it.home?.total_normal_25 ?: 0
            val awayNum25 = it.away?.total_normal_25 ?: 0

            var percent25Home = 0.0f
            var percent25Away = 0.0f

            percent25Home = if (allHomeNum == 0) 0.0f else {
                homeNum25.toFloat() / allHomeNum
            }

            percent25Away = if (allAwayNum == 0) 0.0f else {
                awayNum25.toFloat() / allAwayNum
            }

            models.add(GoldNumItem(timeTitle = "2.5+", homeRatio = percent25Home, awayRatio = percent25Away, homeNum = homeNum25, awayNum = awayNum25))

            val homeNum35 = it.home?.total_normal_35 ?: 0
            val awayNum35 = it.away?.total_normal_35 ?: 0

            var percent35Home = 0.0f
            var percent35Away = 0.0f

            percent35Home = if (allHomeNum == 0) 0.0f else {
                homeNum35.toFloat() / allHomeNum
            }

            percent35Away = if (allAwayNum == 0) 0.0f else {
                awayNum35.toFloat() / allAwayNum
            }

            models.add(GoldNumItem(timeTitle = "3.5+", homeRatio = percent35Home, awayRatio = percent35Away, homeNum = homeNum35, awayNum = awayNum35))

        }


        // Uses the same count-over-matches pattern as the goal block, with this section's own
        // total_matches as the denominator, for the bts, cs, half-goal and half-loss-goal counts
        // in that order.
        data?.other?.let {
            models.add(MatchTeamTitleData(title = "其他统计", info = data.matchInfo))
            models.add(CommonPlaceHolderModel(-1, DensityUtils.dp2px(8.0f)))

            val allHomeNum = it.home?.total_matches ?: 0
            val allAwayNum = it.away?.total_matches ?: 0

            val homeNumBTS = it.home?.total_normal_bts ?: 0
            val awayNumBTS = it.away?.total_normal_bts ?: 0

            var homeBTSPercent = 0.0f
            var awayBTSPercent = 0.0f

            homeBTSPercent = if (allHomeNum == 0) 0.0f else {
                homeNumBTS.toFloat() / allHomeNum
            }

            awayBTSPercent = if (allAwayNum == 0) 0.0f else {
                awayNumBTS.toFloat() / allAwayNum
            }

            models.add(GoldNumItem(timeTitle = "双方进球", homeRatio = homeBTSPercent, awayRatio = awayBTSPercent, homeNum = homeNumBTS, awayNum = awayNumBTS))

            val homeNumCS = it.home?.total_normal_cs ?: 0
            val awayNumCS = it.away?.total_normal_cs ?: 0


            var homeCSPercent = 0.0f
            var awayCSPercent = 0.0f

            homeCSPercent = if (allHomeNum == 0) 0.0f else {
                homeNumCS.toFloat() / allHomeNum
            }

            awayCSPercent = if (allAwayNum == 0) 0.0f else {
                awayNumCS.toFloat() / allAwayNum
            }

            models.add(GoldNumItem(timeTitle = "零封对手", homeRatio = homeCSPercent, awayRatio = awayCSPercent, homeNum = homeNumCS, awayNum = awayNumCS))

            val homeNumHalfScore = it.home?.total_half_normal_goal ?: 0
            val awayNumHalfScore = it.away?.total_half_normal_goal ?: 0


            var homeHalfScorePercent = 0.0f
            var awayHalfScorePercent = 0.0f

            homeHalfScorePercent = if (allHomeNum == 0) 0.0f else {
                homeNumHalfScore.toFloat() / allHomeNum
            }

            awayHalfScorePercent = if (allAwayNum == 0) 0.0f else {
                awayNumHalfScore.toFloat() / allAwayNum
            }

            models.add(GoldNumItem(timeTitle = "上下半场进球", homeRatio = homeHalfScorePercent, awayRatio = awayHalfScorePercent, homeNum = homeNumHalfScore, awayNum = awayNumHalfScore))

            val homeNumHalfLoseScore = it.home?.total_half_normal_loss_goal ?: 0
            val awayNumHalfLoseScore = it.away?.total_half_normal_loss_goal ?: 0


            var homeHalfLoseScorePercent = 0.0f
            var awayHalfLoseScorePercent = 0.0f

            homeHalfLoseScorePercent = if (allHomeNum == 0) 0.0f else {
                homeNumHalfLoseScore.toFloat() / allHomeNum
            }

            awayHalfLoseScorePercent = if (allAwayNum == 0) 0.0f else {
                awayNumHalfLoseScore.toFloat() / allAwayNum
            }

            models.add(GoldNumItem(timeTitle = "上下半场丢球", homeRatio = homeHalfLoseScorePercent, awayRatio = awayHalfLoseScorePercent, homeNum = homeNumHalfLoseScore, awayNum = awayNumHalfLoseScore))

        }

        // Replaces the adapter's rows with the list just built; whatever the adapter showed from
        // the previous bind is dropped.
        mAdapter.setDataList(models)

    }

}
