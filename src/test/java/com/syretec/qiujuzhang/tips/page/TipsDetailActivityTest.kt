/*
 * Covers the expert article page, opened through route as a link would open it. A free article
 * shows its body, while a paid one keeps its recommendation hidden and too few coins bring up the
 * recharge dialog. The sale countdown keeps changing after a logout reloads the page. A coupon
 * purchase takes the shown price from the wallet, unlocks the text, and then appears under
 * purchased plans and purchased experts. Each test logs in as its own user and logOut ends the
 * session. The article helper waits for a given text and asserts it, so callers get a page that
 * has loaded.
 */
package com.syretec.qiujuzhang.tips.page

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.route
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.manager.UserInfoManager
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.mine.page.PurchasedPlanActivity
import com.syretec.qiujuzhang.tips.tab.red.detail.PurchasedExpertActivity
import com.syretec.qiujuzhang.wallet.dialog.RechargePayDialog
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class TipsDetailActivityTest {

    @After
    fun logOut() = UserLoginManager.instance.logout()

    /** Opens the article [id] as the app's link does and checks that its page comes to show [text]. */
    private fun article(id: Int, text: String): android.app.Activity {
        val page = route("/expert/article?article_id=$id")
        val texts = { StartHarness.texts(page.window.decorView) }
        waitFor { texts().any { text in it } }
        assertTrue(texts().toString(), texts().any { text in it })
        return page
    }

    @Test
    fun freeArticleOpensInFullAPaidOneStaysLockedAndTooFewCoinsOpenTheRecharge() {
        smsLogin("13800001206") // a user of its own: no coins, nothing bought
        article(7002, "阿森纳主场状态出色")
        val paid = article(7001, "曼城近五个主场全胜")
        val texts = { StartHarness.texts(paid.window.decorView) }
        // The recommendation line is the paid part, so its absence shows that the article stays
        // locked.
        assertFalse(texts().toString(), texts().any { "推荐曼城让一球胜" in it })

        paid.findViewById<View>(R.id.tips_detail_pay_frame).performClick()
        StartHarness.idle()
        // The dialog is looked for among the child fragments of each top-level fragment, so it is
        // expected to be shown from inside a fragment rather than on the activity directly.
        val shown = (paid as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertTrue(shown.toString(), shown.any { it is RechargePayDialog })
    }

    @Test
    fun theSaleCountdownStillTicksAfterThePageReloads() {
        smsLogin("13800001207") // a user of its own: nothing bought
        val paid = article(7001, "曼城近五个主场全胜")
        val seconds = { paid.findViewById<TextView>(R.id.saleOutSec)?.text?.toString() }
        UserLoginManager.instance.logout() // the page reloads and binds its paywall row again
        StartHarness.settle()
        // The countdown is read once after the reload, and waitFor polls until the text differs. A
        // timer that stopped when the row was bound again would fail here.
        val shown = seconds()
        waitFor { seconds() != shown }
        assertNotEquals(shown, seconds())
    }

    @Test
    fun aPurchaseWithTheCouponChargesThePriceShownOpensTheArticleAndListsTheOrderAndTheExpertUnderPurchases() {
        smsLogin("13800000001") // the seed user with coins and the 8折 coupon
        // The balance comes from the server's user config on each call, so before and after are
        // the server's figures, not the page's.
        val balance = { ApiClient.getApiService().getUserConfigRequestModel().execute().body()!!.data!!.wallet_info!!.userBalance }
        val before = balance()
        val page = route("/expert/article?article_id=7001")
        fun texts(a: android.app.Activity) = StartHarness.texts(a.window.decorView)
        val payButton = page.findViewById<View>(R.id.tips_detail_pay_frame)
        waitFor { payButton.isShown && UserInfoManager.getUserBalance() == before } // the page has loaded the balance it checks
        // The price label is parsed as a whole number: 28 × 0.8 is 22.4, and the label shows 22.
        val shown = page.findViewById<TextView>(R.id.tips_pay_money_value).text.toString().toInt()
        assertEquals(22, shown) // 28 at 8折
        payButton.performClick()
        StartHarness.idle()
        val confirm = ShadowDialog.getLatestDialog()
        // The dialog's last two texts are its buttons, cancel first and then confirm.
        assertEquals(listOf("取消", "确认"), StartHarness.texts(confirm.window!!.decorView).takeLast(2))
        confirm.findViewById<View>(R.id.tips_pay_confirm).performClick()
        waitFor { texts(page).any { "推荐曼城让一球胜" in it } && !payButton.isShown }
        // The wallet must drop by exactly the shown price, 22, not by the full 28.
        assertEquals(before - shown, balance())
        assertTrue(texts(page).toString(), texts(page).any { "推荐曼城让一球胜" in it })
        assertFalse(payButton.isShown)

        val plans = Robolectric.buildActivity(PurchasedPlanActivity::class.java).setup().get()
        waitFor { texts(plans).any { it.startsWith("下单时间：") } }
        // An order number is P followed by digits, and an order time is made only of digits,
        // dashes, spaces and colons.
        assertTrue(texts(plans).toString(), texts(plans).any { it.matches(Regex("订单编号：P\\d+")) } && texts(plans).any { it.matches(Regex("下单时间：[-\\d :]+")) })
        // The experts page is built straight from an intent with relType set to the string 1,
        // rather than reached by a tap.
        val intent = Intent(page, PurchasedExpertActivity::class.java).putExtra("relType", "1")
        val experts = Robolectric.buildActivity(PurchasedExpertActivity::class.java, intent).setup().get()
        waitFor { "老张看球" in texts(experts) }
        assertTrue(texts(experts).toString(), "4期" in texts(experts)) // his three hits (7011, 7010, 7009) closed three periods
    }
}
