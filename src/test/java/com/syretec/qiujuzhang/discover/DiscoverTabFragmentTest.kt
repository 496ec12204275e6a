/*
 * Drives the discover tab's hot feed against the test server. It covers the groups and matches
 * listed, the expert hit board with its more link and expert pages, and a re-render with fewer
 * walls than the chosen tab. It also checks that remaking the feed's view does not add listeners
 * to the live-room or login registries. Those counts are read by reflection from private list
 * fields, compared before and after a detach and attach.
 */
package com.syretec.qiujuzhang.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.flyco.tablayout.SegmentTabLayout
import com.syretec.qiujuzhang.discover.hot.DiscoverHotFragment
import com.syretec.qiujuzhang.discover.hot.model.DiscoverHotResp
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager
import com.syretec.qiujuzhang.tips.model.ExpertWallResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoverTabFragmentTest {

    /** Each test here ends as soon as 推荐 shows, before the start's version answer lands; a main screen left without
     *  it would take a later test's finished download for a bad one and delete the file. */
    @After
    fun settle() = StartHarness.settle()

    /** Opens 发现's 热门 and returns it once its expert wall shows rows. */
    private fun openHotWall(): DiscoverHotFragment {
        // switchTab("hot") makes the hot page current; the fragment is then looked up in the child
        // manager.
        val discover = StartHarness.bottomTab<DiscoverTabFragment>(StartHarness.mainScreen(), R.id.mainTabDiscover)
        discover.switchTab("hot")
        // Looked up again on each poll, since the hot fragment may not exist yet when switchTab
        // returns.
        val hot = { discover.childFragmentManager.fragments.filterIsInstance<DiscoverHotFragment>().firstOrNull() }
        // A missing fragment, view or list counts as 0 rows, so the wait goes on until rows are
        // laid out.
        waitFor { (hot()?.view?.findViewById<RecyclerView>(R.id.hot_wall_recycler_view)?.childCount ?: 0) > 0 }
        return hot()!!
    }

    @Test
    fun theHotFeedListsTheServersGroupsAndMatchesAndItsHitBoardsMoreOpensTheHitRanking() {
        val main = StartHarness.mainScreen()
        val discover = StartHarness.bottomTab<DiscoverTabFragment>(main, R.id.mainTabDiscover)
        discover.switchTab("hot")
        // Gives an empty list until the hot fragment has a view.
        val hot = { discover.childFragmentManager.fragments.filterIsInstance<DiscoverHotFragment>().firstOrNull()?.view?.let { StartHarness.texts(it) }.orEmpty() }
        waitFor { "英超交流群" in hot() }
        val shown = hot()
        assertTrue(shown.toString(), "英超交流群" in shown && shown.any { it.contains("阿森纳") })
        val hotView = discover.childFragmentManager.fragments.filterIsInstance<DiscoverHotFragment>().first().requireView()
        // Empties the queue so the next started activity is the one the more click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        hotView.findViewById<View>(R.id.discover_expert_wall_more).performClick() // the 命中榜's 更多
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The more link opens the ranking with the hit3day type.
        assertEquals("hit3day", next.getStringExtra("expert_rank_type"))
    }

    @Test
    fun theHotFeedsHitBoardShowsTheServersBestExpertAndATapOpensTheirPage() {
        // Row 0 of the wall is the expert the server ranks first.
        val first = openHotWall().requireView().findViewById<RecyclerView>(R.id.hot_wall_recycler_view).getChildAt(0)
        assertTrue(StartHarness.texts(first).toString(), StartHarness.texts(first).containsAll(listOf("老张看球", "命中率75%")))
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        first.performClick()
        // A tap on the row starts the expert page with the server's uid 9001.
        assertEquals("9001", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("uid"))
    }

    @Test
    fun aRefreshWithFewerExpertWallsThanTheChosenTabShowsTheFirstWall() {
        val hot = openHotWall()
        // A name and an empty list are enough for a wall to make a tab.
        fun wall(name: String) = ExpertWallResp().apply { this.name = name; list = emptyList() }
        hot.renderView(DiscoverHotResp().apply { dvUserWall = mutableListOf(wall("命中榜"), wall("回报榜")) }, null)
        val tabs = hot.requireView().findViewById<SegmentTabLayout>(R.id.discover_expert_tab)
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // With only one wall, index 1 no longer exists; the page must fall back to tab 0.
        hot.renderView(DiscoverHotResp().apply { dvUserWall = mutableListOf(wall("命中榜")) }, null)
        assertEquals(0, tabs.currentTab)
    }

    /**
     * Reads the private list field by name and counts it; a renamed field throws
     * NoSuchFieldException, and a field of another type fails the cast.
     */
    private fun listeners(registry: Any, name: String) =
        (registry.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(registry) as List<*>).size

    /** Leaves the hot feed and comes back: its view is destroyed and made again. */
    private fun remakeView(hot: DiscoverHotFragment) {
        // detach destroys the view but keeps the fragment; attach makes a new view. commitNow runs
        // each step before the next.
        hot.parentFragmentManager.beginTransaction().detach(hot).commitNow()
        hot.parentFragmentManager.beginTransaction().attach(hot).commitNow()
    }

    @Test
    fun theHotFeedMadeAgainListensOnceForLiveRooms() {
        val hot = openHotWall()
        // If the new view registers again without the old one leaving, the count goes up and the
        // assert fails.
        val before = listeners(LiveRoomManager.instance, "listeners")
        remakeView(hot)
        assertEquals(before, listeners(LiveRoomManager.instance, "listeners"))
    }

    @Test
    fun theHotFeedMadeAgainListensOnceForLogins() {
        val hot = openHotWall()
        val before = listeners(UserLoginManager.instance, "observers")
        remakeView(hot)
        assertEquals(before, listeners(UserLoginManager.instance, "observers"))
    }
}
