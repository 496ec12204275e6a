/*
 * Checks that a coupon's 去使用 button opens the main screen showing only the expert tips tab. A new
 * number is signed in, so the coupon list has an entry. The test goes through 我的 to the coupon
 * page, built from the intent the main screen started, and taps the first visible 去使用. It then
 * builds a MainActivity from the coupon page's started intent and inspects that screen's visible
 * child fragments. Finally it lets that screen's start-up run before the test ends.
 */
package com.syretec.qiujuzhang.mine.page

import android.view.View
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.tips.TipsTabFragment
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CouponActivityTest {

    @Test
    fun aCouponsUseButtonOpensTheExpertTipsAlone() {
        smsLogin("13800001301") // a new user: the first login brings the new-user coupon
        val running = StartHarness.mainScreen()
        // The tab is tapped only once it has a click listener.
        waitFor { running.findViewById<View>(R.id.mainTabMine).hasOnClickListeners() } // the app config is in
        running.findViewById<View>(R.id.mainTabMine).performClick()
        StartHarness.idle()
        running.findViewById<View>(R.id.mine_assets_coupon_frame).performClick()
        val coupons = Robolectric.buildActivity(CouponActivity::class.java, shadowOf(running).nextStartedActivity).setup().get()
        // Searches again on each call and takes the first 去使用 that is actually shown, skipping
        // hidden ones.
        val use = { StartHarness.withText(coupons.window.decorView, "去使用").firstOrNull { it.isShown } }
        waitFor { use() != null }
        use()!!.performClick()
        val opened = Robolectric.buildActivity(MainActivity::class.java, shadowOf(coupons).nextStartedActivity).setup()
        val main = opened.get()

        // Reads the visible children of the main screen's first top-level fragment; hidden tabs
        // are filtered out.
        val shown = main.supportFragmentManager.fragments.first().childFragmentManager.fragments.filter { it.isVisible }
        assertEquals(listOf("TipsTabFragment"), shown.map { it.javaClass.simpleName })
        // single() needs exactly one visible fragment, and the tips tab must be on its "tips"
        // page.
        assertEquals("tips", (shown.single() as TipsTabFragment).getCurrentTipsTab())
        // let this screen's own start (the version check) finish: its observers outlive the test
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Runs whatever work remains after the 600 ms advance.
        StartHarness.settle()
    }
}
