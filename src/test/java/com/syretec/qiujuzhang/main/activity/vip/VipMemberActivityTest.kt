/*
 * Checks the VIP page's levels and benefits from the stub server, then opens the first level with
 * coins. The purchase test signs in, reads the balance from the user info JSON on CommonAppConfig,
 * confirms through the dialog, and refreshes the user info through MineViewModel. It then waits
 * for the stored balance to drop by the level's price. The token is cleared after each test.
 */
package com.syretec.qiujuzhang.main.activity.vip

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.main.fragment.MineViewModel
import com.syretec.qiujuzhang.main.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipMemberActivityTest {

    @After
    fun logOut() = CommonAppConfig.cleanUserToken()

    @Test
    fun vipPageShowsTheLevelsAndBenefitsFromTheServer() {
        StartHarness.server()
        val page = Robolectric.buildActivity(VipMemberActivity::class.java).setup().get()
        val tabs = page.findViewById<TabLayout>(R.id.mTabLayout)
        // Tabs appear only once the levels have come from the server.
        waitFor { tabs.tabCount > 0 }

        assertEquals(listOf("白银会员", "黄金会员", "钻石会员"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("开通立享2大权益", page.findViewById<TextView>(R.id.tvTips).text.toString())
    }

    @Test
    fun openingTheFirstLevelPaysItsPriceInCoins() {
        StartHarness.pwdLogin() // the seed user with coins
        // Parses the stored user info again on each call, so it sees updates written after the
        // refresh.
        fun user() = GsonUtil.gson.fromJson(CommonAppConfig.getInstance()!!.userInfo, UserInfoBean::class.java)
        val coins = user().balance
        val page = Robolectric.buildActivity(VipMemberActivity::class.java).setup().get()
        waitFor { page.findViewById<TabLayout>(R.id.mTabLayout).tabCount > 0 }
        // Ticks the agreement box before opening.
        page.findViewById<View>(R.id.tvCheckBoxXy).performClick()
        page.findViewById<View>(R.id.openVip).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog fills in the balance later, so it waits for that text.
        waitFor { "我的金币：$coins" in StartHarness.texts(dialog.window!!.decorView) }
        // Texts with a dash, the expiry date the purchase would run to, are left out because they
        // depend on today's date.
        assertEquals(listOf("白银会员", "30金币", "我的金币：$coins", "去充值", "立即开通"), StartHarness.texts(dialog.window!!.decorView).filterNot { '-' in it }) // less the date it would run to
        dialog.findViewById<View>(R.id.btnOpen).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("开通成功！", ShadowToast.getTextOfLatestToast())

        // Refreshes the stored user info from the server, since the balance was read from it
        // before buying.
        MineViewModel().getBaseUserInfo(CommonAppConfig.getInstance()!!.userToken)
        // For example, a starting balance of 100 coins must become 70 after the 30-coin level.
        waitFor { user().balance == coins - 30 }
        assertEquals(coins - 30, user().balance)
        // The VIP expiry must lie in the future once the level is opened.
        assertTrue(user().vipExpireTime > System.currentTimeMillis())
    }
}
