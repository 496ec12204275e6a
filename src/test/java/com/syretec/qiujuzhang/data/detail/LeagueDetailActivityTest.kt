package com.syretec.qiujuzhang.data.detail

import android.content.Intent
import android.widget.TextView
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.activity.LauncherActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class LeagueDetailActivityTest {

    private fun open(tournamentId: String, tab: String?, until: String): List<String> {
        StartHarness.server()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(com.syretec.qiujuzhang.main.R.id.tvtrue)?.performClick()
        StartHarness.idle()
        val intent = Intent(RuntimeEnvironment.getApplication(), LeagueDetailActivity::class.java)
            .putExtra("tournament_id", tournamentId).putExtra("tab", tab)
        val page = Robolectric.buildActivity(LeagueDetailActivity::class.java, intent).setup().get()
        var shown = emptyList<String>()
        repeat(25) {
            Thread.sleep(200); StartHarness.idle()
            shown = StartHarness.texts(page.window.decorView)
            if (until in shown) return shown
        }
        return shown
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
        val shown = open("36", null, "34")
        inOrder(shown, "英超", "积分榜", "阿森纳", "36", "利物浦", "34", "曼城", "31", "切尔西", "25")
    }

    @Test
    fun scheduleListsTheRoundsWithTheirMatches() {
        val shown = open("36", "schedule", "第17轮")
        inOrder(shown, "第15轮", "利物浦", "2:2", "曼城", "第16轮", "阿森纳", "利物浦", "曼城", "切尔西", "第17轮", "切尔西", "阿森纳")
    }

    @Test
    fun promotionChartShowsTheCupRoundsAroundTheFinal() {
        val shown = open("40", null, "切尔西")
        inOrder(shown, "足总杯", "曼城", "利物浦", "决赛", "阿森纳", "VS", "曼城", "阿森纳", "切尔西")
    }
}
