package com.syretec.qiujuzhang.main.activity.setting

import android.content.Intent
import android.widget.TextView
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.entity.OssStsBean
import com.syretec.qiujuzhang.common.oss.OSSClientManager
import com.syretec.qiujuzhang.main.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun uploadsSignWithTheRenewedCredentialsOnceTheFirstExpire() {
        val host = "https://oss-cn-hangzhou.aliyuncs.com"
        CommonAppConfig.ossStsBean = OssStsBean("id1", "secret1", "2020-01-01T00:00:00Z", "token1", host, "bucket")
        OSSClientManager.getInstance().presignConstrainedObjectURL("bucket", "a.jpg", 60)
        CommonAppConfig.ossStsBean = OssStsBean("id2", "secret2", "2099-01-01T00:00:00Z", "token2", host, "bucket")
        val url = OSSClientManager.getInstance().presignConstrainedObjectURL("bucket", "a.jpg", 60)
        assertTrue(url, "token2" in url)
    }
}
