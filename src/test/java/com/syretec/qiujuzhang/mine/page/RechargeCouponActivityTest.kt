/*
 * Tests the recharge offer page reached from the 我的 grid, and its pay sheet. openOffer signs in,
 * takes the last of up to two screens from the harness and taps the grid child labelled 充值优惠. It
 * then builds whatever activity class the tap started, with the choreographer paused. The wait
 * idles on each check, so frames and layouts run until the coupon list has children. One test
 * checks the exact coupon texts. The other opens the pay sheet, expects two channels and non-zero
 * sizes, and expects paying to start a page whose key_url has "/pay/".
 */
package com.syretec.qiujuzhang.mine.page

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class RechargeCouponActivityTest {

    @After
    fun logOut() = UserLoginManager.instance.logout()

    /** Logs [mobile] in and opens 我的 → 充值优惠 once its offer has come in. */
    private fun openOffer(mobile: String): Activity {
        StartHarness.smsLogin(mobile)
        // maxScreens = 2 caps the harness at two screens, and the last one is used as the main
        // screen.
        val main = StartHarness.run(maxScreens = 2).last()
        main.findViewById<View>(R.id.mainTabMine)!!.performClick()
        fun grid() = main.findViewById<RecyclerView?>(R.id.mineConfigList)
        waitFor { (grid()?.childCount ?: 0) == 5 }
        (0 until 5).map { grid()!!.getChildAt(it) }.first { "充值优惠" in StartHarness.texts(it) }.performClick()

        ShadowChoreographer.setPaused(true) // the pay button pulses without end: frames come only as the clock moves on
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The class to build is read from the started intent's component, so the cast follows
        // whatever that intent names.
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
        waitFor { StartHarness.idle(); page.findViewById<RecyclerView>(R.id.recharge_coupon_list)!!.childCount > 0 } // each idle moves the clock on, so frames (and layouts) run
        return page
    }

    @Test
    fun theRechargeOfferShowsEachCouponKindItGives() {
        val coupons = openOffer("13800001503").findViewById<RecyclerView>(R.id.recharge_coupon_list)!!
        // Each coupon gives four texts in order: name, number, 折, and count; here 8 折 ×3 and 5 折
        // ×2.
        assertEquals(listOf("方案抵扣券", "8", "折", "X3", "直播抵扣券", "5", "折", "X2"), StartHarness.texts(coupons))
    }

    @Test
    fun theOffersPaySheetShowsItsChannelsAndOpensTheOrdersPayPage() {
        val page = openOffer("13800002431")
        page.findViewById<View>(R.id.recharge_activity_pay_btn)!!.performClick()
        StartHarness.idle()
        // single() needs exactly one RechargeCouponFragment; the sheet is its child, found under
        // the tag "recharge_activity".
        val sheet = (page as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RechargeCouponFragment>().single()
            .childFragmentManager.findFragmentByTag("recharge_activity") as DialogFragment
        val channels = sheet.requireView().findViewById<RecyclerView>(R.id.recharge_activity_channel_list)!!
        val pay = sheet.requireView().findViewById<View>(R.id.recharge_activity_pay_bottom_btn)!!
        // Both channels must be laid out as children, which with paused frames needs an idle on
        // each check.
        waitFor { StartHarness.idle(); channels.childCount == 2 }
        assertTrue("the sheet's channels and 支付 take no room", channels.height > 0 && pay.height > 0)
        pay.performClick()
        // peek leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        waitFor { StartHarness.idle(); shadowOf(page).peekNextStartedActivity() != null }
        assertTrue(shadowOf(page).nextStartedActivity.getStringExtra("key_url")!!.contains("/pay/")) // the order's pay page (it stays unpaid)
    }
}
