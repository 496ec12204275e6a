/*
 * Covers the live room. Its chat loads, and a host can ban a viewer whose next message is then
 * refused. The mini player leaves the window when it is closed, and two bottom sheets survive the
 * activity being rebuilt. The detail page shows a tappable article pop-up from its host, and a
 * page opened from a playback keeps that playback's id. Rooms are opened through route or built
 * from intents, and events are posted on the LiveEventBus keys the main screen listens to. Private
 * fields are read by reflection where no view shows the state. line finds the first shown view
 * with a given text, and logOut ends each test's session.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.page

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.openApp
import com.syretec.qiujuzhang.StartHarness.route
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.tap
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.discover.group.view.ExpertOwnGroupChatDialog
import com.syretec.qiujuzhang.login.model.ImGroupListModel
import com.syretec.qiujuzhang.match.detail.chat.dialog.ChatMgMsgControlDialog
import com.syretec.qiujuzhang.match.detail.chat.input.ChatInputActivity
import com.syretec.qiujuzhang.match.detail.chat.model.ChatInfo
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity
import com.syretec.qiujuzhang.tips.tab.live.detail.LiveDetailActivity
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveGiftBottomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LiveActivityTest {

    @After
    fun logOut() = UserLoginManager.instance.logout()

    @Test
    fun liveRoomOpensAndShowsItsChat() {
        openApp()
        val room = route("/video/live/detail?live_id=6001")
        val texts = { StartHarness.texts(room.window.decorView) }
        waitFor { texts().any { "主播分析得好" in it } }
        assertTrue(texts().toString(), texts().any { "阿森纳对利物浦 现场解说" in it })
        assertTrue(texts().toString(), texts().any { "主播分析得好" in it })
    }

    /**
     * Only a shown view counts, so a copy of the text in a hidden layout is not taken for the chat
     * line.
     */
    private fun line(root: View, text: String) = StartHarness.withText(root, text).firstOrNull { it.isShown }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theHostBansAViewerWhoseNextMessageIsRefused() {
        smsLogin("13800000001")
        // The viewer's message goes straight through the API before the host logs in, so the
        // host's chat already holds a line to act on.
        ApiClient.getApiService().sendMessage("g6001", "主队今天必胜").execute()
        UserLoginManager.instance.logout()
        smsLogin("13800009001") // the room's host
        val room = route("/video/live/detail?live_id=6001").window.decorView
        // the room's info (its title) tells the page that he is the host, which gives the line's dialog its 禁言
        waitFor { line(room, "主队今天必胜") != null && line(room, "阿森纳对利物浦 现场解说") != null }
        tap(line(room, "主队今天必胜")!!)
        // Tapping the chat line opens the message control dialog, which may appear later, hence
        // the wait.
        waitFor { ShadowDialog.getLatestDialog() is ChatMgMsgControlDialog }
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById<View>(R.id.chat_dialog_right_btn)!!) // 禁言, then its reason and 提交
        // Both taps go to the same dialog, so the ban form's submit button is expected inside it
        // once 禁言 has been tapped.
        tap(dialog.findViewById<View>(R.id.chat_master_user_ban_submit)!!)
        waitFor { ShadowToast.getTextOfLatestToast() == "禁言成功" }
        assertEquals("禁言成功", ShadowToast.getTextOfLatestToast())
        UserLoginManager.instance.logout()
        smsLogin("13800000001")
        val viewer = route("/video/live/detail?live_id=6001")
        waitFor { line(viewer.window.decorView, "主队今天必胜") != null }
        tap(viewer.findViewById<View>(R.id.live_bottom_comment)!!)
        // The comment button starts ChatInputActivity, which is built here from that intent so the
        // viewer can type and send as a user would.
        val input = Robolectric.buildActivity(ChatInputActivity::class.java, shadowOf(viewer).nextStartedActivity).setup().get()
        input.findViewById<EditText>(R.id.inputView)!!.setText("我还要说")
        tap(input.findViewById<View>(R.id.btSend)!!)
        waitFor { ShadowToast.getTextOfLatestToast() == "你已被禁言" }
        assertEquals("你已被禁言", ShadowToast.getTextOfLatestToast())
        // A refused message must not appear as a chat line in the room.
        assertNull(line(viewer.window.decorView, "我还要说"))
    }

    @Test
    fun theMiniPlayerLeavesTheWindowWhenItIsClosed() {
        val main = StartHarness.mainScreen()
        // getDeclaredField only sees fields declared on the object's own class, not those of its
        // superclasses.
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        LiveEventBus.get().with("live_mini_window_bind_data").post(LiveDetailModelResp().apply { liveId = "6001" }) // a room left for the small window
        StartHarness.idle()
        // The player view has no id to find it by, so it is reached through the main screen's
        // miniPlayerManager field.
        val player = field(field(main, "miniPlayerManager")!!, "playerView") as View
        assertTrue(player.isAttachedToWindow)
        LiveEventBus.get().with("live_mini_window_remove").post(Any()) // as a room opening closes it
        StartHarness.idle()
        // After the bind event the player is in the window, and after the remove event it must
        // have left it.
        assertFalse(player.isAttachedToWindow)
        StartHarness.settle()
    }

    @Test
    fun theGiftSheetComesBackWhenTheScreenTurns() {
        openApp()
        // A bare FragmentActivity hosts the sheet, so the check concerns the sheet alone and not a
        // live room page.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The callbacks do nothing; only the sheet's return after recreation is checked.
        LiveGiftBottomDialog(false, ChatInfo(), { _, _ -> }, {}).show(screen.get().supportFragmentManager, "live_gift")
        StartHarness.idle()
        screen.recreate() // as turning the screen does: the system makes the sheet again
        // recreate rebuilds the activity, and the fragment manager restores fragments by their
        // tag, so the sheet is only found if the system could make it again.
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("live_gift") is LiveGiftBottomDialog)
    }

    @Test
    fun theHostsGroupsSheetComesBackWhenTheScreenTurns() {
        openApp()
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The same recreation check, for the sheet that lists a host's groups; it is given an
        // empty group model and a host name.
        ExpertOwnGroupChatDialog(ImGroupListModel(), "老张看球").show(screen.get().supportFragmentManager, "group_chat")
        StartHarness.idle()
        screen.recreate() // as turning the screen does: the system makes the sheet again
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag("group_chat") is ExpertOwnGroupChatDialog)
    }

    @Test
    fun theLiveDetailPagePopsUpAnArticleOfItsHostThatOpensWhenTapped() {
        openApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity::class.java).putExtra("live_id", "6001")
        val page = Robolectric.buildActivity(LiveDetailActivity::class.java, intent).setup().get()
        // The pop-up is the first child of article_floating. It is null while the container is
        // missing or empty, so waitFor polls until one is added.
        val pop = { page.findViewById<ViewGroup>(R.id.article_floating)?.takeIf { it.childCount > 0 }?.getChildAt(0) }
        waitFor { pop() != null }
        // The pop-up must carry a non-blank article title.
        assertTrue(pop()!!.findViewById<TextView>(R.id.expert_home_title).text.isNotBlank())
        pop()!!.performClick()
        // The click must start TipsDetailActivity; only the started intent's component is checked,
        // and the article page is not built.
        assertEquals(TipsDetailActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        StartHarness.settle()
    }

    @Test
    fun theLiveDetailPageOpenedFromAPlaybackAsksForThatPlayback() {
        openApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity::class.java).putExtra("playback_id", "v6002")
        val page = Robolectric.buildActivity(LiveDetailActivity::class.java, intent).setup().get()
        // The id is read from the private playbackId field, since no view on the page shows it.
        val asked = LiveDetailActivity::class.java.getDeclaredField("playbackId").apply { isAccessible = true }.get(page)
        assertEquals("v6002", asked) // the id loadPlayBackVideoInfo sends as video_id
        // settle lets the page's pending loads end before the next test runs.
        StartHarness.settle()
    }
}
