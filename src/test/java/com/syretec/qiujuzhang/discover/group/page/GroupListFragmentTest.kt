package com.syretec.qiujuzhang.discover.group.page

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.discover.DiscoverTabFragment
import com.syretec.qiujuzhang.discover.group.GroupTabFragment
import com.syretec.qiujuzhang.login.UserLoginStep
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GroupListFragmentTest {

    private fun until(done: () -> Boolean) {
        for (i in 1..25) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle(); if (done()) return }
    }

    private fun started(): Intent? {
        var next: Intent? = null
        until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** SMS login with the code the server stand-in issued (it prints it), then the app's login step; opens main. */
    private fun loginAndStart(mobile: String, screens: Int = 2): FragmentActivity {
        StartHarness.server()
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication()) // each test has a new Application
        val out = System.out
        val printed = java.io.ByteArrayOutputStream()
        System.setOut(java.io.PrintStream(printed, true))
        try { ApiClient.getApiService().getUserSendPhoneCodeRequest(mobile).execute() } finally { System.setOut(out) }
        val code = Regex("sms code for $mobile: (\\d{6})").find(printed.toString())!!.groupValues[1]
        UserLoginStep().reqUserBaseInfo(ApiClient.getApiService().getUserTokenByPhoneRequest(mobile, code, "").execute().body()!!.data).blockingFirst()
        until { TUILogin.isUserLogined() }
        return StartHarness.run(maxScreens = screens) { _, dialog ->
            dialog?.findViewById<TextView>(com.syretec.qiujuzhang.main.R.id.tvtrue)?.performClick()
        }.last() as FragmentActivity
    }

    private fun groupPages(main: FragmentActivity): List<GroupListFragment> {
        main.findViewById<View>(R.id.mainTabDiscover).performClick()
        StartHarness.idle()
        val discover = main.supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<DiscoverTabFragment>().first()
        discover.switchTab("group")
        StartHarness.idle()
        val tab = discover.childFragmentManager.fragments.filterIsInstance<GroupTabFragment>().first()
        return tab.childFragmentManager.fragments.filterIsInstance<GroupListFragment>()
    }

    @Test
    fun theGroupListShowsTheServersOpenAndPrivateGroups() {
        val pages = groupPages(loginAndStart("13800001101"))
        until { pages.all { p -> StartHarness.texts(p.requireView()).any { it.startsWith("加入群聊") } } }
        assertTrue(StartHarness.texts(pages[0].requireView()).containsAll(listOf("英超交流群\uD83D\uDD25", "中超情报站")))
        assertTrue(StartHarness.texts(pages[1].requireView()).containsAll(listOf("篮板王私密群", "30", "/7天")))
    }

    @Test
    fun joiningAGroupOpensItsChatWhereASentMessageAppears() {
        val fans = groupPages(loginAndStart("13800001102"))[0]
        val rows = fans.requireView().findViewById<MListView>(R.id.groupListView).recyclerList
        until { rows.childCount > 0 }
        rows.getChildAt(0).findViewById<TextView>(R.id.group_list_item_btn).performClick()
        val chat = started()!!
        assertEquals("im_g1", chat.getStringExtra("chatId"))
        val page = Robolectric.buildActivity(TUIGroupChatActivity::class.java, chat).setup().get()
        val send = ArrayList<View>().also { page.window.decorView.findViewsWithText(it, "发送", View.FIND_VIEWS_WITH_TEXT) }.first()
        ((send.parent as ViewGroup).getChildAt(0) as EditText).setText("今晚主队必胜")
        send.performClick()
        until { StartHarness.texts(page.window.decorView).any { it.endsWith(": 今晚主队必胜") } }
        assertTrue(StartHarness.texts(page.window.decorView).any { it.endsWith(": 今晚主队必胜") })
    }

    @Test
    fun anUnpaidPrivateGroupOpensItsPayPageAndNoChat() {
        loginAndStart("13800001103", screens = 1)
        ArenaRouter.startUri(RuntimeEnvironment.getApplication(), "/group/detail?group_id=2")
        val next = started()!!
        assertEquals(GroupPrivatePage::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(GroupPrivatePage::class.java, next).setup().get()
        until { "篮板王私密群" in StartHarness.texts(page.window.decorView) }
        page.findViewById<View>(R.id.private_pay_button).performClick()
        StartHarness.idle()
        val recharge = page.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("recharge_dialog")!!
        until { recharge.view?.findViewById<TextView>(R.id.recharge_pay_now_tv)?.text?.isNotBlank() == true }
        recharge.requireView().findViewById<View>(R.id.recharge_pay_now_tv).performClick()
        val after = generateSequence { started() }.map { it.component?.className }.toList()
        assertTrue(after.toString(), TUIGroupChatActivity::class.java.name !in after)
    }
}
