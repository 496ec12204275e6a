/*
 * Tests the followed-experts page: its rows, loading more and unfollowing, plus two load-more
 * failures. Each case signs in and follows expert 9001 through the API, so the page's first load
 * shows 老张看球. The first test runs the I/O scheduler on the calling thread, calls the refresh
 * layout's load-more listener directly and expects no added rows. It then taps follow and waits
 * until the server reports the expert as unfollowed. The failure cases hand the list's refresh
 * layout and a base URL to StartHarness, which reports whether the footer ended up marked as
 * having no more data. Both a dead address and a busy server must leave the footer open.
 */
package com.syretec.qiujuzhang.mine.page

import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FocusExpertsActivityTest {

    @After
    fun logOut() {
        // Undoes the trampoline I/O scheduler set in the first test, so later tests get the normal
        // one back.
        RxJavaPlugins.reset()
        UserLoginManager.instance.logout()
    }

    @Test
    fun followedExpertsShowAsFollowedLoadingMoreRepeatsNoneAndOneTapUnfollows() {
        StartHarness.smsLogin("13800001301")
        ApiClient.getApiService().expertFollowPost("9001", 1, 1).execute()
        val page = Robolectric.buildActivity(FocusExpertsActivity::class.java).setup().get()
        StartHarness.waitFor { "老张看球" in StartHarness.texts(page.window.decorView) }
        val list = page.findViewById<MListView>(R.id.purchased_plan_list)
        // Row count after the first load, compared again after the load-more.
        val rows = list.getRecyclerList().adapter!!.itemCount
        assertTrue("老张看球" in StartHarness.texts(page.window.decorView))
        // the footer's load-more as the refresh layout calls it; the next page is answered before the looper idles
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val layout = list.refreshView
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        StartHarness.idle()
        // Loading more must add no rows, so the count stays what the first load gave.
        assertEquals(rows, list.getRecyclerList().adapter!!.itemCount)
        assertTrue(StartHarness.texts(list).toString(), "已关注" in StartHarness.texts(list))
        page.findViewById<View>(R.id.expertFollowFrame).performClick()
        // Asks the server directly for expert 9001's follow state, instead of reading the page.
        val followed = { ApiClient.getApiService().getExpertFollowState("9001").execute().body()?.data?.followed }
        StartHarness.waitFor { followed() == 0 }
        assertEquals(0, followed())
    }

    /** Opens the page with one followed expert and asks for the next page from [baseUrl]; true if the footer then shows no more data. */
    private fun noMoreAfterLoadingMoreFrom(mobile: String, baseUrl: String): Boolean {
        StartHarness.smsLogin(mobile)
        ApiClient.getApiService().expertFollowPost("9001", 1, 1).execute()
        val page = Robolectric.buildActivity(FocusExpertsActivity::class.java).setup().get()
        StartHarness.waitFor { "老张看球" in StartHarness.texts(page.window.decorView) }
        // The page's own refresh layout is the one handed to the harness, so its footer is the one
        // checked.
        return StartHarness.noMoreAfterLoadingMoreFrom(page.findViewById<MListView>(R.id.purchased_plan_list).refreshView, baseUrl)
    }

    @Test
    fun aLoadMoreThatFailsOnTheNetworkLeavesTheFooterOpenForAnotherTry() {
        // no server listens there
        assertFalse(noMoreAfterLoadingMoreFrom("13800001302", "http://127.0.0.1:1/"))
    }

    @Test
    fun aLoadMoreTheServerAnswersWithAnHttpErrorLeavesTheFooterOpenForAnotherTry() {
        // withBusyServer supplies a base URL as it; per the test's name, that server answers with
        // an HTTP error. false means the footer can still load more.
        assertFalse(StartHarness.withBusyServer { noMoreAfterLoadingMoreFrom("13800001303", it) })
    }
}
