package com.syretec.qiujuzhang.main.activity.setting

import android.content.Intent
import android.widget.TextView
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.login.fragment.LoginAccountViewModel
import com.syretec.qiujuzhang.main.fragment.MineViewModel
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
        StartHarness.server()
        val login = LoginAccountViewModel().apply { loginPwd("""{"phone":"13800000001","password":"MTIzNDU2"}""") }
        waitFor { login.successData.value != null }
        CommonAppConfig.getInstance()!!.userToken = login.successData.value!!.token
        MineViewModel().getBaseUserInfo(CommonAppConfig.getInstance()!!.userToken)
        waitFor { !CommonAppConfig.getInstance()!!.userInfo.isNullOrEmpty() }

        val intent = Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)
        val page = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        assertEquals("球迷小王", page.findViewById<TextView>(R.id.tvUserName).text.toString())
    }
}
