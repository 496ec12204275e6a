package com.syretec.qiujuzhang.tips.tab.live.detail.page

import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.openApp
import com.syretec.qiujuzhang.StartHarness.route
import com.syretec.qiujuzhang.StartHarness.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveActivityTest {

    @Test
    fun liveRoomOpensAndShowsItsChat() {
        openApp()
        val room = route("/video/live/detail?live_id=6001")
        val texts = { StartHarness.texts(room.window.decorView) }
        waitFor { texts().any { "主播分析得好" in it } }
        assertTrue(texts().toString(), texts().any { "阿森纳对利物浦 现场解说" in it })
        assertTrue(texts().toString(), texts().any { "主播分析得好" in it })
    }
}
