package com.syretec.qiujuzhang.tips.page

import android.view.View
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.StartHarness.route
import com.syretec.qiujuzhang.StartHarness.smsLogin
import com.syretec.qiujuzhang.StartHarness.waitFor
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class ExpertHomeActivityTest {

    @After
    fun logOut() {
        RxJavaPlugins.reset()
        UserLoginManager.instance.logout()
    }

    @Test
    fun expertHomeShowsTheExpertAndItsGoodLeagueRecordAndFollowingReachesTheServer() {
        smsLogin("13800001205") // a user of its own: no earlier test has made it follow the expert
        // the page's loads (sport, top info, then the follow state that gives the button its uid) run in turn, so all have
        // answered once the main looper is idle
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val page = route("/expert/home?uid=9002")
        val texts = { StartHarness.texts(page.window.decorView) }
        StartHarness.idle()
        assertTrue(texts().toString(), texts().any { "西甲密探" in it })
        // the header's best run of hits, from the expert's settled plans (latest first: 7006 a hit, 7013 a miss, 7014 a hit)
        assertTrue(texts().toString(), "最高1连红" in texts())
        // the stats page's good-league section: 西甲 from those three closed plans (two hits), and the entry to all leagues
        assertTrue(texts().toString(), "2/3" in texts() && page.findViewById<View>(R.id.expert_home_league_jump) != null)
        page.findViewById<View>(R.id.expertHomeFollowFrame).performClick()
        val followed = { ApiClient.getApiService().getExpertFollowState("9002").execute().body()?.data?.followed }
        waitFor { followed() == 1 && "已关注" in texts() }
        assertEquals(1, followed())
        assertTrue(texts().toString(), "已关注" in texts())
    }

    @Test
    fun tappingPrivateChatOnTheHomeOfAnExpertWhoTakesThemOpensTheChatWithHim() {
        smsLogin("13800001206")
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val page = route("/expert/home?uid=9001") // his account takes private chats (seed)
        StartHarness.idle()
        val chat = page.findViewById<View>(R.id.expert_home_chat)
        assertEquals(View.VISIBLE, chat.visibility)
        StartHarness.tap(chat)
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, opened?.component?.className)
        assertEquals("9001", opened.getStringExtra("chatId"))
    }

    @Test
    fun turningOnAlertsForAFollowedExpertLeavesHisFanCountAsItIs() {
        smsLogin("13800005451")
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val page = route("/expert/home?uid=9002")
        StartHarness.idle()
        val fans = { page.findViewById<TextView>(R.id.expert_home_fans).text.toString() }
        val before = fans()
        page.findViewById<View>(R.id.expertHomeFollowFrame).performClick()
        waitFor { fans() != before } // the follow's answer counts him in
        val followed = fans()
        page.findViewById<View>(R.id.expertHomePushFrame).performClick() // 推送: still followed
        StartHarness.settle()
        assertEquals(1, ApiClient.getApiService().getExpertFollowState("9002").execute().body()?.data?.push)
        assertEquals(followed, fans())
    }
}
