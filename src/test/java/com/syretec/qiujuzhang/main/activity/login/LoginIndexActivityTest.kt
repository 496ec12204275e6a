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

@RunWith(RobolectricTestRunner::class)
class LoginIndexActivityTest {

    @After
    fun logOut() = CommonAppConfig.cleanUserToken()

    @Test
    fun passwordLoginThroughTheServerStoresTheTokenAndCloses() {
        StartHarness.server()
        val page = Robolectric.buildActivity(LoginIndexActivity::class.java).setup().get()
        StartHarness.idle()
        val form = page.supportFragmentManager.fragments.filterIsInstance<LoginAccountFragment>().single().requireView()
        form.findViewById<EditText>(R.id.editPhone).setText("13800000001")
        form.findViewById<EditText>(R.id.etPassword).setText("123456")
        form.findViewById<android.view.View>(R.id.ivCheckBox).performClick()
        form.findViewById<android.view.View>(R.id.btnLogin).performClick()
        waitFor { page.isFinishing }

        assertTrue(page.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(CommonAppConfig.userToken.isNotEmpty())
    }
}
