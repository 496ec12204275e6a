/*
 * Drives the SMS login page under Robolectric. openLoginPage starts the app, clears any session
 * held by UserLoginManager's shared instance, and builds a fresh UserLoginActivity; the tests then
 * work its views by id. The login test reads the code the stub server issued for the number, so
 * the stub server and the singleton login state carry across steps. waitFor lets server answers
 * and toasts arrive before each assertion.
 */
package com.syretec.qiujuzhang.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.openApp
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.login.view.CodeInputView
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserLoginActivityTest {

    /** Opens the app logged out, then the login page. */
    private fun openLoginPage(): UserLoginActivity {
        openApp()
        // Logging out after openApp matters because the login state is a singleton. Otherwise a
        // session left from app start or an earlier test would make isLogin true before any code
        // is entered.
        UserLoginManager.instance.logout()
        return Robolectric.buildActivity(UserLoginActivity::class.java).setup().get()
    }

    @Test
    fun smsLoginWithTheIssuedCodeLogsInAndAWrongCodeIsRefused() {
        val mobile = "13800001201"
        val page = openLoginPage()
        page.findViewById<EditText>(R.id.userLoginPhoneCode).setText(mobile)
        // Ticks the agreement before sending. The second test shows that, without it, sending only
        // brings up the tip.
        page.findViewById<View>(R.id.userLoginAgreeBtFrame).performClick()
        page.findViewById<View>(R.id.userLoginSendCode).performClick()
        waitFor { page.findViewById<View>(R.id.layoutCodeVerify).isShown }
        val input = page.findViewById<CodeInputView>(R.id.codeVerifyInput)
        // Clears the code input, then writes one character into each child EditText by index. The
        // code's length must not exceed the number of child boxes, or getChildAt returns null and
        // the cast fails.
        fun enter(code: String) {
            input.clear()
            code.forEachIndexed { i, c -> (input.getChildAt(i) as EditText).setText(c.toString()) }
        }
        // smsCode is null when no code was sent for the number, as the second test relies on, so
        // the !! fails here if sending never reached the stub.
        val issued = StubServer.smsCode(mobile)!!

        // Always picks a code that differs from the issued one: 111111 when the issued code is
        // 000000, otherwise 000000.
        enter(if (issued == "000000") "111111" else "000000")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A refused code must leave the user logged out and the page still open.
        assertFalse(UserLoginManager.instance.isLogin() || page.isFinishing)

        enter(issued)
        waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(UserLoginManager.instance.isLogin())
        // The expected nickname carries the number's last four digits, 1201 from 13800001201.
        assertEquals("用户1201", UserLoginManager.instance.userBaseInfo?.nickName)
    }

    @Test
    fun sendingTheCodeWithoutAgreeingShowsTheTipAndSendsNoCode() {
        val mobile = "13800001202"
        val page = openLoginPage()
        val tip = page.findViewById<View>(R.id.loginCheckTip)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)) // the tip shown on opening hides after 5 s
        assertFalse(tip.isShown)
        page.findViewById<EditText>(R.id.userLoginPhoneCode).setText(mobile)
        // Sent through the harness's tap and settle rather than performClick, so any queued work
        // from the tap runs before the checks.
        StartHarness.tap(page.findViewById(R.id.userLoginSendCode))
        StartHarness.settle()
        assertTrue(tip.isShown)
        // A null code means the stub never issued one for this number.
        assertNull(StubServer.smsCode(mobile))
        assertFalse(page.findViewById<View>(R.id.layoutCodeVerify).isShown)
    }

    @Test
    fun aPastedLongNumberIsCutToElevenDigits() {
        val page = openLoginPage()
        val phone = page.findViewById<EditText>(R.id.userLoginPhoneCode)
        // Thirteen digits are set, and the field keeps only the first eleven: 13800001203.
        phone.setText("1380000120399")
        assertEquals("13800001203", phone.text.toString())
    }
}
