package com.syretec.qiujuzhang.news.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.discover.DiscoverTabFragment
import org.junit.Assert.assertEquals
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
        while (row.parent !is RecyclerView) row = row.parent as View
        StartHarness.settle() // the start's version answer opens the coupon login; it must land before the tap
        val app = RuntimeEnvironment.getApplication()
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
}
