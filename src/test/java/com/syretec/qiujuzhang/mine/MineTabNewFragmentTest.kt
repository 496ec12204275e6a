/*
 * Tests the 我的 tab's shortcut grid and its recommended-group row. mineTab signs a number in and
 * taps 我的; the @After logout keeps each login from reaching the next test. The grid test taps each
 * of the five shortcuts in turn and collects the simple class names of the activities they start.
 * The restore test adds the grid page with nothing set on it and expects an empty adapter. The
 * group test checks the join button's label and minimum height, then expects the group chat
 * activity to start.
 */
package com.syretec.qiujuzhang.mine

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.view.MineConfigPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTabNewFragmentTest {

    @After
    fun logOut() = UserLoginManager.instance.logout()

    /** Logs [mobile] in by SMS, opens the main screen and taps 我的. */
    private fun mineTab(mobile: String) = with(StartHarness) {
        smsLogin(mobile)
        // also() taps the tab and still returns the main activity to the caller.
        mainScreen().also { it.findViewById<View>(R.id.mainTabMine).performClick() }
    }

    @Test
    fun eachShortcutOfTheMineGridOpensItsPage() {
        val main = mineTab("13800001501")
        // The grid is looked up again on each call and may still be null while the tab loads.
        fun grid() = main.findViewById<RecyclerView?>(R.id.mineConfigList)
        // The comparison is an exact count, so a grid with more or fewer than five children keeps
        // this wait going.
        waitFor { (grid()?.childCount ?: 0) == 5 }

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val opened = (0 until 5).map { i ->
            grid()!!.getChildAt(i).performClick()
            var next: Intent? = null
            // nextStartedActivity removes the intent from the queue, so the predicate stores it in
            // next at the moment it is seen, rather than reading the queue a second time.
            waitFor { app.nextStartedActivity?.also { next = it } != null } // 专家入驻 asks the server first
            // Lets the started page's work run before the next shortcut is tapped.
            StartHarness.idle()
            // Keeps only the simple name: for example, "…page.FocusExpertsActivity" becomes
            // "FocusExpertsActivity".
            next?.component?.className?.substringAfterLast('.')
        }
        assertEquals(listOf("FocusExpertsActivity", "PurchasedPlanActivity", "MsgCenterActivity", "ApplyExpertActivity", "RechargeCouponActivity"), opened)
    }

    @Test
    fun aGridPageRestoredWithoutItsItemsOpensEmpty() {
        // The fragment manager brings a page back (e.g. after the process was recreated) through its
        // no-argument constructor, so setViewData has not run.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment and creates its view at once, so the list exists for the
        // check below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineConfigPageFragment()).commitNow()
        // The adapter exists but holds no items.
        assertEquals(0, host.findViewById<RecyclerView>(R.id.mineConfigList).adapter!!.itemCount)
    }

    @Test
    fun joiningARecommendedGroupFromItsRowOpensTheGroupChat() {
        val main = mineTab("13800001502")
        fun join() = main.findViewById<View?>(R.id.rec_group_join_btn)
        waitFor { join()?.isShown == true }

        val button = join()!!
        assertEquals("加入", (button as android.widget.TextView).text)
        // The height is checked in pixels against 40 dp, so at a density of 2.0 it must be at
        // least 80 px. The message reports the button's actual size.
        assertTrue("join button ${button.width}x${button.height}", button.height >= 40 * button.resources.displayMetrics.density)
        button.performClick()
        var next: Intent? = null
        // Reads the application's queue of started activities and keeps the first intent found, as
        // in the grid test.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals("TUIGroupChatActivity", next?.component?.className?.substringAfterLast('.'))
    }
}
