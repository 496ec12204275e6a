/*
 * Runs group features end to end against the test server. Each test logs a test mobile in by SMS,
 * waits for the IM login, walks the start screens and reaches the discover tab's group pages. It
 * then checks the listed groups, the special link to the group tab, joining a group and chatting,
 * that an unpaid private group opens no chat, the owner posting tip and live cards that a member
 * opens, and banning by long press. Robolectric only records started activities, so started()
 * polls the recorded intents and the tests build the next screen themselves.
 */
package com.syretec.qiujuzhang.discover.group.page

import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.route
import com.syretec.qiujuzhang.StartHarness.settle
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.main.MainActivity
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.discover.DiscoverTabFragment
import com.syretec.qiujuzhang.discover.group.GroupTabFragment
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity
import com.syretec.qiujuzhang.tips.tab.live.detail.page.LiveActivity
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.timcommon.component.ExpertTipsDialog
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GroupListFragmentTest {

    /**
     * Polls the queue of started intents and returns the first one taken from it; the queue must
     * be cleared first for that to be the click's own intent.
     */
    private fun started(): Intent? {
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** Logs [mobile] in, waits for its IM login and opens main. */
    private fun loginAndStart(mobile: String, screens: Int = 2): FragmentActivity {
        // smsLogin signs in over the app's API; the IM login finishes later, so it is awaited
        // before the main screen is used.
        smsLogin(mobile)
        waitFor { TUILogin.isUserLogined() }
        // run steps through at most screens start screens, and the last one is used; clearing the
        // queue afterwards keeps start-up intents out of started().
        return (StartHarness.run(maxScreens = screens).last() as FragmentActivity)
            .also { shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() }
    }

    private fun groupPages(main: FragmentActivity): List<GroupListFragment> {
        val discover = StartHarness.bottomTab<DiscoverTabFragment>(main, R.id.mainTabDiscover)
        // Switching to the group tab, then idling, lets the transaction make the group tab
        // fragment and its list pages.
        discover.switchTab("group")
        StartHarness.idle()
        val tab = discover.childFragmentManager.fragments.filterIsInstance<GroupTabFragment>().first()
        // The tests rely on this order: page 0 holds the open groups and page 1 the private ones.
        return tab.childFragmentManager.fragments.filterIsInstance<GroupListFragment>()
    }

    @Test
    fun theGroupListShowsTheServersOpenAndPrivateGroups() {
        val pages = groupPages(loginAndStart("13800001101"))
        // Each page shows a button starting with 加入群聊 once its groups have loaded, so the wait
        // covers both pages.
        waitFor { pages.all { p -> StartHarness.texts(p.requireView()).any { it.startsWith("加入群聊") } } }
        // The first name must match in full, escaped trailing characters included.
        assertTrue(StartHarness.texts(pages[0].requireView()).containsAll(listOf("英超交流群\uD83D\uDD25", "中超情报站")))
        assertTrue(StartHarness.texts(pages[1].requireView()).containsAll(listOf("篮板王私密群", "30", "/7天")))
    }

    @Test
    fun theGroupsSpecialLinkOpensTheGroupTabWhenLoggedIn() {
        val main = loginAndStart("13800001105")
        ArenaRouter.startUri(main, "/app/special?level-one=discover&level-two=group") // as 热门群聊's 更多 makes it
        // Takes intents until the one carrying key_jump_app_special; if none comes, the sequence
        // ends at null and first throws NoSuchElementException.
        val jump = generateSequence { shadowOf(main).nextStartedActivity }.first { it.hasExtra("key_jump_app_special") }
        // A new main screen is built from that intent, as the router would start it.
        val controller = Robolectric.buildActivity(MainActivity::class.java, jump).setup()
        StartHarness.idle()
        // The tab fragments live under the main screen's first fragment; single fails if there is
        // no discover tab or more than one.
        val discover = controller.get().supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<DiscoverTabFragment>().single()
        assertEquals("group", discover.getCurrentTipsTab())
        assertTrue(discover.childFragmentManager.fragments.filterIsInstance<GroupTabFragment>().single().isResumed)
        controller.pause().stop().destroy() // stops the app's MQTT client, which else stays on the broker under this user into the next tests
    }

    /** Logs [mobile] in, joins the first open group (英超交流群, 老张看球's) from the main screen and opens its chat. */
    private fun joinFirstGroup(mobile: String): TUIGroupChatActivity {
        // Page 0 holds the open groups, and 英超交流群 is expected as its first row.
        val fans = groupPages(loginAndStart(mobile))[0]
        val rows = fans.requireView().findViewById<MListView>(R.id.groupListView).recyclerList
        waitFor { rows.childCount > 0 }
        // The row's join button; once joined, the chat's intent is started and read by started().
        rows.getChildAt(0).findViewById<TextView>(R.id.group_list_item_btn).performClick()
        val chat = started()!!
        // The chat opens with the group's IM id, im_g1.
        assertEquals("im_g1", chat.getStringExtra("chatId"))
        return Robolectric.buildActivity(TUIGroupChatActivity::class.java, chat).setup().get()
    }

    /**
     * Waits until some view shows the text and returns the first such view.
     */
    private fun withText(root: View, text: String): View {
        waitFor { StartHarness.withText(root, text).isNotEmpty() }
        return StartHarness.withText(root, text).first()
    }

    /** A finger's tap at the middle of [v], once it is scrolled into view. */
    private fun touch(v: View) {
        // requestRectangleOnScreen with immediate true scrolls the parents at once, so the tap's
        // coordinates fall on the view.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        StartHarness.idle()
        StartHarness.tap(v)
    }

    /** Types [text] into the chat's input and sends it. */
    private fun say(page: TUIGroupChatActivity, text: String) {
        // The input is taken as the first child of the send button's parent, so this depends on
        // the chat bar's layout.
        val send = withText(page.window.decorView, "发送")
        ((send.parent as ViewGroup).getChildAt(0) as EditText).setText(text)
        send.performClick()
    }

    @Test
    fun joiningAGroupOpensItsChatWhereASentMessageAppears() {
        val page = joinFirstGroup("13800001102")
        say(page, "今晚主队必胜")
        // A shown message line ends with a colon, a space and the text, after the sender's name.
        waitFor { StartHarness.texts(page.window.decorView).any { it.endsWith(": 今晚主队必胜") } }
        assertTrue(StartHarness.texts(page.window.decorView).any { it.endsWith(": 今晚主队必胜") })
    }

    @Test
    fun anUnpaidPrivateGroupOpensItsPayPageAndNoChat() {
        // Only one start screen is walked here, because the test then opens its own page by route.
        loginAndStart("13800001103", screens = 1)
        // The route for group 2 opens the private group's page; the cast fails if another screen
        // comes up.
        val page = route("/group/detail?group_id=2") as GroupPrivatePage
        waitFor { "篮板王私密群" in StartHarness.texts(page.window.decorView) }
        page.findViewById<View>(R.id.private_pay_button).performClick()
        StartHarness.idle()
        // The recharge sheet sits in the child manager of the page's first fragment, under the tag
        // recharge_dialog.
        val recharge = page.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("recharge_dialog")!!
        // Waits until the pay label has text before it is tapped.
        waitFor { recharge.view?.findViewById<TextView>(R.id.recharge_pay_now_tv)?.text?.isNotBlank() == true }
        recharge.requireView().findViewById<View>(R.id.recharge_pay_now_tv).performClick()
        // settle lets the payment requests answer, so any chat they would start is already queued.
        settle()
        // Drains every started intent into class names; none may be the group chat.
        val after = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(after.toString(), TUIGroupChatActivity::class.java.name !in after)
    }

    @Test
    fun theOwnerPostsATipAndALiveIntoHisGroupAndAMemberOpensEach() {
        // The owner joins his own group to reach its chat.
        val owner = joinFirstGroup("13800009001")
        touch(withText(owner.window.decorView, "+"))
        // Each entry opens a sheet under its tag; tapping the first product posts it into the
        // group.
        for ((entry, sheet) in listOf("方案" to "ExpertTipsDialog", "直播" to "ExpertLiveDialog")) {
            touch(withText(owner.window.decorView, entry))
            val dialog = owner.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag(sheet) as DialogFragment
            val list = dialog.requireView().findViewById<RecyclerView>(R.id.product_list)
            waitFor { list.childCount > 0 }
            touch(list.getChildAt(0))
        }
        // A second user joins the same group and sees both posted cards.
        val member = joinFirstGroup("13800001104").window.decorView
        touch(withText(member, "曼城主场强势，让球可博"))
        // The tip card opens the tip detail, and the live card below opens the live page.
        assertEquals(TipsDetailActivity::class.java.name, started()?.component?.className)
        touch(withText(member, "阿森纳对利物浦 现场解说"))
        assertEquals(LiveActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun theOwnersLongPressOnAMembersMessageBansHimFromTheGroup() {
        // A member posts first, so the owner has a message to long-press.
        say(joinFirstGroup("13800001106"), "群主你好")
        val line = withText(joinFirstGroup("13800009001").window.decorView, "群主你好")
        // The touch goes 20 px inside the line's top-left corner, in window coordinates.
        val at = IntArray(2).also { line.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis() // a finger held on the line
        // Down, then idle runs the queued long-press check while the finger is held; the up
        // event's time is 3 s after the down.
        line.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 20f, at[1] + 20f, 0))
        StartHarness.idle()
        line.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, at[0] + 20f, at[1] + 20f, 0))
        // The latest dialog is the long-press menu; its 禁言 item bans the sender.
        touch(withText(ShadowDialog.getLatestDialog().window!!.decorView, "禁言"))
        waitFor { ShadowToast.getTextOfLatestToast() == "禁言成功" }
        // The same member tries again and gets the ban toast instead of a sent message.
        say(joinFirstGroup("13800001106"), "我还想说")
        waitFor { ShadowToast.getTextOfLatestToast() == "你已被禁言" }
        assertEquals("你已被禁言", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theOwnersTipSheetComesBackWhenTheScreenTurns() {
        StartHarness.mainScreen() // which gives the sheets their router to the app
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The sheet is made for group im_g1 with the flag true and shown under its tag, which the
        // check after recreate looks up.
        ExpertTipsDialog("im_g1", true).show(screen.get().supportFragmentManager, "ExpertTipsDialog")
        StartHarness.idle()
        screen.recreate() // as turning the screen does: the system makes the sheet again
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("ExpertTipsDialog") is ExpertTipsDialog)
        // Lets the sheet's requests answer before the next test starts.
        settle()
    }
}
