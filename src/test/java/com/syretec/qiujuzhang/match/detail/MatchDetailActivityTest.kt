/*
 * Opens the match detail screen through route links to seeded matches and reads what each tab's
 * page shows: header, live events, lineup, odds with their edit and log pages, data, intelligence,
 * tips, chat, basketball quarters, an unknown match, and holders bound directly. tab() selects a
 * tab by its tag, takes the page fragment at that index from the pager's adapter, and polls its
 * texts until every expected string is contained in one of them. assertShows then checks by
 * substring. Tests that move the server's clock restore it in finally by what restartClock
 * reported plus their own moves.
 */
package com.syretec.qiujuzhang.match.detail

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.openApp
import com.syretec.qiujuzhang.StartHarness.route
import com.syretec.qiujuzhang.StartHarness.settle
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.match.detail.article.page.RedPlanActivity
import com.syretec.qiujuzhang.match.detail.chat.input.ChatInputActivity
import com.syretec.qiujuzhang.match.detail.data.holder.MatchSimpleRightItemData
import com.syretec.qiujuzhang.match.detail.data.holder.MatchSimpleRightItemVh
import com.syretec.qiujuzhang.match.detail.data.holder.RecentBattle
import com.syretec.qiujuzhang.match.detail.data.holder.RecentBattleVh
import com.syretec.qiujuzhang.match.detail.data.holder.TotalScore
import com.syretec.qiujuzhang.match.detail.data.holder.TotalScoreVh
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataTotalScoreResponse
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel
import com.syretec.qiujuzhang.match.detail.data.model.TotalScoreItemModel
import com.syretec.qiujuzhang.match.detail.data.model.TotalScoreModel
import com.syretec.qiujuzhang.match.detail.index.detail.IndexDetailActivity
import com.syretec.qiujuzhang.match.detail.index.detail.page.JcDetailActivity
import com.syretec.qiujuzhang.match.detail.index.edit.IndexEditPage
import com.syretec.qiujuzhang.match.detail.lineup.football.view.RefereeHistoryListFragment
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MatchDetailActivityTest {

    /**
     * Logs out after each test, since the chat test logs in.
     */
    @After
    fun logOut() = UserLoginManager.instance.logout()

    private fun open(link: String): MatchDetailActivity {
        // Starts the app, then route opens the screen the link names.
        openApp()
        return route(link) as MatchDetailActivity
    }

    /** Selects the tab [key] and returns what its page shows once it shows all of [expected]. */
    private fun tab(a: MatchDetailActivity, key: String, vararg expected: String): List<String> {
        val tabs = a.findViewById<TabLayout>(R.id.matchTabLayout)
        // Tabs are added once the match has loaded.
        waitFor { tabs.tabCount > 0 }
        // Tab index by tag, with keys such as live, lineup, zs, data, msg, tips and chat.
        val i = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.tag == key }
        tabs.getTabAt(i)!!.select()
        // The fragment comes from the adapter at the same index, so its own view is read rather
        // than whatever the pager shows.
        val page = (a.findViewById<ViewPager>(R.id.matchViewPager).adapter as NoDestroyFragmentPageAdapter).getItem(i)
        var texts = listOf<String>()
        // The texts are read again each poll because loading fills the page later; each expected
        // string need only be contained in some text.
        waitFor { texts = page.view?.let { StartHarness.texts(it) } ?: listOf(); expected.all { e -> texts.any { it.contains(e) } } }
        return texts
    }

    private fun assertShows(texts: List<String>, vararg expected: String) =
        expected.forEach { e -> assertTrue("$e in $texts", texts.any { it.contains(e) }) }

    /** Once the header has loaded: the teams and the score it shows, and a status. */
    private fun assertHeader(a: MatchDetailActivity, host: String, guest: String, score: String) {
        // The header fills in after its request, so this waits for the host name.
        waitFor { a.findViewById<TextView>(R.id.tvSoccerHostName).text.isNotEmpty() }
        assertEquals(host, a.findViewById<TextView>(R.id.tvSoccerHostName).text.toString())
        assertEquals(guest, a.findViewById<TextView>(R.id.tvSoccerGuestName).text.toString())
        assertEquals(score, a.findViewById<TextView>(R.id.tvSoccerInfoView).text.toString())
        // The status wording changes with the clock, so only its presence is checked.
        assertTrue(a.findViewById<TextView>(R.id.tvMatchStatus).text.isNotBlank())
    }

    @Test
    fun footballMatchShowsTeamsScoreStatusAndItsLiveLineupAndOddsTabs() {
        val a = open("/match/detail?match_id=3001&sport_id=1")
        assertHeader(a, "阿森纳", "利物浦", "1-0")
        // The expected strings given to tab() also serve as the wait condition.
        assertShows(tab(a, "live", "比赛事件", "萨卡", "范戴克"), "比赛事件", "萨卡", "12'", "范戴克")
        assertShows(tab(a, "lineup", "阿森纳 4-3-3", "拉亚"), "阿森纳 4-3-3", "拉亚")
        // 3.30 is not waited for, only asserted once the other odds have shown.
        assertShows(tab(a, "zs", "皇冠", "2.10", "3.20"), "皇冠", "2.10", "3.30", "3.20")
        // the bookmaker's row opens its odds detail
        val row = StartHarness.withText(a.window.decorView, "皇冠").first { it.id == R.id.companyName }
        (row.parent as View).performClick()
        // The bookmaker's row, through the parent of its name, starts the odds detail screen.
        assertEquals(IndexDetailActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun textLiveShowsThePlayedEventsInWords() {
        StartHarness.server()
        val moved = StubServer.restartClock() // the seed's minute (about 30'), however long the run has gone on
        try {
            val a = open("/match/detail?match_id=3001&sport_id=1")
            // Waits for the live tab's text-live option before tapping it.
            tab(a, "live", "文字直播")
            StartHarness.tap(StartHarness.withText(a.window.decorView, "文字直播").first())
            // After the tap, waits for the events written as words.
            val texts = tab(a, "live", "阿森纳 萨卡 进球")
            assertShows(texts, "12'", "阿森纳 萨卡 进球", "利物浦 范戴克 黄牌")
            assertFalse(texts.any { "科纳特" in it }) // the 40' red card: the clock (about 30') has not passed it
        } finally {
            // Moves the clock back by what restartClock moved it.
            StubServer.advanceClock(-moved)
        }
    }

    @Test
    fun eventsThatComeAfterThePageOpenedShowInTheLiveTab() {
        StartHarness.server()
        // moved is the total shift from the clock's value before this test: restartClock's move
        // plus the 20 minutes back taken on the next line.
        val moved = StubServer.restartClock() - 20 * 60 // 10': before the seed's first event, 萨卡's 12' goal
        StubServer.advanceClock(-20 * 60)
        try {
            val a = open("/match/detail?match_id=3001&sport_id=1")
            assertHeader(a, "阿森纳", "利物浦", "0-0")
            // At 10' the 12' goal must not be shown yet.
            assertFalse(tab(a, "live", "阿森纳").any { "萨卡" in it })
            // Five minutes on, at 15', the goal has happened.
            StubServer.advanceClock(5 * 60)
            var texts = listOf<String>()
            // Up to three tab() waits, each with its own waitFor, and no further calls once the
            // goal shows.
            repeat(3) { if (texts.none { "萨卡" in it }) texts = tab(a, "live", "萨卡") } // the page asks again every 10 s
            assertShows(texts, "比赛事件", "萨卡")
        } finally {
            // Undoes both the five minutes and the earlier shift.
            StubServer.advanceClock(-5 * 60 - moved)
        }
    }

    @Test
    fun theOddsEditPageKeepsTheTickedBookmakersAndTheOddsListShowsOnlyThem() {
        val a = open("/match/detail?match_id=3001&sport_id=1")
        tab(a, "zs", "Bet365")
        a.findViewById<View>(R.id.edit_tbn).performClick()
        val edit = Robolectric.buildActivity(IndexEditPage::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // single() also checks that the bookmaker is listed exactly once.
        val bet365 = StartHarness.withText(edit.window.decorView, "Bet365").single()
        (bet365.parent as View).findViewById<View>(R.id.check_img).performClick()
        // The count of bookmakers still ticked after unticking this one.
        assertEquals("[2]", edit.findViewById<TextView>(R.id.checkCount).text.toString())
        edit.findViewById<View>(R.id.submit_btn).performClick()
        // Submitting finishes the edit page.
        assertTrue(edit.isFinishing)
        // the choice is kept for every match's 1X2 odds; 皇冠, which the other tests read, stays ticked
        waitFor { "Bet365" !in tab(a, "zs") }
        // Waits for a bookmaker that stays ticked, so an empty page cannot pass.
        assertFalse("Bet365" in tab(a, "zs", "皇冠"))
    }

    @Test
    fun theJcOddsOfAJcMatchOpenTheirLogOfEachIssue() {
        val a = open("/match/detail?match_id=3001&sport_id=1")
        tab(a, "zs", "皇冠")
        val jc = a.findViewById<RadioButton>(R.id.index_jc)
        // The JC switch must be visible for this match.
        assertEquals(View.VISIBLE, jc.visibility)
        jc.performClick()
        // After switching, waits for the JC fixed-odds table.
        tab(a, "zs", "胜平负固定奖金")
        a.findViewById<View>(R.id.jc_detail_tv).performClick()
        val log = Robolectric.buildActivity(JcDetailActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        var texts = listOf<String>()
        // Polls the log page's whole window until its odds have loaded.
        waitFor { texts = StartHarness.texts(log.window.decorView); "胜 2.10" in texts }
        assertShows(texts, "胜平负固定奖金", "胜 2.10", "平 3.30", "负 3.20")
    }

    @Test
    fun footballMatchDataIntelligenceAndTipsTabsShowWhatTheServerHoldsForIt() {
        val a = open("/match/detail?match_id=3001&sport_id=1")
        assertShows(tab(a, "data", "近期战绩", "曼城", "2:2"), "近期战绩", "曼城", "2:2")
        assertShows(tab(a, "msg", "英超前瞻"), "英超前瞻")
        assertShows(tab(a, "tips", "北伦敦强势开局"), "北伦敦强势开局")
        // the plans page of the tab links to the other matches' plans
        a.findViewById<View>(R.id.article_red_text).performClick()
        // Lets the plans page load before clicking its link to other matches.
        StartHarness.idle()
        a.findViewById<View>(R.id.red_other_match).performClick()
        assertEquals(RedPlanActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun chatTabShowsTheRoomsMessagesAndOneSentFromTheInputScreen() {
        StartHarness.run(2) // MainActivity joins MQTT
        smsLogin("13800000001")
        // Only route is needed here, since run(2) has already started the app.
        val a = route("/match/detail?match_id=3001&sport_id=1") as MatchDetailActivity
        // Waits for a message the room already holds.
        assertShows(tab(a, "chat", "阿森纳今天状态不错"), "阿森纳今天状态不错")
        // the room's MQTT subscription is made in the background: it holds once a message the server sends shows
        waitFor { ApiClient.getApiService().sendMessage("3001", "主队加油").execute(); tab(a, "chat").any { "主队加油" in it } }
        StartHarness.tap(a.findViewById(R.id.edit_lin)) // the bar under the messages opens the input screen
        // The input screen is built from the intent the bar started.
        val input = Robolectric.buildActivity(ChatInputActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        input.findViewById<EditText>(R.id.inputView).setText("萨卡这球漂亮")
        input.findViewById<View>(R.id.btSend).performClick()
        // Sending finishes the input screen.
        assertTrue(input.isFinishing)
        // The sent message then shows in the room.
        assertShows(tab(a, "chat", "萨卡这球漂亮"), "萨卡这球漂亮")
    }

    /** The seconds left in the quarter that the header shows ("第三节 06:55"). */
    private fun timeLeft(a: MatchDetailActivity) = a.findViewById<TextView>(R.id.tvMatchStatus).text.split(" ", ":").let { it[1].toInt() * 60 + it[2].toInt() }

    @Test
    fun basketballMatchShowsTeamsScoreStatusAndQuarterScores() {
        StartHarness.server()
        // How far the clock moved, restored in finally together with the later 120 seconds.
        val moved = StubServer.restartClock()
        try {
            val a = open("/match/detail?match_id=5001&sport_id=2")
            // The basketball header uses the same views as football.
            assertHeader(a, "凯尔特人", "(主)湖人", "81-78")
            // the quarter's clock counts down from the time the server gives, as the list's does (the seed's 06:55)
            assertTrue(Regex("第三节 0[1-6]:\\d\\d").matches(a.findViewById<TextView>(R.id.tvMatchStatus).text))
            // Seconds left now; 06:55 gives 6 × 60 + 55 = 415.
            val left = timeLeft(a)
            // Waits for the quarter scores in the live tab.
            assertShows(tab(a, "live", "28", "24"), "28", "24")
            StartHarness.tap(a.findViewById(R.id.radio_live_event)) // 事件直播: each side's shooting (made/tried, rate), no football figures
            // The text must show the shooting figures and no corners.
            assertTrue(tab(a, "live", "9/26 35%").let { t -> t.any { "9/26 35%" in it } && t.none { "角球" in it } })
            // two minutes on the server's clock, the page opened again shows two minutes less left in the quarter
            StubServer.advanceClock(120)
            // A second screen opened on the same match after the clock moved.
            val later = route("/match/detail?match_id=5001&sport_id=2") as MatchDetailActivity
            assertHeader(later, "凯尔特人", "(主)湖人", "81-78")
            // At least 120 seconds fewer: if 415 were left before, at most 295 may be left now,
            // and real time passing can only lower it further.
            assertTrue(later.findViewById<TextView>(R.id.tvMatchStatus).text.toString(), timeLeft(later) <= left - 120)
        } finally {
            // Undoes the 120 seconds and the restart.
            StubServer.advanceClock(-120 - moved)
        }
    }

    @Test
    fun aMatchTheServerDoesNotKnowShowsAnEmptyPage() {
        val a = open("/match/detail?match_id=999999&sport_id=1")
        // settle lets pending work finish before the empty state is checked.
        settle()
        assertEquals("", a.findViewById<TextView>(R.id.tvSoccerHostName).text.toString())
        // The screen shows no name in the header and makes no tabs.
        assertEquals(0, a.findViewById<TabLayout>(R.id.matchTabLayout).tabCount)
    }

    @Test
    fun aRecentMatchRowWithoutAMatchIdShowsAndOpensNothingInAHolderThatShowedAMatch() {
        val a = open("/match/detail?match_id=3001&sport_id=1")
        settle()
        // A holder created directly, outside any list, so it can be bound twice.
        val vh = MatchSimpleRightItemVh(a, FrameLayout(a))
        val played = NativeMatchModel().apply { matchId = "3002"; homeTeamId = "1"; awayTeamName = "曼城" }
        // The first bind shows a played match with a match id and an opponent.
        vh.onBind(MatchSimpleRightItemData("1", played, 0, "1", false), 0)
        // The second bind uses a model with no match id.
        vh.onBind(MatchSimpleRightItemData("1", NativeMatchModel(), 1, "1", true), 1)
        assertEquals("", vh.itemView.findViewById<TextView>(R.id.battleTeamName).text.toString())
        // Nothing from the first bind may remain: no team name and no click listener.
        assertFalse(vh.itemView.hasOnClickListeners())
    }

    @Test
    fun recentResultsBoundToANewHolderShowTheSimpleModeTheUserTurnedOn() {
        val a = open("/match/detail?match_id=3001&sport_id=1")
        settle()
        val vh = RecentBattleVh(a, FrameLayout(a))
        // A new holder bound with simple mode already on.
        vh.onBind(RecentBattle().apply { mSimple = true }, 0)
        assertTrue(vh.itemView.findViewById<CheckBox>(R.id.matchBattleLite).isChecked)
        // Simple mode ticks the checkbox and hides the same-root part.
        assertEquals(View.INVISIBLE, vh.itemView.findViewById<View>(R.id.matchBattleSameRoot).visibility)
    }

    @Test
    fun theTotalScoreTableOfAMatchWithoutGoalsYetShowsOnlyItsTeams() {
        val a = open("/match/detail?match_id=3001&sport_id=1")
        settle()
        // Each team has one entry with count 0, and away reuses home's list.
        fun team() = TotalScoreModel().apply { home = listOf(TotalScoreItemModel().apply { count = 0; lt = "0"; rt = "1" }); away = home }
        val vh = TotalScoreVh(a, FrameLayout(a))
        vh.onBind(TotalScore().apply { total = NativeDataTotalScoreResponse().apply { homeTeam = team(); awayTeam = team() } }, 0)
        // Only a single row is listed.
        assertEquals(1, vh.itemView.findViewById<RecyclerView>(R.id.total_score_list).adapter!!.itemCount)
    }

    @Test
    fun theRefereesHistoryComesBackWhenTheScreenTurns() {
        openApp()
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Shows the referee history as a sheet under a tag so it can be found again after
        // recreation.
        RefereeHistoryListFragment("1", "3001").show(screen.get().supportFragmentManager, "referee_history")
        StartHarness.idle()
        screen.recreate() // as turning the screen does: the system makes the sheet again
        // The fragment manager restores the sheet under the same tag.
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("referee_history") is RefereeHistoryListFragment)
        // Lets the restored sheet's loading run before the test ends.
        settle()
    }
}
