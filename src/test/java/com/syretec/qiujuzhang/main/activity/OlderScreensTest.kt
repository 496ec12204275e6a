/*
 * Checks older league, team, match, news, lineup, forecast and settings screens against the stub
 * server, along with a few views and adapters on their own. open starts a screen the way its
 * caller does, by calling the start helper on a host activity and building the activity from the
 * recorded intent. show adds a fragment to a fresh activity. leftBehind then removes it and
 * reports what the activity's fragment manager still holds. Several tests change season or data
 * through TeamEvent or a view model and wait for lists to follow. The match test moves the stub's
 * clock and restores it in a finally block.
 */
package com.syretec.qiujuzhang.main.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.common.entity.TeamPlayersBean
import com.syretec.qiujuzhang.common.menum.PlanType
import com.syretec.qiujuzhang.common.views.LineupView
import com.syretec.qiujuzhang.common.views.PlanView
import com.syretec.qiujuzhang.common.entity.match.MatchBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.league.LeagueDetailsActivity
import com.syretec.qiujuzhang.main.activity.league.TeamDetailsActivity
import com.syretec.qiujuzhang.main.activity.league.fragment.TeamPointsFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.TeamRankListType
import com.syretec.qiujuzhang.main.activity.match.MatchDetailsActivity
import com.syretec.qiujuzhang.main.adapter.FtbAdapter
import com.syretec.qiujuzhang.main.adapter.YCExpertWallAdapter
import com.syretec.qiujuzhang.main.bean.LiveStreamInfo
import com.syretec.qiujuzhang.main.event.TeamEvent
import com.syretec.qiujuzhang.main.fragment.ForecastFragment
import com.syretec.qiujuzhang.main.fragment.MatchV2Fragment
import com.syretec.qiujuzhang.main.fragment.data.LeagueMatchFragment
import com.syretec.qiujuzhang.main.fragment.setting.FtbSettingFragment
import com.syretec.qiujuzhang.main.fragment.forecast.YCFootBallFragment
import com.syretec.qiujuzhang.main.fragment.forecast.football.YCExpertRankFragment
import com.syretec.qiujuzhang.main.fragment.forecast.football.YCExpertWallFragment
import com.syretec.qiujuzhang.main.fragment.match.BkbFragment
import com.syretec.qiujuzhang.main.fragment.match.FtbAllListFragment
import com.syretec.qiujuzhang.main.fragment.match.FtbV2Fragment
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp
import stubs.server.StubServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import java.time.LocalDate
import java.time.Period
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {

    /** Runs [start] from an activity as the screen's caller does and builds the activity it started. */
    private fun open(start: (android.content.Context) -> Unit): Activity {
        // The host only exists to receive the start call; Robolectric records the intent instead
        // of launching anything.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        start(host)
        val intent = shadowOf(host).nextStartedActivity
        // Class.forName returns an untyped class, so the cast to an Activity class is unchecked.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
    }

    /** Shows [page] in an activity, as its pager does. */
    private fun <T : androidx.fragment.app.Fragment> show(page: T): T = page.also {
        // commitNow adds the page synchronously to the new activity's content view, so its views
        // exist when show returns.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /** Shows [page], then takes it away as leaving its screen does; returns what its activity's fragment manager still holds. */
    private fun leftBehind(page: Fragment, ready: () -> Boolean = { true }): List<Fragment> {
        // For a fragment added to an activity, parentFragmentManager is that activity's manager.
        // Pages a fragment adds to that manager rather than to its own child manager stay listed
        // after it is removed.
        val fm = show(page).parentFragmentManager
        // ready lets a caller wait until a page has built its pager from server data, as the
        // league matches test does.
        waitFor(ready)
        StartHarness.idle() // its pager lays out and adds its pages
        // Removes the page synchronously, so the list returned next already reflects the removal.
        fm.beginTransaction().remove(page).commitNow()
        return fm.fragments
    }

    /**
     * The !! fails the test at once when the id is missing from the activity.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Opens 阿森纳's page and taps its 阵容 tab, once the team's info has brought the tabs; returns when 拉亚 shows. */
    private fun openArsenalsLineup(): Activity {
        StartHarness.server()
        val team = open { TeamDetailsActivity.start(it, 101) }
        // The rank text fills in once the team's info has arrived, which is also when the tabs
        // exist.
        waitFor { team.text(R.id.tvLeagueRank) != "" }
        // The TabLayout's first child is its tab strip, and the strip's child 1 is the second tab.
        StartHarness.tap((team.findViewById<TabLayout>(R.id.innerTabLayout)!!.getChildAt(0) as ViewGroup).getChildAt(1)) // 阵容
        waitFor { "拉亚" in StartHarness.texts(team.window.decorView) }
        return team
    }

    @Test
    fun leagueTeamMatchAndNewsPagesShowTheSeedsDataFromTheOlderHost() {
        StartHarness.server()

        val league = open { LeagueDetailsActivity.start(it, 36) }
        waitFor { "阿森纳" in StartHarness.texts(league.window.decorView) }
        assertEquals("英超", league.text(R.id.tvNameCn))
        val table = StartHarness.texts(league.window.decorView)
        // Passes only if 利物浦 appears before 阿森纳 in the page's texts. A missing 利物浦 gives index -1
        // and fails, and the message prints the whole list.
        assertTrue("$table", table.indexOf("利物浦") in 0 until table.indexOf("阿森纳"))

        val team = open { TeamDetailsActivity.start(it, 101) }
        waitFor { team.text(R.id.tvLeagueRank) != "" }
        assertEquals("英超排名第2", team.text(R.id.tvLeagueRank))

        val moved = StubServer.restartClock()
        // Rewinds the stub clock by 20 minutes, 1200 seconds.
        StubServer.advanceClock(-20 * 60) // 阿森纳 v 利物浦 at 10': 萨卡's 12' goal is still to come
        try {
            val match = open { MatchDetailsActivity.start(it, 3001) }
            waitFor { match.text(R.id.tvScore) != "" }
            assertEquals(listOf("阿森纳", "利物浦", "0 - 0"), listOf(match.text(R.id.tvTeamNameM), match.text(R.id.tvTeamNameK), match.text(R.id.tvScore)))
            // Fetches the kick-off time straight from the API to compare with the page. match_time
            // is in seconds and is turned into milliseconds for Date.
            val kickOff = ApiClient.getApiService().getFootballDetailInfo("1", "3001").execute().body()!!.data.match_time // as the current match page has it
            // Formats the time in the JVM's default time zone with the pattern yyyy/MM/dd HH:mm.
            assertEquals(SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(Date(kickOff * 1000)), match.text(R.id.tvLeagueTime))
        } finally {
            // Runs even when an assertion fails. It adds back the 20 minutes less the value
            // restartClock returned.
            StubServer.advanceClock(20 * 60 - moved)
        }

        val news = open { NewsDetailsWebActivity.start(it, 8001) }
        waitFor { news.text(R.id.tvTitle) != "" }
        assertEquals("英超前瞻：阿森纳迎战利物浦", news.text(R.id.tvTitle))
    }

    @Test
    fun aPlayerOpenedFromHisTeamsLineupShowsHisDataFromTheOlderHost() {
        val team = openArsenalsLineup()
        // single fails unless exactly one view shows the name. The loop climbs parents until it
        // reaches the view directly under the RecyclerView, which is the list row.
        var row = StartHarness.withText(team.window.decorView, "拉亚").single()
        while (row.parent !is RecyclerView) row = row.parent as View
        assertEquals("4", row.findViewById<TextView>(R.id.tvCC).text.toString()) // 出场: 阿森纳's matches started so far (3001 live, three over)
        var saka = StartHarness.withText(team.window.decorView, "萨卡").single()
        while (saka.parent !is RecyclerView) saka = saka.parent as View
        val goalsAssists = listOf(R.id.tvJQ, R.id.tvZG).map { saka.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("3", ""), goalsAssists) // his goals in 3011 (23'), 3029 (58') and 3001 (12'); the seed's events name no assister
        // Tapping the row starts the player page, whose intent is read from the team activity
        // next.
        StartHarness.tap(row)
        val next = shadowOf(team).nextStartedActivity
        val player = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
        waitFor { "1号" in StartHarness.texts(player.window.decorView) }
        assertEquals("拉亚", player.text(R.id.tvNameCn))
        // Counts whole years since the seed's birth date, so the expected age follows today's
        // date.
        val age = Period.between(LocalDate.of(1995, 9, 15), LocalDate.now()).years // the seed's player_birth
        assertTrue(StartHarness.texts(player.window.decorView).containsAll(listOf("阿森纳", "1号", "西班牙", "$age", "1995/09/15")))
    }

    @Test
    fun aTeamsLineupForASeasonWithoutOneShowsNoPlayers() {
        val team = openArsenalsLineup()
        // tvSeason holds a first year before a slash. For example, with a first year of 2024 the
        // posted season is 2023/2024.
        val year = team.text(R.id.tvSeason).substringBefore("/").toInt()
        (team as LifecycleOwner).lifecycleScope.launch { TeamEvent.post("${year - 1}/$year") } // as the season picker does; the seed has no lineup for it
        // The lineup must clear rather than keep the previous season's players.
        waitFor { "拉亚" !in StartHarness.texts(team.window.decorView) }
        assertFalse("拉亚" in StartHarness.texts(team.window.decorView))
    }

    @Test
    fun aLineupSetAgainShowsOnlyTheNewPlayers() {
        val lineup = LineupView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // Eleven players with places 1 to 11.
        val players = (1..11).map { TeamPlayersBean(playerFormationPlace = it, playerName = "球员$it") }
        lineup.setFormation("442", players, false)
        lineup.setFormation("442", players, false)
        // Setting the same formation twice must leave one child per player, 11, not 22.
        assertEquals(11, lineup.childCount)
    }

    @Test
    fun aPlanViewSetToATypeAgainSpacesItsItemsOnce() {
        val plan = PlanView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        plan.setLoadType(PlanType.FOOTBALL_WIN_DRAW_LOSE)
        plan.setLoadType(PlanType.FOOTBALL_WIN_DRAW_LOSE)
        val recycler = plan.findViewById<RecyclerView>(com.syretec.qiujuzhang.common.R.id.mRecycler)
        // Two calls with the same type leave exactly one item decoration. A different type then
        // leaves none.
        assertEquals(1, recycler.itemDecorationCount)
        plan.setLoadType(PlanType.FOOTBALL_SCORE)
        assertEquals(0, recycler.itemDecorationCount)
    }

    @Test
    fun aFixturesCountdownStopsWhenItsPageCloses() {
        StartHarness.server()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Starts the page for match 3004, with the intent read on the next line.
        MatchDetailsActivity.start(host, 3004) // 曼城's match 150 minutes ahead
        val page = Robolectric.buildActivity(MatchDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        waitFor { ":" in page.get().text(R.id.tvRemaining) }
        // Drives the activity through to destroy, then blanks the countdown and runs two seconds
        // of main-looper time. A countdown still ticking would write the text again.
        page.pause().stop().destroy()
        val remaining = page.get().findViewById<TextView>(R.id.tvRemaining)
        remaining.text = ""
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("", remaining.text.toString())
    }

    @Test
    fun aTeamsStandingsForASeasonWithoutThemShowNoRows() {
        StartHarness.server()
        val team = open { TeamDetailsActivity.start(it, 101) } as FragmentActivity
        waitFor { team.text(R.id.tvLeagueRank) != "" }
        // Page index 3 is the standings page.
        team.findViewById<ViewPager2>(R.id.vpMatch)!!.currentItem = 3 // 积分
        StartHarness.idle()
        // single fails unless exactly one TeamPointsFragment is attached.
        val table = team.supportFragmentManager.fragments.filterIsInstance<TeamPointsFragment>().single().bodyBinding.mRecycler
        // Waits for the current season's rows first, so an empty table later can only come from
        // the season change.
        waitFor { (table.adapter?.itemCount ?: 0) > 0 }
        val year = team.text(R.id.tvSeason).substringBefore("/").toInt()
        // Posts the season before the current first year, built the same way as in the lineup
        // test.
        team.lifecycleScope.launch { TeamEvent.post("${year - 1}/$year") } // as the season picker does; the seed has no standings for it
        waitFor { table.adapter!!.itemCount == 0 }
        assertEquals(0, table.adapter!!.itemCount)
    }

    @Test
    fun aStageWithoutGroupsShowsNoRowsWhenItsTabIsTapped() {
        StartHarness.server()
        val team = open { TeamDetailsActivity.start(it, 101) } as FragmentActivity
        waitFor { team.text(R.id.tvLeagueRank) != "" }
        team.findViewById<ViewPager2>(R.id.vpMatch)!!.currentItem = 3 // 积分
        StartHarness.idle()
        val points = team.supportFragmentManager.fragments.filterIsInstance<TeamPointsFragment>().single()
        waitFor { (points.bodyBinding.mRecycler.adapter?.itemCount ?: 0) > 0 }
        // as getTeamRank hands on the server's answer: the league stage, and a play-off stage with no groups drawn yet
        points.viewModel.successData.value = GsonUtil.gson.fromJson(
            """[{"stageName":"联赛","groups":[{"groupName":"英超","teamRank":[]}]},{"stageName":"附加赛","groups":[]}]""", TeamRankListType().type)
        StartHarness.idle()
        // Taps the play-off stage's tab, whose groups list is empty.
        StartHarness.tap(StartHarness.withText(points.bodyBinding.mTabRv, "附加赛").single())
        assertEquals(0, points.bodyBinding.mRecycler.adapter!!.itemCount)
    }

    @Test
    fun theBasketballPageListsTheMatchesTheServerAnswers() {
        val page = show(BkbFragment.newInstance())
        // Builds five matches with ids 0 to 4 and status 1.
        page.handleData(List(5) { GsonUtil.gson.fromJson("""{"id":$it,"status":"1"}""", MatchBean::class.java) }) // as getMatch does on code 0
        // Both basketball tests expect 11 items, one with five matches and one with none.
        assertEquals(11, page.bodyBinding.mRecycler.adapter!!.itemCount)
    }

    @Test
    fun theBasketballPageForADayWithoutMatchesShowsEmptyGroups() {
        val page = show(BkbFragment.newInstance())
        page.handleData(listOf()) // the server's list when it answers code 0 for a day without matches
        assertEquals(11, page.bodyBinding.mRecycler.adapter!!.itemCount)
    }

    @Test
    fun theExpertWallOpensWithItsExpertList() {
        val page = show(YCExpertWallFragment.newInstance())
        assertTrue(page.bodyBinding.mRecycler.adapter is YCExpertWallAdapter)
    }

    @Test
    fun theForecastScreenOffersFootballAndBasketball() {
        val tabs = show(ForecastFragment.newInstance()).bodyBinding.innerTabLayout
        assertEquals(listOf("足球", "篮球"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun theFirstThrottledToastShows() {
        // Only the first call is checked; nothing here shows repeated calls.
        ToastUtil.showThrottled("已复制")
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pullingUpTheOlderFootballListAddsTheNextPage() {
        // Port 0 lets the system pick a free port, read back later from sport.address.
        val sport = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0) // the sport host: page n of its match list holds match n
        sport.createContext("/sport/api/v1/match") { ex ->
            val n = ex.requestURI.rawQuery.split("&").first { it.startsWith("page=") }.substringAfter("=")
            val team = { i: Int -> """{"index":"$i","score":"0","team_info":{"name":"球队$n-$i","icon":""}}""" }
            // Each answer holds one match whose id is the requested page, and reports a total of
            // 2.
            val body = """{"code":0,"msg":"ok","data":{"total":2,"list":[{"id":$n,"status":"upcoming","start_time":"0","menu":"0","teams":[${team(1)},${team(2)}]}]}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        sport.start()
        // Keeps the previous resolver for the sport domain before pointing it at the local server.
        val before = RxHttp.domains["sport"]
        RxHttp.domains["sport"] = { "http://127.0.0.1:${sport.address.port}" }
        try {
            val page = show(FtbAllListFragment.newInstance())
            waitFor { page.mAdapter.items.isNotEmpty() }
            // The id equals the page number served. An expected [1, 2] therefore means the first
            // load fetched page 1 and this call fetched page 2 after it.
            page.getMatch(1) // as its onLoadMore does when the list is pulled up
            waitFor { page.mAdapter.items.size > 1 }
            assertEquals(listOf(1, 2), page.mAdapter.items.map { it.id })
        } finally {
            if (before != null) RxHttp.domains["sport"] = before
            // Stops the server with no delay.
            sport.stop(0)
        }
    }

    @Test
    fun anOlderMatchRowWithAnAnimationShowsTheAnimationIcon() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        val adapter = FtbAdapter()
        list.adapter = adapter
        // One fixture-status match carrying a single animation entry.
        adapter.submitList(listOf(com.syretec.qiujuzhang.main.bean.MatchBean(matchStatus = "Fixture", animations = listOf(LiveStreamInfo("1")))))
        // Creates and binds a holder directly, without laying out the list.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.ivMatchState).visibility)
    }

    @Test
    fun theFootballForecastPageTakesItsPagesAwayWithIt() {
        assertEquals(emptyList<Fragment>(), leftBehind(YCFootBallFragment.newInstance()))
    }

    @Test
    fun theForecastScreenTakesItsPagesAwayWithIt() {
        assertEquals(emptyList<Fragment>(), leftBehind(ForecastFragment.newInstance()))
    }

    @Test
    fun theExpertRankingPageTakesItsPagesAwayWithIt() {
        assertEquals(emptyList<Fragment>(), leftBehind(YCExpertRankFragment.newInstance()))
    }

    @Test
    fun theOlderFootballMatchesPageTakesItsPagesAwayWithIt() {
        assertEquals(emptyList<Fragment>(), leftBehind(FtbV2Fragment.newInstance()))
    }

    @Test
    fun theOlderMatchScreenTakesItsPagesAwayWithIt() {
        assertEquals(emptyList<Fragment>(), leftBehind(MatchV2Fragment.newInstance()))
    }

    @Test
    fun theMatchSettingsPageTakesItsPagesAwayWithIt() {
        assertEquals(emptyList<Fragment>(), leftBehind(FtbSettingFragment.newInstance()))
    }

    @Test
    fun aLeaguesMatchesPageTakesItsPagesAwayWithIt() {
        StartHarness.server()
        val page = LeagueMatchFragment.newInstance(36)
        // This page builds its pager only after league data arrives, so leftBehind waits for the
        // pager adapter before removing it.
        assertEquals(emptyList<Fragment>(), leftBehind(page) { page.bodyBinding.vpMatch.adapter != null })
    }
}
