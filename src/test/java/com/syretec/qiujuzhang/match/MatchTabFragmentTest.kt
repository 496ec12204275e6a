/*
 * Tests the match tab of the main screen against the harness's server: lists per sport and child
 * tab, the date strip, the league filter, goal alerts driven by the server's clock, following a
 * match, the child tab kept per sport, tracking settings, and one holder bound directly.
 * matchTab() opens the main screen on the match tab from a fixed default tab. rows() reads every
 * adapter position by binding a fresh holder for each, polling until a condition holds, and row()
 * returns the first row containing the given texts. Tests that move the server clock or change
 * football settings undo this in finally, because later tests share them.
 */
package com.syretec.qiujuzhang.match

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.MatchZcResult
import com.syretec.qiujuzhang.match.list.vh.FootballZcResult
import com.syretec.qiujuzhang.match.list.vh.FootballZcResultVh
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.match.filter.MatchScoreFilterActivity
import com.syretec.qiujuzhang.match.settting.TrackingSettingPage
import org.junit.Assert.assertEquals
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class MatchTabFragmentTest {

    /**
     * Logs out after each test, since followingAMatchPutsItInTheFollowedList logs in and that
     * login would otherwise carry over.
     */
    @After
    fun logOut() = UserLoginManager.instance.logout()

    /**
     * Returns the host activity with the tab, so tests can read started activities from the host.
     */
    private fun matchTab(): Pair<FragmentActivity, MatchTabFragment> {
        SpUtils.getInstance().saveMatchListDefaultTab(MatchPageType.PAGE_FOOTBALL_ALL.type) // as on a new install: an earlier test's last tab is not this one's
        val main = StartHarness.mainScreen()
        main.findViewById<View>(R.id.mainTabMatch).performClick()
        StartHarness.idle()
        // The tab sits two managers deep, as a child of the main screen's first fragment; this is
        // a lambda so each call looks again.
        val tabs = { main.supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<MatchTabFragment>() }
        waitFor { tabs().isNotEmpty() } // on a busy machine the tab may come after the first idle
        return main to tabs().first()
    }

    /** The rows of the list on screen, each bound by the list's own adapter, once they hold [shown]. */
    private fun rows(tab: MatchTabFragment, shown: (List<List<String>>) -> Boolean): List<List<String>> {
        // Kept outside the lambda so that the rows of the poll that passed are the ones returned.
        var rows = emptyList<List<String>>()
        waitFor {
            // The list of whichever child tab is current at this poll, looked up again each time
            // because switching tabs replaces it.
            val rv = tab.getCurrentChildTabFragment()?.view?.findViewById<MListView>(R.id.match_list_view)?.recyclerList
            // Each position is read by creating and binding a new holder rather than from
            // on-screen children, so rows beyond the visible area count and the holders on screen
            // are left alone.
            @Suppress("UNCHECKED_CAST") val a = rv?.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            rows = if (rv == null || a == null) emptyList() else (0 until a.itemCount).map { i ->
                StartHarness.texts(a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView)
            }
            // waitFor repeats the whole read until the caller's condition holds on these rows.
            shown(rows)
        }
        return rows
    }

    /**
     * Waits until some row holds all of [has] and returns the first such row, so row(tab, home,
     * guest) returns the row showing both teams.
     */
    private fun row(tab: MatchTabFragment, vararg has: String) = rows(tab) { r -> r.any { it.containsAll(has.asList()) } }.first { it.containsAll(has.asList()) }

    @Test
    fun footballAndBasketballListsShowTheDaysMatchesWithScoresAndStatus() {
        val (_, tab) = matchTab()
        // The keys are sport and child tab: 1 gives the football lists and 2 the basketball lists
        // in these tests.
        tab.switchTab("1,all")
        val arsenal = row(tab, "阿森纳", "利物浦")
        // The row needs the 1-0 score and a running minute such as 35'.
        assertTrue(arsenal.toString(), arsenal.containsAll(listOf("1-0")) && arsenal.any { Regex("\\d+'").matches(it) })
        tab.switchTab("2,all")
        val lakers = row(tab, "湖人", "凯尔特人")
        // Both basketball scores and a status naming the third quarter.
        assertTrue(lakers.toString(), lakers.containsAll(listOf("78", "81")) && lakers.any { it.startsWith("第三节") })
    }

    @Test
    fun tappingYesterdayAndTomorrowInTheDateStripShowsThatDaysMatches() {
        val (_, tab) = matchTab()
        tab.switchTab("1,all")
        // Waits for today's rows first, so the date strip has been filled and laid out.
        row(tab, "阿森纳")
        val strip = tab.getCurrentChildTabFragment()!!.requireView().findViewById<RecyclerView>(R.id.match_list_issue_listview)
        // Finds the strip cell whose texts include today plus offset as MM-dd, so -1 gives
        // yesterday; only cells currently attached as children are searched.
        fun day(offset: Long) = LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("MM-dd")).let { d ->
            (0 until strip.childCount).map { strip.getChildAt(it) }.first { d in StartHarness.texts(it) }
        }
        StartHarness.tap(day(-1))
        // The condition also requires today's match to be gone, so the old list still on screen
        // cannot pass.
        val yesterday = rows(tab) { r -> r.any { it.containsAll(listOf("利物浦", "曼城")) } && r.none { "阿森纳" in it } }
        assertTrue(yesterday.toString(), yesterday.any { it.containsAll(listOf("利物浦", "曼城")) } && yesterday.none { "阿森纳" in it })
        StartHarness.tap(day(1))
        // The same guard here: neither of the earlier days' matches may remain.
        val tomorrow = rows(tab) { r -> r.any { "成都蓉城" in it } && r.none { "利物浦" in it || "阿森纳" in it } }
        assertTrue(tomorrow.toString(), tomorrow.any { "成都蓉城" in it } && tomorrow.none { "利物浦" in it || "阿森纳" in it })
    }

    @Test
    fun theScoreFilterNarrowsTheListToTheChosenLeagues() {
        val (main, tab) = matchTab()
        tab.switchTab("1,all")
        row(tab, "阿森纳")
        tab.openScoreFilter()
        // The filter was started for a result. Robolectric does not run it, so it is built here
        // from that intent.
        val started = shadowOf(main).nextStartedActivityForResult
        val page = Robolectric.buildActivity(MatchScoreFilterActivity::class.java, started.intent).setup().get()
        StartHarness.idle()
        // The league chip is found by its text, and its parent is what takes the click.
        val chip = StartHarness.withText(page.window.decorView, "英超").first()
        (chip.parent as View).performClick()
        page.findViewById<View>(R.id.score_filter_sure).performClick()
        // Delivers the filter's result code back to the host, as the system would when the filter
        // finishes.
        shadowOf(main).receiveResult(started.intent, shadowOf(page).resultCode, null)
        StartHarness.idle()
        // the list reloads for the chosen leagues after the filter closes: wait for the new rows, not the old ones
        val after = rows(tab) { r -> r.any { "巴塞罗那" in it } && r.none { "阿森纳" in it } }
        assertTrue(after.toString(), after.any { "巴塞罗那" in it })
        // Matches from the other leagues must be gone too.
        assertFalse(after.toString(), after.any { "阿森纳" in it || "切尔西" in it })
    }

    /** From the seed's start (中超 at 60', 1-1) moves the stand-in's clock 9 minutes on until the 进行中 list shows 上海海港's 68' goal, and returns the alert shown over it, if any. */
    private fun alertAfterNineMinutes(allMatches: Boolean): List<String> {
        // The shared football settings; the range is saved here so finally can restore it.
        val setting = FootballSettingManager.instance.getFtSetting()!!
        val range = setting.noticeMatchRange
        // 0 alerts for every match and 1 only for followed ones, as the two tests below use it.
        setting.noticeMatchRange = if (allMatches) 0 else 1
        StartHarness.server()
        // restartClock returns how far it moved the clock, so finally moves back by that plus the
        // nine minutes and leaves the clock where it was.
        val moved = StubServer.restartClock()
        val (main, tab) = matchTab()
        tab.switchTab("1,playing")
        // The match must be listed before the clock moves, so the goal reaches a list that is
        // already loaded.
        row(tab, "上海海港", "成都蓉城")
        // 540 seconds, from 60' to 69', which passes the 68' goal.
        StubServer.advanceClock(9 * 60)
        try {
            // Waits for the list to show the new score before looking for the alert.
            row(tab, "上海海港", "2-1")
            var alert = listOf<String>()
            // The alert view is looked up in the window each poll because it can be added later; a
            // missing view counts as no texts.
            waitFor { alert = main.window.decorView.findViewById<View>(R.id.score_notice_root_view)?.let { StartHarness.texts(it) } ?: listOf(); alert.isNotEmpty() }
            return alert
        } finally {
            StubServer.advanceClock(-9 * 60 - moved)
            setting.noticeMatchRange = range
        }
    }

    @Test
    fun aGoalWhoseMinuteComesShowsTheGoalAlertWithTheTeamAndNewScore() {
        val alert = alertAfterNineMinutes(allMatches = true)
        assertTrue(alert.toString(), alert.containsAll(listOf("中超", "上海海港", "成都蓉城", "2-1", "2")))
    }

    @Test
    fun withFollowedMatchesOnlyAGoalInAnUnfollowedMatchShowsNoAlert() {
        // the goal came to the list (see alertAfterNineMinutes); a match an earlier test followed may alert: only 上海海港's must not
        val alert = alertAfterNineMinutes(allMatches = false)
        assertFalse(alert.toString(), "上海海港" in alert)
    }

    @Test
    fun followingAMatchPutsItInTheFollowedList() {
        // Logs in by SMS first, so the follow belongs to a user.
        smsLogin("13800007001")
        val (_, tab) = matchTab()
        tab.switchTab("1,all")
        StartHarness.idle()
        // Read once here; row() below then waits until its adapter holds today's match.
        val rv = tab.getCurrentChildTabFragment()!!.requireView().findViewById<MListView>(R.id.match_list_view).recyclerList
        row(tab, "阿森纳")
        @Suppress("UNCHECKED_CAST") val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A bound holder per position, keeping the view that shows the match, so the follow button
        // clicked belongs to that match.
        val arsenal = (0 until a.itemCount).map { i -> a.createViewHolder(rv, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
            .first { "阿森纳" in StartHarness.texts(it) }
        arsenal.findViewById<View>(R.id.ft_follow_status).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" } // the server has the follow
        // The followed list must then show the match with both teams.
        tab.switchTab("1,follow")
        StartHarness.idle()
        row(tab, "阿森纳", "利物浦")
    }

    @Test
    fun aFootballChildTabAskedForWhileFootballIsShownDoesNotMoveBasketballsList() {
        val (_, tab) = matchTab()
        tab.switchTab("2,all")
        StartHarness.idle()
        row(tab, "湖人")
        // The basketball child page on screen now; it is not the in-progress page, so being moved
        // to that page would show.
        val basketballPage = tab.getCurrentChildTabFragment()!!.pageType
        assertTrue(basketballPage.toString(), basketballPage != MatchPageType.PAGE_BASKETBALL_PLAYING)
        tab.switchTab("1,all")
        StartHarness.idle()
        // Moving football to its in-progress list is what must not reach basketball.
        tab.switchTab("1,playing")
        StartHarness.idle()
        // Returns to basketball through its radio button; the page must be the one left there.
        tab.requireView().findViewById<View>(R.id.match_basketball_radio).performClick()
        StartHarness.idle()
        assertEquals(basketballPage, tab.getCurrentChildTabFragment()!!.pageType)
    }

    @Test
    fun aTrackingSettingChangedFromTheDataTrackingPanelIsKept() {
        val (main, tab) = matchTab()
        // The fold switch opens the panel that holds the tracking settings button.
        val fold = tab.requireView().findViewById<View>(R.id.matchFoldSwitchBtn)
        // The switch only shows once the tab has loaded.
        waitFor { fold.isShown }
        fold.performClick()
        StartHarness.idle()
        // Clicks the settings button and builds the page from the started intent, then idles so
        // its options load; it is called twice to see what the page kept.
        fun settings() = tab.requireView().findViewById<View>(R.id.tracking_setting_btn).performClick().let {
            Robolectric.buildActivity(TrackingSettingPage::class.java, shadowOf(main).nextStartedActivity).setup().get().also { StartHarness.idle() }
        }
        fun option(page: TrackingSettingPage, name: String) =
            StartHarness.withText(page.window.decorView, name).first() as TextView
        val page = settings()
        (option(page, "连平").parent as View).performClick()
        // Saving finishes the page.
        page.findViewById<View>(R.id.tracking_save).performClick()
        assertTrue(page.isFinishing)

        val again = settings()
        // Colour marks the state: c_333333 for an option left out and c_1867FF for one still
        // tracked.
        assertEquals(main.getColor(R.color.c_333333), option(again, "连平").currentTextColor) // left out
        assertEquals(main.getColor(R.color.c_1867FF), option(again, "连胜").currentTextColor) // still tracked
    }

    @Test
    fun aZcResultHolderReboundToAnIssueWithoutItsResultsShowsNoneOfTheEarlierOnes() {
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A holder built directly with a plain frame as parent, outside any list.
        val vh = FootballZcResultVh(a, FrameLayout(a))
        // The first bind fills the holder with 14 results, each "3".
        vh.onBind(FootballZcResult(MatchZcResult().apply { result = List(14) { "3" }.joinToString(",") }), 0)
        vh.onBind(FootballZcResult(MatchZcResult()), 0)
        // After a rebind without results, the first result field must be empty rather than keep
        // "3" from the earlier bind.
        assertEquals("", vh.itemView.findViewById<TextView>(R.id.ft_zc_result1).text.toString())
    }
}
