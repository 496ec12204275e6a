package com.syretec.qiujuzhang.tips.tab.live.detail.page

import android.app.Activity
import android.os.Looper
import android.view.View
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.activity.LauncherActivity
import com.syretec.qiujuzhang.business.router.ArenaRouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LiveActivityTest {

    @Test
    fun liveRoomOpensAndShowsItsChat() {
        StartHarness.server()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(com.syretec.qiujuzhang.main.R.id.tvtrue)?.performClick()
        StartHarness.idle()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        ArenaRouter.startUri(app, "/video/live/detail?live_id=6001")
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val room = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
        val texts = { StartHarness.texts(room.window.decorView) }
        repeat(25) { if (texts().any { "主播分析得好" in it }) return@repeat; Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(texts().toString(), texts().any { "阿森纳对利物浦 现场解说" in it })
        assertTrue(texts().toString(), texts().any { "主播分析得好" in it })
    }
}
