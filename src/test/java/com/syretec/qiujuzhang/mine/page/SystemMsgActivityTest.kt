/*
 * Checks that the unread badge on the 系统通知 row of the 我的 tab goes away once the system message
 * page has opened and shown its notice. The test creates a recharge order through the API so the
 * server has a notice for the user, then finds the row through mineBadge, taps it and builds the
 * started page from its intent. logOut ends each test's session so the next test starts logged
 * out.
 */
package com.syretec.qiujuzhang.mine.page

import android.view.View
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemMsgActivityTest {

    @After
    fun logOut() = UserLoginManager.instance.logout()

    /** Opens the main screen's 我的 tab until it shows the server's system-notice row; returns the screen and that row. */
    private fun mineBadge() = StartHarness.mainScreen().let { main ->
        main.findViewById<View>(R.id.mainTabMine).performClick()
        var row: View? = null
        waitFor {
            // Either of two row ids may hold the notice row, and a row only counts when it is on
            // screen and carries the 系统通知 text, so a present but hidden copy is skipped.
            row = listOf(R.id.mineSystemMsgFrame, R.id.mineSystemMsgBottomFrame).map { main.findViewById<View?>(it) }
                .firstOrNull { it != null && it.isShown && "系统通知" in StartHarness.texts(it) }
            row != null
        }
        main to row!!
    }

    @Test
    fun readingTheSystemMessagesTakesAwayTheUnreadBadgeOnMine() {
        StartHarness.smsLogin("13800001304") // a user of its own: one notice, of the order below
        // The order is made before the main screen opens, so its notice already exists when the
        // badge is first read.
        ApiClient.getApiService().createRechargeOrder("alipay", "app", "60", "", "", "").execute()
        val (main, row) = mineBadge()
        val badge = row.findViewById<View>(R.id.system_msg_count)
        assertTrue(badge.isShown)
        StartHarness.tap(row)
        val page = Robolectric.buildActivity(SystemMsgActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { "充值订单待支付" in StartHarness.texts(page.window.decorView) }

        // mineBadge clicks the tab and waits for the row again, so the badge is read from the row
        // as it stands after the notices were shown.
        val (_, again) = mineBadge()
        assertFalse(again.findViewById<View>(R.id.system_msg_count).isShown)
    }
}
