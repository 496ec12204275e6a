/*
 * Checks that the service entry on the 我的 tab starts the one-to-one chat activity from the Tencent
 * chat kit. It passes the chat id "kf". Started activities are read from the application's shadow,
 * whose queue is emptied first, so only the start caused by this tap is seen.
 */
package com.syretec.qiujuzhang.mine

import android.view.View
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineServiceTest {

    @Test
    fun theServiceButtonOnMineOpensTheServiceChat() {
        val main = StartHarness.mainScreen()
        main.findViewById<View>(R.id.mainTabMine).performClick()
        StartHarness.settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        main.findViewById<View>(R.id.mine_service_view).performClick()
        val chat = app.nextStartedActivity
        // The class name is compared as a string, so a start of any other activity fails with both
        // names shown.
        assertEquals(TUIC2CChatActivity::class.java.name, chat?.component?.className)
        assertEquals("kf", chat.getStringExtra("chatId"))
    }
}
