package com.syretec.qiujuzhang.tips.page

import android.app.Activity
import android.os.Looper
import android.view.View
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.login.UserLoginStep
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class ExpertHomeActivityTest {

    @After
    fun logOut() {
        RxJavaPlugins.reset()
        UserLoginManager.instance.logout()
    }

    private fun waitFor(done: () -> Boolean) = repeat(25) { if (done()) return; Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun expertHomeShowsTheExpertAndFollowingReachesTheServer() {
        com.syretec.qiujuzhang.login.openApp()
        val api = ApiClient.getApiService()
        api.getUserSendPhoneCodeRequest("13800000002").execute()
        UserLoginStep().reqUserBaseInfo(api.getUserTokenByPhoneRequest("13800000002", StubServer.smsCode("13800000002"), "").execute().body()!!.data).blockingFirst()
        // the page's loads (sport, top info, then the follow state that gives the button its uid) run in turn, so all have
        // answered once the main looper is idle
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        ArenaRouter.startUri(app, "/expert/home?uid=9001")
        StartHarness.idle()
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
        val texts = { StartHarness.texts(page.window.decorView) }
        StartHarness.idle()
        assertTrue(texts().toString(), texts().any { "老张看球" in it })
        page.findViewById<View>(R.id.expertHomeFollowFrame).performClick()
        val followed = { api.getExpertFollowState("9001").execute().body()?.data?.followed }
        waitFor { followed() == 1 }
        assertEquals(1, followed())
        assertTrue(texts().toString(), "已关注" in texts())
    }
}
