package com.syretec.qiujuzhang.tips.page

import android.view.View
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.route
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpertHomeActivityTest {

    @After
    fun logOut() {
        RxJavaPlugins.reset()
        UserLoginManager.instance.logout()
    }

    @Test
    fun expertHomeShowsTheExpertAndFollowingReachesTheServer() {
        smsLogin("13800001205") // a user of its own: no earlier test has made it follow the expert
        // the page's loads (sport, top info, then the follow state that gives the button its uid) run in turn, so all have
        // answered once the main looper is idle
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val page = route("/expert/home?uid=9001")
        val texts = { StartHarness.texts(page.window.decorView) }
        StartHarness.idle()
        assertTrue(texts().toString(), texts().any { "老张看球" in it })
        page.findViewById<View>(R.id.expertHomeFollowFrame).performClick()
        val followed = { ApiClient.getApiService().getExpertFollowState("9001").execute().body()?.data?.followed }
        waitFor { followed() == 1 && "已关注" in texts() }
        assertEquals(1, followed())
        assertTrue(texts().toString(), "已关注" in texts())
    }
}
