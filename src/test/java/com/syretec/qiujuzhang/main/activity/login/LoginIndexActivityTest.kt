/*
 * Logs in by phone and password through the stub server, and refuses a password reset whose two
 * new passwords differ. Both tests build LoginIndexActivity and idle so its LoginAccountFragment
 * is attached, then work that fragment's view. The reset test follows the forgotten-password link
 * to RetrievePwdActivity through the started intent. The stored user token is cleared after each
 * test.
 */
package com.syretec.qiujuzhang.main.activity.login

import android.widget.EditText
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.login.fragment.LoginAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginIndexActivityTest {

    @After
    fun logOut() = CommonAppConfig.cleanUserToken()

    @Test
    fun passwordLoginThroughTheServerStoresTheTokenAndCloses() {
        StartHarness.server()
        val page = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        // Idling lets the activity attach its account fragment, so single finds exactly one.
        StartHarness.idle()
        val form = page.supportFragmentManager.fragments.filterIsInstance<LoginAccountFragment>().single().requireView()
        form.findViewById<EditText>(R.id.editPhone).setText("13800000001")
        form.findViewById<EditText>(R.id.etPassword).setText("123456")
        // Ticks the agreement box before pressing login.
        form.findViewById<android.view.View>(R.id.ivCheckBox).performClick()
        form.findViewById<android.view.View>(R.id.btnLogin).performClick()
        waitFor { page.isFinishing }

        assertTrue(page.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).resultCode)
        // Any non-empty token counts; its value isn't checked.
        assertTrue(CommonAppConfig.userToken.isNotEmpty())
    }

    @Test
    fun aForgottenPasswordResetWithADifferentConfirmationIsRefused() {
        StartHarness.server()
        val login = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        StartHarness.idle()
        login.supportFragmentManager.fragments.filterIsInstance<LoginAccountFragment>().single().requireView()
            .findViewById<android.view.View>(R.id.tvForgetPwd).performClick() // 忘记密码
        val page = Robolectric.buildActivity(RetrievePwdActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        page.findViewById<EditText>(R.id.editPhone).setText("13800000001")
        page.findViewById<EditText>(R.id.editNewPwd).setText("abc123")
        // The confirmation differs from the new password only in its last character, abc124
        // against abc123.
        page.findViewById<EditText>(R.id.editPwd).setText("abc124")
        page.findViewById<EditText>(R.id.editCode).setText("123456")
        page.findViewById<android.view.View>(R.id.btnLogin).performClick()
        // The toast is checked straight after the click, with no wait.
        assertEquals("新密码和二次确认密码不一致！", ShadowToast.getTextOfLatestToast())
    }
}
