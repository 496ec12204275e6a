package com.syretec.qiujuzhang.data.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.openApp
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.view.FixedHeightDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LeagueDetailActivityTest {

    private lateinit var page: LeagueDetailActivity

    /** The page's requests still in flight answer within the test, not into the next one's start. */
    @After
    fun settle() = StartHarness.settle()

    private fun open(tournamentId: String, tab: String?, until: String, season: String? = null): List<String> {
        openApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), LeagueDetailActivity::class.java)
            .putExtra("tournament_id", tournamentId).putExtra("tab", tab).putExtra("season_id", season)
        page = Robolectric.buildActivity(LeagueDetailActivity::class.java, intent).setup().get()
        waitFor { until in StartHarness.texts(page.window.decorView) }
        return StartHarness.texts(page.window.decorView)
    }

    private fun inOrder(shown: List<String>, vararg texts: String) {
        var from = 0
        for (t in texts) {
            val i = shown.subList(from, shown.size).indexOf(t)
            assertTrue("$t after $from in $shown", i >= 0)
            from += i + 1
        }
    }

    @Test
    fun standingsListTheLeagueTeamsInOrderWithPoints() {
        val shown = open("36", null, "6/4")
        inOrder(shown, "英超", "积分榜", "利物浦", "5", "阿森纳", "4", "曼城", "1", "切尔西", "0")
    }

    @Test
    fun aSeasonTheLeagueNoLongerListsFallsBackToItsLatestSeason() {
        val shown = open("36", null, "6/4", season = "2019")
        assertTrue(shown.toString(), "2026/2027" in shown)
    }

    @Test
    fun firstHalfTabShowsTheHomeTable() {
        open("36", null, "状态榜")
        fun tab(v: View): View? = if (v is TextView && v.id == R.id.ranking_tab_tv && v.text == "上半场") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tab(g.getChildAt(it)) } }
        StartHarness.tap(tab(page.window.decorView)!!)
        waitFor { "2/1" in StartHarness.texts(page.window.decorView) }
        val shown = StartHarness.texts(page.window.decorView)
        val home = shown.subList(shown.indexOf("主场"), shown.indexOf("客场"))
        val row = home.indexOf("利物浦") // at home 1:0 up at half-time against 曼城, 0:1 down against 阿森纳
        assertEquals(listOf("利物浦", "2", "1", "0", "1", "1/1", "3"), home.subList(row, row + 7))
    }

    @Test
    fun goalTimeCountsATeamsGoalsByTheSeedsMinutes() {
        open("36", "goal", "进球统计")
        val root = page.window.decorView
        fun onScreen(text: String): View? = StartHarness.withText(root, text).firstOrNull {
            val at = IntArray(2).also { a -> it.getLocationInWindow(a) }
            it.isShown && at[0] + it.width / 2 in 0 until root.width
        }
        // the strip shows a few of its eight tabs: a tap on the rightmost one shown brings the next ones in
        val tabs = listOf("进球统计", "半场统计", "双方进球", "零封对手", "不进球", "上下半场", "联盟统计", "进球时间")
        repeat(6) { if (onScreen("进球时间") == null) StartHarness.tap(onScreen(tabs.last { onScreen(it) != null })!!) }
        StartHarness.tap(onScreen("进球时间")!!)
        fun row(): View? = StartHarness.withText(root, "利物浦").map { it.parent as View }.firstOrNull { it.findViewById<View>(R.id.time1) != null }
        waitFor { row() != null }
        // its finished matches' goal minutes: at home to 曼城 萨拉赫 30', 哈兰德 55', 努涅斯 70', 福登 88'; at 切尔西 萨拉赫 29', 杰克逊 52',
        // 努涅斯 67', 迪亚斯 84'; at home to 阿森纳 马丁内利 45', 萨拉赫 73'
        val bands = listOf(R.id.time1, R.id.time2, R.id.time3, R.id.time4, R.id.time5, R.id.time6).map { row()!!.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("0:0", "2:0", "0:1", "0:2", "3:0", "1:1"), bands)
    }

    @Test
    fun basketballStandingsListTheLeagueTeamsInOrderOfWins() {
        val shown = open("1", null, "17/7") // the table's own figure: the 赛程 page beside it names the teams too
        inOrder(shown, "NBA", "积分榜", "凯尔特人", "17/7", "掘金", "17/8", "湖人", "15/10", "勇士", "12/12")
    }

    @Test
    fun scheduleListsTheRoundsWithTheirMatches() {
        val shown = open("36", "schedule", "第17轮")
        inOrder(shown, "第15轮", "利物浦", "2:2", "曼城", "第16轮", "阿森纳", "利物浦", "曼城", "切尔西", "第17轮", "切尔西", "阿森纳")
        // each row gives the team names room to show in full
        fun names(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { names(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.takeIf { it.id == R.id.schedule_home_name || it.id == R.id.schedule_away_name })
        val rows = names(page.window.decorView)
        assertTrue(rows.isNotEmpty())
        for (n in rows) assertTrue("${n.text} in ${n.width} px", n.width >= n.paint.measureText(n.text.toString()))
    }

    @Test
    fun promotionChartShowsTheCupRoundsAroundTheFinal() {
        val shown = open("40", null, "全场") // the chart's own word: the rounds list below it also names the teams
        inOrder(shown, "足总杯", "曼城", "利物浦", "决赛", "阿森纳", "VS", "曼城", "阿森纳", "切尔西")
    }

    @Test
    fun theRoundPickerComesBackWhenTheScreenTurns() {
        openApp()
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        FixedHeightDialog(600).show(screen.get().supportFragmentManager, "rounds")
        StartHarness.idle()
        screen.recreate() // as turning the screen does: the system makes the sheet again
        assertTrue(screen.get().supportFragmentManager.fragments.single() is FixedHeightDialog)
    }
}
