package com.syretec.qiujuzhang.mine.page

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun theRechargeOfferShowsEachCouponKindItGives() {
        StartHarness.smsLogin("13800001503")
        val main = StartHarness.run(maxScreens = 2).last()
        main.findViewById<View>(R.id.mainTabMine)!!.performClick()
        fun grid() = main.findViewById<RecyclerView?>(R.id.mineConfigList)
        waitFor { (grid()?.childCount ?: 0) == 5 }
        (0 until 5).map { grid()!!.getChildAt(it) }.first { "充值优惠" in StartHarness.texts(it) }.performClick()

        ShadowChoreographer.setPaused(true) // the pay button pulses without end: frames come only as the clock moves on
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
        val coupons = page.findViewById<RecyclerView>(R.id.recharge_coupon_list)!!
        waitFor { StartHarness.idle(); coupons.childCount > 0 } // each idle moves the clock on, so frames (and layouts) run
        assertEquals(listOf("方案抵扣券", "8", "折", "X3", "直播抵扣券", "5", "折", "X2"), StartHarness.texts(coupons))
    }
}
