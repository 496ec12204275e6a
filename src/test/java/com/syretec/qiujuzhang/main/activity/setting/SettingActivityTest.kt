package com.syretec.qiujuzhang.main.activity.setting

import android.content.Intent
import android.widget.TextView
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.main.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @After
    fun logOut() = CommonAppConfig.cleanUserToken()

    @Test
    fun settingsShowTheNameTheServerKeepsForTheSignedInUser() {
        StartHarness.pwdLogin()

        val intent = Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)
        val page = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        assertEquals("球迷小王", page.findViewById<TextView>(R.id.tvUserName).text.toString())
    }
}
