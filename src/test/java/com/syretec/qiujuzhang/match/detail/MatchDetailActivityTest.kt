package com.syretec.qiujuzhang.match.detail

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.StartHarness
import com.syretec.qiujuzhang.activity.LauncherActivity
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.login.UserLoginStep
import com.syretec.qiujuzhang.match.detail.chat.input.ChatInputActivity
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MatchDetailActivityTest {

    @After
    fun logOut() = UserLoginManager.instance.logout()

    private fun open(link: String): MatchDetailActivity {
        StartHarness.server()
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(com.syretec.qiujuzhang.main.R.id.tvtrue)?.performClick()
        StartHarness.idle()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        ArenaRouter.startUri(app, link)
        StartHarness.idle()
        return Robolectric.buildActivity(MatchDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun poll(done: () -> Boolean) = repeat(25) { Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle(); if (done()) return }

    /** Selects the tab [key] and returns what its page shows once it shows all of [expected]. */
    private fun tab(a: MatchDetailActivity, key: String, vararg expected: String): List<String> {
        val tabs = a.findViewById<TabLayout>(R.id.matchTabLayout)
        poll { tabs.tabCount > 0 }
        val i = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.tag == key }
        tabs.getTabAt(i)!!.select()
        val page = (a.findViewById<ViewPager>(R.id.matchViewPager).adapter as NoDestroyFragmentPageAdapter).getItem(i)
        var texts = listOf<String>()
        poll { texts = page.view?.let { StartHarness.texts(it) } ?: listOf(); expected.all { e -> texts.any { it.contains(e) } } }
        return texts
    }

    private fun assertShows(texts: List<String>, vararg expected: String) =
        expected.forEach { e -> assertTrue("$e in $texts", texts.any { it.contains(e) }) }

    @Test
    fun footballMatchShowsTeamsScoreStatusAndItsLiveLineupAndOddsTabs() {
        val a = open("/match/detail?match_id=3001&sport_id=1")
        poll { a.findViewById<TextView>(R.id.tvSoccerHostName).text.isNotEmpty() }
        assertEquals("阿森纳", a.findViewById<TextView>(R.id.tvSoccerHostName).text.toString())
        assertEquals("利物浦", a.findViewById<TextView>(R.id.tvSoccerGuestName).text.toString())
        assertEquals("1-0", a.findViewById<TextView>(R.id.tvSoccerInfoView).text.toString())
        assertTrue(a.findViewById<TextView>(R.id.tvMatchStatus).text.isNotBlank())
        assertShows(tab(a, "live", "比赛事件", "萨卡"), "比赛事件", "萨卡")
        assertShows(tab(a, "lineup", "阿森纳 4-3-3", "拉亚"), "阿森纳 4-3-3", "拉亚")
        assertShows(tab(a, "zs", "皇冠"), "皇冠")
    }

    @Test
    fun footballMatchDataIntelligenceAndTipsTabsShowWhatTheServerHoldsForIt() {
        val a = open("/match/detail?match_id=3001&sport_id=1")
        assertShows(tab(a, "data", "近期战绩", "曼城", "2:2"), "近期战绩", "曼城", "2:2")
        assertShows(tab(a, "msg", "英超前瞻"), "英超前瞻")
        assertShows(tab(a, "tips", "北伦敦强势开局"), "北伦敦强势开局")
    }

    @Test
    fun chatTabShowsTheRoomsMessagesAndOneSentFromTheInputScreen() {
        StartHarness.run(2) { _, dialog -> dialog?.findViewById<View>(R.id.tvtrue)?.performClick() } // MainActivity joins MQTT
        val a = open("/match/detail?match_id=3001&sport_id=1")
        val api = ApiClient.getApiService()
        api.getUserSendPhoneCodeRequest("13800000001").execute()
        UserLoginStep().reqUserBaseInfo(api.getUserTokenByPhoneRequest("13800000001", StubServer.smsCode("13800000001"), "").execute().body()!!.data).blockingFirst()
        assertShows(tab(a, "chat", "阿森纳今天状态不错"), "阿森纳今天状态不错")
        a.findViewById<View>(R.id.edit_lin).performClick()
        val input = Robolectric.buildActivity(ChatInputActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        poll { false }
        input.findViewById<EditText>(R.id.inputView).setText("萨卡这球漂亮")
        input.findViewById<View>(R.id.btSend).performClick()
        poll { false }
        assertTrue(input.isFinishing)
        assertShows(tab(a, "chat", "萨卡这球漂亮"), "萨卡这球漂亮")
    }

    @Test
    fun basketballMatchShowsTeamsScoreStatusAndQuarterScores() {
        val a = open("/match/detail?match_id=5001&sport_id=2")
        poll { a.findViewById<TextView>(R.id.tvSoccerHostName).text.isNotEmpty() }
        assertEquals("凯尔特人", a.findViewById<TextView>(R.id.tvSoccerHostName).text.toString())
        assertEquals("(主)湖人", a.findViewById<TextView>(R.id.tvSoccerGuestName).text.toString())
        assertEquals("81-78", a.findViewById<TextView>(R.id.tvSoccerInfoView).text.toString())
        assertTrue(a.findViewById<TextView>(R.id.tvMatchStatus).text.isNotBlank())
        assertShows(tab(a, "live", "28", "24"), "28", "24")
    }

    @Test
    fun aMatchTheServerDoesNotKnowShowsAnEmptyPage() {
        val a = open("/match/detail?match_id=999999&sport_id=1")
        poll { false }
        assertEquals("", a.findViewById<TextView>(R.id.tvSoccerHostName).text.toString())
        assertEquals(0, a.findViewById<TabLayout>(R.id.matchTabLayout).tabCount)
    }
}
