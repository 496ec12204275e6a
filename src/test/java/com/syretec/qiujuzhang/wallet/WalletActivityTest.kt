/*
 * Robolectric tests of the wallet screens after an SMS login through StartHarness. One test checks
 * that the balance equals the sum of the order-list amounts. One goes through the recharge-channel
 * dialog with WeChat Pay and checks that no success event fires and the balance stays 0. Two check
 * that the order list's load-more footer stays open after a network failure and after an HTTP
 * error.
 */
package com.syretec.qiujuzhang.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.wallet.dialog.RechargeChanelDialog
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

    /**
     * Clears any RxJava scheduler hooks installed during a test so they do not carry over into the
     * next test method.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    private fun openWallet(): WalletActivity {
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // A missing adapter counts as 0 items, so the wait keeps going instead of failing until
        // the first page of wallet rows has arrived.
        waitFor { (wallet.findViewById<RecyclerView>(R.id.wallet_recycle_view).adapter?.itemCount ?: 0) > 0 }
        return wallet
    }

    /**
     * Throws through !! when position i has no bound view holder, for example before layout or
     * when the row is off screen.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun theWalletShowsTheBalanceAndTheOrderListItAddsUpTo() {
        smsLogin("13800000001")
        val wallet = openWallet()
        val balance = wallet.findViewById<TextView>(R.id.recharge_usable_count).text.toString()
        wallet.findViewById<View>(R.id.wallet_detail_btn).performClick()
        val orders = Robolectric.buildActivity(WalletOrderListActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        // Re-reads the whole window on every call and keeps only texts ending in 金币, which are the
        // signed amount cells such as "+100金币".
        fun rows() = StartHarness.texts(orders.window.decorView).filter { it.endsWith("金币") }
        waitFor { rows().isNotEmpty() }

        assertTrue(rows().toString(), "+100金币" in rows())
        // toInt parses a leading sign, so "+100金币" and "-30金币" add up to 70, and the balance label
        // must then read "70".
        assertEquals(balance, rows().sumOf { it.removeSuffix("金币").toInt() }.toString())
        assertEquals(balance, orders.findViewById<TextView>(R.id.recharge_usable_count).text.toString())
    }

    @Test
    fun aRechargeThroughWeChatPayEndsUnpaid() {
        smsLogin("13800001203")
        val wallet = openWallet()
        var paid = false
        // The observer is bound to the wallet's lifecycle; paid flips only if something posts on
        // key_recharge_success while the wallet is alive.
        LiveEventBus.get().with("key_recharge_success").observe(wallet) { paid = true }
        wallet.findViewById<RecyclerView>(R.id.wallet_recycle_view).row(0).performClick()
        StartHarness.idle()
        // The channel dialog is a child of the single WalletFragment, so it is found through that
        // fragment's child manager; single() fails if there is none or more than one.
        val dialog = wallet.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single().childFragmentManager
            .fragments.filterIsInstance<RechargeChanelDialog>().single()
        val channels = dialog.requireView().findViewById<RecyclerView>(R.id.chanel_list)
        waitFor { channels.childCount == 2 }
        assertTrue(channels.row(1).isShown)
        channels.row(1).performClick()
        // Clicking a channel row stores it as the default recharge channel; only the prefix is
        // checked.
        assertTrue(SpUtils.getInstance().getDefaultRechargeChannel().startsWith("wechat_pay"))
        dialog.requireView().findViewById<View>(R.id.chanel_pay_btn).performClick()
        waitFor { !dialog.isAdded }

        assertFalse(dialog.isAdded)
        assertFalse(paid)
        // A freshly built wallet must still show 0 coins, because the order created by paying was
        // never paid.
        val again = openWallet()
        assertEquals("0", again.findViewById<TextView>(R.id.recharge_usable_count).text.toString())
    }

    /** Opens the order list and asks for the next page from [baseUrl]; true if the footer then shows no more data. */
    private fun noMoreAfterLoadingMoreOrdersFrom(baseUrl: String): Boolean {
        smsLogin("13800000001")
        val orders = Robolectric.buildActivity(WalletOrderListActivity::class.java).setup().get()
        // Waiting for a first row ensures page one is loaded, so the load-more request asks for
        // the next page.
        waitFor { StartHarness.texts(orders.window.decorView).any { it.endsWith("金币") } }
        return StartHarness.noMoreAfterLoadingMoreFrom(orders.findViewById<MListView>(R.id.wallet_order_list).refreshView, baseUrl)
    }

    @Test
    fun aLoadMoreOfTheOrderListThatFailsOnTheNetworkLeavesTheFooterOpenForAnotherTry() {
        // no server listens there
        assertFalse(noMoreAfterLoadingMoreOrdersFrom("http://127.0.0.1:1/"))
    }

    @Test
    fun aLoadMoreOfTheOrderListAnsweredWithAnHttpErrorLeavesTheFooterOpenForAnotherTry() {
        // withBusyServer hands its own base URL to the helper as it and returns the helper's
        // result.
        assertFalse(StartHarness.withBusyServer { noMoreAfterLoadingMoreOrdersFrom(it) })
    }
}
