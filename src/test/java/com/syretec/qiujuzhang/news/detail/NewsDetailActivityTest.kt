/*
 * Covers news items. One test taps an article row on the discover tab's choice list, builds the
 * NewsDetailActivity it started and checks that its title and body text appear. The other test
 * fills a LiveListRowView twice and checks that the second room from the first fill does not stay
 * on screen. For the first test, start-up work must settle and the record of started activities
 * must be cleared before the tap, so the intent read afterwards is the one the row started.
 */
package com.syretec.qiujuzhang.news.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.discover.DiscoverTabFragment
import com.syretec.qiujuzhang.news.view.LiveListRowView
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsDetailActivityTest {

    @Test
    fun aNewsItemOnTheDiscoverNewsTabOpensTheArticleWithItsText() {
        val main = StartHarness.mainScreen()
        val discover = StartHarness.bottomTab<DiscoverTabFragment>(main, R.id.mainTabDiscover)
        discover.switchTab("choice")
        val found = { StartHarness.withText(discover.requireView(), "英超前瞻：阿森纳迎战利物浦") }
        waitFor { found().isNotEmpty() }
        var row = found().first()
        // The matched text view sits somewhere inside the row, so walking up its parents until the
        // parent is the RecyclerView gives the list item itself, which is what gets clicked.
        while (row.parent !is RecyclerView) row = row.parent as View
        StartHarness.settle() // the start's version answer opens the coupon login; it must land before the tap
        val app = RuntimeEnvironment.getApplication()
        // Drops every activity start recorded so far, so nextStartedActivity below returns the one
        // from the row click.
        shadowOf(app).clearNextStartedActivities()
        row.performClick()
        StartHarness.idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        waitFor { StartHarness.texts(page.window.decorView).any { it.contains("榜首之争") } }
        val shown = StartHarness.texts(page.window.decorView)
        assertTrue(shown.toString(), "英超前瞻：阿森纳迎战利物浦" in shown && shown.any { it.contains("榜首之争今晚打响") })
    }

    @Test
    fun aLiveRowFilledAgainWithOneRoomNoLongerShowsTheRoomItHeldSecond() {
        StartHarness.openApp()
        fun room(id: String, title: String) = LiveListInfo().apply { this.id = id; this.title = title }
        val row = LiveListRowView(RuntimeEnvironment.getApplication())
        row.setViewData(room("6001", "阿森纳对利物浦 现场解说"), room("6002", "湖人对勇士 现场解说"))
        // With null as the second room, the row must clear the 湖人对勇士 title set by the first call
        // instead of keeping it.
        row.setViewData(room("6003", "曼城对切尔西 现场解说"), null) // the last row of an odd count
        val shown = StartHarness.texts(row)
        assertFalse(shown.toString(), shown.any { "湖人对勇士" in it })
        StartHarness.settle()
    }
}
