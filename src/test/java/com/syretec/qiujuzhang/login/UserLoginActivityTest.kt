package com.syretec.qiujuzhang.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.activity.LauncherActivity
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.login.view.CodeInputView
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** Starts the app from its launcher (agreeing to the first-launch dialog if it shows), against the server stand-in. */
internal fun openApp() {
    StartHarness.server()
    // A globally debounced click turns clicks back on from the main looper; an earlier test's queue was dropped.
    ClickUtils.OnDebouncingClickListener::class.java.getDeclaredField("mEnabled").apply { isAccessible = true }.setBoolean(null, true)
    Robolectric.buildActivity(LauncherActivity::class.java).setup()
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(com.syretec.qiujuzhang.main.R.id.tvtrue)?.performClick()
    StartHarness.idle()
}

internal fun waitFor(done: () -> Boolean) {
    repeat(25) { if (done()) return; Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle() }
}

/** Logs [mobile] in as the login page does: the code the server stand-in issued, then the user's info. */
internal fun smsLogin(mobile: String) {
    openApp()
    val api = ApiClient.getApiService()
    api.getUserSendPhoneCodeRequest(mobile).execute()
    val token = api.getUserTokenByPhoneRequest(mobile, StubServer.smsCode(mobile), "").execute().body()!!.data
    UserLoginStep().reqUserBaseInfo(token).blockingFirst()
}

@RunWith(RobolectricTestRunner::class)
class UserLoginActivityTest {

    @Test
    fun smsLoginWithTheIssuedCodeLogsInAndAWrongCodeIsRefused() {
        openApp()
        UserLoginManager.instance.logout()
        val mobile = "13800001201"
        val page = Robolectric.buildActivity(UserLoginActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.userLoginPhoneCode).setText(mobile)
        page.findViewById<View>(R.id.userLoginAgreeBtFrame).performClick()
        page.findViewById<View>(R.id.userLoginSendCode).performClick()
        waitFor { page.findViewById<View>(R.id.layoutCodeVerify).isShown }
        val input = page.findViewById<CodeInputView>(R.id.codeVerifyInput)
        fun enter(code: String) {
            input.clear()
            code.forEachIndexed { i, c -> (input.getChildAt(i) as EditText).setText(c.toString()) }
        }
        val issued = StubServer.smsCode(mobile)!!

        enter(if (issued == "000000") "111111" else "000000")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(UserLoginManager.instance.isLogin() || page.isFinishing)

        enter(issued)
        waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(UserLoginManager.instance.isLogin())
        assertEquals("用户1201", UserLoginManager.instance.userBaseInfo?.nickName)
        StartHarness.idle() // the debounced clicks turn back on before the next test
    }
}
