package com.syretec.qiujuzhang.mine.page

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class RechargeCouponActivityTest {

    @Test
    fun theRechargeOfferShowsEachCouponKindItGives() {
        smsLogin("13800001503")
        ShadowChoreographer.setPaused(true) // the pay button pulses without end: frames run only when asked for
        val page = Robolectric.buildActivity(RechargeCouponActivity::class.java).setup().get()
        val coupons = page.findViewById<RecyclerView>(R.id.recharge_coupon_list)
        waitFor { (coupons.adapter?.itemCount ?: 0) > 0 }

        assertEquals("充值送券", page.findViewById<TextView>(R.id.recharge_activity_title).text.toString())
        assertEquals(2, coupons.adapter!!.itemCount)
        coupons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        coupons.layout(0, 0, 1080, coupons.measuredHeight) // no frames run while paused
        assertEquals(listOf("方案抵扣券", "10", "X3", "直播抵扣券", "5", "X2"), StartHarness.texts(coupons))
    }
}
