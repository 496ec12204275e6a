package com.syretec.qiujuzhang.tips.page

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.activity.LauncherActivity
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.login.UserLoginStep
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.wallet.dialog.RechargePayDialog
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class TipsDetailActivityTest {

    @After
    fun logOut() = UserLoginManager.instance.logout()

    private fun open(link: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        ArenaRouter.startUri(app, link)
        StartHarness.idle()
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
    }

    private fun waitFor(done: () -> Boolean) = repeat(25) { if (done()) return; Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun freeArticleOpensInFullAPaidOneStaysLockedAndTooFewCoinsOpenTheRecharge() {
        StartHarness.server()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(com.syretec.qiujuzhang.main.R.id.tvtrue)?.performClick()
        StartHarness.idle()
        val api = ApiClient.getApiService()
        api.getUserSendPhoneCodeRequest("13800000002").execute()
        UserLoginStep().reqUserBaseInfo(api.getUserTokenByPhoneRequest("13800000002", StubServer.smsCode("13800000002"), "").execute().body()!!.data).blockingFirst()

        val free = open("/expert/article?article_id=7002")
        val freeTexts = { StartHarness.texts(free.window.decorView) }
        waitFor { freeTexts().any { "阿森纳主场状态出色" in it } }
        assertTrue(freeTexts().toString(), freeTexts().any { "阿森纳主场状态出色" in it })
        val paid = open("/expert/article?article_id=7001")
        val texts = { StartHarness.texts(paid.window.decorView) }
        waitFor { texts().any { "曼城近五个主场全胜" in it } }
        assertTrue(texts().toString(), texts().any { "曼城近五个主场全胜" in it })
        assertFalse(texts().toString(), texts().any { "推荐曼城让一球胜" in it })

        paid.findViewById<View>(R.id.tips_detail_pay_frame).performClick()
        StartHarness.idle()
        val shown = (paid as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertTrue(shown.toString(), shown.any { it is RechargePayDialog })
    }
}
