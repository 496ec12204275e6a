/*
 * Robolectric test that opens the main screen, switches to the Discover tab and then to its "live"
 * sub-tab, and checks two things: three room titles appear somewhere over a full scroll of the
 * live list, and the first card lays out its title under a cover of non-zero height.
 */
package com.syretec.qiujuzhang.tips.tab.live.list

import android.view.View
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.discover.DiscoverTabFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveFragmentTest {

    @Test
    fun theLiveTabListsLiveAndComingRoomsWithTheirTitlesBelowTheCovers() {
        val main = StartHarness.mainScreen()
        val found = { main.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<DiscoverTabFragment>()?.firstOrNull() }
        // The click and the idle call sit inside the condition, so each time waitFor evaluates it
        // the tab is clicked again before the Discover fragment is looked up.
        waitFor { main.findViewById<View>(R.id.mainTabDiscover)?.performClick(); StartHarness.idle(); found() != null }
        val discover = found()!!
        discover.switchTab("live")
        val live = { discover.childFragmentManager.fragments.filterIsInstance<LiveFragment>().first().requireView() }
        val list = { live().findViewById<MListView>(R.id.live_bottom_list)!!.recyclerList }
        waitFor { "阿森纳对利物浦 现场解说" in StartHarness.texts(live()) }
        // A RecyclerView binds only the rows that fit on screen, so texts are gathered once at the
        // top and again after scrolling to the last item; titles further down could be missed by a
        // single snapshot.
        val shown = StartHarness.texts(live()).toMutableList()
        list().scrollToPosition(list().adapter!!.itemCount - 1)
        StartHarness.idle()
        shown += StartHarness.texts(live())
        assertTrue(shown.toString(), listOf("阿森纳对利物浦 现场解说", "NBA 湖凯大战 付费解说", "马竞对毕尔巴鄂 赛前直播").all { it in shown })
        // Returning to the top makes the card found by list_pair_fist a bound, laid-out row before
        // its cover and title positions are compared.
        list().scrollToPosition(0)
        StartHarness.idle()
        val card = live().findViewById<View>(R.id.list_pair_fist)!!
        val cover = card.findViewById<View>(R.id.live_cover_img)!!
        assertTrue(cover.height > 0 && card.findViewById<View>(R.id.live_title)!!.top >= cover.bottom)
    }
}
