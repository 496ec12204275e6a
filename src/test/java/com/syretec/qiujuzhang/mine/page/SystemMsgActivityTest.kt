package com.syretec.qiujuzhang.mine.page

import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemMsgActivityTest {

    @After
    fun logOut() = UserLoginManager.instance.logout()

    @Test
    fun readingTheSystemMessagesClearsTheirUnreadMark() {
        StartHarness.smsLogin("13800001304") // a user of its own: one notice, of the order below
        val api = ApiClient.getApiService()
        api.createRechargeOrder("alipay", "app", "60", "", "", "").execute()
        val unread = { api.getUserConfigRequestModel().execute().body()!!.data!!.sys_msg_info!!.unread_num }
        assertEquals("1", unread())
        val page = Robolectric.buildActivity(SystemMsgActivity::class.java).setup().get()
        StartHarness.waitFor { "充值订单待支付" in StartHarness.texts(page.window.decorView) }
        assertEquals("0", unread())
    }
}
