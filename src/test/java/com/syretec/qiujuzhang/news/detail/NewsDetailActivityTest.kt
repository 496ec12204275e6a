package com.syretec.qiujuzhang.news.detail

import android.os.Looper
import android.widget.TextView
import com.syretec.qiujuzhang.StartHarness
import news.router.NewsRouter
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
    fun aNewsLinkOpensTheArticleWithItsText() {
        StartHarness.server()
        StartHarness.run(maxScreens = 1) { _, dialog ->
            dialog?.findViewById<TextView>(com.syretec.qiujuzhang.main.R.id.tvtrue)?.performClick()
        }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        NewsRouter.jumpNewsDetail(app, "8001")
        StartHarness.idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        var shown = emptyList<String>()
        for (i in 1..25) {
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            shown = StartHarness.texts(page.window.decorView)
            if (shown.any { it.contains("榜首之争") }) break
        }
        assertTrue(shown.toString(), "英超前瞻：阿森纳迎战利物浦" in shown && shown.any { it.contains("榜首之争今晚打响") })
    }
}
