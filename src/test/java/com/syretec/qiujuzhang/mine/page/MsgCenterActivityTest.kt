/*
 * Checks that the message centre shows a message's age as a relative label. The signed-in number
 * has a recharge message from 200 hours ago, and the page must show "8天内" once "充值成功" is loaded.
 */
package com.syretec.qiujuzhang.mine.page

import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MsgCenterActivityTest {

    @After
    fun logOut() = UserLoginManager.instance.logout()

    @Test
    fun messageTimesTellHowLongAgo() {
        StartHarness.smsLogin("13800000001") // its paid recharge was 200 hours ago
        val page = Robolectric.buildActivity(MsgCenterActivity::class.java).setup().get()
        val texts = { StartHarness.texts(page.window.decorView) }
        StartHarness.waitFor { "充值成功" in texts() }
        // 200 hours is 8 days and 8 hours (200 / 24 ≈ 8.3), which must appear as "8天内". The
        // message prints every text on screen.
        assertTrue(texts().toString(), "8天内" in texts())
    }
}
