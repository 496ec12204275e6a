/*
 * Gathers four kinds of match data (points ranking, head-to-head history, recent results and
 * upcoming fixtures) into one list and publishes it through LiveData. loadData starts four
 * requests through HttpsMainUtils at once, waits for all of them, and turns each successful JSON
 * envelope into one MatchDataBean whose first argument is 0, 1, 2 or 3 by section. loadStartData
 * fetches one combined analysis response through a callback and builds the same four items from
 * it. Both paths post the finished list to successData, and only the callback path posts failures
 * to errorData.
 */
package com.syretec.qiujuzhang.main.fragment.details

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.AchievementsBean
import com.syretec.qiujuzhang.main.bean.HistoricalClashBean
import com.syretec.qiujuzhang.main.bean.MatchDataBean
import com.syretec.qiujuzhang.main.bean.PointsRankBean
import com.syretec.qiujuzhang.main.bean.PointsRankingBean
import com.syretec.qiujuzhang.main.bean.RankItemBean
import com.syretec.qiujuzhang.main.bean.ScheduleBean
import com.syretec.qiujuzhang.main.bean.StartMatchDataBean
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.LinkedList

/**
 * Holds no state between loads apart from the two LiveData fields. Each call builds a fresh list,
 * so a later load fully replaces what observers last received.
 */
class MatchDataViewModel : BaseViewModel() {

    /**
     * Set with postValue, so it can be written from a background thread or coroutine. In loadData
     * the list may hold anywhere from zero to four items.
     */
    val successData = MutableLiveData<List<MatchDataBean>>()
    /**
     * Only the onError callback in loadStartData writes here. Failures inside loadData, such as a
     * thrown await or a JSON parse error, go up to the coroutine that called it instead.
     */
    val errorData = MutableLiveData<Throwable>()

    /**
     * Must be called from a coroutine. The scope is handed to HttpsMainUtils to run the requests,
     * and competitionId and the team ids are only copied into the history and recent-results
     * items.
     */
    suspend fun loadData(
        matchId: Int,
        scope: CoroutineScope,
        homeTeamId: String,
        awayTeamId: String,
        competitionId: Int,
    ) {
        // All four requests start before the first await, so they run at the same time and the
        // total wait is about that of the slowest one. The Chinese comments name the sections:
        // points ranking, past meetings, recent results, upcoming fixtures.
        val asyncPoints = HttpsMainUtils.getPoints(matchId, scope) // 积分排名
        val asyncHistorical = HttpsMainUtils.getHistoricalClash(matchId, scope) // 历史对战
        val asyncAchievements = HttpsMainUtils.getAchievements(matchId, scope) // 近期战绩
        val asyncSchedule = HttpsMainUtils.getSchedule(matchId, scope) // 未来赛程

        // The awaits run in a fixed order, but that does not set the order of the list; the if
        // blocks below do. If any await throws, the method exits here and nothing is posted.
        val pointsStr = asyncPoints.await()
        val historicalStr = asyncHistorical.await()
        val achievementsStr = asyncAchievements.await()
        val scheduleStr = asyncSchedule.await()

        // Items are appended in section order 0, 1, 2, 3, and any section that is skipped leaves a
        // gap. For example, if only the schedule call succeeds, the list holds a single item
        // tagged 3.
        val mutableListOf = LinkedList<MatchDataBean>()

        // An empty response skips the section without error. A non-empty body that is not valid
        // JSON, or that lacks "code" or "message", makes org.json throw, and that ends the whole
        // load.
        if (pointsStr.isNotEmpty()) {
            val jsonObject = JSONObject(pointsStr)

            val code = jsonObject.getInt("code")
            val message = jsonObject.getString("message")
            // Any code other than 200 drops this section without a message, and the remaining
            // sections are still built.
            if (code == 200) {
                // When "result" holds a nested object, org.json's getString returns that object's
                // JSON text, which Gson then parses a second time into the bean.
                val result = jsonObject.getString("result")
                val pointsRankingBean: PointsRankingBean = GsonUtil.getGson()
                    .fromJson(result, object : TypeToken<PointsRankingBean>() {}.type)

                // Each team gets exactly three rows in a fixed order: overall (总), home games (主),
                // away games (客). Every row is built from the matching group of fields in the
                // parsed bean.
                val homeTeamRankItems = LinkedList<RankItemBean>()
                // Arguments after the label are, in order: games played, wins, draws, losses,
                // goals scored, goals conceded, points and rank.
                val r1 = RankItemBean(
                    "总",
                    pointsRankingBean.homeTeamTotal,
                    pointsRankingBean.homeTeamMatchWin,
                    pointsRankingBean.homeTeamMatchDraw,
                    pointsRankingBean.homeTeamMatchLose,
                    pointsRankingBean.homeTeamGoal,
                    pointsRankingBean.homeTeamMiss,
                    pointsRankingBean.homeTeamPoints,
                    pointsRankingBean.homeTeamRank
                )
                val r2 = RankItemBean(
                    "主",
                    pointsRankingBean.homeTeamHomeTotal,
                    pointsRankingBean.homeTeamHomeMatchWin,
                    pointsRankingBean.homeTeamHomeMatchDraw,
                    pointsRankingBean.homeTeamHomeMatchLose,
                    pointsRankingBean.homeTeamHomeGoal,
                    pointsRankingBean.homeTeamHomeMiss,
                    pointsRankingBean.homeTeamHomePoints,
                    pointsRankingBean.homeTeamHomeRank
                )
                val r3 = RankItemBean(
                    "客",
                    pointsRankingBean.homeTeamAwayTotal,
                    pointsRankingBean.homeTeamAwayMatchWin,
                    pointsRankingBean.homeTeamAwayMatchDraw,
                    pointsRankingBean.homeTeamAwayMatchLose,
                    pointsRankingBean.homeTeamAwayGoal,
                    pointsRankingBean.homeTeamAwayMiss,
                    pointsRankingBean.homeTeamAwayPoints,
                    pointsRankingBean.homeTeamAwayRank
                )
                homeTeamRankItems.add(r1)
                homeTeamRankItems.add(r2)
                homeTeamRankItems.add(r3)

                // The away team's rows use the same three-row layout from the awayTeam* fields.
                // Its 主 row therefore holds the away team's own home-game figures, not results
                // against this match's home team.
                val awayTeamRankItems = LinkedList<RankItemBean>()
                val r11 = RankItemBean(
                    "总",
                    pointsRankingBean.awayTeamTotal,
                    pointsRankingBean.awayTeamMatchWin,
                    pointsRankingBean.awayTeamMatchDraw,
                    pointsRankingBean.awayTeamMatchLose,
                    pointsRankingBean.awayTeamGoal,
                    pointsRankingBean.awayTeamMiss,
                    pointsRankingBean.awayTeamPoints,
                    pointsRankingBean.awayTeamRank
                )
                val r21 = RankItemBean(
                    "主",
                    pointsRankingBean.awayTeamHomeTotal,
                    pointsRankingBean.awayTeamHomeMatchWin,
                    pointsRankingBean.awayTeamHomeMatchDraw,
                    pointsRankingBean.awayTeamHomeMatchLose,
                    pointsRankingBean.awayTeamHomeGoal,
                    pointsRankingBean.awayTeamHomeMiss,
                    pointsRankingBean.awayTeamHomePoints,
                    pointsRankingBean.awayTeamHomeRank
                )
                val r31 = RankItemBean(
                    "客",
                    pointsRankingBean.awayTeamAwayTotal,
                    pointsRankingBean.awayTeamAwayMatchWin,
                    pointsRankingBean.awayTeamAwayMatchDraw,
                    pointsRankingBean.awayTeamAwayMatchLose,
                    pointsRankingBean.awayTeamAwayGoal,
                    pointsRankingBean.awayTeamAwayMiss,
                    pointsRankingBean.awayTeamAwayPoints,
                    pointsRankingBean.awayTeamAwayRank
                )
                awayTeamRankItems.add(r11)
                awayTeamRankItems.add(r21)
                awayTeamRankItems.add(r31)

                // Joins both teams' names, images and row lists with the competition name and code
                // into the single payload for section 0.
                val pointsRankBean = PointsRankBean(
                    pointsRankingBean.homeTeamImg,
                    pointsRankingBean.homeTeamName,
                    homeTeamRankItems,
                    pointsRankingBean.awayTeamImg,
                    pointsRankingBean.awayTeamName,
                    awayTeamRankItems,
                    pointsRankingBean.competitionName,
                    pointsRankingBean.competitionCode
                )
                // Section 0 item. The id strings are empty and competitionId is 0 here, whereas
                // loadStartData passes competitionId. Each MatchDataBean carries one real payload,
                // and the other three are default-constructed placeholders.
                mutableListOf.add(
                    MatchDataBean(
                        0,
                        true,
                        "",
                        "",
                        "",
                        0,
                        pointsRankBean,
                        HistoricalClashBean(),
                        AchievementsBean(),
                        ScheduleBean()
                    )
                )
            }
        }

        // Same envelope check as the points section. The item carries homeTeamId, awayTeamId and
        // competitionId, with an empty second string where loadStartData passes homeLogo.
        if (historicalStr.isNotEmpty()) {
            val jsonObject = JSONObject(historicalStr)
            val code = jsonObject.getInt("code")
            val message = jsonObject.getString("message")
            if (code == 200) {
                val result = jsonObject.getString("result")
                val historicalClashBean: HistoricalClashBean = GsonUtil.getGson()
                    .fromJson(result, object : TypeToken<HistoricalClashBean>() {}.type)
                mutableListOf.add(
                    MatchDataBean(
                        1, true, homeTeamId, "",
                        awayTeamId, competitionId, PointsRankBean(), historicalClashBean, AchievementsBean(), ScheduleBean()
                    )
                )
            }
        }

        // Recent-results section, tagged 2. It carries the same ids as the history item and is
        // skipped on an empty body or a non-200 code.
        if (achievementsStr.isNotEmpty()) {
            val jsonObject = JSONObject(achievementsStr)
            val code = jsonObject.getInt("code")
            val message = jsonObject.getString("message")
            if (code == 200) {
                val result = jsonObject.getString("result")
                val achievementsBean: AchievementsBean = GsonUtil.getGson()
                    .fromJson(result, object : TypeToken<AchievementsBean>() {}.type)
                mutableListOf.add(
                    MatchDataBean(
                        2, true, homeTeamId, "",
                        awayTeamId, competitionId, PointsRankBean(), HistoricalClashBean(), achievementsBean, ScheduleBean()
                    )
                )
            }
        }

        // Schedule section, tagged 3. It carries no team ids or competition, and unlike
        // loadStartData it does not write the team ids into the schedule bean.
        if (scheduleStr.isNotEmpty()) {
            val jsonObject = JSONObject(scheduleStr)
            val code = jsonObject.getInt("code")
            val message = jsonObject.getString("message")
            if (code == 200) {
                val result = jsonObject.getString("result")
                val scheduleBean: ScheduleBean = GsonUtil.getGson()
                    .fromJson(result, object : TypeToken<ScheduleBean>() {}.type)
                mutableListOf.add(
                    MatchDataBean(
                        3, true, "", "",
                        "", 0, PointsRankBean(), HistoricalClashBean(), AchievementsBean(), scheduleBean
                    )
                )
            }
        }

        // Posted even when every section was skipped, so observers can receive an empty list. With
        // postValue, only the latest of several quick posts is guaranteed to reach the main
        // thread.
        successData.postValue(mutableListOf)
    }

    /**
     * Callback-based load that returns at once without suspending. The result arrives later, on
     * success through successData or on failure through errorData.
     */
    fun loadStartData(
        matchId: Int,
        homeTeamId: String,
        awayTeamId: String,
        competitionId: Int,
        homeLogo: String,
    ) {
        // Created per call and captured by the callback, so concurrent calls never share a list.
        val mutableListOf = LinkedList<MatchDataBean>()
        HttpsMainUtils.getMatchAnalysis(
            matchId,
            object : MatchCallBack<String> {
                // The response is parsed straight into StartMatchDataBean, with no empty-body
                // check and no code/result envelope as in loadData. A Gson failure here throws
                // inside the callback, and neither LiveData is updated.
                override fun onResponse(response: String) {
                    val startMatchDataBean: StartMatchDataBean = GsonUtil.getGson()
                        .fromJson(response, object : TypeToken<StartMatchDataBean>() {}.type)
                    // pointsRank has the same homeTeam* and awayTeam* field groups as
                    // PointsRankingBean, so the six rows below mirror those in loadData.
                    val pointsRankBeanStart = startMatchDataBean.pointsRank

                    // Same overall/home/away order as in loadData, so both load paths give section
                    // 0 an identical layout.
                    val homeRankItems = LinkedList<RankItemBean>()
                    val s1 = RankItemBean(
                        "总",
                        pointsRankBeanStart.homeTeamTotal,
                        pointsRankBeanStart.homeTeamMatchWin,
                        pointsRankBeanStart.homeTeamMatchDraw,
                        pointsRankBeanStart.homeTeamMatchLose,
                        pointsRankBeanStart.homeTeamGoal,
                        pointsRankBeanStart.homeTeamMiss,
                        pointsRankBeanStart.homeTeamPoints,
                        pointsRankBeanStart.homeTeamRank,
                    )
                    val s2 = RankItemBean(
                        "主",
                        pointsRankBeanStart.homeTeamHomeTotal,
                        pointsRankBeanStart.homeTeamHomeMatchWin,
                        pointsRankBeanStart.homeTeamHomeMatchDraw,
                        pointsRankBeanStart.homeTeamHomeMatchLose,
                        pointsRankBeanStart.homeTeamHomeGoal,
                        pointsRankBeanStart.homeTeamHomeMiss,
                        pointsRankBeanStart.homeTeamHomePoints,
                        pointsRankBeanStart.homeTeamHomeRank,
                    )
                    val s3 = RankItemBean(
                        "客",
                        pointsRankBeanStart.homeTeamAwayTotal,
                        pointsRankBeanStart.homeTeamAwayMatchWin,
                        pointsRankBeanStart.homeTeamAwayMatchDraw,
                        pointsRankBeanStart.homeTeamAwayMatchLose,
                        pointsRankBeanStart.homeTeamAwayGoal,
                        pointsRankBeanStart.homeTeamAwayMiss,
                        pointsRankBeanStart.homeTeamAwayPoints,
                        pointsRankBeanStart.homeTeamAwayRank,
                    )
                    homeRankItems.add(s1)
                    homeRankItems.add(s2)
                    homeRankItems.add(s3)

                    val awayRankItems = LinkedList<RankItemBean>()
                    val s11 = RankItemBean(
                        "总",
                        pointsRankBeanStart.awayTeamTotal,
                        pointsRankBeanStart.awayTeamMatchWin,
                        pointsRankBeanStart.awayTeamMatchDraw,
                        pointsRankBeanStart.awayTeamMatchLose,
                        pointsRankBeanStart.awayTeamGoal,
                        pointsRankBeanStart.awayTeamMiss,
                        pointsRankBeanStart.awayTeamPoints,
                        pointsRankBeanStart.awayTeamRank,
                    )
                    val s21 = RankItemBean(
                        "主",
                        pointsRankBeanStart.awayTeamHomeTotal,
                        pointsRankBeanStart.awayTeamHomeMatchWin,
                        pointsRankBeanStart.awayTeamHomeMatchDraw,
                        pointsRankBeanStart.awayTeamHomeMatchLose,
                        pointsRankBeanStart.awayTeamHomeGoal,
                        pointsRankBeanStart.awayTeamHomeMiss,
                        pointsRankBeanStart.awayTeamHomePoints,
                        pointsRankBeanStart.awayTeamHomeRank,
                    )
                    val s31 = RankItemBean(
                        "客",
                        pointsRankBeanStart.awayTeamAwayTotal,
                        pointsRankBeanStart.awayTeamAwayMatchWin,
                        pointsRankBeanStart.awayTeamAwayMatchDraw,
                        pointsRankBeanStart.awayTeamAwayMatchLose,
                        pointsRankBeanStart.awayTeamAwayGoal,
                        pointsRankBeanStart.awayTeamAwayMiss,
                        pointsRankBeanStart.awayTeamAwayPoints,
                        pointsRankBeanStart.awayTeamAwayRank,
                    )
                    awayRankItems.add(s11)
                    awayRankItems.add(s21)
                    awayRankItems.add(s31)

                    val pointsRankBean = PointsRankBean(
                        pointsRankBeanStart.homeTeamImg,
                        pointsRankBeanStart.homeTeamName,
                        homeRankItems,
                        pointsRankBeanStart.awayTeamImg,
                        pointsRankBeanStart.awayTeamName,
                        awayRankItems,
                        pointsRankBeanStart.competitionName,
                        pointsRankBeanStart.competitionCode
                    )
                    // Section 0 item. Unlike loadData, it fills in competitionId.
                    mutableListOf.add(
                        MatchDataBean(
                            0,
                            true,
                            "",
                            "",
                            "",
                            competitionId,
                            pointsRankBean,
                            HistoricalClashBean(),
                            AchievementsBean(),
                            ScheduleBean()
                        )
                    )

                    // 历史交锋
                    val historicalMatchBean = startMatchDataBean.historicalMatch
                    // History item. This is the only place homeLogo reaches a MatchDataBean.
                    mutableListOf.add(
                        MatchDataBean(
                            1,
                            true,
                            homeTeamId,
                            homeLogo,
                            awayTeamId,
                            competitionId,
                            PointsRankBean(),
                            historicalMatchBean,
                            AchievementsBean(),
                            ScheduleBean()
                        )
                    )

                    // 近期战绩
                    val recentAchievementsBean = startMatchDataBean.recentAchievements
                    // Recent-results item, with the team ids and competition copied as in
                    // loadData.
                    mutableListOf.add(
                        MatchDataBean(
                            2,
                            true,
                            homeTeamId,
                            "",
                            awayTeamId,
                            competitionId,
                            PointsRankBean(),
                            HistoricalClashBean(),
                            recentAchievementsBean,
                            ScheduleBean()
                        )
                    )

                    // 未来赛程
                    val recentScheduleBean = startMatchDataBean.recentSchedule
                    // toInt throws NumberFormatException for ids that are not numeric, such as an
                    // empty string, and that happens before anything is posted. The schedule
                    // object from the parsed response is changed in place rather than copied.
                    recentScheduleBean.awayTeamId = awayTeamId.toInt()
                    recentScheduleBean.homeTeamId = homeTeamId.toInt()
                    mutableListOf.add(
                        MatchDataBean(
                            3,
                            true,
                            "",
                            "",
                            "",
                            0,
                            PointsRankBean(),
                            HistoricalClashBean(),
                            AchievementsBean(),
                            recentScheduleBean
                        )
                    )
                    // This path always posts all four items in order 0 to 3, unlike loadData,
                    // which can post a partial list.
                    successData.postValue(mutableListOf)
                }

                override fun onError(throwable: Throwable) {
                    // Forwards the failure from HttpsMainUtils unchanged, and successData keeps
                    // its previous value.
                    errorData.postValue(throwable)
                }
            }
        )

    }
}
