/*
 * Tests the push settings page, signed in and signed out. open() builds the page and waits until
 * the football row's count reads "/5", a sign that the server's settings have been applied. It
 * returns the switch for new posts from followed experts. The first test turns that switch off
 * with a single touch-up event. It waits until the server reports article push as off, then opens
 * the page again and expects the switch off. The second test logs out after start-up and expects
 * both sport rows to count "/0".
 */
package com.syretec.qiujuzhang.mine.page

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.core.view.check.VSwitch
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushSettingActivityTest {

    /** Opens the page and waits for the user's push settings from the server (the football row's count). */
    private fun open(): VSwitch {
        val page = Robolectric.buildActivity(PushSettingActivity::class.java).setup().get()
        val football = page.findViewById<View>(R.id.mineSettingSoccerPush).findViewById<TextView>(R.id.itemUnSelectView)
        // The row is found through the item view's own TextView, inside the soccer row.
        waitFor { football.text.toString() == "/5" }
        return page.findViewById(R.id.followExpertPostsSwitch)
    }

    @Test
    fun turningOffNewArticlePushIsKeptForTheNextVisit() {
        smsLogin("13800001204")
        val articles = open()
        val shown = StartHarness.texts(articles.rootView)
        // Checks labels from several rows at once, including the basketball row's "/2".
        assertTrue(shown.toString(), shown.containsAll(listOf("免打扰", "关注专家发布新方案", "篮球推送", "/2")))
        assertTrue(articles.isToggleOn)
        // A lone ACTION_UP at (0, 0) with zero times and no meta state; no ACTION_DOWN is sent
        // before it.
        articles.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // the switch's request runs in the background; the next visit must load after the server has it
        waitFor { ApiClient.getApiService().getMatchPushConfig().execute().body()?.data?.articlePushEnable == false }

        // The new page reads its settings back from the server, so only a saved change leaves the
        // switch off.
        assertFalse(open().isToggleOn)
    }

    @Test
    fun loggedOutTheSportRowsCountNoPushTypes() {
        StartHarness.openApp()
        StartHarness.settle()
        // Logs out only after the app has started and settled, so the page opens with no signed-in
        // user.
        UserLoginManager.instance.logout()
        val page = Robolectric.buildActivity(PushSettingActivity::class.java).setup().get()
        fun total(row: Int) = page.findViewById<View>(row).findViewById<TextView>(R.id.itemUnSelectView).text.toString()
        // Waits only until the row has any text, since signed out there is no particular count to
        // wait for.
        waitFor { total(R.id.mineSettingSoccerPush).isNotEmpty() }

        assertEquals(listOf("/0", "/0"), listOf(total(R.id.mineSettingSoccerPush), total(R.id.mineSettingBasketPush)))
        // Lets the page's remaining work finish before the test ends.
        StartHarness.settle()
    }
}
