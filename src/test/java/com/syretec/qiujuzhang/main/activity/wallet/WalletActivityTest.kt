/*
 * Logs in by password, opens the wallet screen and checks that the coin balance matches the user
 * saved at login and that the recharge list shows the server's amount and price pairs. It then
 * picks the first amount, ticks the agreement box and submits, and expects the toast saying the
 * payment app is not installed. The @After clears the token so the next test starts logged out.
 */
package com.syretec.qiujuzhang.main.activity.wallet

import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.main.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

    @After
    fun logOut() = CommonAppConfig.cleanUserToken()

    @Test
    fun walletShowsBalanceAndAmountsFromTheServerAndARechargeEndsUnpaid() {
        StartHarness.pwdLogin()
        // The user that login saved as JSON in the app config; its balance is what the header must
        // show.
        val user = GsonUtil.gson.fromJson(CommonAppConfig.getInstance()!!.userInfo, UserInfoBean::class.java)

        val page = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val amounts = page.findViewById<RecyclerView>(R.id.mRecycler)
        // The amounts arrive from the server asynchronously, so this waits until the adapter has
        // rows.
        waitFor { (amounts.adapter?.itemCount ?: 0) > 0 }
        // Without a measure and layout the list has no child views, so neither texts() nor
        // findViewHolderForAdapterPosition below would find the rows.
        amounts.measure(0, 0); amounts.layout(0, 0, 1080, 1920)
        assertEquals(user.balance.toString(), page.findViewById<android.widget.TextView>(R.id.tvCoin).text.toString())
        // Each row gives two strings, coins and then price, in list order.
        assertEquals(listOf("60", "￥6", "180", "￥18", "380", "￥38", "980", "￥98"), StartHarness.texts(amounts))

        amounts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        page.findViewById<android.view.View>(R.id.ivCheckBoxXy).performClick()
        page.findViewById<android.view.View>(R.id.tvSumbit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("未安装支付宝，请先安装", ShadowToast.getTextOfLatestToast())
    }
}
