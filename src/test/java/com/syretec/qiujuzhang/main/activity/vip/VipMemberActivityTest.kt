package com.syretec.qiujuzhang.main.activity.vip

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.main.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VipMemberActivityTest {

    @Test
    fun vipPageShowsTheLevelsAndBenefitsFromTheServer() {
        StartHarness.server()
        val page = Robolectric.buildActivity(VipMemberActivity::class.java).setup().get()
        val tabs = page.findViewById<TabLayout>(R.id.mTabLayout)
        waitFor { tabs.tabCount > 0 }

        assertEquals(listOf("白银会员", "黄金会员", "钻石会员"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("开通立享2大权益", page.findViewById<TextView>(R.id.tvTips).text.toString())
    }
}
